/*
 * Gives the message screen a view model typed on BaseBean that adds only a constructor, which
 * passes the Application to BaseViewModel.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * View model of HomeMessageFragment. The fragment's loadData is empty and it reads nothing from
 * its view model, so this one holds no data and starts no request.
 */
public class HomeMessageViewModel extends BaseViewModel<BaseBean> {

    public HomeMessageViewModel(@NonNull Application application) {
        super(application);
    }
}
