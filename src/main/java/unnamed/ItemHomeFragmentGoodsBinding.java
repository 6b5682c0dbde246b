/*
 * Binds a WishListBean onto a goods card: the picture, the title, the price, a join-count text and
 * a progress bar. It extends ItemHomeGoodsBinding, which owns the view fields and the goods field.
 * setGoods, or setVariable with BR.bean, stores the goods, sets flag 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, reads five
 * getters, and builds the price, count and progress values outside the null check. A missing goods
 * therefore still shows "¥0.0", "已参与0人次" and zero progress.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.BR;
import com.garberel.dianshang.bean.WishListBean;
import com.weilai.juanlijihe.R;

/**
 * The generated binding of R.layout.item_home_fragment_goods: picture, name, price, join count and
 * progress come from the bound goods.
 */
public class ItemHomeFragmentGoodsBinding extends ItemHomeGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tag_image and old_price_text are found by id in slots 6 and 7. They go to the superclass
        // but executeBindings never writes them, so their content comes from the layout or from
        // code that uses those fields.
        sViewsWithIds.put(R.id.tag_image, 6);
        sViewsWithIds.put(R.id.old_price_text, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHomeFragmentGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in 0, the five bound views in 1 to 5, and the two id-mapped views in 6
        // and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so
        // reordering them would put views into the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.moos.library.HorizontalProgressView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the five views written in executeBindings have their binding tags cleared
        // here, after mapBindings has used them.
        this.goodsImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.progressView.setTag(null);
        this.salesText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable flag; it passes the 0x3 mask, so the first rebind writes
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout's variable id is BR.bean although the setter is named setGoods.
        if (BR.bean == variableId) {
            // A value that is not a WishListBean makes this cast throw a ClassCastException.
            setGoods((WishListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable WishListBean Goods) {
        this.goods = Goods;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is registered, so changing a field of
        // the same goods does not trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setGoods made during this pass schedule
            // the next one.
            mDirtyFlags = 0;
        }
        WishListBean goods = this.goods;
        String goodsGoodsImg = null;
        String goodsGoodsName = null;
        // These zeros are what the formatting below uses when goods is null.
        double goodsGoodsSalePrice = 0.0;
        int goodsJoinNum = 0;
        double goodsJoinProgress = 0.0;
        String javaLangStringGoodsGoodsSalePrice = null;
        String javaLangStringGoodsJoinNumJavaLangString = null;
        float goodsJoinProgressInt100 = 0f;

        // Either flag recomputes every value; there is no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only the reads are guarded. The string and progress values below are built even
                // when goods is null.
                if (goods != null) {
                    // read goods.goodsImg
                    goodsGoodsImg = goods.getGoodsImg();
                    // read goods.goodsName
                    goodsGoodsName = goods.getGoodsName();
                    // read goods.goodsSalePrice
                    goodsGoodsSalePrice = goods.getGoodsSalePrice();
                    // read goods.joinNum
                    goodsJoinNum = goods.getJoinNum();
                    // read goods.joinProgress
                    goodsJoinProgress = goods.getJoinProgress();
                }


                // "¥" + goods.goodsSalePrice
                javaLangStringGoodsGoodsSalePrice = ("¥") + (goodsGoodsSalePrice);
                // "已参与" + goods.joinNum + "人次"
                javaLangStringGoodsJoinNumJavaLangString = (("已参与") + (goodsJoinNum)) + ("人次");
                // (float) goods.joinProgress * 100
                goodsJoinProgressInt100 = ((float) (goodsJoinProgress)) * (100);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewBindingAdapters.setImage(this.goodsImage, goodsGoodsImg);
            // The price is Java's double-to-string with a "¥" prefix. For example, 12.5 gives
            // "¥12.5", 10.0 gives "¥10.0", and 10000000 gives "¥1.0E7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, javaLangStringGoodsGoodsSalePrice);
            // Progress is the join fraction times 100 in float. For example, a joinProgress of
            // 0.35 gives 35.0, and a null goods gives 0.
            this.progressView.setProgress(goodsJoinProgressInt100);
            // The count is written into "已参与…人次"; for example, a joinNum of 3 gives "已参与3人次".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesText, javaLangStringGoodsJoinNumJavaLangString);
            // The title is the goods name, or null when there are no goods, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsGoodsName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
