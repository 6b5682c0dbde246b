/*
 * Builds translation animators that move an item view and remember where an interrupted move
 * stopped, so the next move can start from there. createAnimator places the view at its start
 * translation, taking that start from a position saved in the tag view's transition_position tag
 * when one exists, and returns null when there is no distance to cover. PositionAnimListener
 * clears that tag when it is created and writes the current position back into it on cancel. On
 * end, and while paused, it sets the view to the end translation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

public class PositionAnimations {

    public static class PositionAnimListener extends AnimatorListenerAdapter {

        public final View animatedView;
        /**
         * Layout position minus the translation at creation, so adding the current translation
         * gives the on-screen position, e.g. x 100 with translation 30 stores 70.
         */
        public final int startOffsetX;
        public final int startOffsetY;

        public final float endX;
        public final float endY;

        public float pausedX;
        public float pausedY;
        /**
         * Array taken from the tag and reused on cancel, so a cancelled run writes into the same
         * array it read.
         */
        public int[] lastPosition;
        public final View tagView;

        public PositionAnimListener(View animatedView, View tagView, int x, int y, float endX,
                float endY) {
            this.animatedView = animatedView;
            this.tagView = tagView;
            startOffsetX = x - Math.round(this.animatedView.getTranslationX());
            startOffsetY = y - Math.round(this.animatedView.getTranslationY());
            this.endX = endX;
            this.endY = endY;
            lastPosition = (int[]) tagView.getTag(androidx.transition.R.id.transition_position);

            // Clearing the tag means a run that completes leaves no stale start position behind.
            if (lastPosition != null) {
                tagView.setTag(androidx.transition.R.id.transition_position, null);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Stores the on-screen position reached at the moment of cancelling, so the next
            // createAnimator starts from there.
            if (lastPosition == null) {
                lastPosition = new int[2];
            }
            lastPosition[0] = Math.round(startOffsetX + animatedView.getTranslationX());
            lastPosition[1] = Math.round(startOffsetY + animatedView.getTranslationY());
            tagView.setTag(androidx.transition.R.id.transition_position,
                    lastPosition);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animatedView.setTranslationX(endX);
            animatedView.setTranslationY(endY);
        }

        @Override
        public void onAnimationPause(Animator animation) {
            // While paused, the view shows its end position; resume puts back the translation
            // saved here, so motion continues from where it paused.
            pausedX = animatedView.getTranslationX();
            pausedY = animatedView.getTranslationY();
            animatedView.setTranslationX(endX);
            animatedView.setTranslationY(endY);
        }

        @Override
        public void onAnimationResume(Animator animation) {
            animatedView.setTranslationX(pausedX);
            animatedView.setTranslationY(pausedY);
        }


    }

    /**
     * The view is moved to its start translation even when null is returned because start and end
     * are equal.
     */
    public static Animator createAnimator(View view, RecyclerItem recyclerItem,
                                   int startX, int startY, float startTranslationX,
                                   float startTranslationY, float endTranslationX,
                                   float endTranslationY, TimeInterpolator interpolator) {
        View tagView = recyclerItem.view;

        final float translationX = view.getTranslationX();
        final float translationY = view.getTranslationY();

        int[] tagPosition = (int[]) tagView.getTag(androidx.transition.R.id.transition_position);
        // A position saved by a cancelled run replaces the given start, e.g. saved 150, startX 100
        // and current translation 10 give a start translation of 60.
        if (tagPosition != null) {
            startTranslationX = tagPosition[0] - startX + translationX;
            startTranslationY = tagPosition[1] - startY + translationY;
        }

        // Position the view occupies at its start translation, e.g. startX 100, start translation
        // 60 and current translation 10 give 150.
        int viewX = startX + Math.round(startTranslationX - translationX);
        int viewY = startY + Math.round(startTranslationY - translationY);

        view.setTranslationX(startTranslationX);
        view.setTranslationY(startTranslationY);

        if (startTranslationX == endTranslationX && startTranslationY == endTranslationY) {

            return null;
        }

        Animator anim = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder
                        .ofFloat(View.TRANSLATION_X, startTranslationX, endTranslationX),
                PropertyValuesHolder
                        .ofFloat(View.TRANSLATION_Y, startTranslationY, endTranslationY));
        PositionAnimListener listener = new PositionAnimListener(view, tagView, viewX, viewY,
                endTranslationX, endTranslationY);
        anim.addListener(listener);
        // addListener covers cancel and end; pause and resume are delivered through a separate
        // pause listener, wired here by AnimatorPauseUtils.
        AnimatorPauseUtils.addPauseListener(anim, listener);
        anim.setInterpolator(interpolator);

        return anim;
    }
}
