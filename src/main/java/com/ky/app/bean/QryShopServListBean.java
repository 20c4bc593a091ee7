package com.ky.app.bean;

import java.util.List;

/**
 * Services of one shop, with no paging. Among the service beans, only this one carries priceType.
 */
public class QryShopServListBean {

    public List<ServListBean> servList;

    public static class ServListBean {

        public String servId;
        public String servName;
        public String servIcon;
        public String servTimeNum;
        public String servPrice;
        public String servMarkPrice;
        public String servType;
        public String servTypeName;
        public String priceType;
    }
}
