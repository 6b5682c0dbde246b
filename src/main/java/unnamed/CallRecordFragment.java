/*
 * Shows one list of call records for a token read from the fragment's arguments. onCreateView
 * inflates the shared list layout, gets a TelephoneViewModel scoped to this fragment, observes
 * callRecords and then calls loadCallRecords with the token. A success replaces the whole list; a
 * failure only shows a toast.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;

import java.util.List;

/** The calls made with the top-up, as the call service lists them for the token it was given. */
public class CallRecordFragment extends Fragment {
    public static final String KEY_TOKEN = "token";
    /**
     * Uses the platform's two-line list item: the number goes on the first line, and the time and
     * duration on the second.
     */
    public final BaseQuickAdapter<CallRecord, BaseViewHolder> adapter =
            new BaseQuickAdapter<CallRecord, BaseViewHolder>(android.R.layout.simple_list_item_2) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, CallRecord record) {
                    // For callTime "10:05" and duration 65, the second line reads "10:05  65s",
                    // with two spaces in between.
                    holder.setText(android.R.id.text1, record.phone)
                            .setText(android.R.id.text2, record.callTime + "  " + record.duration + "s");
                }
            };

    /** One call: the number, when, and how many seconds it took. */
    public static class CallRecord extends BaseBean {
        public String phone;
        public String callTime;
        public int duration;
    }

    public static CallRecordFragment newInstance(String token) {
        CallRecordFragment fragment = new CallRecordFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TOKEN, token);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(com.weilai.juanlijihe.R.layout.fragment_phone_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // The owner is this fragment, so its callRecords are not shared with other fragments.
        TelephoneViewModel viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(TelephoneViewModel.class);
        viewModel.callRecords.observe(getViewLifecycleOwner(), resource -> resource.handler(new Resource.OnHandleCallback<List<CallRecord>>() {
            @Override
            public void onSuccess(List<CallRecord> records) {
                adapter.setList(records);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(getContext(), message);
            }
        }));
        // getString gives null when no token was put in the arguments, and that null is passed on
        // unchanged.
        viewModel.loadCallRecords(requireArguments().getString(KEY_TOKEN));
        return list;
    }
}
