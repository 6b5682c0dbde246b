/*
 * Renames two SortItem accessors for the lottery page: isSortable returns hasArrow and getSortType
 * returns getType, both unchanged.
 */
package unnamed;

/**
 * A sort tab of the lottery goods page (LotteryTypeActivity): a SortItem under that page's names.
 */
public class LotteryTab extends SortItem {

    public LotteryTab(int sortType, String title, boolean sortable, boolean ascending) {
        super(sortType, title, sortable, ascending);
    }

    public boolean isSortable() {
        return hasArrow();
    }

    /** The sortType to send: value 5 down, 4 up. */
    public int getSortType() {
        return getType();
    }
}
