/*
 * Keeps session and cached user data in SharedPreferences through SPUtils, and every SPUtils call
 * here uses the application context. Token, first-open flag and city are stored as plain values,
 * while the user, address, H5 URL map and jump table are stored as JSON through GsonUtils and
 * parsed back on each read. isLogin combines two of them: the user read from "key_user" must be
 * non-null and the token must be non-empty.
 */
package com.teldarix.fctravel.utils;

import android.content.Context;
import android.text.TextUtils;

import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.model.User;

import java.util.Map;

/**
 * 用户信息管理类
 */
public class FcUserManager<T> {
    /**
     * Created on first use with double-checked locking; volatile makes the built instance visible
     * to other threads. Only logout needs the instance, since the other members are static.
     */
    private static volatile FcUserManager mInstance;
    public static final String TAG = "FcUserManager";

    protected FcUserManager(){

    }
    public static FcUserManager getInstance(){
        if (mInstance == null){
            synchronized (FcUserManager.class){
                if (mInstance == null){
                    mInstance = new FcUserManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 设置token
     * @param str
     */
    public static void setToken(String str){
        SPUtils.put(MyApplication.getAppContext(), "key_token",str);
    }

    /**
     * 得到token，从SharedPreferences中取出token
     * @return
     */
    public static String getToken(){
        return  (String) SPUtils.get(MyApplication.getAppContext(), "key_token", "");
    }

    /**
     * 是否首次打开
     */
    public static boolean isFirstOpen(){
        return (boolean) SPUtils.get(MyApplication.getAppContext(),"key_is_first_open",true);
    }
    public static void setFirstOpen(boolean isFirstOpen){
        SPUtils.put(MyApplication.getAppContext(),"key_is_first_open",isFirstOpen);
    }


    /**
     * 判断是否登陆
     */

    public static boolean isLogin(){
        User user = getUserInfo();
        boolean isLogin;
        // getToken is static, so calling it through getInstance() only makes sure the singleton
        // exists.
        if(user != null && !TextUtils.isEmpty(getInstance().getToken())){
            isLogin = true;
        }else {
            isLogin = false;
        }

        return isLogin;
    }

    /**
     * 得到用户信息，然后先从SharedPreferences中取出该信息，再解析
     * @return
     */
    public static User getUserInfo(){
        String str = (String) SPUtils.get(MyApplication.getAppContext(),"key_user","");
        return GsonUtils.fromJson(str,User.class);
    }

    /**
     *登出，将用户清空
     */
    public void logout(){
        // Clears the session by storing an empty string under "key_user"; the token is not
        // touched.
        setUserInfo(null);
    }

    /**
     * 设置个人信息之前，先转成Json
     * @param user
     */
    public static void setUserInfo(User user){
        if (user != null){
            String str = GsonUtils.toJson(user);
            SPUtils.put(MyApplication.getAppContext(),"key_user",str);
        }else {
            SPUtils.put(MyApplication.getAppContext(),"key_user","");
        }

    }

    /**
     * 设置个人信息
     * @param user
     */
    public static void setUserInfoCommit(User user){
        // Same as setUserInfo except that it writes through SPUtils.putForCommit instead of put.
        if (user != null){
            String str = GsonUtils.toJson(user);
            SPUtils.putForCommit(MyApplication.getAppContext(),"key_user",str);
        }else {
            SPUtils.putForCommit(MyApplication.getAppContext(),"key_user","");
        }

    }

    /**
     * 设置地址
     * @param address
     */
    public static void setAddress(Map address){
        // Stores the map as JSON through putForCommit; a null map stores an empty string instead.
        if (address != null){
            String str = GsonUtils.toJson(address);
            SPUtils.putForCommit(MyApplication.getAppContext(),"key_address",str);
        }else {
            SPUtils.putForCommit(MyApplication.getAppContext(),"key_address","");
        }

    }

    public static User getAddress(){
        String str = (String) SPUtils.get(MyApplication.getAppContext(),"key_address","");
        return GsonUtils.fromJson(str,User.class);
    }

    /**
     * 设置h5 url
     * @param htmlUrl
     */
    public static void setHtmlUrl(Map htmlUrl){
        if (htmlUrl != null){
            String str = GsonUtils.toJson(htmlUrl);
            SPUtils.put(MyApplication.getAppContext(),"html_url",str);
        }else {
            SPUtils.put(MyApplication.getAppContext(),"html_url","");
        }

    }

    public static void setJump(Context context){
        GsonUtils gs = new GsonUtils();

        // Reads jump.json with the given context through GsonUtils.getJson and stores the text
        // unparsed; getJump parses it into a Map on each read.
        String str = gs.getJson(context,"jump.json");

        SPUtils.put(MyApplication.getAppContext(),"jump_type",str);
    }
    public static Map getJump(Context context){
        // Uses toString rather than a cast, so a non-String value under this key does not throw
        // here.
        String str = SPUtils.get(MyApplication.getAppContext(),"jump_type","").toString();

        return GsonUtils.fromJson(str,Map.class);
    }

    public static Map getHtmlUrl(){
        String str = (String) SPUtils.get(MyApplication.getAppContext(),"html_url","");
        return GsonUtils.fromJson(str,Map.class);
    }




    //设置地址定位信息
    public static void setCity(String city){
        SPUtils.put(MyApplication.getAppContext(),"city",city);
    }
    public static String getCity(){
        return  (String) SPUtils.get(MyApplication.getAppContext(), "city", "");
    }
}
