/*
 * Keeps the signed-in session and the user profile both in memory and in MMKV, behind one lazily
 * created instance. Reads use the in-memory field first and fall back to MMKV. When nothing can be
 * decoded they create an empty object, so getLoginInfo and getUserInfo never return null. The
 * keyed set and get helpers append the current login's userId to every key, which keeps per-user
 * values apart.
 */
package com.peldevo.base_common;

import android.os.Parcelable;
import android.text.TextUtils;

import com.peldevo.base_common.base.BaseUtil;
import com.peldevo.base_common.myinterface.NetModuleManager;
import com.peldevo.base_common.net.HttpClientManager;
import com.peldevo.base_common.utils.MMKVUtils;
import com.google.gson.Gson;

/**
 *缓存到手机本地的信息管理
 */
public class AppCacheManager {
    private static final Gson mJson = new Gson();

    private AppCacheManager() {
    }

    public static AppCacheManager getInstance() {
        return AppCacheManagerHolder.instance;
    }


    private LoginInfo mLoginInfo;

    /**
     * Decode failures are only printed. A missing or unreadable entry leaves an empty LoginInfo
     * cached, and that object is reused until setLoginInfo or appLogout replaces it.
     */
    public LoginInfo getLoginInfo() {

        if (mLoginInfo != null) {
            return mLoginInfo;
        }
        try {
            mLoginInfo = MMKVUtils.decodeParcelable("loginInfo", LoginInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mLoginInfo == null) {
            mLoginInfo = new LoginInfo();
        }
        return mLoginInfo;
    }

  public boolean  isUserApp(){
        //字符串是本地的缓存key值            后面的内容是默认值
      //如果能缓存获取缓存的值   如果没得到的话   就返回默认值
     return MMKVUtils.decodeBool("appCurrVersion", true);
  }



    /**
     * Logged in means the cached or stored LoginInfo has a non-empty accessToken; tokenKey and
     * tokenValue are not checked.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getLoginInfo().accessToken);
    }

    /**
     * The argument must be non-null because its accessToken is read; the in-memory copy, the
     * synchronous MMKV write and the HTTP auth header are updated together.
     */
    public void setLoginInfo(LoginInfo mLoginInfo) {
        this.mLoginInfo = mLoginInfo;
        //覆盖式MMKv
        MMKVUtils.encodeSync("loginInfo", mLoginInfo);
        HttpClientManager.getInstance(BaseUtil.getAppContext()).setAuthHeader(mLoginInfo.accessToken);
    }

    /**
     * Nulling both fields makes the next getLoginInfo or getUserInfo reread storage; values saved
     * through set or setSync under the old userId are left in place.
     */
    public void appLogout() {
        mLoginInfo = null;
        mUserInfo = null;
        NetModuleManager.getAnInterface().logout2RongyuIm();
        HttpClientManager.getInstance(BaseUtil.getAppContext()).clearRequestCache();
        MMKVUtils.remove("loginInfo");
        MMKVUtils.remove("ryToken");
    }


    private UserInfo mUserInfo;

    public UserInfo getUserInfo() {
        if (mUserInfo != null) {
            return mUserInfo;
        }
        try {
            mUserInfo = get("userInfo", UserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo;
    }

    public void setUserInfo(UserInfo mUserInfo) {
        this.mUserInfo = mUserInfo;
        setSync("userInfo", mUserInfo);
    }

    /*****************************************多用户的时候分被管理的方法*****************************************************/
    public void set(String spKey, Parcelable object) {
        // getLoginInfo makes sure mLoginInfo is non-null. With userId "42" the key "avatar"
        // becomes "avatar42", and a null userId gives "avatarnull".
        getLoginInfo();
        MMKVUtils.encode(spKey + mLoginInfo.userId, object);
    }

    public void setSync(String spKey, Parcelable object) {
        getLoginInfo();
        MMKVUtils.encodeSync(spKey + mLoginInfo.userId, object);
    }

    public <T extends Parcelable> T get(String spKey, Class<T> cls) {
        getLoginInfo();
        try {

            return MMKVUtils.decodeParcelable(spKey + mLoginInfo.userId, cls);
        } catch (Exception e) {
            return null;
        }
    }


    /*****************************************多用户的时候分被管理的方法*****************************************************/
    public void set(String spKey, String object) {
        getLoginInfo();
        MMKVUtils.encode(spKey + mLoginInfo.userId, object);
    }


    public void setSync(String spKey, String object) {
        getLoginInfo();
        MMKVUtils.encodeSync(spKey + mLoginInfo.userId, object);
    }

    public String get(String spKey) {
        getLoginInfo();
        return MMKVUtils.decodeString(spKey + mLoginInfo.userId);
    }

    //建立一个静态内部类
    private static class AppCacheManagerHolder {
        public static AppCacheManager instance = new AppCacheManager();
    }

}
