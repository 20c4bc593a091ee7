/*
 * Holds one page of brands, each with id, name, description and icon, plus string page and row
 * totals.
 */
package com.ky.app.bean;

import java.util.List;

public class QryBrandListBean {
    public String totalPage;
    public String totalRow;
    public List<DatalistBean> datalist;

    public static class DatalistBean {
        public String brandId;
        public String brandName;
        public String brandDesc;
        public String brandIcon;
    }


}
