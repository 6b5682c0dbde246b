package unnamed;

import androidx.annotation.NonNull;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class op {

    /**
     * Adds a pause listener to the animator.
     */
    public static void a(@NonNull Animator animator, @NonNull AnimatorListenerAdapter listener) {
        // The listener hears only pauses and resumes that happen after it is added.
        animator.addPauseListener(listener);
    }

    /**
     * Resumes the animator.
     */
    public static void b(@NonNull Animator animator) {
        // Has an effect only on an animator that is paused.
        animator.resume();
    }

    /**
     * Pauses the animator.
     */
    public static void a(@NonNull Animator animator) {
        // Does nothing on an animator that has not started or has already ended.
        animator.pause();
    }

    public interface a {

        /**
         * <p>Notifies that the animation was paused.</p>
         *
         * @param animation The animation that was paused.
         */
        void onAnimationPause(Animator animation);

        /**
         * <p>Notifies that the animation was resumed, after being
         * previously paused.</p>
         *
         * @param animation The animation that was resumed.
         */
        void onAnimationResume(Animator animation);

    }

}
