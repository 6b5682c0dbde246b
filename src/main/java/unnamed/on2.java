/*
 * Final class with no members of its own; everything it has comes from qn2.
 */
package unnamed;

public final class on2 extends qn2 {}
