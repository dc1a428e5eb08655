package com.teldarix.fcnetwork;

import com.teldarix.fcnetwork.request.DownloadRequest;
import com.teldarix.fcnetwork.request.PostRequest;
import com.teldarix.fcnetwork.request.PutRequest;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Entry point of the network module. The application sets it up once (init, setBaseUrl,
 * addInterceptor); callers then make requests with relative urls such as
 * "index.php?r=v1_5/login/login", which are resolved against the base url.
 */
public final class FCHttp {
    private static FCHttp sInstance;
    private final OkHttpClient.Builder mClientBuilder = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS);
    private OkHttpClient mClient;
    private HttpUrl mBaseUrl;

    private FCHttp() {
    }

    /**
     * Starts a fresh set-up: no base url, no interceptors.
     */
    public static synchronized FCHttp init() {
        sInstance = new FCHttp();
        return sInstance;
    }

    public static synchronized FCHttp getInstance() {
        return sInstance != null ? sInstance : init();
    }

    public synchronized FCHttp setBaseUrl(String baseUrl) {
        mBaseUrl = HttpUrl.get(baseUrl);
        return this;
    }

    public synchronized FCHttp addInterceptor(Interceptor interceptor) {
        mClientBuilder.addInterceptor(interceptor);
        mClient = null;
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        FCHttp http = getInstance();
        if (http.mClient == null) {
            http.mClient = http.mClientBuilder.build();
        }
        return http.mClient;
    }

    /**
     * An absolute url is kept as it is, a relative one is resolved against the base url.
     */
    public static synchronized HttpUrl getUrl(String url) {
        HttpUrl base = getInstance().mBaseUrl;
        HttpUrl resolved = base != null ? base.resolve(url) : HttpUrl.parse(url);
        if (resolved == null) {
            throw new IllegalArgumentException("bad url, or no base url set: " + url);
        }
        return resolved;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
