/*
 * Carries a single content string and implements Parcelable, so it can be placed in Android
 * intents or bundles. The write method, readFromParcel and the Parcel constructor each handle just
 * that one string.
 */
package com.ky.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QryAgreeBean implements Parcelable {
    public String content;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
    }

    public void readFromParcel(Parcel source) {
        this.content = source.readString();
    }

    public QryAgreeBean() {
    }

    protected QryAgreeBean(Parcel in) {
        this.content = in.readString();
    }

    /**
     * Required static creator that rebuilds the bean through the Parcel constructor.
     */
    public static final Creator<QryAgreeBean> CREATOR = new Creator<QryAgreeBean>() {
        @Override
        public QryAgreeBean createFromParcel(Parcel source) {
            return new QryAgreeBean(source);
        }

        @Override
        public QryAgreeBean[] newArray(int size) {
            return new QryAgreeBean[size];
        }
    };
}
