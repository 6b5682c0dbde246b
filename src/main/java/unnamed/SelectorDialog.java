/*
 * Dialog fragment that shows a title and a vertical list of strings and reports the tapped item to
 * a listener. Callers configure it through the chained setters before it is shown, because
 * onCreateDialog inflates the layout and initView reads items and title only then. Each row's
 * click handler passes the item text and its position to the listener and dismisses the dialog;
 * with no listener it only shows a toast and stays open.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.interfaces.SelectorListener;
import com.example.baselibrary.utils.MyDialog;
import com.example.baselibrary.utils.ToastUtils;
import com.weilai.juanlijihe.R;

import java.util.List;

public class SelectorDialog extends BaseDialogFragment {
    public List<String> items;
    public String title;
    public int selectedIndex = -1;
    public SelectorListener<String> listener;

    private void initView(View v) {
        TextView tv_title = v.findViewById(R.id.tv_title);
        RecyclerView rv = v.findViewById(R.id.rv);
        tv_title.setText(title);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new SingleTypeAdapter<String>(items, getContext(), R.layout.item_dialog_selector_string_list) {

            @Override
            public void HelperBindData(ItemViewHolder viewHolder, int position, String item) {
                viewHolder.setText(R.id.tv_content, item);
                MyUtils.viewClicks(viewHolder.itemView, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            // The dialog is dismissed only after the listener returns, so the
                            // listener runs while the dialog is still showing.
                            listener.onListener(items.get(position), position);
                            dismiss();
                        } else {
                            // The toast is a Chinese prompt asking the user to choose, followed by
                            // the title.
                            ToastUtils.showToast(SelectorDialog.this.getContext(), "请选择" + title);
                        }

                    }
                });
            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public Dialog onCreateDialog(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the view goes to MyDialog.getButtonDialog and is then wired
        // by initView.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selector_string_list, null);
        Dialog dialog = MyDialog.getButtonDialog(getContext(), layout);
        initView(layout);
        return dialog;
    }

    /**
     * Setters return this so calls can be chained; items and title take effect only when set
     * before onCreateDialog runs.
     */
    public SelectorDialog setStringList(List<String> list) {
        this.items = list;
        return this;
    }

    public SelectorDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SelectorDialog setListener(SelectorListener<String> listener) {
        this.listener = listener;
        return this;
    }
}
