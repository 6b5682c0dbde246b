/*
 * A view model with no data or requests of its own: it passes the application up and returns null
 * from createModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

public class EmptyViewModel extends BaseViewModel {

    public EmptyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
