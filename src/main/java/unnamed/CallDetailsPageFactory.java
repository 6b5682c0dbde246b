/*
 * One page of a paged list of top-up cards for a state read from the fragment's arguments.
 * onCreateView builds the list, gets a TelephoneViewModel scoped to this fragment, wires load-more
 * and item taps, observes cardData and starts the first load. Paging state lives in the view
 * model's pageHelper: load-more advances it before loading, and a failed later page steps it back.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.RechargeCardBean;
import com.garberel.dianshang.data.CallDetailsListFragmentData;
import com.weilai.juanlijihe.R;

/**
 * A page of the top-up details: the user's top-up cards of one state (0 unused, 1 used, 2
 * expired), a page at a time; a card that may be shown gives its number, and a tap on it shows or
 * hides its password.
 */
public class CallDetailsPageFactory extends Fragment {
    public static final String KEY_STATE = "state";
    public TelephoneViewModel viewModel;
    public final CardAdapter adapter = new CardAdapter();

    /**
     * The state is stored in the arguments, so it is still there when the fragment is recreated.
     */
    public static CallDetailsPageFactory newInstance(int state) {
        CallDetailsPageFactory fragment = new CallDetailsPageFactory();
        Bundle args = new Bundle();
        args.putInt(KEY_STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_phone_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        int state = requireArguments().getInt(KEY_STATE);
        // The owner is this fragment, so each page made by newInstance gets its own view model and
        // pageHelper rather than sharing one.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(TelephoneViewModel.class);
        // nextPage must run before loadCards, so that the request asks for the following page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            viewModel.pageHelper.nextPage();
            viewModel.loadCards(state);
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            RechargeCardBean card = adapter.getItem(position);
            // Flips the card's local open flag and redraws only that row; convert then shows
            // either the password or the placeholder text.
            card.setMyIsOpen(!card.isMyIsOpen());
            adapter.notifyItemChanged(position);
        });
        viewModel.cardData.observe(getViewLifecycleOwner(), resource -> resource.handler(new Resource.OnHandleCallback<CallDetailsListFragmentData>() {
            @Override
            public void onSuccess(CallDetailsListFragmentData data) {
                // The first page replaces the list, and later pages are appended to it.
                if (viewModel.pageHelper.isFirstPage()) {
                    adapter.setList(data.getData());
                } else {
                    adapter.addData(data.getData());
                }
                // hasNext decides whether load-more stays armed or shows its end state.
                if (data.isHasNext()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(getContext(), message);
                // For a later page, retryPage steps the helper back and load-more shows failure,
                // so the next load-more asks for the same page again. A failed first page only
                // shows the toast.
                if (!viewModel.pageHelper.isFirstPage()) {
                    viewModel.pageHelper.retryPage();
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        }));
        viewModel.loadCards(state);
        return list;
    }

    public static class CardAdapter extends BaseQuickAdapter<RechargeCardBean, BaseViewHolder> implements LoadMoreModule {
        public CardAdapter() {
            super(R.layout.item_recharge_card);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, RechargeCardBean card) {
            // The number and password rows are gone unless cardIsShow is 1. For example,
            // cardIsShow 0 hides both rows and sets the number text to empty.
            holder.setText(R.id.tv_name, card.getName())
                    .setText(R.id.tv_money, card.getMoney())
                    .setText(R.id.tv_valid_time, card.getValidEndTime())
                    .setText(R.id.tv_card_num, card.getCardIsShow() == 1 ? card.getCardNum() : "")
                    .setGone(R.id.tv_card_num, card.getCardIsShow() != 1)
                    .setGone(R.id.tv_card_pwd, card.getCardIsShow() != 1)
                    .setText(R.id.tv_card_pwd, card.isMyIsOpen() ? card.getCardPwd() : getContext().getString(R.string.telephone_show_pwd));
        }
    }
}
