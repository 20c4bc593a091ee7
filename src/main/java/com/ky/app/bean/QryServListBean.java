/*
 * One page of services. Each entry also carries its shop's id, name, address and distance, and the
 * prices, discount and distance are strings.
 */
package com.ky.app.bean;

import java.util.List;

public class QryServListBean {

    public String totalRow;
    public String totalPage;
    public List<DatalistBean> datalist;

    public static class DatalistBean {

        public String servId;
        public String servName;
        public String servIcon;
        public String servTimeNum;
        public String servPrice;
        public String servMarkPrice;
        public String servType;
        public String servTypeName;
        public String shopId;
        public String discount;
        public String shopName;
        public String distance;
        public String shopAddr;
    }
}
