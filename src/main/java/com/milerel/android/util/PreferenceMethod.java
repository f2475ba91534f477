/*
 * Reads and writes the app's saved flags and user data through PreferencesUtil, passing the
 * application instance as context on every call. Each getter and setter pair shares one key from
 * the constants below. Each getter supplies the default that applies before anything is saved. The
 * user bean is stored as Gson JSON, and the user id is handed out RSA-encrypted rather than as
 * stored.
 */
package com.milerel.android.util;

import android.text.TextUtils;

import com.milerel.android.model.UserBean;
import com.milerel.android.ui.MyApplication;
import com.google.gson.Gson;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.util.PreferencesUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PreferenceMethod {

    private static final String IS_SHOW_AGREEMENT = "is_show_agreement";
    private static final String IS_FIRST = "is_first";
    private static final String IS_LOGIN = "is_login";
    private static final String USER_ID = "user_id";
    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";
    private static final String USER_BEAN = "user_bean";
    private static final String IMEI = "imei";
    private static final String VERSION_NAME = "version_name";
    private static final String ZNMSG = "is_msg";

    //协议弹框
    public static boolean isShowAgreement(){
        return PreferencesUtil.getBoolean(MyApplication.getInstance(), IS_SHOW_AGREEMENT,false);
    }
    public static void setShowAgreement(boolean show){
        PreferencesUtil.putBoolean(MyApplication.getInstance(), IS_SHOW_AGREEMENT, show);
    }

    //是否首次登录
    public static boolean isFirst(){
        // Defaults to true, so the app counts as first use until setNotFirst is called. Nothing
        // here sets the flag back to true.
        return PreferencesUtil.getBoolean(MyApplication.getInstance(), IS_FIRST,true);
    }
    public static void setNotFirst(){
        PreferencesUtil.putBoolean(MyApplication.getInstance(), IS_FIRST, false);
    }

    //是否是登录状态
    public static boolean isLogin(){
        return PreferencesUtil.getBoolean(MyApplication.getInstance(), IS_LOGIN,false);
    }
    public static void setLogin(boolean isLogin){
        PreferencesUtil.putBoolean(MyApplication.getInstance(), IS_LOGIN, isLogin);
    }

    //更新用户名
    public static void setUserName(String username){
        PreferencesUtil.putString(MyApplication.getInstance(), USERNAME, username);
    }
    //获取用户名
    public static String getUsername(){
        return PreferencesUtil.getString(MyApplication.getInstance(), USERNAME,"");
    }
    //更新密码
    public static void setPassword(String pass){
        PreferencesUtil.putString(MyApplication.getInstance(), PASSWORD, pass);
    }
    //获取密码
    public static String getPassword(){
        return PreferencesUtil.getString(MyApplication.getInstance(), PASSWORD,"");
    }

    //更新用戶ID
    public static void setUserId(String userID){
        // Null and empty ids are both stored as an empty string, so getUserId treats them alike.
        if (!TextUtils.isEmpty(userID)){
            PreferencesUtil.putString(MyApplication.getInstance(), USER_ID, userID);
        }else {
            PreferencesUtil.putString(MyApplication.getInstance(), USER_ID, "");
        }

    }

    //获取用户ID
    public static String getUserId(){
        String userId = PreferencesUtil.getString(MyApplication.getInstance(), USER_ID,"");
        OkLogger.d("Preference:"+userId);
        if (TextUtils.isEmpty(userId)){
            return "";
        }else {
            // Returns the id encrypted by RsaUtil and Base64-encoded, not the stored text. PKCS#1
            // padding is random, so two calls give different strings for the same id. If
            // encryption throws, the plain id comes back instead.
            String encoded = RsaUtil.encryptByPublicKey(userId);
            return encoded;
        }
    }

    public static String getEncodeUserId(){
        String userId = getUserId();
        try {
            // Percent-encodes the encrypted id as UTF-8. URLEncoder writes a space as + and a
            // literal + as %2B, so the replace only turns spaces into %20. The Base64 + characters
            // stay %2B, and line breaks become %0A.
            String encode = URLEncoder.encode(new String(userId.getBytes(), "UTF-8"), "UTF-8").replaceAll("\\+", "%20");
            return encode;
        } catch (UnsupportedEncodingException e) {
        }
        // Reached only if UTF-8 is reported unsupported, in which case the unencoded id is
        // returned.
        return userId;

    }

    //保存用戶信息
    public static void setUser(UserBean userBean){
        Gson gson = new Gson();
        String json = gson.toJson(userBean);
        PreferencesUtil.putString(MyApplication.getInstance(), USER_BEAN, json);
    }

    //获取用户信息
    public static UserBean getUser(){
        String userStr = PreferencesUtil.getString(MyApplication.getInstance(), USER_BEAN,"");
        // Returns null when no user was ever saved. Otherwise every call parses a new object from
        // the stored JSON, so changes to it are not saved until setUser is called.
        if (TextUtils.isEmpty(userStr)){
            return null;
        }else {
            Gson gson = new Gson();
            UserBean userBean = gson.fromJson(userStr, UserBean.class);
            return  userBean;
        }
    }


    public static void saveVersionName(String ver){
        PreferencesUtil.putString(MyApplication.getInstance(), VERSION_NAME, ver);
    }

    public static String getVersionName(){
        return PreferencesUtil.getString(MyApplication.getInstance(), VERSION_NAME,"");
    }

    public static void saveIMEI(String imei){
        PreferencesUtil.putString(MyApplication.getInstance(), IMEI, imei);
    }

    public static String getIMEI(){
        return PreferencesUtil.getString(MyApplication.getInstance(), IMEI,"");
    }
}
