/*
 * Holds one page of shops, each with id, name, score, address, coordinates, distance, icon and
 * service type names, all strings.
 */
package com.ky.app.bean;

import java.util.List;

public class QryMyCollShopListBean {
    public String totalPage;
    public String totalRow;
    public List<DatalistBean> datalist;

    public static class DatalistBean {
        public String shopId;
        public String shopName;
        public String shopScore;
        public String shopAddr;
        public String lng;
        public String lat;
        public String distance;
        public String shopIcon;
        public String servTypeNames;
    }


}
