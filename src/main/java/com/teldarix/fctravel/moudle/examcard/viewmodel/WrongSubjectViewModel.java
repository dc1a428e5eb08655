/*
 * Loads wrong-question lists for one bank with two independent requests to the same endpoint, told
 * apart only by the "type" field: getChapterData sends "1" and getMockData sends "2". Each request
 * has its own data LiveData, exception LiveData and loading flag. The two lists can therefore
 * load, fail and be shown separately, in either order.
 */
package com.teldarix.fctravel.moudle.examcard.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.moudle.examcard.model.WrongItemBean;

import java.util.HashMap;
import java.util.Map;
import com.teldarix.fctravel.view.LoadingLayout;

public class WrongSubjectViewModel extends AndroidViewModel {
    /**
     * Both flags start as LOADING and nothing here changes them; observers of the matching
     * LiveData are left to set them.
     */
    public ObservableInt mChapterLoading = new ObservableInt(LoadingLayout.LOADING);
    public ObservableInt mMockLoading= new ObservableInt(LoadingLayout.LOADING);
    public MutableLiveData<WrongItemBean> chapterData = new MutableLiveData<>();
    public MutableLiveData<WrongItemBean> mockData = new MutableLiveData<>();

    public MutableLiveData<ApiException> chapterException = new MutableLiveData<>();
    public MutableLiveData<ApiException> mockException = new MutableLiveData<>();
    public WrongSubjectViewModel(@NonNull Application application) {
        super(application);
    }

    public void getChapterData(String bank_id){
        Map<String, String> map = new HashMap<>();
        // Type "1" is the only difference from getMockData, which sends "2" to the same path with
        // the same bank_id.
        map.put("type", "1");
        map.put("bank_id", bank_id);
        FCHttp.post("index.php?r=v1_5/error-question/index").upJson(DataUtil.getDataJson(map)).execute(new SimpleCallBack<WrongItemBean>() {
            @Override
            public void onError(ApiException e) {
                chapterException.setValue(e);
            }

            @Override
            public void onSuccess(WrongItemBean wrongItemBean) {
                // Only the chapter LiveData is touched, so a pending mock request is unaffected.
                chapterData.setValue(wrongItemBean);
            }
        });
    }

    public void getMockData(String bank_id){
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("bank_id", bank_id);
        FCHttp.post("index.php?r=v1_5/error-question/index").upJson(DataUtil.getDataJson(map)).execute(new SimpleCallBack<WrongItemBean>() {
            @Override
            public void onError(ApiException e) {
                // A mock failure lands here, apart from chapterException, so one list can show an
                // error while the other still shows data.
                mockException.setValue(e);
            }

            @Override
            public void onSuccess(WrongItemBean wrongItemBean) {
                mockData.setValue(wrongItemBean);
            }
        });
    }
}
