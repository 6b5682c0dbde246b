package unnamed;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

/**
 * API请求回调基类，封装统一的错误处理
 * @param <T> 返回结果数据类型
 */
public abstract class ApiCallback<T> {

    /**
     * 请求成功回调
     * @param result 返回结果
     */
    public abstract void onSuccess(T result);

    /**
     * 请求失败回调，统一处理错误
     * @param e API异常
     */
    public void onError(ApiException e) {
        // Code 1009 gets a fixed network-failure message; every other code shows the exception's
        // own message.
        if (e.getCode() == 1009) {
            ToastUtils.showToast(AppCache.getContext(), "网络连接失败");
        } else {
            ToastUtils.showToast(AppCache.getContext(), e.getMessage());
        }
    }
}
