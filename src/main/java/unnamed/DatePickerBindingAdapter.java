/*
 * Binds the year, month and day attributes of a DatePicker in both directions. setDate pushes
 * values into the picker through init. When any inverse listener is bound, it also installs one
 * DateChangedListenerWrapper, kept on the view under R.id.onDateChanged. That wrapper forwards
 * each change to the plain listener and then to the bound inverse listeners. The
 * InverseBindingMethods read the values back, and the day is read through getDayOfMonth.
 */
package unnamed;

import android.widget.DatePicker;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.library.baseAdapters.R;

/**
 * Data Binding Adapter for attributes related to {@link android.widget.DatePicker}
 */
@InverseBindingMethods({
        @InverseBindingMethod(type = DatePicker.class,
                attribute = "android:year"),
        @InverseBindingMethod(type = DatePicker.class,
                attribute = "android:month"),
        @InverseBindingMethod(type = DatePicker.class,
                attribute = "android:day",
                method = "getDayOfMonth")
})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DatePickerBindingAdapter {

    @BindingAdapter(value = {"android:year", "android:month", "android:day", "android:onDateChanged",
            "android:yearAttrChanged", "android:monthAttrChanged",
            "android:dayAttrChanged"}, requireAll = false)
    public static void setDate(DatePicker view, int year, int month, int day,
                               DatePicker.OnDateChangedListener newListener,
                               InverseBindingListener yearChanged,
                               InverseBindingListener monthChanged,
                               InverseBindingListener dayChanged) {
        // A year or day of 0 means unset and keeps the picker's current value. Month has no such
        // check because DatePicker months start at 0, so 0 is January.
        if (year == 0) {
            year = view.getYear();
        }
        if (day == 0) {
            day = view.getDayOfMonth();
        }
        // With no inverse listeners, the caller's listener goes to init directly and no wrapper is
        // stored on the view.
        if (yearChanged == null && monthChanged == null && dayChanged == null) {
            view.init(year, month, day, newListener);
        } else {
            DateChangedListenerWrapper
                    oldListener = (DateChangedListenerWrapper) ListenerUtil
                    .getListener(view, R.id.onDateChanged);
            // The wrapper is created once per view and reused afterwards, so a rebind only swaps
            // the listeners it holds.
            if (oldListener == null) {
                oldListener = new DateChangedListenerWrapper();
                ListenerUtil.trackListener(view, oldListener, R.id.onDateChanged);
            }
            oldListener.setListeners(newListener, yearChanged, monthChanged, dayChanged);
            view.init(year, month, day, oldListener);
        }
    }

    public static class DateChangedListenerWrapper
            implements DatePicker.OnDateChangedListener {

        public DatePicker.OnDateChangedListener listener;
        public InverseBindingListener yearAttrChanged;
        public InverseBindingListener monthAttrChanged;
        public InverseBindingListener dayAttrChanged;

        public DateChangedListenerWrapper() {}

        public void setListeners(DatePicker.OnDateChangedListener listener,
                                 InverseBindingListener yearAttrChanged,
                                 InverseBindingListener monthAttrChanged,
                                 InverseBindingListener dayAttrChanged) {
            this.listener = listener;
            this.yearAttrChanged = yearAttrChanged;
            this.monthAttrChanged = monthAttrChanged;
            this.dayAttrChanged = dayAttrChanged;
        }

        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The plain listener runs first and the inverse listeners after it, in the order year,
            // month, day; null entries are skipped.
            if (listener != null) {
                listener.onDateChanged(view, year, monthOfYear, dayOfMonth);
            }
            if (yearAttrChanged != null) {
                yearAttrChanged.onChange();
            }
            if (monthAttrChanged != null) {
                monthAttrChanged.onChange();
            }
            if (dayAttrChanged != null) {
                dayAttrChanged.onChange();
            }
        }
    }
}
