package com.ky.app.bean;

/**
 * shopId and the region fields are int, so Gson rejects a fractional value or one outside the
 * int range there. shopTel is text; shopStar, lat and lng may be fractional.
 */
public class UpdPwdBean {

    public int shopId;
    public String shopName;
    public String shopLogo;
    public String servTypeName;
    public String shopTel;
    public String shopAddress;
    public String shopImg;
    public String shopTime;
    public double shopStar;
    public double lat;
    public double lng;
    public int province;
    public int city;
    public int area;
}
