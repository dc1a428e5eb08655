/*
 * Keeps a driver's document review data in LiveData, loaded from the server, and opens the upload
 * or authentication screen for a chosen document type. getDriverInfo posts the driver-info request
 * and publishes either the parsed bean to infoData or the failure to infoException. submitAllInfo
 * and reUploadInfo both read whatever infoData last held, so they only act after a fetch has
 * succeeded. submitAllInfo shows progress through whatever dialog was last set with
 * setmProgressDialog.
 */
package com.teldarix.fctravel.moudle.my.model;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fctravel.moudle.authentication.driving.activity.DrivingAuthActivity;
import com.teldarix.fctravel.moudle.authentication.travel.activity.TravelAuthActivity;
import com.teldarix.fctravel.moudle.car.model.DriverInfoBean;
import com.teldarix.fctravel.moudle.uploaddata.activity.AppointmentCardActivity;
import com.teldarix.fctravel.moudle.uploaddata.activity.DataFileUploadActivity;
import com.teldarix.fctravel.utils.ToastUtils;

public class TeldaRixArchivesViewModel extends AndroidViewModel{

    /**
     * Latest driver info from getDriverInfo; reUploadInfo edits it and republishes it.
     */
    public MutableLiveData<DriverInfoBean> infoData = new MutableLiveData<>();
    /**
     * Receives the error when the driver-info request fails, so observers can react separately
     * from the data stream.
     */
    public MutableLiveData<ApiException> infoException = new MutableLiveData<>();

    /**
     * Passed to the submit request's progress callback at the moment submitAllInfo runs, so it
     * must be set before that call.
     */
    public IProgressDialog mProgressDialog;

    public IProgressDialog getmProgressDialog() {
        return mProgressDialog;
    }

    public void setmProgressDialog(IProgressDialog mProgressDialog) {
        this.mProgressDialog = mProgressDialog;
    }

    public TeldaRixArchivesViewModel(@NonNull Application application) {
        super(application);
    }

    //根据不同资料跳转页面
    public void JumpAuthentication(int status,int type,Activity activity){
        // Only status 0 or 3 opens a screen; any other status, or a type outside 0 to 4, does
        // nothing. Types 0 and 4 open the same upload screen and differ only in the number passed,
        // so type 4 with status 3 calls DataFileUploadActivity.newInstance(activity, 4).
        switch (type){
            case 0:
                if(status==0||status==3){
                    DataFileUploadActivity.newInstance(activity,5);
                }
                break;
            case 1:
                if(status==0||status==3){
                    TravelAuthActivity.newInstance(activity);
                }
                break;
            case 2://驾驶证
                if(status==0||status==3) {
                    DrivingAuthActivity.newInstance(activity);
                }
                break;
            case 3:
                if(status==0||status==3) {
                    AppointmentCardActivity.newInstance(activity);
                }
                break;
            case 4:
                if(status==0||status==3) {
                    DataFileUploadActivity.newInstance(activity,4);
                }
                break;
        }
    }

    //批量提交资料
    public void submitAllInfo(Activity activity) {
        // Reads the cached bean; if no fetch has succeeded yet it is null and the user only gets
        // the upload prompt.
        DriverInfoBean getData = infoData.getValue();
        // Every one of the five statuses must be 1 or 2 before anything is sent; for example a
        // licence status of 0 or 3 blocks the request and shows the prompt instead.
        if (getData != null &&
                (getData.getId_card_status() == 1||getData.getId_card_status() == 2) &&
                        (getData.getLicense_status() == 1||getData.getLicense_status() == 2) &&
                        (getData.getVehicle_status() == 1||getData.getVehicle_status() == 2) &&
                        (getData.getDriver_certificate_status() == 1||getData.getDriver_certificate_status() ==2)
                        &&(getData.getMancar_photo_status()==1||getData.getMancar_photo_status()==2)) {
            FCHttp.post("index.php?r=v1_5/driver/save-all")
                    .execute(new ProgressDialogCallBack<String>(mProgressDialog,true,true) {
                        @Override
                        public void onSuccess(String s) {
                            ToastUtils.showShort(activity, "提交成功");
                            // Closing the activity ends the submission flow once the server
                            // accepts it.
                            activity.finish();
                        }

                        @Override
                        public void onError(ApiException e) {
                            // The base callback's own error handling runs before the message toast
                            // is shown.
                            super.onError(e);
                            ToastUtils.showShort(activity, e.getMessage());
                        }
                    });
        } else {
            ToastUtils.showShort(activity, "请先上传所需证件");
        }
    }


    //查询最新信息
    public void getDriverInfo() {
        // Results are not returned; they arrive through infoData or infoException.
        FCHttp.post("index.php?r=v1_5/driver/driver-info")
                .execute(new SimpleCallBack<DriverInfoBean>() {

                    @Override
                    public void onSuccess(DriverInfoBean data) {
                        // Publishing the bean notifies every observer of infoData.
                        infoData.setValue(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        infoException.setValue(e);
                    }


                });
    }

    //审核未通过：回到填写资料，重新上传被驳回的证件
    public void reUploadInfo() {
        // If nothing has been loaded yet, the method does nothing.
        DriverInfoBean data = infoData.getValue();
        if (data != null) {
            // Status is changed on the cached object itself, then set again, because changing the
            // field alone does not notify observers of infoData.
            data.setStatus(0);
            infoData.setValue(data);
        }
    }
}
