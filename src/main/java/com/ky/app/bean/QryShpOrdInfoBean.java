/*
 * Details of one order together with its shop, address and coordinates, all as strings. dataList
 * carries further details as generic key and value string pairs rather than as named fields.
 */
package com.ky.app.bean;

import java.util.List;

public class QryShpOrdInfoBean {

    public String ordId;
    public String ordStatus;
    public String ordStatusName;
    public String ordTypeName;
    public String ordAmt;
    public String proNum;
    public String servName;
    public String servStartTime;
    public String verifyTime;
    public String servImg;
    public String shopId;
    public String shopName;
    public String shopAddress;
    public String lng;
    public String lat;
    public List<DataListBean> dataList;

    public static class DataListBean {

        public String key;
        public String value;
    }
}
