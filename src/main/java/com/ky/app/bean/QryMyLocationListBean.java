/*
 * Holds one page of location entries, each only an id and a name, with string page totals.
 */
package com.ky.app.bean;

import java.util.List;

public class QryMyLocationListBean {
    public String totalPage;
    public String totalRow;
    public List<DataListBean> dataList;

    public static class DataListBean {
        public String locationId;
        public String locationName;
    }

}
