/*
 * Static helpers that layouts call to set visibility, images, text and amounts on views. Each
 * writes straight to the view it is given and keeps no state.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.utils.glide.MyImageLoader;

/**
 * The app's own binding adapters that its layouts call.
 */
public class ViewBindingAdapters {

    /** Shows the view (a Group shows all it refers to) while the condition holds, else removes it. */
    public static void setEnabledState(View view, boolean show) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Loads the image at the url into the view. */
    public static void setImage(ImageView view, String url) {
        MyImageLoader.getBuilder().load(url).into(view).show();
    }

    /** Shows the text, or nothing for null. */
    public static void setText(TextView view, String text) {
        // Null becomes an empty string, so the view clears instead of keeping its previous text.
        view.setText(text == null ? "" : text);
    }

    /** Shows an amount of money as "¥12.50". */
    public static void setAmount(TextView view, double amount) {
        // Number formatting is left to MyUtils.getDoubleString; this method only puts the ¥ sign
        // in front.
        view.setText("¥" + com.example.baselibrary.MyUtils.getDoubleString(amount));
    }
}
