// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves: the upload progress callback.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
