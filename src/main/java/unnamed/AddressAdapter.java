/*
 * Binds address rows for a RecyclerAdapter. Each bind fills the texts, shows the default tag only
 * when isDefault is 1, and wires three clicks. The row and delete taps go to listeners that can be
 * set or replaced at any time, because the lambdas read the fields only when tapped. The edit tap
 * goes straight to the address form with the row's bean.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.ui.activity.address.NewAddressActivity;

/**
 * The rows of the address list (item_address): consignee, phone, the whole address and the default
 * mark. A tap on a row picks it where a select listener is set; edit opens the address form and
 * delete hands the address to the delete listener.
 */
public class AddressAdapter extends RecyclerAdapter<AddressBean> {
    private Callback<AddressBean> onSelectListener;
    private Callback<AddressBean> onDeleteListener;

    public AddressAdapter(Context context) {
        super(context);
    }

    public void setOnSelectListener(Callback<AddressBean> listener) {
        onSelectListener = listener;
    }

    public void setOnDeleteListener(Callback<AddressBean> listener) {
        onDeleteListener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(mLInflater.inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void HelperBindData(ItemViewHolder holder, int position, AddressBean item) {
        // The address line is the five parts joined with no separator: for example, province A,
        // city B, region C, street D and detail E give ABCDE.
        holder.setText(R.id.tv_name, item.getConsignee())
                .setText(R.id.tv_phone, item.getConsigneeMobile())
                .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getRegion()
                        + item.getStreet() + item.getDetailAddress());
        // Any isDefault other than 1, such as 0, hides the tag, and GONE also removes the space it
        // takes.
        holder.getView(R.id.tv_default).setVisibility(item.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
        // The listeners are rebound on every bind, so a recycled holder always acts on its current
        // item.
        holder.itemView.setOnClickListener(v -> {
            if (onSelectListener != null) {
                onSelectListener.onResult(item);
            }
        });
        holder.getView(R.id.tv_edit).setOnClickListener(v -> NewAddressActivity.start(mContext, item));
        holder.getView(R.id.tv_delete).setOnClickListener(v -> {
            if (onDeleteListener != null) {
                onDeleteListener.onResult(item);
            }
        });
    }
}
