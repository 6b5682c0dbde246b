/*
 * Tracks paging for one list. currentPage starts at FIRST_PAGE, and nextPage advances it unless
 * retryPage has flagged the last request as failed. reset returns to page 1 and clears that flag.
 * Callers read getCurrentPage or getPageNum when building each request.
 */
package unnamed;

/**
 * The page a paged list asks for next, counted from 1, and how many items a page holds.
 */
public class PageHelper {
    public static final int FIRST_PAGE = 1;
    public int currentPage = FIRST_PAGE;
    public int pageSize = 10;
    /** Set when the page just asked for failed, so that nextPage asks for it again. */
    private boolean retrying;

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

    /** Moves on to the following page, or stays on a page that failed so it is asked for again. */
    public void nextPage() {
        // Example: on page 2 a failed load calls retryPage. The next nextPage clears the flag and
        // stays on page 2; the one after moves to 3.
        if (retrying) {
            retrying = false;
        } else {
            currentPage++;
        }
    }

    /** The page just asked for failed: the next nextPage asks for the same page again. */
    public void retryPage() {
        retrying = true;
    }

    public void reset() {
        currentPage = FIRST_PAGE;
        retrying = false;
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
