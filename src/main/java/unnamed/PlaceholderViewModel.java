/*
 * A BaseViewModel over BaseBean whose createModel returns null, so it builds no model object of
 * its own.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

public class PlaceholderViewModel extends BaseViewModel<BaseBean> {

    public PlaceholderViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
