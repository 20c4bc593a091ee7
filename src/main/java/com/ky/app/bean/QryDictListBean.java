/*
 * Holds dictionary entries with int page totals, which default to 0 when unset; each entry prints
 * as its label and has a selection flag.
 */
package com.ky.app.bean;

import java.util.List;

public class QryDictListBean {
    public List<DatalistBean> datalist;
    public int totalPage;
    public int totalRow;

    public static class DatalistBean {
        public String dictType;
        public String dictLabel;
        public String dictValue;
        public boolean isSelected;

        @Override
        public String toString() {
            return dictLabel;
        }
    }

}
