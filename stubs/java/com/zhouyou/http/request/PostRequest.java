// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves: a POST to the server on
// OkHttp, read as {code, msg, data} with Gson; answers arrive on the main thread.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private final String url;
    /**
     * Starts empty here, so a request made without baseUrl() needs a complete url; the library
     * starts each request from the base URL set globally on EasyHttp.
     */
    private String baseUrl = "";
    private String json;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest baseUrl(String baseUrl) {
        this.baseUrl = baseUrl == null ? "" : baseUrl;
        return this;
    }

    public PostRequest headers(String key, String value) {
        headers.put(key, value == null ? "" : value);
        return this;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest params(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) {
            params.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return this;
    }

    /** A file part: with files the request goes as multipart/form-data (progress is not reported). */
    public PostRequest params(String key, File file, ProgressResponseCallBack responseCallBack) {
        files.put(key, file);
        return this;
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /** The token travels in the systemData header, so this only keeps the builder's form. */
    public PostRequest accessToken(boolean accessToken) {
        return this;
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        callBack.onStart();
        return Observable.fromCallable(this::call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    T value;
                    try {
                        value = parse(body, callBack.getType());
                    } catch (ApiException e) {
                        callBack.onError(e);
                        callBack.onCompleted();
                        return;
                    }
                    callBack.onSuccess(value);
                    callBack.onCompleted();
                }, e -> {
                    // Every failed call gets NETWORK_ERROR here, a non-2xx status included; the
                    // library's ApiException.handleException gives HTTP errors and parse failures
                    // codes of their own.
                    callBack.onError(new ApiException(e, ApiException.NETWORK_ERROR));
                    callBack.onCompleted();
                });
    }

    public <T extends ApiResult<R>, R> Observable<R> execute(CallClazzProxy<T, R> proxy) {
        return Observable.fromCallable(this::call)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable e) -> Observable.error(new ApiException(e, ApiException.NETWORK_ERROR)))
                .flatMap(body -> {
                    R value = parse(body, proxy.getCallType());
                    return value == null ? Observable.<R>empty() : Observable.just(value);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private String call() throws IOException {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        } else if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.get("application/octet-stream"), e.getValue()));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        }
        Request.Builder request = new Request.Builder().url(baseUrl + url).post(body);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            request.header(e.getKey(), e.getValue());
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }

    /** A String callback gets the whole answer; any other type gets data, once code is 0. */
    @SuppressWarnings("unchecked")
    private static <T> T parse(String body, Type type) throws ApiException {
        if (type == String.class) {
            return (T) body;
        }
        JsonObject answer;
        try {
            answer = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiException(e, ApiException.NETWORK_ERROR);
        }
        JsonElement code = answer.get("code");
        JsonElement msg = answer.get("msg");
        int status = code == null || code.isJsonNull() ? -1 : code.getAsInt();
        if (status != 0) {
            throw new ApiException(null, status, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
        }
        return GSON.fromJson(answer.get("data"), type);
    }
}
