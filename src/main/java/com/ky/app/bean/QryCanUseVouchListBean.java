/*
 * Holds a list of vouchers, each with id, description, end time, name, price and type fields, and
 * makes both the list and each voucher Parcelable. The outer bean writes the list with writeList,
 * which stores each voucher through the voucher's own writeToParcel. It reads the list back with
 * readList, using the voucher class loader to find the voucher CREATOR. Both levels keep the same
 * rule: every reader must consume fields in the order the writer produced them.
 */
package com.ky.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QryCanUseVouchListBean implements Parcelable {
    public List<VouchListBean> vouchList;

    public static class VouchListBean implements Parcelable {
        public String userVouchId;
        public String vouchDesc;
        public String effEndTime;
        public String vouchName;
        public String vouchPrice;
        public String vouchType;
        public String vouchTypeName;
        public String vouchUseType;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes eight strings in a fixed order, and readFromParcel and the Parcel constructor
            // read them in this same order. A field added here but not there shifts every later
            // value into the wrong field.
            dest.writeString(this.userVouchId);
            dest.writeString(this.vouchDesc);
            dest.writeString(this.effEndTime);
            dest.writeString(this.vouchName);
            dest.writeString(this.vouchPrice);
            dest.writeString(this.vouchType);
            dest.writeString(this.vouchTypeName);
            dest.writeString(this.vouchUseType);
        }

        public void readFromParcel(Parcel source) {
            this.userVouchId = source.readString();
            this.vouchDesc = source.readString();
            this.effEndTime = source.readString();
            this.vouchName = source.readString();
            this.vouchPrice = source.readString();
            this.vouchType = source.readString();
            this.vouchTypeName = source.readString();
            this.vouchUseType = source.readString();
        }

        public VouchListBean() {
        }

        protected VouchListBean(Parcel in) {
            this.userVouchId = in.readString();
            this.vouchDesc = in.readString();
            this.effEndTime = in.readString();
            this.vouchName = in.readString();
            this.vouchPrice = in.readString();
            this.vouchType = in.readString();
            this.vouchTypeName = in.readString();
            this.vouchUseType = in.readString();
        }

        public static final Parcelable.Creator<VouchListBean> CREATOR = new Parcelable.Creator<VouchListBean>() {
            @Override
            public VouchListBean createFromParcel(Parcel source) {
                return new VouchListBean(source);
            }

            @Override
            public VouchListBean[] newArray(int size) {
                return new VouchListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 length marker rather than failing.
        dest.writeList(this.vouchList);
    }

    public void readFromParcel(Parcel source) {
        // Starts from a fresh empty list so entries from an earlier value are not kept. readList
        // appends into it, and a list written as null comes back empty rather than null.
        this.vouchList = new ArrayList<VouchListBean>();
        source.readList(this.vouchList, VouchListBean.class.getClassLoader());
    }

    public QryCanUseVouchListBean() {
    }

    protected QryCanUseVouchListBean(Parcel in) {
        // Same steps as readFromParcel; the voucher class loader lets readList locate the voucher
        // type by name while unparcelling.
        this.vouchList = new ArrayList<VouchListBean>();
        in.readList(this.vouchList, VouchListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<QryCanUseVouchListBean> CREATOR = new Parcelable.Creator<QryCanUseVouchListBean>() {
        @Override
        public QryCanUseVouchListBean createFromParcel(Parcel source) {
            return new QryCanUseVouchListBean(source);
        }

        @Override
        public QryCanUseVouchListBean[] newArray(int size) {
            return new QryCanUseVouchListBean[size];
        }
    };
}
