/*
 * Shows one page of a shared goods list in a grid. Grid position i maps to list index page *
 * pageSize + i, the same way in getItem, getItemId and getView. Each cell shows the item's title
 * and loads its image URL through MyImageLoader, rounded when roundImages is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.weilai.juanlijihe.R;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

	public LayoutInflater inflater;
	public List<HomeMallModelBean.DatasBean> datas;
	public int page;
	public int pageSize;
	public Context context;
	public boolean roundImages;

	public ImageGridAdapter(Context context, List<HomeMallModelBean.DatasBean> images, int page, int pageSize, boolean roundImages) {
		inflater = LayoutInflater.from(context);
		this.datas=images;
		this.page = page;
		this.pageSize = pageSize;
		this.context = context;
		this.roundImages = roundImages;
	}

	public void setRoundImages(boolean roundImages) {
		this.roundImages = roundImages;
	}

	@Override
	public int getCount() {
		// A full page unless the list ends inside this page, in which case the remainder. With 10
		// items and pageSize 4, pages 0 and 1 give 4 and page 2 gives 10 - 8 = 2. page must lie
		// within the list, or the count drops to zero or below.
		return datas.size() > (page + 1) * pageSize ? pageSize : datas.size() - page * pageSize;
	}

	@Override
	public HomeMallModelBean.DatasBean getItem(int i) {
		return datas.get(page * pageSize + i);
	}

	@Override
	public long getItemId(int i) {
		// The absolute list index serves as the id, so ids stay distinct across pages.
		return page * pageSize + i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
		// Recycled views keep their holder in the tag, so findViewById runs only when a cell is
		// first inflated.
		if (view == null) {
			view = inflater.inflate(R.layout.item_gridview, viewGroup, false);
			holder = new ViewHolder();
			holder.titleView = view.findViewById(R.id.textView);
			holder.imageView = view.findViewById(R.id.imageView);
			view.setTag(holder);
		}else {
			holder= (ViewHolder) view.getTag();
		}
		
		int index = page * pageSize + i;
		holder.titleView.setText(datas.get(index).getTitle());
		// roundImages is read at bind time, so setRoundImages only affects cells bound afterwards.
		MyImageLoader.getBuilder().load(datas.get(index).getImgUrl()).into(holder.imageView).setRoundImg(roundImages).show();

		return view;
	}

	public class ViewHolder {
		public TextView titleView;
		public ImageView imageView;
	}

}
