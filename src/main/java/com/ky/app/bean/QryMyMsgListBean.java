/*
 * Holds one page of messages, each with id, title, type code and name, related order id, time,
 * content and a read flag.
 */
package com.ky.app.bean;

import java.util.List;

public class QryMyMsgListBean {
    public String totalPage;
    public String totalRow;
    public List<DatalistBean> datalist;

    public static class DatalistBean {
        public String msgId;
        public String msgTitle;
        public String msgType;
        public String msgTypeName;
        public String ordId;
        public String msgTime;
        public String msgContent;
        public String isRead;
    }


}
