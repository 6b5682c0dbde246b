/*
 * View binding for coupon_list_footer, exposing the root LinearLayout and the coupon center
 * button. Both inflate overloads end in bind, which looks the button up by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weilai.juanlijihe.R;

/**
 * View binding of coupon_list_footer (no data binding): the coupon lists' empty view, with the button
 * to the coupon center.
 */
public final class CouponListFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView couponCenterButton;

    private CouponListFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView couponCenterButton) {
        this.rootView = rootView;
        this.couponCenterButton = couponCenterButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true the root is added
        // with addView instead, and bind then runs on the inflated view either way.
        View root = inflater.inflate(R.layout.coupon_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponListFooterBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout and must contain coupon_center_button; the cast and the
        // lookup assume both.
        return new CouponListFooterBinding((LinearLayout) rootView, rootView.findViewById(R.id.coupon_center_button));
    }
}
