/*
 * Describes one service in detail, with its times and prices as strings, its purchase options, its
 * items and the employees who offer it. Each employee carries a list of comment items with like
 * counts.
 */
package com.ky.app.bean;

import java.util.List;

public class QryServInfoBean {

    public String servId;
    public String servName;
    public String servTime;
    public String servPrice;
    public String servMarkPrice;
    public String servContent;
    public String servDesc;
    public String servImg;
    public String empCnt;
    public List<ServBuyListBean> servBuyList;
    public List<ServItemListBean> servItemList;
    public List<EmpListBean> empList;

    public static class ServBuyListBean {

        public String buyNameType;
        public String servBuyName;
        public String servBuyId;
        /**
         * contentList holds plain strings, not beans.
         */
        public List<String> contentList;
    }

    public static class ServItemListBean {

        public String servItemName;
        public String servItemDesc;
        public String servItemTime;
    }

    public static class EmpListBean {

        public String empId;
        public String empName;
        public String empImg;
        public String servCnt;
        public String likeCnt;
        public List<CommentListBean> commentList;

        public static class CommentListBean {

            public String empComItemId;
            public String empComItemName;
            /**
             * isSelected is the only non-string field in this file. As a primitive it stays false
             * whenever nothing sets it.
             */
            public boolean isSelected;
            public String likeCnt;
        }
    }
}
