/*
 * Callback with two onResult overloads, one for text and one for a Sheet.
 */
package unnamed;

public interface ResultListener {

    public void onResult(String content);

    void onResult(Sheet sheet);

}
