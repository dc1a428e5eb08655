/*
 * Fetches study statistics for one question bank. getExamCountData posts the bank_id as a JSON
 * body; the reply list goes to mLiveData and a failure goes to mException, so an observer gets one
 * or the other per call.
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
import com.teldarix.fctravel.moudle.examcard.model.ExamCountBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.teldarix.fctravel.view.LoadingLayout;

public class StudyCountViewModel extends AndroidViewModel {
    /**
     * Starts as LOADING and is not changed here; the observing screen has to update it.
     */
    public ObservableInt mLoadingStatus = new ObservableInt(LoadingLayout.LOADING);
    public MutableLiveData<List<ExamCountBean>> mLiveData = new MutableLiveData<>();
    public MutableLiveData<ApiException> mException = new MutableLiveData<>();
    public StudyCountViewModel(@NonNull Application application) {
        super(application);
    }

    //学习统计
    public void getExamCountData(String bank_id){
        Map<String, String> map = new HashMap<>();
        map.put("bank_id", bank_id);
        // The map holds only bank_id, which DataUtil.getDataJson turns into the request body.
        FCHttp.post("index.php?r=v1_5/netcar-exam/record").upJson(DataUtil.getDataJson(map)).execute(new SimpleCallBack<List<ExamCountBean>>() {
            @Override
            public void onError(ApiException e) {
                mException.setValue(e);
            }

            @Override
            public void onSuccess(List<ExamCountBean> examCountBeans) {
                mLiveData.setValue(examCountBeans);

            }
        });
    }
}
