/*
 * Collects the string keys under which pages pass values to one another, from a page-origin flag
 * and a selection limit to the current main tab and info objects.
 */
package com.ky.app.constant;

/**
 * @ClassName KeyConstant
 * @Description 页面提交key
 */
public interface KeyConstant {
    String KEY_IS_FORM_PUBLISH_CONFIRM_PAGE  = "isFormPublishConfirmPage";//是否来自"发布消息"确认页

    String KEY_MAX_SELECT_NUM = "maxSelectNum";//多选时最大可选数量
    String KEY_MAIN_CURR_TAB = "mainCurrTab";//主页面当前tab


    /**
     * Interface fields are already public, static and final, so these modifiers add nothing.
     */
    public final static String KEY_ADDRESS_INFO = "addressInfo";
    public final static String KEY_USER_INFO = "userInfo";
    public final static String KEY_TOPIC_INFO = "topicInfo";
}
