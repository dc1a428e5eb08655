/*
 * Detects server replies that mean the login is no longer valid and reacts by opening the login
 * screen. isResponseExpired parses the body with Gson into ApiResult and answers true for codes
 * 1012, 1013, 1014 and 1018 from ComParamContact. responseExpired, given the same body, calls
 * LoginActivity.newInstance with the application context. It then sends the original request down
 * the chain again and returns that new response.
 */
package com.teldarix.fctravel.net;

import com.teldarix.fcnetwork.interceptor.BaseExpiredInterceptor;
import com.teldarix.fcnetwork.model.ApiResult;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.moudle.main.login.LoginActivity;
import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.Response;

public class TokenInterceptor extends BaseExpiredInterceptor {
    @Override
    public boolean isResponseExpired(Response response,String responseStr) {
        //第一次过滤,判断返回数据是否为json数据
        if (!(responseStr.contains("{") && responseStr.contains("}"))) {
            return false;
        }
        Gson gson = new Gson();
        ApiResult apiResult = gson.fromJson(responseStr, ApiResult.class);
        // Stays 0, the success code, when Gson yields null, so such a body counts as not expired.
        int code = 0;
        if (apiResult != null) {
            code = apiResult.getCode();
            // {"code":1012,"msg":"未登陆"}  token过期
            // {"code":1013,"msg":"未登陆"}  token未传
            // {"code":1014,"msg":"未登陆"}  其他手机登陆
            if (code == ComParamContact.ACCESS_TOKEN_EXPIRED || code == ComParamContact.OTHER_PHONE_LOGINED || code == ComParamContact.ACCESS_NO_TOKEN||code==ComParamContact.PHONE_NO_DISTINGUISH) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Response responseExpired(Interceptor.Chain chain,String responseStr) {
        try {
            int code = new Gson().fromJson(responseStr, ApiResult.class).getCode();
            switch (code) {
                case ComParamContact.ACCESS_TOKEN_EXPIRED:
                case ComParamContact.OTHER_PHONE_LOGINED:
            LoginActivity.newInstance(MyApplication.getAppContext());
                    // Re-sends the unchanged request, so the caller gets a second reply from the
                    // server instead of the expired one.
                    return chain.proceed(chain.request()); //重写之后进入下一步请求
                case ComParamContact.ACCESS_NO_TOKEN:

                    LoginActivity.newInstance(MyApplication.getAppContext());
                    return chain.proceed(chain.request());
                case ComParamContact.PHONE_NO_DISTINGUISH:/**手机无法识别*/
                    LoginActivity.newInstance(MyApplication.getAppContext());

                    return chain.proceed(chain.request());
                default:
                    break;
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        // Reached for any other code, or when parsing throws; the caller then receives null.
        return null;

    }

}
