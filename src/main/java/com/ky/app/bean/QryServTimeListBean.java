/*
 * Time slots for a service, each with a bookable count and a flag, all held as strings.
 */
package com.ky.app.bean;

import java.util.List;

public class QryServTimeListBean {

    public List<TimeListBean> timeTypeList;

    public static class TimeListBean {

        public String dayTime;
        public String dayTimeType;
        public String canBookNum;
        public String canBookFlag;
    }
}
