/*
 * Supports view transitions in three ways. It layers a transition alpha over a base alpha saved in
 * a view tag, builds matrices between a view's own coordinates and the space of its top-most View
 * ancestor, and writes a matrix back into a view's pivot, translation, rotation and scale. The
 * alpha methods scale by the base alpha only after saveNonTransitionAlpha has stored it, and
 * restoreNonTransitionAlpha removes it again.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.transition.R;

public class ViewTransformHelper {

    /**
     * Scratch buffer for matrix values, created on first use and reused by later calls.
     */
    public float[] matrixValues;


    public void setTransitionAlpha(@NonNull View view, float alpha) {
        Float savedAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (savedAlpha != null) {
            // Example: saved 0.5 and requested 0.4 set the view to 0.2; getTransitionAlpha then
            // returns 0.2 / 0.5 = 0.4.
            alpha *= savedAlpha;
        }
        view.setAlpha(alpha);
    }

    public float getTransitionAlpha(@NonNull View view) {
        Float savedAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (savedAlpha != null) {
            return view.getAlpha() / savedAlpha;
        } else {
            return view.getAlpha();
        }
    }

    public void saveNonTransitionAlpha(@NonNull View view) {
        // Only the first value is stored, so repeated calls keep the alpha from before any
        // transition.
        if (view.getTag(R.id.save_non_transition_alpha) == null)
            view.setTag(R.id.save_non_transition_alpha, view.getAlpha());
    }


    public void accumulateInverseTransform(@NonNull View view, @NonNull Matrix outMatrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            // The recursion reaches the top ancestor first, so its steps are appended before this
            // view's. The result maps top-level coordinates into this view's, composed onto
            // whatever outMatrix already holds.
            accumulateInverseTransform(parentView, outMatrix);

            outMatrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        outMatrix.postTranslate(-view.getLeft(), -view.getTop());

        Matrix m = view.getMatrix();
        if (!m.isIdentity()) {
            Matrix inverted = new Matrix();
            // A matrix that cannot be inverted is skipped.
            if (m.invert(inverted)) {
                outMatrix.postConcat(inverted);
            }
        }
    }

    public void restoreNonTransitionAlpha(@NonNull View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setTag(R.id.save_non_transition_alpha, null);
        }
    }

    public void accumulateTransform(@NonNull View view, @NonNull Matrix outMatrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            // Mirror of accumulateInverseTransform using pre-operations, giving the map from this
            // view's coordinates up to top level.
            accumulateTransform(parentView, outMatrix);

            outMatrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        outMatrix.preTranslate(view.getLeft(), view.getTop());

        Matrix m = view.getMatrix();
        if (!m.isIdentity()) {
            outMatrix.preConcat(m);
        }
    }


    public void setTransformFromMatrix(@NonNull View view, Matrix matrix) {
        if (null != matrix && !matrix.isIdentity()) {
            float[] values = matrixValues;
            if (values == null) {
                values = new float[9];
                matrixValues = values;
            }
            matrix.getValues(values);

            float rotation;
            float sx, sy;
            float tx, ty;

            // calculate rotation
            float sinR = values[Matrix.MSKEW_Y];
            // Example: a pure 30° rotation has MSKEW_Y 0.5, so absCosR is about 0.866, atan2 gives
            // 30°, and both scales come out as 1. A 180° rotation has MSCALE_X -1, which flips
            // absCosR to -1, so atan2(0, -1) gives 180°.
            float absCosR = (float) Math.sqrt(1 - sinR * sinR);
            if (values[Matrix.MSCALE_X] < 0) {
                absCosR = -absCosR;
            }
            rotation = (float) Math.toDegrees(Math.atan2(sinR, absCosR));

            // calculate scale
            sx = values[Matrix.MSCALE_X] / absCosR;
            sy = values[Matrix.MSCALE_Y] / absCosR;

            // calculate translation
            tx = values[Matrix.MTRANS_X];
            ty = values[Matrix.MTRANS_Y];

            // A pivot of 0,0 makes the view's rotation and scale act about the same origin as the
            // matrix.
            view.setPivotX(0);
            view.setPivotY(0);

            view.setTranslationX(tx);
            view.setTranslationY(ty);

            view.setRotation(rotation);

            view.setScaleX(sx);
            view.setScaleY(sy);

        } else {
            // A null or identity matrix resets every property and puts the pivot back at the
            // centre; integer division places it at 50 for a 101-pixel width.
            view.setPivotX(view.getWidth() / 2);
            view.setPivotY(view.getHeight() / 2);

            view.setTranslationX(0);
            view.setTranslationY(0);

            view.setScaleX(1);
            view.setScaleY(1);

            view.setRotation(0);
        }
    }

    public void setFrame(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
