/*
 * Holds top-level areas with id, name, type and children. The child type lists children of its own
 * type, so the levels below the top can nest to any depth.
 */
package com.ky.app.bean;

import java.util.List;

public class QryAreaTreeHomeBean {
    public List<ProListBean> proList;

    public static class ProListBean {
        public String areaId;
        public String areaName;
        public String areaType;
        public List<ChildListBean> childList;
    }

    public static class ChildListBean {
        public String areaId;
        public String areaName;
        public String areaType;
        public List<ChildListBean> childList;
    }
}
