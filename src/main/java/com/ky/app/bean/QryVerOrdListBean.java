/*
 * A shop name and a user's nickname and avatar at the top, then a list of orders, each carrying
 * its own add-on items. Amounts and times are strings.
 */
package com.ky.app.bean;

import java.util.List;

public class QryVerOrdListBean {

    public String shopName;
    public String nickName;
    public String avatar;
    public List<OrderListBean> orderList;

    public static class OrderListBean {
        /**
         * isSelected is a primitive boolean that stays false unless something sets it. It is the
         * only non-string field of an order.
         */
        public boolean isSelected;
        public String ordId;
        public String proNum;
        public String serName;
        public String ordAmt;
        public String ordTime;
        public String arvTime;
        public String remark;
        public String nickName;
        public String avatar;
        public String serImg;
        public String shopName;
        public List<AddItemListBean> addItemList;

        public static class AddItemListBean {

            public String servItemId;
            public String itemName;
            public String itemDesc;
            public String itemAmt;
        }
    }
}
