/*
 * Part of the plain stand-in for the Baidu location SDK (com.baidu.location), a positioning device
 * that is not rebuilt here: one fix, taken from DeviceLocation. The province, city, district and
 * address are filled only when the client's option asked for the address.
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final double mLatitude;
    private final double mLongitude;
    private final float mRadius;
    private final String mProvince;
    private final String mCity;
    private final String mDistrict;
    private final Address mAddress;

    BDLocation(boolean withAddress) {
        mLatitude = DeviceLocation.latitude();
        mLongitude = DeviceLocation.longitude();
        mRadius = DeviceLocation.accuracy();
        mProvince = withAddress ? DeviceLocation.province() : null;
        mCity = withAddress ? DeviceLocation.city() : null;
        mDistrict = withAddress ? DeviceLocation.district() : null;
        mAddress = withAddress
                ? new Address(DeviceLocation.adcode(), DeviceLocation.address(), DeviceLocation.street())
                : null;
    }

    /** This device's fix is always a satellite one. */
    public int getLocType() {
        return TypeGpsLocation;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return mRadius;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public Address getAddress() {
        return mAddress;
    }
}
