/*
 * Shows a dialog listing refund reason strings, where tapping a reason passes it to the listener
 * and dismisses the dialog. Callers set the list and the listener through the chaining setters.
 * The list is read once, when onCreateDialog builds the adapter, so it must be set before the
 * dialog is created. The close icon dismisses without calling the listener.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.MyDialog;
import com.example.baselibrary.utils.ToastUtils;
import com.weilai.juanlijihe.R;

import java.util.List;

public class RefundReasonDialog extends BaseDialogFragment {

    /**
     * Without a listener, tapping a reason only shows a toast and keeps the dialog open.
     */
    public OnClickListener<String> listener;
    public int selectedPosition;
    public String title;
    public List<String> reasons;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the inflater does not apply the layout params of the
        // layout's root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selected_refund_reason,null);
        Dialog dialog = MyDialog.getButtonDialog(getContext(),view);
        // Views are bound before the dialog is returned, so the list and its click handling are
        // ready when it shows.
        initView(view);
        return dialog;
    }

    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SingleTypeAdapter<String> adapter = new SingleTypeAdapter<String>(getContext(), R.layout.item_selected_refund_reason) {
            @Override
            public void HelperBindData(ItemViewHolder helper, int position, String item) {
                helper.setText(R.id.tv_content, item);
                // Each bind attaches a click handler that captures this row's item string.
                MyUtils.viewClicks(helper.itemView, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (RefundReasonDialog.this.listener != null) {
                            RefundReasonDialog.this.listener.listener(item);
                            RefundReasonDialog.this.dismiss();
                        } else {
                            ToastUtils.showToast(RefundReasonDialog.this.getContext(), "忘记添加点击了");
                        }
                    }
                });
            }
        };
        // Reasons set after this point are not shown, since the list is only handed over here.
        adapter.setListAll(reasons);
        recyclerView.setAdapter(adapter);
        MyUtils.viewClicks(view.findViewById(R.id.iv_close), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                RefundReasonDialog.this.dismiss();
            }
        });
    }


    /**
     * Returns this so the setters chain.
     */
    public RefundReasonDialog setOnClickListener(OnClickListener<String> listener) {
        this.listener = listener;
        return this;
    }

    public RefundReasonDialog setStringList(List<String> reasons) {
        this.reasons = reasons;
        return this;
    }

}
