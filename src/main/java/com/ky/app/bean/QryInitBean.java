/*
 * Holds company address and phone, several strings such as ryAk, localKeyUrl and sm3Key, a string
 * list startImgList, and three user fields, and makes them Parcelable. writeToParcel fixes the
 * order of thirteen entries, and readFromParcel and the Parcel constructor read the same sequence.
 * These three methods have to stay in step, because a mismatch shifts later values into the wrong
 * fields.
 */
package com.ky.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QryInitBean implements Parcelable {

    public String companyAddress;
    public String companyTel;

    public String ryAk;
    public String ryServerUserId;
    public String ryServerUserToken;
    public String localKeyUrl;
    public String localKeyVer;
    public String sm3Key;
    public String sm4Key;
    public List<String> startImgList;
    public String serUserId;
    public String nickname;
    public String couSerUserId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sets the parcel order: companyAddress, companyTel, ryAk, ryServerUserId,
        // ryServerUserToken, localKeyUrl, localKeyVer, sm3Key, sm4Key, startImgList,
        // serUserId, nickname, couSerUserId.
        dest.writeString(this.companyAddress);
        dest.writeString(this.companyTel);
        dest.writeString(this.ryAk);
        dest.writeString(this.ryServerUserId);
        dest.writeString(this.ryServerUserToken);
        dest.writeString(this.localKeyUrl);
        dest.writeString(this.localKeyVer);
        dest.writeString(this.sm3Key);
        dest.writeString(this.sm4Key);
        // The list is written as a length followed by each string, and a null list is marked by a
        // -1 length.
        dest.writeStringList(this.startImgList);
        dest.writeString(this.serUserId);
        dest.writeString(this.nickname);
        dest.writeString(this.couSerUserId);
    }

    /**
     * Overwrites every field of an existing instance in place. The CREATOR does not call it; it
     * uses the constructor below instead.
     */
    public void readFromParcel(Parcel source) {
        this.companyAddress = source.readString();
        this.companyTel = source.readString();
        this.ryAk = source.readString();
        this.ryServerUserId = source.readString();
        this.ryServerUserToken = source.readString();
        this.localKeyUrl = source.readString();
        this.localKeyVer = source.readString();
        this.sm3Key = source.readString();
        this.sm4Key = source.readString();
        // createStringArrayList builds a new list and returns null when the list was written as
        // null, so the null state survives the round trip.
        this.startImgList = source.createStringArrayList();
        this.serUserId = source.readString();
        this.nickname = source.readString();
        this.couSerUserId = source.readString();
    }

    public QryInitBean() {
    }

    protected QryInitBean(Parcel in) {
        this.companyAddress = in.readString();
        this.companyTel = in.readString();
        this.ryAk = in.readString();
        this.ryServerUserId = in.readString();
        this.ryServerUserToken = in.readString();
        this.localKeyUrl = in.readString();
        this.localKeyVer = in.readString();
        this.sm3Key = in.readString();
        this.sm4Key = in.readString();
        this.startImgList = in.createStringArrayList();
        this.serUserId = in.readString();
        this.nickname = in.readString();
        this.couSerUserId = in.readString();
    }

    /**
     * Android finds this field by name when rebuilding the bean from a parcel.
     */
    public static final Parcelable.Creator<QryInitBean> CREATOR = new Parcelable.Creator<QryInitBean>() {
        @Override
        public QryInitBean createFromParcel(Parcel source) {
            return new QryInitBean(source);
        }

        @Override
        public QryInitBean[] newArray(int size) {
            return new QryInitBean[size];
        }
    };
}
