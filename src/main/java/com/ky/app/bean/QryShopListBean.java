/*
 * One page of shops, each with its location, score and counts as strings and a nested list of its
 * services. isDiscount on each service is a string flag, not a boolean.
 */
package com.ky.app.bean;

import java.util.List;

public class QryShopListBean {

    public String totalRow;
    public String totalPage;
    public List<DatalistBean> datalist;

    public static class DatalistBean {

        public String shopId;
        public String shopIcon;
        public String shopName;
        public String shopScore;
        public String goodCount;
        public String saleCount;
        public String lng;
        public String lat;
        public String servTypeNames;
        public String distance;
        public String shopAddr;
        /**
         * Carries fewer fields per service than the entries of QryServListBean.
         */
        public List<ServListBean> servList;

        public static class ServListBean {

            public String servId;
            public String servName;
            public String servScore;
            public String servPrice;
            public String servMarkPrice;
            public String isDiscount;
        }
    }
}
