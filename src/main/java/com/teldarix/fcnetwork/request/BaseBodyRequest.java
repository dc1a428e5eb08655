/*
 * Builds a request with a body through chained calls and runs it with RxJava. execute builds the
 * OkHttp request from the stored JSON, fields or file parts and performs it on an io thread. parse
 * reads the envelope, and the CallBack hears the result on the main thread. All upJson and params
 * calls must come before execute, because the body is built there. ProgressRequestBody wraps file
 * parts to report upload progress.
 */
package com.teldarix.fcnetwork.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.body.UIProgressResponseCallBack;
import com.teldarix.fcnetwork.callback.CallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.model.ApiResult;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request with a body. The call runs on an io thread; the callback hears the result on the main
 * thread: onSuccess with the envelope's data parsed to the callback's type argument when the code
 * is 0, otherwise onError with the server's msg.
 */
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private final String mUrl;
    private final String mMethod;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private final List<MultipartBody.Part> mFileParts = new ArrayList<>();
    private String mJson;

    protected BaseBodyRequest(String url, String method) {
        mUrl = url;
        mMethod = method;
    }

    /**
     * Casts to the subclass type so chained calls on a PostRequest keep returning PostRequest; R
     * is bound to the subclass by its declaration.
     */
    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    /**
     * A non-null JSON string wins in body(): fields and file parts set on the same request are
     * then not sent.
     */
    public R upJson(String json) {
        mJson = json;
        return self();
    }

    public R params(String key, String value) {
        mParams.put(key, value);
        return self();
    }

    public R params(String key, File file, String fileName, UIProgressResponseCallBack listener) {
        // guessContentTypeFromName gives null for an unknown extension. String.valueOf turns that
        // into "null", which MediaType.parse rejects with null, so e.g. "photo.xyz" falls back to
        // application/octet-stream below.
        MediaType type = MediaType.parse(String.valueOf(URLConnection.guessContentTypeFromName(fileName)));
        RequestBody body = RequestBody.create(type != null ? type : MediaType.parse("application/octet-stream"), file);
        // With a null listener the file body is sent directly and no progress is reported.
        mFileParts.add(MultipartBody.Part.createFormData(key, fileName,
                listener == null ? body : new ProgressRequestBody(body, listener)));
        return self();
    }

    /**
     * Picks the body by priority: JSON first, then multipart when any file part exists (fields
     * first, then files), else a URL-encoded form, which is empty when no fields were given.
     */
    private RequestBody body() {
        if (mJson != null) {
            return RequestBody.create(JSON, mJson);
        }
        if (!mFileParts.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            for (MultipartBody.Part part : mFileParts) {
                builder.addPart(part);
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> e : mParams.entrySet()) {
            builder.add(e.getKey(), String.valueOf(e.getValue()));
        }
        return builder.build();
    }

    public <T> Disposable execute(final CallBack<T> callBack) {
        // Built on the caller's thread, so the URL and body are fixed before the io work starts;
        // the callback's type argument is also resolved once here.
        final Request request = new Request.Builder().url(FCHttp.getUrl(mUrl)).method(mMethod, body()).build();
        final Type type = callBack.getType();
        // Runs on the caller's thread before the request is subscribed, so a
        // ProgressDialogCallBack shows its dialog first.
        callBack.onStart();
        Disposable disposable = Observable.create(new ObservableOnSubscribe<ApiResult<T>>() {
            @Override
            public void subscribe(ObservableEmitter<ApiResult<T>> emitter) {
                final Call call = FCHttp.getOkHttpClient().newCall(request);
                // Disposing the returned Disposable cancels the OkHttp call, which makes a blocked
                // execute() fail.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        call.cancel();
                    }
                });
                try (Response response = call.execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        // A non-2xx status or a missing body fails with the HTTP status as code;
                        // handleException later returns this ApiException unchanged.
                        throw new ApiException(new Throwable("网络错误(" + response.code() + ")"), response.code());
                    }
                    emitter.onNext(BaseBodyRequest.<T>parse(response.body().string(), type));
                    emitter.onComplete();
                } catch (Exception e) {
                    // tryOnError drops the error when the observer is already disposed, instead of
                    // passing it to RxJava's global error handler.
                    emitter.tryOnError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ApiResult<T>>() {
                    @Override
                    public void onNext(ApiResult<T> result) {
                        // Only code 0 succeeds; data can still be null, e.g. {"code":0,"msg":"ok"}
                        // gives onSuccess(null).
                        if (result.getCode() == 0) {
                            callBack.onSuccess(result.getData());
                        } else {
                            callBack.onError(new ApiException(new Throwable(result.getMsg()), result.getCode()));
                        }
                        // Runs after both branches so a progress dialog closes either way; the
                        // empty onComplete below adds nothing because a single item is emitted.
                        callBack.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // IOExceptions become code 1002, other failures such as a parse error
                        // become 1001, and an ApiException keeps its own code.
                        callBack.onError(ApiException.handleException(e));
                        callBack.onCompleted();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // The callback gets the disposable only after the subscription has started; this is what
        // lets a cancelable dialog cancel the running request.
        callBack.onSubscribe(disposable);
        return disposable;
    }

    /**
     * The envelope is {"code":int,"msg":String,"data":...}; data is read only when code is 0. A
     * String callback gets a JSON value as text.
     */
    @SuppressWarnings("unchecked")
    private static <T> ApiResult<T> parse(String body, Type type) {
        // A body that is not a JSON object, or that lacks code, throws here, and the failure
        // reaches onError as code 1001.
        JsonObject root = JsonParser.parseString(body).getAsJsonObject();
        int code = root.get("code").getAsInt();
        JsonElement msg = root.get("msg");
        JsonElement data = root.get("data");
        T value = null;
        if (code == 0 && data != null && !data.isJsonNull()) {
            // A primitive gives its text without quotes, and an object or array gives its JSON:
            // "data":"abc" gives abc and "data":{"a":1} gives {"a":1}.
            if (type == String.class) {
                value = (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
            } else {
                // Every other type, including Object when getType found no type argument, is
                // filled by Gson from the data element.
                value = GSON.fromJson(data, type);
            }
        }
        // A missing or JSON-null msg gives null, which becomes the ApiException message on a
        // non-zero code.
        return new ApiResult<>(code, msg == null || msg.isJsonNull() ? null : msg.getAsString(), value);
    }

    /**
     * Counts the bytes of a file part as they are sent and reports them on the main thread.
     */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody mBody;
        private final UIProgressResponseCallBack mListener;

        ProgressRequestBody(RequestBody body, UIProgressResponseCallBack listener) {
            mBody = body;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // written keeps changing on this thread, so the posted Runnable captures a
                    // copy. If a 20000-byte file is written as 8192, 8192 and 3616 bytes, the
                    // reports are 8192, 16384 and 20000, and only the last has done true.
                    final long now = written;
                    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onUIResponseProgress(now, total, now == total);
                        }
                    });
                }
            });
            mBody.writeTo(counting);
            // Flushing pushes the bytes still held in the counting buffer into the request sink;
            // without it, the tail of the file would be neither sent nor reported.
            counting.flush();
        }
    }
}
