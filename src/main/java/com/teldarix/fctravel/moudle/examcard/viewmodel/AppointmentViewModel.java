/*
 * Holds the driver sign-up state for four documents and acts on it. getData fetches the sign-up
 * info and publishes it, or the error, through two LiveData fields. JumpAuthentication opens the
 * upload screen for one document type. submitAllInfo posts the final save only when every document
 * status allows it. Both of these read infoData, so getData has to succeed first, and
 * mProgressDialog must be set before submitAllInfo.
 */
package com.teldarix.fctravel.moudle.examcard.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fctravel.moudle.examcard.model.AppointmentBean;
import com.teldarix.fctravel.moudle.uploaddata.activity.DataFileUploadActivity;
import com.teldarix.fctravel.utils.CommonUtils;
import com.teldarix.fctravel.utils.ToastUtils;

public class AppointmentViewModel extends AndroidViewModel {
    /**
     * Latest sign-up info; null until getData succeeds.
     */
    public MutableLiveData<AppointmentBean> infoData = new MutableLiveData<>();
    /**
     * Receives request failures so observers can show them; infoData is left as it was.
     */
    public MutableLiveData<ApiException> infoException = new MutableLiveData<>();
    /**
     * Handed to the save-all callback; set it through the setter before calling submitAllInfo.
     */
    public IProgressDialog mProgressDialog;

    public IProgressDialog getmProgressDialog() {
        return mProgressDialog;
    }

    public void setmProgressDialog(IProgressDialog mProgressDialog) {
        this.mProgressDialog = mProgressDialog;
    }

    public AppointmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 根据状态跳转到不同的上传资料界面
     *
     * @param status   证件状态，仅0和3时可跳转上传
     * @param type     证件类型，0为身份证
     * @param activity 传入当前的activity对象
     */
    public void JumpAuthentication(int status, int type, Activity activity) {
        // Upload opens only for status 0 or 3, and type values outside 0 to 3 do nothing. Type 0
        // also passes the stored front and back ID card URLs, so infoData must already hold a
        // bean.
        switch (type) {
            case 0:
                if (status == 0 || status == 3) {
                    DataFileUploadActivity.newInstance(activity, 0, infoData.getValue().getId_card_face_url(), infoData.getValue().getId_card_back_url());
                }
                break;
            case 1:
                if (status == 0 || status == 3) {
                    DataFileUploadActivity.newInstance(activity, 1);
                }
                break;
            case 2:
                if (status == 0 || status == 3) {
                    DataFileUploadActivity.newInstance(activity, 2);
                }
                break;
            case 3:
                if (status == 0 || status == 3) {
                    DataFileUploadActivity.newInstance(activity, 3);
                }
                break;
        }
    }

    /**
     * 获取4种证件的状态
     */
    public void getData() {
        // The post sends no parameters. The result is not returned; it is published to infoData on
        // success or to infoException on error for observers.
        FCHttp.post("index.php?r=v1_5/netcar-signup/signup-info")
                .execute(new SimpleCallBack<AppointmentBean>() {
                    @Override
                    public void onSuccess(AppointmentBean appointmentBean) {
                        infoData.setValue(appointmentBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        infoException.setValue(e);
                    }
                });
    }

    /**
     * 提交证件信息
     * @param activity 传入当前的activity对象
     */
    public void submitAllInfo(final Activity activity) {
        // Until getData has succeeded there is no bean, and the upload prompt shows.
        AppointmentBean bean=infoData.getValue();
        // Each of the four statuses must be 1 or 2. For example, ID card 1, license 2, residence 1
        // and face photo 0 fails this check, so no request is sent.
        if (bean != null && (bean.getId_card_status()==1||bean.getId_card_status()==2)&&(bean.getLicense_status()==1||bean.getLicense_status()==2)&&
                (bean.getResidence_status()==1||bean.getResidence_status()==2)&&(bean.getFace_photo_status()==1||bean.getFace_photo_status()==2)){
            FCHttp.post("index.php?r=v1_5/netcar-signup/save-all")
                    .execute(new ProgressDialogCallBack<String>(mProgressDialog,true,true) {
                        @Override
                        public void onError(ApiException e) {
                            // The base callback's error handling runs before the message is shown;
                            // the activity stays open.
                            super.onError(e);
                            ToastUtils.showShort(activity,e.getMessage());
                        }

                        @Override
                        public void onSuccess(String s) {
                            // On success the activity is closed, which returns the user to the
                            // previous screen.
                            ToastUtils.showShort(activity,"提交成功");
                            activity.finish();
                        }
                    });
        }else {
            ToastUtils.showShort(activity,"请先上传所需证件");
        }

    }

    /**
     * 拨打电话
     * @param context  上下文
     * @param phoneNum 电话号码
     */
    public void callPhone(Context context,String phoneNum){
        // Just forwards to CommonUtils, passing the context and number unchanged.
        CommonUtils.callPhone(context,phoneNum);
    }
}
