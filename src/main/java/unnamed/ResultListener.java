package unnamed;

/**
 * Callback receiving a single string result.
 */
public interface ResultListener {

    public void onResult(String content);

}
