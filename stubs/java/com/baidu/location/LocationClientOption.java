/*
 * Part of the plain stand-in for the Baidu location SDK (com.baidu.location), a positioning device
 * that is not rebuilt here: what a LocationClient is asked for.
 */
package com.baidu.location;

public class LocationClientOption {
    private boolean mOpenGnss;
    private boolean mNeedLocationPoiList;
    private String mCoorType;
    private boolean mNeedAddress;
    private boolean mNeedLocationDescribe;
    private int mScanSpan;

    public void setOpenGnss(boolean open) {
        mOpenGnss = open;
    }

    public void setOpenGps(boolean open) {
        mOpenGnss = open;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        mNeedLocationPoiList = need;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public void setIsNeedAddress(boolean need) {
        mNeedAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        mNeedLocationDescribe = need;
    }

    /** Milliseconds between fixes; below 1000 the client reports once per start(). */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    boolean isNeedAddress() {
        return mNeedAddress;
    }

    int getScanSpan() {
        return mScanSpan;
    }
}
