package com.ky.app.servicebean;

public class BussTimeVo {

    public String beginTime;//开始时间
    public String endTime;//结束时间
    public String weekIds;//时间类型( 使用逗号分隔 【周一：1 周二：2 周三：3 周四：4 周五：5 周六：6 周日：7】 )

    public BussTimeVo(){}

    /**
     * The argument order starts with weekIds, which differs from the field order.
     */
    public BussTimeVo(String weekIds,String beginTime,String endTime){
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.weekIds = weekIds;
    }
}
