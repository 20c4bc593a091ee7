/*
 * Carries one page of vouchers, with totalRow and totalPage for paging and datalist holding the
 * entries. Every value, including prices and validity times, is a string that is not parsed here.
 */
package com.ky.app.bean;

import java.util.List;

public class QryMyVouchListBean {

    public String totalRow;
    public String totalPage;
    public List<DatalistBean> datalist;

    public static class DatalistBean {

        public String userVoucId;
        public String shopId;
        public String vouchName;
        public String vouchDesc;
        public String vouchNum;
        public String vouchPrice;
        public String effBeginTime;
        public String effEndTime;
        public String vouchType;
        public String status;
        public String statusName;
        public String vouchUseType;
        public String useTime;
    }
}
