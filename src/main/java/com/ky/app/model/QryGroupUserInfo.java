package com.ky.app.model;

/**
 * Flag fields carry "0" or "1" as strings, so compare them with equals.
 */
public class QryGroupUserInfo {

    public String adminFlag;//是否是管理员 0-否，1-是
    public String manFlag;//否是群主 0-否，1-是
    public String vipFlag;//是否是vip 0-否，1-是
    public String isStudent;//是否是所在学校的人 0-否，1-是
    public String avatar;//头像
    public String groupNickName;//群昵称
    public String uid;//用户id
    public String groupId;//群组id
    public String socialNum;//数学号
    public String extra;//扩展信息 两个逗号分隔

    public String funNum; //操作次数
    public String artNum; // 品论次数

}
