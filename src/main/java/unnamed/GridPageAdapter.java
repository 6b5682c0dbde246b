/*
 * Adapts one page of a shared list of home-page items for a grid, exposing only the slice that
 * starts at pageIndex * pageSize and is at most pageSize long. getCount sizes that slice, while
 * getItem, getItemId and getView all turn a page-relative position into the same absolute offset
 * in items. getView reuses rows through a ViewHolder kept in the view tag, sets the goods name and
 * loads the image with Glide, cropped to a circle.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garberel.dianshang.bean.HomePageItemVoListBean;
import com.weilai.juanlijihe.R;

import java.util.List;

public class GridPageAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public int pageIndex;
    public int pageSize;

    public List<HomePageItemVoListBean> items;
    public Context context;

    public GridPageAdapter(Context c, List<HomePageItemVoListBean> items, int pageIndex, int pagesize) {

        inflater = LayoutInflater.from(c);
        this.items = items;
        this.pageIndex = pageIndex;
        this.pageSize = pagesize;
        context=c;
    }

    /**
     * Example with 10 items and pageSize 4: for page 1 the test 10 <= 8 fails, so 4 is returned;
     * for page 2 the test 10 <= 12 holds, so 10 - 8 = 2 is returned. pageIndex * pageSize must
     * stay within items.size(), or the count turns negative.
     */
    @Override
    public int getCount() {
        // 如果不是最后最后一页，则返回pageSize
        if (items.size() <= (pageIndex + 1) * pageSize) {
            // 如果是最后一页，则返回剩余的item数
            return items.size() - pageIndex * pageSize;
        }
        return pageSize;
    }

    @Override
    public HomePageItemVoListBean getItem(int position) {
        // 通过pageIndex和position计算offset
        return items.get(pageIndex * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute offset in items, so pages that share one list never hand out the
        // same id twice.
        return pageIndex * pageSize + position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and caches its two views in the tag; a recycled row takes
        // the cached holder and skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, parent,
                    false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView
                    .findViewById(R.id.textView);
            holder.image = (ImageView) convertView
                    .findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Same offset as getItem, because pos counts from the start of this page.
        int i=pageIndex*pageSize+pos;
        holder.title.setText(items.get(i).getGoodsName());

        Glide.with(context)
                .load(items.get(i).getImgUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.image);
        return convertView;
    }

    public class ViewHolder {
        public TextView title;
        public ImageView image;
    }
}
