/*
 * A user profile record that AppCacheManager stores under a per-user MMKV key; its userId is the
 * value LoginInfo.setUserInfo copies into the session.
 */
package com.peldevo.base_common;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {


    public UserInfo() {

    }

    /**
     * Reads the nine strings in the same order writeToParcel writes them. Any change to the field
     * list must be made in writeToParcel, in this constructor and in readFromParcel.
     */
    protected UserInfo(Parcel in) {
        avatar = in.readString();
        birthday = in.readString();
        mobMask = in.readString();
        mobile = in.readString();
        sexName = in.readString();
        nickName = in.readString();
        userId = in.readString();
        sex = in.readString();
        ryUserToken = in.readString();
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(birthday);
        dest.writeString(mobMask);
        dest.writeString(mobile);
        dest.writeString(sexName);
        dest.writeString(nickName);
        dest.writeString(userId);
        dest.writeString(sex);
        dest.writeString(ryUserToken);
    }

    /**
     * Fills an existing instance from a parcel in the same order the constructor uses, so it reads
     * correctly only while all three lists match.
     */
    public void readFromParcel(Parcel parcel) {
        this.avatar = parcel.readString();
        this.birthday = parcel.readString();
        this.mobMask = parcel.readString();
        this.mobile = parcel.readString();
        this.sexName = parcel.readString();
        this.nickName = parcel.readString();
        this.userId = parcel.readString();
        this.sex = parcel.readString();
        this.ryUserToken = parcel.readString();

    }


    /**
     * Every field is a nullable String. A profile that getUserInfo returns when nothing is stored
     * has all of them null.
     */
    public String avatar;
    public String birthday;
    public String mobMask;
    public String mobile;
    public String sexName;
    public String nickName;
    public String userId;
    public String sex;
    public String ryUserToken;
}
