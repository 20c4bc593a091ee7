/*
 * Carries one interest tag with its type code; the empty constructor leaves both null.
 */
package com.ky.app.servicebean;

public class EmpLikeListBean {
    public String likeFlag;//兴趣标签
    public String likeType;//兴趣类型 1-专业服务，2-兴趣爱好，3-寻找偶像

    public EmpLikeListBean(){}

    public EmpLikeListBean(String likeFlag,String likeType){
        this.likeFlag = likeFlag;
        this.likeType = likeType;
    }
}
