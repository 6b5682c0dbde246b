/*
 * Base view model subclass whose createModel returns null, so no BaseBean model object is created
 * for it.
 */
package unnamed;

import android.app.Application;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

public class PayResultViewModel extends BaseViewModel<BaseBean> {
    public PayResultViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
