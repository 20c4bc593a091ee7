/*
 * Collects the string keys that name dictionary lists, such as sex, phone area codes, order and
 * voucher types, and sort and review types; each is a compile-time constant shared by any class
 * that uses or implements the interface.
 */
package com.ky.app.constant;

/**
 * @ClassName DictListConstant
 * @Description 字典列表key
 */
public interface DictListConstant {
    /** 性别 */
    String KEY_PUB_SEX = "pub_sex";
    /** 手机区号 */
    String KEY_MOB_AREA_CODE = "mob_area_code";
    /** 查询工单类型 */
    String KEY_QRY_ORD_TYPE = "qry_ord_type";
    /** 券核销状态 */
    String KEY_VOUCH_QRY_TYPE = "vouch_qry_type";
    /** 邮箱类型 */
    String KEY_EMAIL_TYPE = "email_type";
    /** 咨询类型 */
    String KEY_ADVICE_TYPE = "advice_type";
    /** 预约时间 */
    String KEY_BOOK_TIME_TYPE = "book_time_type";
    /** 服务类型*/
    String KEY_SERV_TYPE = "serv_type";
    /** 店铺服务类型*/
    String KEY_SHOP_SERV_TYPE = "shop_serv_type";
    /** 排序类型*/
    String KEY_SORT_TYPE = "sort_type";
    /** 评论类型*/
    String KEY_REVIEW_TYPE = "review_type";
    String KEY_EMP_COMMENT_TYPE = "emp_comment_type";

}
