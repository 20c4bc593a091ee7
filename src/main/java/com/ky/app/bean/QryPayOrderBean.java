/*
 * An order to pay, with its amount and effective time as strings, and the pay channels it may use.
 */
package com.ky.app.bean;

import java.util.List;

public class QryPayOrderBean {

    public String ordId;
    public String payAmt;
    public String payEffTime;
    public List<PayChannelListBean> payChannelList;

    public static class PayChannelListBean {

        public String payChlName;
        public String payChlId;
        public String imgUrl;
    }
}
