/*
 * Key strings for data-dictionary lookups: week and time indexes, phone area codes, and the
 * statistics report chart and date-query types.
 */
package com.ky.app.ui.activity.module_business.b_constant;

/**
 * 描述：数据字典变量
 */
public interface BDictListConstant {
    String KEY_WEEK_INDX = "week_indx";
    String KEY_TIME_INDX = "time_indx";
    String KEY_MOB_AREA_CODE = "mob_area_code";//手机号的区域
    String KEY_STAT_CHAR_TYPE = "stat_char_type";//统计报表类型
    String KEY_STAT_TIME_TYPE = "stat_time_type";//统计报表-按日期查询
}
