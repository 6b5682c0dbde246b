/*
 * A view model with no model of its own: createModel returns null, so no loaded data is kept here.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * View model of the pop-up screens that show only what their route hands them.
 */
public class NewUserDialogViewModel extends BaseViewModel {

    public NewUserDialogViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
