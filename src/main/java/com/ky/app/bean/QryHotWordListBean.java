/*
 * Holds a list of hot words, each just an id and a name.
 */
package com.ky.app.bean;

import java.util.List;

public class QryHotWordListBean {
    public List<HotWordListBean> hotWordList;

    public static class HotWordListBean {
        public String hotWordId;
        public String hotWordName;
    }
}
