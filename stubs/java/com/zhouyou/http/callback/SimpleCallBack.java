// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
