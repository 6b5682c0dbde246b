/*
 * Binds the user center layout to a MeViewModel. The constructor maps the inflated view tree into
 * a 73-slot array using the static include and id tables, casts each slot into a superclass field,
 * then forces a first full bind. Setters and observable callbacks OR bits into mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits, reads
 * viewModel.loading and passes it to includedBinding as its show-empty flag, then runs that
 * binding. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * includedBinding so the two bindings stay in step.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weilai.juanlijihe.R;

/**
 * Supplies the view lookup and binding logic for FragmentMeBinding, whose constructor receives
 * every cast view below.
 */
public class UserCenterBinding extends FragmentMeBinding {

    /**
     * Describes the single include: the view in slot 1 hosts layout_no_network, and mapBindings
     * places that layout's binding in slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, so mapBindings can find these views
     * without binding tags; slots 3 to 72 are filled this way.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 73 matches the array size passed to mapBindings, covering slots 0 to 72.
        sIncludes = new ViewDataBinding.IncludedLayouts(73);
        sIncludes.setIncludes(
            1
            , new String[] {"layout_no_network"}
            , new int[] {2}
            , new int[] {R.layout.layout_no_network});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an id with a fixed slot, and the constructor reads the same slot numbers,
        // so a change here must be made in both places.
        sViewsWithIds.put(R.id.activity_main, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        // This toolbar id comes from a different R class than the app's own, but it is looked up
        // the same way.
        sViewsWithIds.put(com.m7.imkfsdk.R.id.toolbar, 6);
        sViewsWithIds.put(R.id.cl_user, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.lay_nick, 9);
        sViewsWithIds.put(R.id.tv_nick, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.my_code, 12);
        sViewsWithIds.put(R.id.tv_copy, 13);
        sViewsWithIds.put(R.id.tv_no_login, 14);
        sViewsWithIds.put(R.id.group_login, 15);
        sViewsWithIds.put(R.id.group_code, 16);
        sViewsWithIds.put(R.id.ll_balance, 17);
        sViewsWithIds.put(R.id.tv_balance, 18);
        sViewsWithIds.put(R.id.tv_balance_key, 19);
        sViewsWithIds.put(R.id.ll_coupon, 20);
        sViewsWithIds.put(R.id.tv_coupon_value, 21);
        sViewsWithIds.put(R.id.tv_coupon_key, 22);
        sViewsWithIds.put(R.id.ll_invite_users, 23);
        sViewsWithIds.put(R.id.tv_invite_users_value, 24);
        sViewsWithIds.put(R.id.tv_invite_users_key, 25);
        sViewsWithIds.put(R.id.ll_lucky_draw, 26);
        sViewsWithIds.put(R.id.tv_lucky_draw_value, 27);
        sViewsWithIds.put(R.id.tv_lucky_draw_key, 28);
        sViewsWithIds.put(R.id.cl_order, 29);
        sViewsWithIds.put(R.id.tv_order_title, 30);
        sViewsWithIds.put(R.id.tv_all_order, 31);
        sViewsWithIds.put(R.id.v_1, 32);
        sViewsWithIds.put(R.id.cl_pay, 33);
        sViewsWithIds.put(R.id.iv_pay, 34);
        sViewsWithIds.put(R.id.tv_pending_payment_value, 35);
        sViewsWithIds.put(R.id.cl_send, 36);
        sViewsWithIds.put(R.id.iv_send, 37);
        sViewsWithIds.put(R.id.tv_deliver_value, 38);
        sViewsWithIds.put(R.id.cl_shipped, 39);
        sViewsWithIds.put(R.id.iv_shipped, 40);
        sViewsWithIds.put(R.id.tv_shipped_value, 41);
        sViewsWithIds.put(R.id.cl_comment, 42);
        sViewsWithIds.put(R.id.iv_comment, 43);
        sViewsWithIds.put(R.id.cl_after_sales_service, 44);
        sViewsWithIds.put(R.id.iv_after_sales_service, 45);
        sViewsWithIds.put(R.id.tv_after_sales_service_value, 46);
        sViewsWithIds.put(R.id.cl_lucky_order, 47);
        sViewsWithIds.put(R.id.tv_lucky_order_title, 48);
        sViewsWithIds.put(R.id.tv_all_lucky_order, 49);
        sViewsWithIds.put(R.id.v_2, 50);
        sViewsWithIds.put(R.id.cl_lucky_1, 51);
        sViewsWithIds.put(R.id.iv_lucky_1, 52);
        sViewsWithIds.put(R.id.tv_lucky_value_1, 53);
        sViewsWithIds.put(R.id.cl_lucky_2, 54);
        sViewsWithIds.put(R.id.iv_lucky_2, 55);
        sViewsWithIds.put(R.id.tv_lucky_value_2, 56);
        sViewsWithIds.put(R.id.cl_lucky_3, 57);
        sViewsWithIds.put(R.id.iv_lucky_3, 58);
        sViewsWithIds.put(R.id.tv_lucky_value_3, 59);
        sViewsWithIds.put(R.id.cl_lucky_4, 60);
        sViewsWithIds.put(R.id.iv_lucky_4, 61);
        sViewsWithIds.put(R.id.tv_lucky_value_4, 62);
        sViewsWithIds.put(R.id.cl_redemption_order, 63);
        sViewsWithIds.put(R.id.tv_redemption_order_number_value, 64);
        sViewsWithIds.put(R.id.iv_open, 65);
        sViewsWithIds.put(R.id.cl_small_banner, 66);
        sViewsWithIds.put(R.id.small_banner, 67);
        sViewsWithIds.put(R.id.banner, 68);
        sViewsWithIds.put(R.id.indicator, 69);
        sViewsWithIds.put(R.id.tv_tab_title, 70);
        sViewsWithIds.put(R.id.tab_layout, 71);
        // Slot 72 is the highest index, so adding an id means raising the size 73 used above and
        // in mapBindings.
        sViewsWithIds.put(R.id.view_pager, 72);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearRoot;
    /**
     * Slots 0 and 1 hold these two tagged layouts; slot 1 is also the parent of the include
     * described in sIncludes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public UserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 73-slot view array from the inflated root, then delegates to the array
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    public UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the count of local observable ids, matching ids 0 and 1 handled in
        // onFieldChange. Each later argument is one slot cast to the type the superclass expects,
        // so moving a slot in sViewsWithIds must be mirrored here.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.youth.banner.Banner) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (LayoutNoNetworkBinding) bindings[2]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[69]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (com.youth.banner.Banner) bindings[67]
            , (com.google.android.material.tabs.TabLayout) bindings[71]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[70]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[50]
            , (androidx.viewpager2.widget.ViewPager2) bindings[72]
            );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on this root-level view once it has been resolved into its slot.
        this.linearRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass reads viewModel.loading even before a view
        // model is set; with none set, the included binding gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with only the full-refresh bit 0x8. Because 0x8 & 0xd is 0x8,
                // which is nonzero, the next executeBindings pass re-reads the loading value.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or the included binding has work of its own; the
        // lock guards the read against concurrent setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves state untouched and returns false.
        if (4 == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        // The field is written first, then bit 0x4 is ORed in under the lock so bits set
        // concurrently are kept rather than overwritten.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of id 4, then schedules a rebind that will consume the 0x4 bit.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading observable registered in executeBindings and id 1 is the
        // included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNoNetwork((LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowEmpty(androidx.databinding.ObservableBoolean ShowEmpty, int fieldId) {
        // Only field id 0 sets the loading bit 0x1; other field ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoNetwork(LayoutNoNetworkBinding NoNetwork, int fieldId) {
        // Sets bit 0x2, which lies outside the 0xd mask (0x2 & 0xd is 0), so executeBindings skips
        // re-reading loading but still runs the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe under one lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during binding sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelShowEmptyGet = null;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        MeViewModel viewModel = this.viewModel;
        boolean viewModelShowEmptyGet_ = false;

        // Mask 0xd combines 0x1 (loading), 0x4 (viewModel) and 0x8 (full refresh); any one of them
        // forces the loading value to be re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.loading
                    viewModelShowEmpty = viewModel != null ? viewModel.loading : null;
                    // Registers the current loading observable as local id 0 and replaces any
                    // earlier one; with a null view model it passes null, so nothing is observed.
                    updateRegistration(0, viewModelShowEmpty);
                    // read viewModel.loading.get()
                    viewModelShowEmptyGet = viewModelShowEmpty != null ? viewModelShowEmpty.get() : null;

                    // A null view model or null observable yields false; otherwise the boxed value
                    // is unboxed.
                    viewModelShowEmptyGet_ = viewModelShowEmptyGet !=null?(boolean) viewModelShowEmptyGet:false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Pushes the value into the included binding only when one of the masked bits was set.
            this.includedBinding.setShowEmptyView(viewModelShowEmptyGet_);
        }
        // Runs the included binding's pending work on every pass, including passes triggered only
        // by bit 0x2.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): NoNetwork
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
