package unnamed;

/**
 * A goods page whose sort order its host sets.
 */
public interface SortGoodsView {
    /** Takes the new sort; a focused page reloads from its first page at once. */
    void refresh(int sortType, boolean isFocus);
}
