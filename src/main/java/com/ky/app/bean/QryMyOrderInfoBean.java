/*
 * Holds one order's detail: service, shop, time, amounts, status code and name, verification and
 * payment strings, shop location, and a key and value list. Actions come as pairs of a value
 * string and a name string for celBtn, payBtn, delBtn, comBtn, useBtn and servBtn.
 */
package com.ky.app.bean;

import java.util.List;

public class QryMyOrderInfoBean {

    public String servImg;
    public String shopName;
    public String servName;
    public String servStartTime;
    public String ordTypeName;
    public String ordAmt;
    public String proNum;
    public String ordStatusName;

    public String shopServUserId;
    public String ordStatus;
    public String qrCodeStr;
    public String verifyCode;
    public String payUrl;
    public String payEffTime;
    public String verifyTime;
	public String shopId;

    //按钮
    public String celBtn;
    public String celBtnName;
    public String payBtn;
    public String payBtnName;
    public String delBtn;
    public String delBtnName;
    public String comBtn;
    public String comBtnName;
    public String useBtn;
    public String useBtnName;
    public String servBtn;
    public String servBtnName;

    public List<DataListBean> dataList;
    public String ordId;
    public String shopAddress;
    public String lng;
    public String lat;

    /**
     * Each entry is a free key and value pair, so extra order lines need no new fields in this
     * class.
     */
    public static class DataListBean {
        public String key;
        public String value;
    }
}
