/*
 * Builds bitmap snapshots of views and offers two animator helpers. snapshot chains a scroll
 * offset and ViewMatrixHelper mappings into one Matrix and computes the view's bounds in the
 * container. It then has drawToBitmap render the view through that matrix, within
 * MAX_BITMAP_PIXELS, and wraps the result in an ImageView laid out at the rounded bounds.
 * drawToBitmap may move a detached view into the container's overlay while drawing it and
 * afterwards restores it to its old parent and index. MatrixEvaluator interpolates matrices entry
 * by entry, and mergeAnimators combines two animators, either of which may be null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewSnapshot {

  /**
   * Upper bound on the pixel count of a snapshot (1024 by 1024); larger views are scaled down
   * uniformly to fit.
   */
  public static final int MAX_BITMAP_PIXELS = 1024 * 1024;

  public static final boolean CHECK_WINDOW_ATTACHED;
  public static final boolean USE_OVERLAY;
  public static final boolean USE_PICTURE;

  static {
    // The first two flags are fixed to true; only USE_PICTURE depends on the platform, choosing
    // Picture recording on API 28 and later, where Bitmap.createBitmap(Picture) exists.
    CHECK_WINDOW_ATTACHED = true;
    USE_OVERLAY = true;
    USE_PICTURE = Build.VERSION.SDK_INT >= 28;
  }

  /**
   * Creates an ImageView holding a bitmap copy of the view, laid out at the view's
   * bounds in the container's coordinates.
   */
  public static View snapshot(ViewGroup container, View overlayContainerView, View scrollContainerView) {
    // Starts by undoing the scroll of scrollContainerView: a scrollY of 300 becomes a translation
    // of -300 in y before the other mappings are added.
    Matrix viewTransform = new Matrix();

    viewTransform.setTranslate(-scrollContainerView.getScrollX(), -scrollContainerView.getScrollY());

    // The view's mapping is applied before the container's; fromBounds then pushes the view's own
    // 0..width by 0..height rectangle through the combined matrix.
    ViewMatrixHelper.mapToGlobal(overlayContainerView, viewTransform);
    ViewMatrixHelper.mapToLocal(container, viewTransform);
    RectF fromBounds = new RectF(0, 0, overlayContainerView.getWidth(), overlayContainerView.getHeight());
    viewTransform.mapRect(fromBounds);

    // Bounds are rounded to whole pixels for layout, so each edge can differ from fromBounds by up
    // to half a pixel.
    int left = Math.round(fromBounds.left);
    int top = Math.round(fromBounds.top);
    int right = Math.round(fromBounds.right);
    int bottom = Math.round(fromBounds.bottom);

    ImageView imageView = new ImageView(overlayContainerView.getContext());
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

    Bitmap bitmap = drawToBitmap(overlayContainerView, viewTransform, fromBounds, container);
    // With no bitmap, from zero-sized bounds or an overlay that is not attached, the ImageView
    // stays empty but is still measured and laid out at the bounds.
    if (bitmap != null) {
      imageView.setImageBitmap(bitmap);
    }

    // EXACTLY specs force the size of the bounds: bounds from 10,20 to 110,70 measure the
    // ImageView as 100 by 50.
    imageView.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
    imageView.layout(left, top, right, bottom);

    return imageView;
  }

  public static Bitmap drawToBitmap(View view, Matrix viewTransform, RectF fromBounds, ViewGroup overlayContainer) {
    Bitmap overlayBitmap;

    boolean askedForWindowChecks = CHECK_WINDOW_ATTACHED;
    // The window checks decide whether the view has to be drawn through the overlay: a detached
    // view needs an attached container to host it.
    boolean viewIsDetached = askedForWindowChecks && !view.isAttachedToWindow();

    boolean overlayIsAttached = askedForWindowChecks && overlayContainer != null && overlayContainer.isAttachedToWindow();

    int viewIndex = 0;
    ViewGroup viewParent = null;

    // A detached view is moved into the container's overlay while it is drawn, then put back.
    boolean moveBackToBase = USE_OVERLAY && viewIsDetached;
    if (moveBackToBase) {
      if (!overlayIsAttached) {
        // A detached view with no attached overlay is neither moved nor drawn, and null is
        // returned.
        return null;
      }

      viewParent = (ViewGroup) view.getParent();
      // Parent and index are recorded before the overlay add, because adding a view to a
      // ViewGroupOverlay removes it from its current parent.
      viewIndex = viewParent.indexOfChild(view);

      overlayContainer.getOverlay().add(view);
    }

    int width = Math.round(fromBounds.width());
    int height = Math.round(fromBounds.height());

    if (width > 0 && height > 0) {
      // The scale stays 1 up to the pixel cap; above it both sides shrink by the same factor. For
      // example, 2048 by 1024 gives 1048576 / 2097152 = 0.5 and a 1024 by 512 bitmap.
      float scale = Math.min(1f, (float) MAX_BITMAP_PIXELS / (width * height));
      int scaledWidth = Math.round(width * scale);
      int scaledHeight = Math.round(height * scale);
      // Translating first moves the bounds' top-left corner to the origin, so the scale then
      // shrinks the image toward the bitmap's corner; both calls change the caller's Matrix
      // object.
      viewTransform.postTranslate(-fromBounds.left, -fromBounds.top);
      viewTransform.postScale(scale, scale);

      if (USE_PICTURE) {
        Picture picture = new Picture();
        // The Picture is recorded at the scaled size and turned into a bitmap once recording ends.
        Canvas canvas = picture.beginRecording(scaledWidth, scaledHeight);
        canvas.concat(viewTransform);
        view.draw(canvas);
        picture.endRecording();
        overlayBitmap = Bitmap.createBitmap(picture);
      } else {
        overlayBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(overlayBitmap);
        bitmapCanvas.concat(viewTransform);
        view.draw(bitmapCanvas);
      }
    } else {
      // There won't be an overlayBitmap if width/height is 0.
      overlayBitmap = null;
    }

    // Runs whether or not a bitmap was made, so a view moved into the overlay is put back at its
    // old index in its old parent.
    if (moveBackToBase) {
      overlayContainer.getOverlay().remove(view);
      viewParent.addView(view, viewIndex);
    }

    return overlayBitmap;
  }

  public static class MatrixEvaluator implements TypeEvaluator<Matrix> {
    /**
     * Every evaluate call reuses the scratch arrays and the result matrix, so the returned Matrix
     * is the same object each time and is overwritten by the next call.
     */
    public final float[] startValues;
    public final float[] endValues;
    public final Matrix resultMatrix;

    public MatrixEvaluator() {
      startValues = new float[9];
      endValues = new float[9];
      resultMatrix = new Matrix();
    }

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
      startValue.getValues(this.startValues);
      endValue.getValues(this.endValues);
      for (int i = 0; i < 9; i++) {
        // Linear interpolation per entry, written back into endValues: with start 0, end 8 and
        // fraction 0.25, an entry becomes 2.
        endValues[i] = startValues[i] + (endValues[i] - startValues[i]) * fraction;
      }
      resultMatrix.setValues(endValues);
      return this.resultMatrix;
    }
  }

  public static Animator mergeAnimators(Animator animator1, Animator animator2) {
    // A new AnimatorSet playing both together is made only when both animators are present; two
    // nulls return null.
    if (animator1 == null) {
      return animator2;
    } else if (animator2 == null) {
      return animator1;
    } else {
      AnimatorSet set = new AnimatorSet();
      set.playTogether(animator1, animator2);
      return set;
    }
  }
}
