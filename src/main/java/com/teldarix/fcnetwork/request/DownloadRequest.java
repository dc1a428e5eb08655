/*
 * Downloads a URL to a file with RxJava. execute runs a GET on an io thread and copies the body to
 * savePath/saveName, emitting a progress triple after each read. An observer on the main thread
 * turns these into update calls, then onComplete with the path, or onError. savePath and saveName
 * must be set before execute, because the File is made there.
 */
package com.teldarix.fcnetwork.request;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.DownloadProgressCallBack;
import com.teldarix.fcnetwork.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A GET whose body is saved as savePath/saveName. Progress, completion and errors reach the
 * callback on the main thread.
 */
public class DownloadRequest {
    private final String mUrl;
    private String mSavePath;
    private String mSaveName;

    public DownloadRequest(String url) {
        mUrl = url;
    }

    public DownloadRequest savePath(String savePath) {
        mSavePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        mSaveName = saveName;
        return this;
    }

    public <T> Disposable execute(final DownloadProgressCallBack<T> callBack) {
        final Request request = new Request.Builder().url(FCHttp.getUrl(mUrl)).get().build();
        final File file = new File(mSavePath, mSaveName);
        // Called on the caller's thread before the request starts.
        callBack.onStart();
        // Each item is {bytes read, content length, done 0/1}.
        return Observable.create(new ObservableOnSubscribe<long[]>() {
            @Override
            public void subscribe(ObservableEmitter<long[]> emitter) {
                final Call call = FCHttp.getOkHttpClient().newCall(request);
                // Disposing the returned Disposable cancels the call, so a blocked read fails and
                // tryOnError drops the resulting error.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        call.cancel();
                    }
                });
                try (Response response = call.execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new ApiException(new Throwable("下载失败(" + response.code() + ")"), response.code());
                    }
                    // OkHttp gives -1 when the server sends no length, and that -1 is then passed
                    // on as the total.
                    long total = response.body().contentLength();
                    long read = 0;
                    // Creates missing folders of the save path, since FileOutputStream fails when
                    // a folder is missing.
                    file.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            // One item per read: if a 20000-byte body arrives in reads of 8192,
                            // 8192 and 3616, the items carry 8192, 16384 and 20000, each with done
                            // 0.
                            emitter.onNext(new long[]{read, total, 0});
                        }
                    }
                    // Sent after both streams are closed, so the file is fully written by the time
                    // done is 1 and onComplete follows.
                    emitter.onNext(new long[]{read, total, 1});
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<long[]>() {
                    @Override
                    public void onNext(long[] progress) {
                        callBack.update(progress[0], progress[1], progress[2] == 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No onComplete follows an error, so the callback ends with either
                        // onComplete or onError.
                        callBack.onError(ApiException.handleException(e));
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete(file.getPath());
                    }
                });
    }
}
