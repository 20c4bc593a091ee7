/*
 * Wraps a list of advice records, each with id, time, type and status as both code and display
 * name, image URLs and text content.
 */
package com.ky.app.bean;

import java.util.List;

public class QryAdviceInfoBean {
    public List<DataListBean> dataList;

    public static class DataListBean {
        public String adviceId;
        public String time;
        public String adviceTypeName;
        public String statusName;
        public String adviceType;
        public String status;
        public String imgUrls;
        public String content;
    }
}
