/*
 * Lets a host pass the chosen sort code, and whether to refresh, to its goods list.
 */
package unnamed;

/**
 * A goods list that its host tells which sort the user chose.
 */
public interface SortGoodsListContract {
    void onSortTypeSelected(int sortType, boolean isRefresh);
}
