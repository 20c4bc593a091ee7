package com.ky.app.bean;

/**
 * shopId, shopTel, shopStar, lat, lng and the region fields are int. Gson therefore rejects a
 * fractional value or one outside the int range.
 */
public class UpdPwdBean {

    public int shopId;
    public String shopName;
    public String shopLogo;
    public String servTypeName;
    public int shopTel;
    public String shopAddress;
    public String shopImg;
    public String shopTime;
    public int shopStar;
    public int lat;
    public int lng;
    public int province;
    public int city;
    public int area;
}
