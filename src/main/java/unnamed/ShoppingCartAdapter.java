/*
 * Shows wish-list items as cart rows, one data-bound row per WishListBean, each with a name,
 * progress, selection toggle and editable quantity with plus and minus buttons. A full bind writes
 * the bean into the views and attaches listeners that change the bean in place, keep the quantity
 * between 1 and getRestJoinNum, and report through OperateListener. Those listeners call
 * notifyItemChanged with a string payload, which routes to the payload overload so that only the
 * checkmark, the quantity text and colours, or focus are refreshed. editMode shows the delete
 * icons and gates the quantity and selection handlers.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.ui.view.MyEditText;
import com.weilai.juanlijihe.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<WishListBean, BaseDataBindingHolder<ItemShoppingCartBinding>> {


    /**
     * Payload keys for notifyItemChanged; the payload overload matches them with equals, so any
     * other string causes no update.
     */
    public static final String PAYLOAD_SELECTED = "seiected";
    public static final String PAYLOAD_NUMBER = "number";
    public static final String PAYLOAD_NUMBER_ZERO = "number0";
    public static final String PAYLOAD_EDIT_TEXT = "edittext";
    public static String TAG = "ShoppingCartAdapter";
    /**
     * The click handlers read this live, but the delete icon only changes on a full rebind, which
     * setEditMode forces with notifyDataSetChanged.
     */
    public boolean editMode;
    public OperateListener operateListener;

    public ShoppingCartAdapter() {
        super(R.layout.item_shopping_cart);
        /*-------- 子条目部分视图绑定点击事件 ---------*/
        addChildClickViewIds(R.id.iv_delete, R.id.tv_number);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemShoppingCartBinding> holder, WishListBean bean) {
        ItemShoppingCartBinding binding = holder.getDataBinding();
        Log.d(TAG, "convert: " + bean.isSelected());
        if (binding != null) {

            binding.setBean(bean);
            // The tag holds the watcher from the previous bind; removing it first stops a recycled
            // row's old watcher from writing into the former bean when the text is reset below.
            Object oldWatcher = binding.etNumber.getTag();
            if (oldWatcher instanceof TextWatcher) {
                binding.etNumber.removeTextChangedListener((TextWatcher) oldWatcher);
            }

            // Caps a stored quantity above the limit: with number 8 and getRestJoinNum 5, the row
            // stores and shows 5.
            if (bean.getNumber() > bean.getRestJoinNum()) {
                bean.setNumber(bean.getRestJoinNum());
            }

            binding.etNumber.setText(String.valueOf(bean.getNumber()));

            binding.ivSelect.setImageResource(bean.isSelected() ? R.drawable.ic_check_circle_black_24dp : R.drawable.ic_radio_button_unchecked_black_24dp);

            // A fixed-quantity bean always shows getFixNum, overriding the value just written, and
            // both buttons are greyed because their handlers return early for it.
            if (bean.isFixNum()) {
                bean.setNumber(bean.getFixNum());
                binding.etNumber.setText(String.valueOf(bean.getNumber()));
                binding.tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                binding.tvSubtract.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
            } else {
                binding.tvSubtract.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                binding.tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                // With number 1 and a limit of 1, both the minus and plus buttons end up greyed.
                if (bean.getNumber() <= 1) {
                    binding.tvSubtract.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                }

                if (bean.getNumber() >= bean.getRestJoinNum()) {
                    binding.tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                }
            }

            // A fixed quantity gets TYPE_NULL, so it has no text input type; other quantities use
            // the phone keypad.
            binding.etNumber.setInputType(bean.isFixNum() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_PHONE);

            binding.tvGoodsName.setText(bean.getGoodsName());

            binding.ivDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);

            // Scales by 100, so a value of 0.35 shows as 35.
            binding.progressView.setProgress((float) bean.getJoinProgress() * 100);

            // Built fresh on each bind so it captures this bean and holder. It is attached only
            // while the field has focus, so a setText during a bind without focus does not trigger
            // it.
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typed text is ignored for a fixed quantity: the number is reset, saved
                    // through WishListRepository and pushed back to the views with setBean.
                    if (bean.isFixNum()) {
                        bean.setNumber(bean.getFixNum());
                        WishListRepository.saveOrUpdate(bean);
                        binding.setBean(bean);
                        return;
                    }
                    String trim = s.toString().trim();
                    // Empty text or "0" becomes 1, and the PAYLOAD_NUMBER rebind rewrites the
                    // field as "1".
                    if (trim.isEmpty() || "0".equals(trim)) {
                        bean.setNumber(1);
                        notifyItemChanged(holder.getAdapterPosition(), PAYLOAD_NUMBER);
                    } else {
                        int number;
                        // Text that does not parse, such as digits beyond the int range or symbols
                        // from the phone keypad, keeps the current number and schedules a rewrite
                        // of the field.
                        try {
                            number = Integer.valueOf(trim);
                        } catch (NumberFormatException e) {
                            number = bean.getNumber();
                            notifyItemChanged(holder.getAdapterPosition(), PAYLOAD_NUMBER);
                        }
                        // Clamps the quantity to 1..getRestJoinNum. With a limit of 5, typing 12
                        // stores 5, and the rebind writes "5"; while the field has focus that text
                        // re-enters this watcher, lands in the last branch and sends no further
                        // notify.
                        if (number < 1) {
                            bean.setNumber(1);
                            notifyItemChanged(holder.getAdapterPosition(), PAYLOAD_NUMBER);
                        } else if (number > bean.getRestJoinNum()) {
                            bean.setNumber(bean.getRestJoinNum());
                            notifyItemChanged(holder.getAdapterPosition(), PAYLOAD_NUMBER);
                        } else {
                            bean.setNumber(number);
                        }
                    }

                    if (operateListener != null) {
                        operateListener.onNumberChanged(bean);
                    }

                    // Recolours right away, because a valid in-range edit sends no payload rebind
                    // that would do it.
                    binding.tvSubtract.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                    binding.tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));

                    if (bean.getNumber() <= 1) {
                        binding.tvSubtract.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                    } else if (bean.getNumber() >= bean.getRestJoinNum()) {
                        binding.tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                    }


                }
            };

            // Stored so that the next bind of this view can find and remove the watcher.
            binding.etNumber.setTag(watcher);
            // When composing finishes, a PAYLOAD_EDIT_TEXT rebind moves focus to the goods name,
            // which fires the focus listener below and detaches the watcher.
            final MyEditText.OnFinishComposingListener finishComposingListener = new MyEditText.OnFinishComposingListener() {
                @Override
                public void onComposingFinished() {
                    Log.d(TAG, "finishComposing:KEY_ET ");
                    notifyItemChanged(holder.getAdapterPosition(), PAYLOAD_EDIT_TEXT);
                }
            };
            binding.etNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        binding.etNumber.addTextChangedListener(watcher);
                        binding.etNumber.setOnFinishComposingListener(finishComposingListener);
                    } else {
                        binding.etNumber.removeTextChangedListener(watcher);
                        binding.etNumber.setOnFinishComposingListener(null);
                    }
                }
            });
            // A field that already has focus gets no new focus event after a rebind, so the
            // handlers are attached here directly.
            if (binding.etNumber.hasFocus()) {
                binding.etNumber.addTextChangedListener(watcher);
                binding.etNumber.setOnFinishComposingListener(finishComposingListener);
            }

            binding.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.isFixNum()) {
                        return;
                    }
                    // Plus works only below the limit, outside edit mode and when getCartStatus is
                    // not 1; the PAYLOAD_NUMBER rebind then refreshes the text and colours.
                    if (bean.getNumber() < bean.getRestJoinNum() && !editMode && bean.getCartStatus() != 1) {
                        bean.setNumber(bean.getNumber() + 1);
                        notifyItemChanged(holder.getAdapterPosition(), PAYLOAD_NUMBER);

                        if (operateListener != null) {
                            operateListener.onNumberChanged(bean);
                        }
                    }
                }
            });

            binding.tvSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.isFixNum()) {
                        return;
                    }
                    // Minus mirrors plus with a floor of 1: a quantity of 2 becomes 1, and a
                    // further tap does nothing.
                    if (bean.getNumber() > 1 && !editMode && bean.getCartStatus() != 1) {
                        bean.setNumber(bean.getNumber() - 1);
                        notifyItemChanged(holder.getAdapterPosition(), PAYLOAD_NUMBER);

                        if (operateListener != null) {
                            operateListener.onNumberChanged(bean);
                        }
                    }
                }
            });


            binding.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Outside edit mode, selection toggles only when getCartStatus is not 1; in
                    // edit mode it always toggles.
                    if (bean.getCartStatus() != 1 || editMode) {
                        bean.setSelected(!bean.isSelected());
                        notifyItemChanged(holder.getAdapterPosition(), PAYLOAD_SELECTED);
                        if (operateListener != null) {
                            operateListener.onSelectChanged();
                        }
                    }
                }
            });

        }
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemShoppingCartBinding> holder, WishListBean bean, @NotNull List<?> payloads) {
        // Several queued notifications can arrive together, so each payload is applied in turn.
        for (Object payload : payloads) {
            Log.d(TAG, "convert: " + payload);

            if (payload instanceof String && payload.equals(PAYLOAD_SELECTED)) {

                ItemShoppingCartBinding binding = holder.getDataBinding();
                if (binding != null) {
                    binding.ivSelect.setImageResource(bean.isSelected() ? R.drawable.ic_check_circle_black_24dp : R.drawable.ic_radio_button_unchecked_black_24dp);
                }

            } else if (payload instanceof String && payload.equals(PAYLOAD_NUMBER)) {

                ItemShoppingCartBinding binding = holder.getDataBinding();
                if (binding != null) {
                    binding.tvSubtract.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                    binding.tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                    if (bean.getNumber() <= 1) {
                        binding.tvSubtract.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                    }

                    if (bean.getNumber() >= bean.getRestJoinNum()) {
                        binding.tvAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                    }

                    Log.d(TAG, "convert:KEY_NUMBER " + bean.getNumber());
                    binding.etNumber.setText(String.valueOf(bean.getNumber()));

                    // setText moves the cursor, so while the field has focus the cursor is put
                    // back at the end of the new text.
                    if (binding.etNumber.hasFocus()) {
                        Editable text = binding.etNumber.getText();
                        if (text instanceof Spannable) {
                            Selection.setSelection(text, text.length());
                        }
                    }
                }

            } else if (payload instanceof String && payload.equals(PAYLOAD_EDIT_TEXT)) {

                ItemShoppingCartBinding binding = holder.getDataBinding();
                // Making the name focusable and giving it focus takes focus off the quantity
                // field, which ends editing there.
                binding.tvGoodsName.setFocusable(true);
                binding.tvGoodsName.setFocusableInTouchMode(true);
                binding.tvGoodsName.requestFocus();

            }

        }//for循环结束
    }//convert方法结束

    /**
     * onSelectChanged fires after a selection toggle with no bean, and onNumberChanged fires with
     * the bean after each accepted quantity change.
     */
    public interface OperateListener {
        void onSelectChanged();

        void onNumberChanged(WishListBean bean);
    }

}
