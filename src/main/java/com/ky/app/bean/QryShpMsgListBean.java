/*
 * One page of messages, each with its type, title, time, content, read flag and ordId, all as
 * strings.
 */
package com.ky.app.bean;

import java.util.List;

public class QryShpMsgListBean {

    public String totalRow;
    public String totalPage;
    public List<DatalistBean> datalist;

    public static class DatalistBean {

        public String msgType;
        public String msgTitle;
        public String msgTypeName;
        public String msgTime;
        public String msgContent;
        public String isRead;
        public String ordId;
    }
}
