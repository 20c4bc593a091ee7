/*
 * Holds one page of order summaries with string page and row totals. Each summary carries ids,
 * shop and service names, times, amount, status code and name, and a payment URL.
 */
package com.ky.app.bean;

import java.util.List;

public class QryMyOrderListBean {
    public String totalPage;
    public String totalRow;
    public List<DatalistBean> datalist;

    public static class DatalistBean {
        public String ordId;
        public String servNum;
        public String shopId;
        public String shopName;
        public String servName;
        public String servStartTime;
        public String servImg;
        public String ordTypeName;
        public String payAmt;
        public String ordStatus;
        public String ordStatusName;
        public String payUrl;
        public String createTime;
        public String verifyTime;
        /**
         * Six actions, each a value string paired with a name string, matching the pairs in the
         * order detail bean.
         */
        public String celBtn;
        public String celBtnName;
        public String payBtn;
        public String payBtnName;
        public String delBtn;
        public String delBtnName;
        public String comBtn;
        public String comBtnName;
        public String servBtn;
        public String servBtnName;
        public String useBtn;
        public String useBtnName;
    }


}
