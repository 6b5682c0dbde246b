/*
 * Abstract base for pager adapters whose ViewGroup-based callbacks cast the container to View and
 * forward to deprecated View-based overloads. Those overloads do nothing by default, except
 * instantiateItemView and destroyItemView, which throw. A subclass must therefore override one
 * form of each of those two. Change notifications go first to the single observer set by
 * setDataSetObserver, then to every observer registered on observable.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewPagerAdapter {


    public final DataSetObservable observable = new DataSetObservable();


    /**
     * setDataSetObserver and notifyDataSetChanged both access this under the adapter's own lock.
     */
    public DataSetObserver observer;


    public static final int POSITION_UNCHANGED = -1;


    public static final int POSITION_NONE = -2;


    @Nullable
    public Parcelable saveState() {
        return null;
    }


    public void startUpdate(@NonNull ViewGroup container) {
        startUpdateView((View) container);
    }


    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return instantiateItemView((View) container, position);
    }

    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        destroyItemView((View) container, position, object);
    }


    public void finishUpdate(@NonNull ViewGroup container) {
        finishUpdateView((View) container);
    }


    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    }


    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        setPrimaryItemView((View) container, position, object);
    }


    @Nullable
    public CharSequence getPageTitle(int position) {
        return null;
    }


    public float getPageWidth(int position) {
        // Each page takes the full width, expressed as a fraction of 1.
        return 1.f;
    }


    public abstract int getCount();


    public abstract boolean isViewFromObject(@NonNull View view, @NonNull Object object);


    public int getItemPosition(@NonNull Object object) {
        return POSITION_UNCHANGED;
    }


    public void notifyDataSetChanged() {
        synchronized (this) {
            // The single observer is notified while holding the lock; the registered ones are
            // notified afterwards, outside it.
            if (observer != null) {
                observer.onChanged();
            }
        }
        observable.notifyChanged();
    }


    @Deprecated
    public void startUpdateView(@NonNull View container) {
    }


    @Deprecated
    @NonNull
    public Object instantiateItemView(@NonNull View container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }


    @Deprecated
    public void destroyItemView(@NonNull View container, int position, @NonNull Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }


    @Deprecated
    public void finishUpdateView(@NonNull View container) {
    }


    @Deprecated
    public void setPrimaryItemView(@NonNull View container, int position, @NonNull Object object) {
    }


    public void registerDataSetObserver(@NonNull DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(@NonNull DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public void setDataSetObserver(DataSetObserver observer) {
        // Replaces any earlier observer; passing null stops the single-observer notification.
        synchronized (this) {
            this.observer = observer;
        }
    }

}
