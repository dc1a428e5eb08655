/*
 * Runs location and weather lookups in a background service and shares the results over EventBus.
 * Each intent it handles asks GDLocationUtil for the current position; the callback stores city,
 * latitude and longitude through FcUserManager.setAddress and posts a MapEvent. getWeather starts
 * an asynchronous live-weather search for a city with this service as listener, and a successful
 * reply is posted as a WeatherEvent. A static repeating timer is started by interval and stopped
 * by cancel. onDestroy also calls cancel, so destroying any instance stops that shared timer.
 */
package com.teldarix.fctravel.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.example.view_and_util.util.GDLocationUtil;
import com.teldarix.fcnetwork.utils.HttpLog;
import com.teldarix.fctravel.event.MapEvent;
import com.teldarix.fctravel.event.WeatherEvent;
import com.teldarix.fctravel.utils.FcUserManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapService extends IntentService implements WeatherSearch.OnWeatherSearchListener{
    /**
     * Static so that the static interval and cancel can reach the one running subscription. It
     * holds only the latest timer.
     */
    private static Disposable mDisposable;

    public MapService(){
        // The string is the worker thread name that is passed on to IntentService.
        super("testService");
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**地图定位服务*/
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        GDLocationUtil.getCurrentLocation(new GDLocationUtil.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                // The keys city, lat and lng are what FcUserManager.setAddress receives. Latitude
                // and longitude go in boxed as Double from AMapLocation's doubles.
                Map map = new HashMap<>();
                map.put("city", location.getCity());
                map.put("lat", location.getLatitude());
                map.put("lng", location.getLongitude());
                FcUserManager.setAddress(map);
                EventBus.getDefault().post(new MapEvent(location.getCity(),
                        location.getLatitude(),location.getLongitude()));
            }
        });
    }

    /**查询城市的实时天气*/
    private void getWeather(String city) {
        HttpLog.e("====================\u5929\u6c14==============================");
        WeatherSearchQuery query = new WeatherSearchQuery(city, 1);
        // The search is built with this service as its context and reports to
        // onWeatherLiveSearched below. searchWeatherAsyn returns before the result arrives.
        WeatherSearch search = new WeatherSearch(this);
        search.setQuery(query);
        search.setOnWeatherSearchListener(this);
        search.searchWeatherAsyn();
    }

    /**获取天气*/
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult result, int errorCode) {
        // 1000 表示查询成功
        if (errorCode==1000){
            //获取当前天气信息
            LocalWeatherLive liveResult = result.getLiveResult();
            // Only the live part of the result is posted, wrapped in a WeatherEvent for
            // subscribers.
            EventBus.getDefault().post(new WeatherEvent(liveResult));
        }
    }
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWeatherEvent(WeatherEvent weatherEvent){

    }

    /**
     * 模式：观察者模式 被观察者：上游 负责：分发事件 观察者：下游 负责：响应事件
     */
    public interface IRxNext {
        void doNext(long number);
    }
    public static void cancel() {
        // The null check covers calls made before any interval has started, and the isDisposed
        // check skips disposing a timer twice.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
    /**
     * Emits 0, 1, 2 and so on, the first value after time minutes and then every time minutes. For
     * example, time 5 fires at 5, 10 and 15 minutes. Ticks are delivered on the main thread.
     * Because mDisposable is static, a second call first disposes the timer of the first, so only
     * the newer timer runs and cancel reaches it.
     */
    public static void interval(long time,final IRxNext next) {
        cancel();
        Observable.interval(time, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) { //定时器
                        // A null listener leaves the timer running with nothing done on each tick.
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the static timer even when code other than this instance started it, because
        // mDisposable is shared.
        cancel();
    }
}
