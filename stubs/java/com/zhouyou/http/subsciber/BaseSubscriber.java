// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves: an observer whose errors
// arrive as ApiException.
package com.zhouyou.http.subsciber;

import com.zhouyou.http.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {
    @Override
    public final void onError(Throwable e) {
        // Any other throwable becomes NETWORK_ERROR in this stub; the library converts it with
        // ApiException.handleException, which picks the code from the kind of failure.
        onError(e instanceof ApiException ? (ApiException) e : new ApiException(e, ApiException.NETWORK_ERROR));
    }

    public void onError(ApiException e) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onComplete() {
    }
}
