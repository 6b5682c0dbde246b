package unnamed;

/**
 * The page a paged list asks for next, counted from 1, and how many items a page holds.
 */
public class PageHelper {
    public static final int FIRST_PAGE = 1;
    public int currentPage = FIRST_PAGE;
    public int pageSize = 10;

    public int getCurrentPage() {
        return currentPage;
    }

    /** The same as getCurrentPage, under the name the balance and bank-card lists use. */
    public int getPageNum() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isFirstPage() {
        return currentPage == FIRST_PAGE;
    }

    public void nextPage() {
        currentPage++;
    }

    public void reset() {
        currentPage = FIRST_PAGE;
    }

    /** The same as reset, under the names the winners, lottery-goods and wish pages use. */
    public void refresh() {
        reset();
    }

    public void resetPage() {
        reset();
    }

    /** The same as nextPage. */
    public void loadNext() {
        nextPage();
    }
}
