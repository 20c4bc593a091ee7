package com.ky.app.bean;

/**
 * Shop profile with the location split into province, city and area. Every field is a string,
 * unlike the number fields in UpdPwdBean.
 */
public class QryShpInfoBean {

    public String shopId;
    public String shopName;
    public String shopLogo;
    public String servTypeName;
    public String shopAddress;
    public String shopTime;
    public String shopStar;
    public String lat;
    public String lng;
    public String province;
    public String city;
    public String area;
    public String shopPhone;
    public String shopServUserId;
    public String shopServUserToken;
}
