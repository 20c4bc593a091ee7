/*
 * Holds one page of advice summaries together with the total page and row counts, both kept as
 * strings.
 */
package com.ky.app.bean;

import java.util.List;

public class QryAdviceListBean {
    public String totalPage;
    public String totalRow;
    public List<DatalistBean> datalist;

    public static class DatalistBean {
        public String adviceId;
        public String adviceTime;
        public String adviceContent;
        public String isReply;
    }
}
