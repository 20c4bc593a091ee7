/*
 * Describes one shop with its vouchers nested inside it, and implements Parcelable so that an
 * instance can travel through an Android Parcel. writeToParcel writes the fields in one fixed
 * order. The Parcel constructor, reached through CREATOR, and readFromParcel both read them back
 * in that same order. VouchListBean repeats this pattern and goes into the shop's parcel as a
 * typed list. Any field that is added or moved must change at the same position in all three
 * places, or every later value is read into the wrong field.
 */
package com.ky.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QryShopInfoBean implements Parcelable {

    public String isCollect;
    public String lat;
    public String lng;
    public String servTypeId;
    public String servTypeName;
    public String shopAddress;
    public String shopDistance;
    public String shopId;
    public String shopName;
    public String shopPhone;
    public String shopScore;
    public String shopTime;
    public String shopServUserId;
    public String shopServUserToken;
    public String reviewTotal;
    /**
     * These two lists are declared near the end but written in the middle of the parcel, so
     * declaration order has no bearing on parcel order.
     */
    public List<String> shopPicList;
    public List<VouchListBean> vouchList;

    /**
     * flags is never consulted. The write order is the ten strings from isCollect through
     * shopPhone, then the picture list, then four strings from shopScore through
     * shopServUserToken, then the voucher list, and finally reviewTotal.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isCollect);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.servTypeId);
        dest.writeString(this.servTypeName);
        dest.writeString(this.shopAddress);
        dest.writeString(this.shopDistance);
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopPhone);
        // writeStringList records a null list as null, and createStringArrayList on the reading
        // side then returns null. A missing list therefore comes back as null, not as an empty
        // list.
        dest.writeStringList(this.shopPicList);
        dest.writeString(this.shopScore);
        dest.writeString(this.shopTime);
        dest.writeString(this.shopServUserId);
        dest.writeString(this.shopServUserToken);
        // Each voucher is written by its own writeToParcel. The reading side must pass
        // VouchListBean.CREATOR to rebuild them.
        dest.writeTypedList(this.vouchList);
        // reviewTotal is declared earlier but goes last, and it must also be read last on both
        // reading paths.
        dest.writeString(this.reviewTotal);
    }

    /**
     * Refills an existing instance, reading in the same order as the Parcel constructor below. For
     * example, if shopScore were read before shopPicList, the list would be read from the slot
     * that holds the string, and every later field would shift.
     */
    public void readFromParcel(Parcel source) {
        this.isCollect = source.readString();
        this.lat = source.readString();
        this.lng = source.readString();
        this.servTypeId = source.readString();
        this.servTypeName = source.readString();
        this.shopAddress = source.readString();
        this.shopDistance = source.readString();
        this.shopId = source.readString();
        this.shopName = source.readString();
        this.shopPhone = source.readString();
        this.shopPicList = source.createStringArrayList();
        this.shopScore = source.readString();
        this.shopTime = source.readString();
        this.shopServUserId = source.readString();
        this.shopServUserToken = source.readString();
        this.vouchList = source.createTypedArrayList(VouchListBean.CREATOR);
        this.reviewTotal = source.readString();
    }

    public QryShopInfoBean() {
    }

    /**
     * Called by CREATOR below. Its sequence of reads must stay identical to both writeToParcel and
     * readFromParcel.
     */
    protected QryShopInfoBean(Parcel in) {
        this.isCollect = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.servTypeId = in.readString();
        this.servTypeName = in.readString();
        this.shopAddress = in.readString();
        this.shopDistance = in.readString();
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.shopPhone = in.readString();
        this.shopPicList = in.createStringArrayList();
        this.shopScore = in.readString();
        this.shopTime = in.readString();
        this.shopServUserId = in.readString();
        this.shopServUserToken = in.readString();
        this.vouchList = in.createTypedArrayList(VouchListBean.CREATOR);
        this.reviewTotal = in.readString();
    }

    /**
     * The Parcelable mechanism looks up a public static final field with this exact name to
     * rebuild instances and arrays.
     */
    public static final Parcelable.Creator<QryShopInfoBean> CREATOR = new Parcelable.Creator<QryShopInfoBean>() {
        @Override
        public QryShopInfoBean createFromParcel(Parcel source) {
            return new QryShopInfoBean(source);
        }

        @Override
        public QryShopInfoBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new QryShopInfoBean[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A voucher offered by the shop, with the same write and read contract as the outer class: ten
     * strings in declaration order, from effBeginTime to vouchUseType.
     */
    public static class VouchListBean implements Parcelable {

        public String effBeginTime;
        public String effEndTime;
        public String shopVoucId;
        public String voucId;
        public String vouchPrice;
        public String vouchDesc;
        public String vouchName;
        public String vouchNum;
        public String vouchType;
        public String vouchUseType;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.effBeginTime);
            dest.writeString(this.effEndTime);
            dest.writeString(this.shopVoucId);
            dest.writeString(this.voucId);
            dest.writeString(this.vouchPrice);
            dest.writeString(this.vouchDesc);
            dest.writeString(this.vouchName);
            dest.writeString(this.vouchNum);
            dest.writeString(this.vouchType);
            dest.writeString(this.vouchUseType);
        }

        /**
         * Must read in the same order as writeToParcel above and the Parcel constructor below.
         */
        public void readFromParcel(Parcel source) {
            this.effBeginTime = source.readString();
            this.effEndTime = source.readString();
            this.shopVoucId = source.readString();
            this.voucId = source.readString();
            this.vouchPrice = source.readString();
            this.vouchDesc = source.readString();
            this.vouchName = source.readString();
            this.vouchNum = source.readString();
            this.vouchType = source.readString();
            this.vouchUseType = source.readString();
        }

        public VouchListBean() {
        }

        /**
         * Called by this class's CREATOR, which the outer class passes to createTypedArrayList.
         */
        protected VouchListBean(Parcel in) {
            this.effBeginTime = in.readString();
            this.effEndTime = in.readString();
            this.shopVoucId = in.readString();
            this.voucId = in.readString();
            this.vouchPrice = in.readString();
            this.vouchDesc = in.readString();
            this.vouchName = in.readString();
            this.vouchNum = in.readString();
            this.vouchType = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
