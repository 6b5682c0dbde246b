/*
 * Shows each suggested keyword with the first occurrence of the typed text coloured. The text is
 * matched case-sensitively.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weilai.juanlijihe.R;

/**
 * Keywords the server suggests for the text typed so far, with that text marked in each.
 */
public class SearchSuggestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Never null, because setKeyword turns null into the empty text.
     */
    private String keyword = "";

    public SearchSuggestAdapter() {
        super(R.layout.item_search_suggest);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        SpannableString text = new SpannableString(item);
        // With no keyword no span is set. Otherwise only the first match is marked, so typed "ab"
        // in "cabab" colours offsets 1 to 3.
        int start = keyword.isEmpty() ? -1 : item.indexOf(keyword);
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4A3D")), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.setText(R.id.tv_content, text);
    }
}
