/*
 * One page of orders. Each order carries its status code and name, the customer's nickname and
 * avatar, the pay amount, its times and its service data, all as strings.
 */
package com.ky.app.bean;

import java.util.List;

public class QryShpOrdListBean {

    public String totalRow;
    public String totalPage;
    public List<DatalistBean> datalist;

    public static class DatalistBean {

        public String ordId;
        public String ordStatus;
        public String ordStatusName;
        public String ordTypeName;
        public String nickName;
        public String payAmt;
        public String createTime;
        public String verifyTime;
        public String servNum;
        public String servName;
        public String servStartTime;
        public String servImg;
        public String avatar;
    }
}
