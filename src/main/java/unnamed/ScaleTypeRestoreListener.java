/*
 * Once an animation ends, restores the scale type stored in the view's save_scale_type tag, and
 * for MATRIX also the image matrix stored in save_image_matrix. It clears each tag after reading
 * it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.widget.ImageView;

import androidx.transition.R;

public final class ScaleTypeRestoreListener extends AnimatorListenerAdapter {
    public final ImageView view;
    public ScaleTypeRestoreListener(ImageView view) {
        this.view = view;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        ImageView.ScaleType scaleType = (ImageView.ScaleType) view.getTag(R.id.save_scale_type);
        view.setScaleType(scaleType);
        view.setTag(R.id.save_scale_type, null);
        if (scaleType == ImageView.ScaleType.MATRIX) {
            view.setImageMatrix((Matrix) view.getTag(R.id.save_image_matrix));
            view.setTag(R.id.save_image_matrix, null);
        }
        // The listener detaches itself, so it restores the view only once even if the animator is
        // run again.
        animation.removeListener(this);
    }
}
