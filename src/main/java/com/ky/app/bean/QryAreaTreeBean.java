/*
 * Holds an area tree of unbounded depth, since each node's children are of its own type; a node
 * prints as its area name.
 */
package com.ky.app.bean;

import java.util.List;

public class QryAreaTreeBean {
    public List<AreaListBean> areaList;

    public static class AreaListBean {
        public String areaId;
        public String areaName;
        public List<AreaListBean> childList;

        @Override
        public String toString() {
            return areaName;
        }
    }


}
