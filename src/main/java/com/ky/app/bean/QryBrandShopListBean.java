/*
 * Holds one page of shops, each with address, coordinates, distance, sales and rating strings and
 * the services it offers. Every value, coordinates and scores included, is a string, so sorting or
 * computing with them needs parsing first.
 */
package com.ky.app.bean;

import java.util.List;

public class QryBrandShopListBean {
    public String totalPage;
    public String totalRow;
    public List<ShopListBean> shopList;

    public static class ShopListBean {
        public String shopId;
        public String shopName;
        public String shopAddr;
        public String lng;
        public String lat;
        public String distance;
        public String shopIcon;
        public String saleCount;
        //好评率
        public String goodCount;
        //店铺评分
        public String shopScore;
        public String servTypeNames;
        /**
         * Each shop carries its own service entries with price and marked price.
         */
        public List<ServListBean> servList;

        public static class ServListBean {
            public String servId;
            public String servName;
            public String servScore;
            //是否在打折期 1是 0 否
            public String isDiscount;
            public String servPrice;
            public String servMarkPrice;
        }
    }
}
