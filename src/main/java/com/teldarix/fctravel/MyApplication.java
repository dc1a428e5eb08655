package com.teldarix.fctravel;

import android.app.Application;
import android.content.Context;

import com.example.view_and_util.util.GDLocationUtil;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fctravel.moudle.examcard.database.MyObjectBox;
import com.teldarix.fctravel.net.TokenInterceptor;
import com.teldarix.fctravel.utils.FcUserManager;

import java.io.IOException;

import io.objectbox.BoxStore;
import okhttp3.Interceptor;
import okhttp3.Response;

public class MyApplication extends Application {
    private static Context sAppContext;
    private BoxStore mBoxStore;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = this;
        GDLocationUtil.init(this);
        FCHttp.init()
                .setBaseUrl(FcConfig.getBaseUrl())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read for each request, so a new login takes effect at once.
                        return chain.proceed(chain.request().newBuilder()
                                .header("token", FcUserManager.getToken()).build());
                    }
                })
                .addInterceptor(new TokenInterceptor());
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    /**
     * The question-bank store, opened on first use: ObjectBox's native library exists for x86_64
     * only, and the app must start without it.
     */
    public synchronized BoxStore getBoxStore() {
        if (mBoxStore == null) {
            mBoxStore = MyObjectBox.builder().androidContext(this).build();
        }
        return mBoxStore;
    }
}
