package unnamed;

/**
 * The lottery goods page's list footer: LoadMoreView under that page's name, showing the given
 * text once the last page is in.
 */
public class LoadEndView extends LoadMoreView {
    public LoadEndView(String endText) {
        super(endText);
    }
}
