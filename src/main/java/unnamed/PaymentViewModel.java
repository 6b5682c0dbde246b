/*
 * Detail view model whose submitPayment keeps the caller's context and activity in fields and
 * builds a map from its arguments, while createModel supplies no model.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;

import java.util.HashMap;

public class PaymentViewModel extends BaseDetailViewModel<BaseBean> {


    public PaymentViewModel(@NonNull Application instance) {
        super(instance);
    }

    public Activity activity;
    public Context context;
    public String orderId;


    public void submitPayment(Context context, String payType, String orderNo, Activity activity, String type) {
        // Storing these in fields keeps the context and activity referenced by the view model
        // after the call returns.
        this.context = context;
        this.activity = activity;
        this.orderId = type;
        HashMap<String, Object> map = new HashMap<>();
        map.put("amount", payType);
        map.put("orderId", type);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }
}
