/*
 * Adapter for a youth banner that shows each hot-search bean's keywords in a TextView built in
 * code rather than inflated. The text size and colour are fixed when the adapter is made and apply
 * to every page.
 */
package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.bean.SearchHotStringBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * A banner of hot search words: one line of text per page, in the given size (sp) and colour.
 */
public class BannerAdapter2 extends BannerAdapter<SearchHotStringBean, BannerAdapter2.TextHolder> {
    public final float textSize;
    public final int textColor;

    public BannerAdapter2(List<SearchHotStringBean> data, float textSize, int textColor) {
        super(data);
        this.textSize = textSize;
        this.textColor = textColor;
    }

    @Override
    public TextHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // MATCH_PARENT in both directions makes the text fill the page; with vertical centring and
        // a single line, each word sits on one row.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        // The size is taken as sp, so 14 gives 14sp, which scales with the user's font setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(textColor);
        return new TextHolder(textView);
    }

    @Override
    public void onBindView(TextHolder holder, SearchHotStringBean data, int position, int size) {
        holder.textView.setText(data.getKeyWords());
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        /**
         * The holder's view is the TextView itself, kept here so binding needs no lookup.
         */
        public final TextView textView;

        public TextHolder(@NonNull TextView view) {
            super(view);
            textView = view;
        }
    }
}
