/*
 * Predicate contract for StatsEvent objects; implementations decide which events pass.
 */
package unnamed;

public interface EventFilter {
    /**
     * 判断事件是否被允许, true-允许，false-不允许
     */
    boolean accept(StatsEvent event);
}
