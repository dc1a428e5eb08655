/*
 * Sends the login screen's requests to the server. Each method puts its string arguments into a
 * map, turns the map into JSON with DataUtil and posts it to its own endpoint. Login and register
 * both pass the parsed LoginMode to the view's single login callback, so the view cannot tell
 * which request produced it. A failure in any of the three requests is shown as a short toast with
 * the error's message. mView and context come from the inherited base presenter.
 */
package com.teldarix.fctravel.moudle.main.login.mvp;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.base.BasePresenter;
import com.teldarix.fctravel.model.LoginMode;
import com.teldarix.fctravel.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void login(String registrationID, String mobile, String code, String passWord, String loginMode, IProgressDialog progressDialog) {
        // The keys are the field names the endpoint reads, so renaming a key changes the request
        // body. All five arguments are sent as given.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("reg_id", registrationID);
        map.put("password", passWord);
        map.put("login_mode", loginMode);
        FCHttp.post("index.php?r=v1_5/login/login")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<LoginMode>(progressDialog, true, true) {
                    @Override
                    public void onSuccess(LoginMode loginMode) {
                        mView.login(loginMode);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base handler runs before the toast, so ProgressDialogCallBack still
                        // handles the failure the way it normally does.
                        super.onError(e);
                        ToastUtils.showShort(context, e.getMessage());
                    }
                });
    }

    @Override
    public void register(String registrationID, String mobile, String code, String inviteCode, IProgressDialog progressDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("reg_id", registrationID);
        // Same request shape as login, except that invite_code replaces password and login_mode.
        map.put("invite_code", inviteCode);
        FCHttp.post("index.php?r=v1_5/login/register")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<LoginMode>(progressDialog, true, true) {
                    @Override
                    public void onSuccess(LoginMode loginMode) {
                        mView.login(loginMode);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.showShort(context, e.getMessage());
                    }
                });
    }

    @Override
    public void getCode(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        FCHttp.post("index.php?r=v1_5/login/sms-code")
                .upJson(DataUtil.getDataJson(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(context, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String body) {
                    }
                });
    }
}
