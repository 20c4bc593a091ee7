/*
 * Describes a service to be booked: its id, names, image, three price strings, service time, and
 * lists of bookable days, tips and items. Only the nested day entry can be written to an Android
 * Parcel. The outer bean, the tips and the items do not implement Parcelable, so they cannot be
 * put into a parcel as they are. All prices are kept as strings, so any arithmetic on them needs
 * parsing first.
 */
package com.ky.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QryAddOrderBean {
    public String servId;
    public String servName;
    public String servTypeName;
    public String servImg;
    public String marketPrice;
    public String grpPrice;
    public String bookPrice;
    public String servTime;
    public List<BookDayListBean> bookDayList;
    public List<TipListBean> tipList;
    public List<ItemListBean> itemList;

    public static class BookDayListBean implements Parcelable {
        public String isToday;
        public String scheduleDate;
        public String showDate;
        public String showWeek;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the four strings in field order, and the Parcel constructor below reads them
            // back in exactly this order. Adding a field means changing both places, or every
            // later value lands in the wrong field.
            dest.writeString(this.isToday);
            dest.writeString(this.scheduleDate);
            dest.writeString(this.showDate);
            dest.writeString(this.showWeek);
        }

        public void readFromParcel(Parcel source) {
            this.isToday = source.readString();
            this.scheduleDate = source.readString();
            this.showDate = source.readString();
            this.showWeek = source.readString();
        }

        public BookDayListBean() {
        }

        protected BookDayListBean(Parcel in) {
            this.isToday = in.readString();
            this.scheduleDate = in.readString();
            this.showDate = in.readString();
            this.showWeek = in.readString();
        }

        public static final Parcelable.Creator<BookDayListBean> CREATOR = new Parcelable.Creator<BookDayListBean>() {
            @Override
            public BookDayListBean createFromParcel(Parcel source) {
                return new BookDayListBean(source);
            }

            @Override
            public BookDayListBean[] newArray(int size) {
                return new BookDayListBean[size];
            }
        };
    }


    public static class TipListBean {
        public String title;
        public List<String> msgList;
    }

    public static class ItemListBean {
        public String servItemId;
        public String itemName;
        public String itemDesc;
        //小时
        public String itemAmt;
        /**
         * Unlike the other item fields this is a primitive boolean, so it starts as false until
         * something sets it.
         */
        public boolean isSelected;
    }
}
