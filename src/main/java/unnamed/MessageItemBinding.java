/*
 * Binds a message layout to a MessageListBean, copying its title, content and time into three
 * TextViews, and forwards the work to an included toolbar binding. setBean stores the bean, sets
 * dirty bit 0x2 and schedules a rebind. Toolbar notifications set 0x1 and invalidateAll sets 0x4.
 * executeBindings takes a copy of the mask and clears it under the lock, writes the texts only
 * when bit 0x2 or 0x4 is set, and rebinds the toolbar last on every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.bean.MessageListBean;
import com.weilai.juanlijihe.R;

public class MessageItemBinding extends BaseMessageItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: the root is slot 0, the three tagged TextViews are slots 1 to
        // 3, and the included toolbar is slot 4. With no id map, only tagged views and the include
        // receive slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[] {"base_toolbar"},
                new int[] {4},
                new int[] {R.layout.base_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll then narrows the mask to 0x4.
     */
    public long mDirtyFlags = -1L;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.example.baselibrary.databinding.BaseToolbarBinding) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound TextView has its lookup tag cleared once mapping is done, the same as the
        // root.
        this.content.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces executeBindings to rewrite all three texts even when no bean was
                // set.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Variable id 6 is the only one handled; any other id returns false so the caller knows it
        // was not applied.
        if (6 == variableId) {
            setBean((MessageListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MessageListBean Message) {
        // The bean is stored without copying. Later changes inside it appear on screen only after
        // another setBean call or invalidateAll, because nothing observes the bean's fields.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 6 before scheduling the rebind, so observers of this
        // binding learn of the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.example.baselibrary.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.example.baselibrary.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A toolbar change sets only 0x1, which makes executeBindings skip the texts and just
            // rebind the include.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and resets them inside one lock, so a setBean racing with
            // this pass either lands in this copy or leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageContent = null;
        java.lang.String messageReleaseTime = null;
        java.lang.String messageTitle = null;
        // The field is read once into a local so all three getters use the same bean even if
        // setBean runs meanwhile.
        MessageListBean message = mMessage;

        // 0x6 combines the bean bit (0x2) and the full-rebind bit (0x4). After only setBean, flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the texts update. A toolbar-only change gives 0x1 & 0x6
        // = 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the three locals stay null, and each TextView is then given
                // null text.
                if (message != null) {
                    // read message.content
                    messageContent = message.getContent();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.time
                    messageReleaseTime = message.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // These writes sit in a separate block under the same mask test as the reads, so texts
            // change only when the values above were recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, messageReleaseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageTitle);
        }
        // The include is rebound on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }
      /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): message
        flag 2 (0x4L): null
      flag mapping end*/
}
