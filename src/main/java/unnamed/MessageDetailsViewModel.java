/*
 * Holds the MessageListBean for the details screen as its model type; it adds no requests or state
 * of its own.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.activity.BaseViewModel;
import com.garberel.dianshang.bean.MessageListBean;

/** Holds the message the details screen shows, as the list handed it over. */
public class MessageDetailsViewModel extends BaseViewModel<MessageListBean> {
    public MessageDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
