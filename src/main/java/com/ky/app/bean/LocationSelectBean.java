/*
 * Holds a location id and name that can travel through Java serialization or through an Android
 * Parcel. writeToParcel writes the two strings in order, and both the Parcel constructor and
 * readFromParcel read them back in that same order. All three therefore have to change together.
 */
package com.ky.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LocationSelectBean implements Serializable, Parcelable {

    public String locationId;
    public String locationName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locationId);
        dest.writeString(this.locationName);
    }

    public void readFromParcel(Parcel source) {
        this.locationId = source.readString();
        this.locationName = source.readString();
    }

    public LocationSelectBean() {
    }

    protected LocationSelectBean(Parcel in) {
        this.locationId = in.readString();
        this.locationName = in.readString();
    }

    /**
     * Android looks this static field up by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<LocationSelectBean> CREATOR = new Parcelable.Creator<LocationSelectBean>() {
        @Override
        public LocationSelectBean createFromParcel(Parcel source) {
            return new LocationSelectBean(source);
        }

        @Override
        public LocationSelectBean[] newArray(int size) {
            return new LocationSelectBean[size];
        }
    };
}
