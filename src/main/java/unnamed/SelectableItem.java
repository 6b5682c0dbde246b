/*
 * Exposes a title, a position and a BaseTask callback setter.
 */
package unnamed;

public interface SelectableItem {
    String getTitle();
    
    int getPosition();
    
    void setCallback(BaseTask callback);
}
