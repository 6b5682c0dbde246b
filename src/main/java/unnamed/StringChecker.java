/*
 * A single static check used before a value is shown or sent.
 */
package unnamed;

/**
 * Text checks the screens make before using a value.
 */
public class StringChecker {

    /** True when the text holds something other than blanks; "null" from a null object's toString counts as empty. */
    public static boolean isNotEmpty(CharSequence text) {
        // Trims only for the blank test. The "null" test uses the untrimmed text, so " null "
        // counts as not empty.
        return text != null && text.toString().trim().length() > 0 && !"null".equals(text.toString());
    }
}
