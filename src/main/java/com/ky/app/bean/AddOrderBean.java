package com.ky.app.bean;

/**
 * Response to placing an order. gotoType holds one of the values listed below.
 */
public class AddOrderBean {
    //生成订单成功ID
    public String ordId;

    //FREEZE 需要去冻结  PAY  WEBPAY  LOCAL
    public String gotoType;
    public String gotoUrl;
}
