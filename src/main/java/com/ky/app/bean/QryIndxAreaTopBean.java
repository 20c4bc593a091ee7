/*
 * Holds one page of shops with the same fields as the brand shop list: address, coordinates,
 * distance, sales, ratings and offered services. It is a separate type with its own nested
 * classes, so the two lists drift apart if only one is edited.
 */
package com.ky.app.bean;

import java.util.List;

public class QryIndxAreaTopBean {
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
