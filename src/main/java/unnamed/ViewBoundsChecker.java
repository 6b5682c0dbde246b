package unnamed;

import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Checks where child views lie relative to the bounds of their parent. Conditions are bit flags
 * that combine comparisons of the child's start and end with the parent's start and end.
 */
public class ViewBoundsChecker {
    /**
     * Supplies the parent bounds, the children and the child bounds.
     */
    public interface BoundsCallback {

        /**
         * Returns the child view at the given index.
         *
         * @param index The index of the child to be queried
         * @return The child view at that index
         */
        View getChildAt(int index);

        /**
         * Returns the start boundary of the parent.
         */
        int getParentStart();

        /**
         * Returns the end boundary of the parent.
         */
        int getParentEnd();

        /**
         * Returns the start boundary of the given child.
         */
        int getChildStart(View view);

        /**
         * Returns the end boundary of the given child.
         */
        int getChildEnd(View view);
    }

    /**
     * Comparison result: the first value is greater.
     */
    public static final int GT = 1 << 0;

    /**
     * Comparison result: both values are equal.
     */
    public static final int EQ = 1 << 1;

    /**
     * Comparison result: the first value is less.
     */
    public static final int LT = 1 << 2;

    /**
     * Shift for comparing the child's start with the parent's start.
     */
    public static final int CVS_PVS_POS = 0 ;

    /**
     * Each edge pair has its own 4-bit group. Only three bits are used, so the pairs sit at shifts
     * 0, 4, 8 and 12. For example, FLAG_CVE_LT_PVE is 4 << 12, which is 0x4000.
     */
    public static final int FLAG_CVS_GT_PVS = GT << CVS_PVS_POS;

    public static final int FLAG_CVS_EQ_PVS = EQ << CVS_PVS_POS;

    public static final int FLAG_CVS_LT_PVS = LT << CVS_PVS_POS;

    /**
     * Shift for comparing the child's start with the parent's end.
     */
    public static final int CVS_PVE_POS = 4;

    public static final int FLAG_CVS_GT_PVE = GT << CVS_PVE_POS;

    public static final int FLAG_CVS_EQ_PVE = EQ << CVS_PVE_POS;

    public static final int FLAG_CVS_LT_PVE = LT << CVS_PVE_POS;

    /**
     * Shift for comparing the child's end with the parent's start.
     */
    public static final int CVE_PVS_POS = 8;

    public static final int FLAG_CVE_GT_PVS = GT << CVE_PVS_POS;

    public static final int FLAG_CVE_EQ_PVS = EQ << CVE_PVS_POS;

    public static final int FLAG_CVE_LT_PVS = LT << CVE_PVS_POS;

    /**
     * Shift for comparing the child's end with the parent's end.
     */
    public static final int CVE_PVE_POS = 12;

    public static final int FLAG_CVE_GT_PVE = GT << CVE_PVE_POS;

    public static final int FLAG_CVE_EQ_PVE = EQ << CVE_PVE_POS;

    public static final int FLAG_CVE_LT_PVE = LT << CVE_PVE_POS;

    /**
     * Mask of the three comparison bits of one edge pair.
     */
    public static final int MASK = GT | EQ | LT;

    public final BoundsCallback callback;

    public BoundsFlags flags;


    /**
     * Marks int parameters that hold a combination of the FLAG_ constants. With SOURCE retention
     * it has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BoundsMode {

    }

    /**
     * Creates a ViewBoundsChecker with the given callback.
     *
     * @param callback The callback that provides View information.
     */
    public ViewBoundsChecker(BoundsCallback callback) {
        this.callback = callback;
        flags = new BoundsFlags();
    }

    /**
     * Walks the children from fromIndex towards toIndex (exclusive). Returns the first child
     * matching the preferred flags; otherwise the last child matching the acceptable flags,
     * or null if there is none.
     *
     * @param fromIndex          The view index to start the search
     * @param toIndex            The view index to end the search
     * @param preferredViewFlags The flags that a view must match to be returned immediately
     * @param acceptableViewFlags The flags that a view may match to be used as a fallback
     * @return The matching View or null.
     */
    public View findViewWithBounds(int fromIndex, int toIndex,
            @BoundsMode int preferredViewFlags,
            @BoundsMode int acceptableViewFlags) {
        // The parent bounds are read once, before the loop, and reused for every child.
        final int parentStart = callback.getParentStart();
        final int parentEnd = callback.getParentEnd();

        // The step follows the direction, so a search can run backwards. toIndex is never visited.
        // If fromIndex equals toIndex, the loop does nothing and null is returned.
        final int next = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = callback.getChildAt(i);
            final int childStart = callback.getChildStart(child);
            final int childEnd = callback.getChildEnd(child);

            // Update the memory copy of the bounds object
            flags.setBounds(parentStart, parentEnd, childStart, childEnd);
            // Zero means no condition is given. matches() with no flags returns true, so zero must
            // be skipped here.
            if (preferredViewFlags != 0) {
                flags.reset();
                flags.addFlag(preferredViewFlags);
                // If we've found a preferred View return it immediately.
                if (flags.matches()) {
                    return child;
                }
            }
            if (acceptableViewFlags != 0) {
                flags.reset();
                flags.addFlag(acceptableViewFlags);
                // Otherwise if we've found an acceptable view remember it and use it when we
                // finished all of our search.
                if (flags.matches()) {
                    // A later acceptable child replaces an earlier one, so the one closest to
                    // toIndex wins.
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    /**
     * Returns whether the given View meets the condition described by the flags.
     *
     * @param view  The view to check the flags for
     * @param flags The flags that define the condition
     * @return True if the View meets the condition, false otherwise or if flags are 0.
     */
    public boolean isViewWithin(View view, @BoundsMode int flags) {
        this.flags.setBounds(callback.getParentStart(), callback.getParentEnd(),
                callback.getChildStart(view), callback.getChildEnd(view));
        // Without this check, zero flags would match every view.
        if (flags != 0) {
            this.flags.reset();
            this.flags.addFlag(flags);
            return this.flags.matches();
        }
        return false;
    }

    /**
     * Holds the current bounds and the requested flags; for every edge pair with requested
     * bits, the actual comparison result must be one of them.
     */
    public static class BoundsFlags {

        public int flags = 0;

        public int parentStart, parentEnd, childStart, childEnd;

        public void setBounds(int parentStart, int parentEnd, int childStart, int childEnd) {
            this.parentStart = parentStart;
            this.parentEnd = parentEnd;
            this.childStart = childStart;
            this.childEnd = childEnd;
        }

        public void reset() {
            flags = 0;
        }

        public void addFlag(int flag) {
            flags |= flag;
        }

        /**
         * Each edge pair that has any requested bit must have its actual comparison bit among
         * those requested. Pairs with no requested bits impose nothing. For example, with a parent
         * of 0..100 and a child of 10..50, FLAG_CVS_GT_PVS | FLAG_CVE_LT_PVE matches, because
         * start 10 > 0 and end 50 < 100.
         */
        public boolean matches() {
            if ((flags & (MASK << CVS_PVS_POS)) != 0) {
                if ((flags & (compareBounds(childStart, parentStart) << CVS_PVS_POS)) == 0) {
                    return false;
                }
            }
            if ((flags & (MASK << CVS_PVE_POS)) != 0) {
                if ((flags & (compareBounds(childStart, parentEnd) << CVS_PVE_POS)) == 0) {
                    return false;
                }
            }
            if ((flags & (MASK << CVE_PVS_POS)) != 0) {
                if ((flags & (compareBounds(childEnd, parentStart) << CVE_PVS_POS)) == 0) {
                    return false;
                }
            }
            if ((flags & (MASK << CVE_PVE_POS)) != 0) {
                return (flags & (compareBounds(childEnd, parentEnd) << CVE_PVE_POS)) != 0;
            }
            return true;
        }

        /**
         * Returns exactly one of GT, EQ and LT, so it can be shifted straight into a group and
         * tested against the flags.
         */
        public int compareBounds(int val1, int val2) {
            if (val1 > val2) {
                return GT;
            } else if (val1 == val2) {
                return EQ;
            } else {
                return LT;
            }
        }
    }
}
