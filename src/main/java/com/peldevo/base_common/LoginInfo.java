/*
 * Holds the session data kept after login. It is Parcelable so AppCacheManager can store it in
 * MMKV, and its tokens are read by EncryptTokenUtil and by the HTTP auth header setup.
 */
package com.peldevo.base_common;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginInfo implements Parcelable {

    //登录者用户id
    public String userId;
    //去哪个页面
    public String goPage;

    public String token;

    //用户的头像
    public String avater;
    //是否是分享地址打开的app
    public String isShare;

    /**
     * 用于请求鉴权的token
     */
    public String accessToken;
    /**
     * tokenKey and tokenValue feed EncryptTokenUtil; if either one is empty, no encrypted token is
     * produced.
     */
    public String tokenKey;
    public String tokenValue;


    /**
     * Copies only userId from the profile and returns this so the call can be chained.
     */
    public LoginInfo setUserInfo(UserInfo userInfo){
        this.userId = userInfo.userId;
        return  this;
    }



    /**
     * Fields are read in exactly the order writeToParcel writes them, with accessToken last.
     * Adding or moving a field means changing both methods, or stored entries will decode into the
     * wrong fields.
     */
    protected LoginInfo(Parcel in) {
        userId = in.readString();
        goPage = in.readString();
        token = in.readString();
        avater = in.readString();
        isShare = in.readString();
        tokenKey = in.readString();
        tokenValue = in.readString();
        accessToken = in.readString();
    }

    public static final Creator<LoginInfo> CREATOR = new Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel in) {
            return new LoginInfo(in);
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };

    public LoginInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(goPage);
        dest.writeString(token);
        dest.writeString(avater);
        dest.writeString(isShare);
        dest.writeString(tokenKey);
        dest.writeString(tokenValue);
        dest.writeString(accessToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
