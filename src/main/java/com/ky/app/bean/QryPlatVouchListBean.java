/*
 * Has the same paged shape as QryMyVouchListBean, except that each entry adds voucId and has no
 * effBeginTime. All values are strings.
 */
package com.ky.app.bean;

import java.util.List;

public class QryPlatVouchListBean {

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
        public String voucId;
        public String effEndTime;
        public String vouchType;
        public String status;
        public String statusName;
        public String vouchUseType;
        public String useTime;
    }
}
