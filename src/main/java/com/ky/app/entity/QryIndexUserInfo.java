/*
 * Holds one user's profile as public String fields plus a list of nested CompUserListBean entries,
 * and lets the whole object travel between Android components as a Parcelable. Writing and reading
 * are two halves of one contract: writeToParcel emits the 29 strings in a fixed order and then the
 * typed list, and both the Parcel constructor and readFromParcel consume them in exactly that
 * order. CREATOR is the entry point the platform uses to rebuild an instance, and it delegates to
 * the Parcel constructor. The nested bean repeats the same pattern for its three strings, and the
 * outer class reads the list through the bean's CREATOR.
 */
package com.ky.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QryIndexUserInfo implements Parcelable {

    /**
     * Every field is public and also has a getter and setter, so direct access and accessor calls
     * read and change the same state. All values are kept as raw strings and the class never
     * parses, checks or trims them.
     */
    public String userId;
    public String avatar;
    public String isDesi;
    public String desiId;
    public String nickName;
    public String authName;
    public String authComp;
    public String authCompUserId;
    public String authSelf;
    public String folderNum;
    public String points;
    public String likeNum;
    public String followNum;
    public String sex;
    public String picW;
    public String picH;
    public String picUrl;
    public String isStudent;
    public String msgNum;
    public String vipFlag;
    public String workFlag;
    public String city;
    public String zhiwei;
    public String note;
    public String isFollow;
    public String isActMan;
    public String funNum;
    public String socialLikeNum;
    public String socialNum;
    /**
     * The only non-String field. It is the last item in the parcel, and the 29-argument
     * constructor leaves it null.
     */
    public List<CompUserListBean> compUserList;

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format. funNum, socialLikeNum and socialNum come right
     * after followNum, not where they are declared, so adding, removing or moving a write means
     * making the same change in readFromParcel and in the Parcel constructor, or every later field
     * is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.avatar);
        dest.writeString(this.isDesi);
        dest.writeString(this.desiId);
        dest.writeString(this.nickName);
        dest.writeString(this.authName);
        dest.writeString(this.authComp);
        dest.writeString(this.authCompUserId);
        dest.writeString(this.authSelf);
        dest.writeString(this.folderNum);
        dest.writeString(this.points);
        dest.writeString(this.likeNum);
        dest.writeString(this.followNum);
        // Here the parcel order leaves declaration order; the readers take funNum from this same
        // position.
        dest.writeString(this.funNum);
        dest.writeString(this.socialLikeNum);
        dest.writeString(this.socialNum);
        dest.writeString(this.sex);
        dest.writeString(this.picW);
        dest.writeString(this.picH);
        dest.writeString(this.picUrl);
        dest.writeString(this.isStudent);
        dest.writeString(this.msgNum);
        dest.writeString(this.vipFlag);
        dest.writeString(this.workFlag);
        dest.writeString(this.city);
        dest.writeString(this.zhiwei);
        dest.writeString(this.note);
        dest.writeString(this.isFollow);
        dest.writeString(this.isActMan);
        // writeTypedList writes the element count and then calls each bean's writeToParcel. A null
        // list is written as count -1 and reads back as null, so a null list survives the round
        // trip.
        dest.writeTypedList(this.compUserList);
    }

    /**
     * Fills an existing instance from a parcel, using the same read sequence as the Parcel
     * constructor. The two copies must stay identical in order, and the parcel must have been
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.userId = source.readString();
        this.avatar = source.readString();
        this.isDesi = source.readString();
        this.desiId = source.readString();
        this.nickName = source.readString();
        this.authName = source.readString();
        this.authComp = source.readString();
        this.authCompUserId = source.readString();
        this.authSelf = source.readString();
        this.folderNum = source.readString();
        this.points = source.readString();
        this.likeNum = source.readString();
        this.followNum = source.readString();
        this.funNum = source.readString();
        this.socialLikeNum = source.readString();
        this.socialNum = source.readString();
        this.sex = source.readString();
        this.picW = source.readString();
        this.picH = source.readString();
        this.picUrl = source.readString();
        this.isStudent = source.readString();
        this.msgNum = source.readString();
        this.vipFlag = source.readString();
        this.workFlag = source.readString();
        this.city = source.readString();
        this.zhiwei = source.readString();
        this.note = source.readString();
        this.isFollow = source.readString();
        this.isActMan = source.readString();
        // Builds a new ArrayList, creating one bean per entry through CompUserListBean.CREATOR,
        // and replaces whatever list this object held before.
        this.compUserList = source.createTypedArrayList(CompUserListBean.CREATOR);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIsDesi() {
        return isDesi;
    }

    public void setIsDesi(String isDesi) {
        this.isDesi = isDesi;
    }

    public String getDesiId() {
        return desiId;
    }

    public void setDesiId(String desiId) {
        this.desiId = desiId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public String getAuthComp() {
        return authComp;
    }

    public void setAuthComp(String authComp) {
        this.authComp = authComp;
    }

    public String getAuthSelf() {
        return authSelf;
    }

    public void setAuthSelf(String authSelf) {
        this.authSelf = authSelf;
    }

    public String getFolderNum() {
        return folderNum;
    }

    public void setFolderNum(String folderNum) {
        this.folderNum = folderNum;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPicW() {
        return picW;
    }

    public void setPicW(String picW) {
        this.picW = picW;
    }

    public String getPicH() {
        return picH;
    }

    public void setPicH(String picH) {
        this.picH = picH;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getIsStudent() {
        return isStudent;
    }

    public void setIsStudent(String isStudent) {
        this.isStudent = isStudent;
    }

    public String getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(String msgNum) {
        this.msgNum = msgNum;
    }

    public String getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(String vipFlag) {
        this.vipFlag = vipFlag;
    }

    public String getWorkFlag() {
        return workFlag;
    }

    public void setWorkFlag(String workFlag) {
        this.workFlag = workFlag;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZhiwei() {
        return zhiwei;
    }

    public void setZhiwei(String zhiwei) {
        this.zhiwei = zhiwei;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsActMan() {
        return isActMan;
    }

    public void setIsActMan(String isActMan) {
        this.isActMan = isActMan;
    }

    public String getFunNum() {
        return funNum;
    }

    public void setFunNum(String funNum) {
        this.funNum = funNum;
    }

    public String getSocialLikeNum() {
        return socialLikeNum;
    }

    public void setSocialLikeNum(String socialLikeNum) {
        this.socialLikeNum = socialLikeNum;
    }

    public String getSocialNum() {
        return socialNum;
    }

    public void setSocialNum(String socialNum) {
        this.socialNum = socialNum;
    }

    /**
     * The accessor pair for authCompUserId sits here, but in the parcel the field is read and
     * written just after authComp.
     */
    public String getAuthCompUserId() {
        return authCompUserId;
    }

    public void setAuthCompUserId(String authCompUserId) {
        this.authCompUserId = authCompUserId;
    }

    /**
     * Leaves every field null, including compUserList. Callers fill it through the setters or the
     * public fields.
     */
    public QryIndexUserInfo() {
    }

    /**
     * Called by CREATOR.createFromParcel. For example, a parcel written by writeToParcel is read
     * back string by string in the same order, so folderNum is the tenth string read and the bean
     * list is read last.
     */
    protected QryIndexUserInfo(Parcel in) {
        this.userId = in.readString();
        this.avatar = in.readString();
        this.isDesi = in.readString();
        this.desiId = in.readString();
        this.nickName = in.readString();
        this.authName = in.readString();
        this.authComp = in.readString();
        this.authCompUserId = in.readString();
        this.authSelf = in.readString();
        this.folderNum = in.readString();
        this.points = in.readString();
        this.likeNum = in.readString();
        this.followNum = in.readString();
        this.funNum = in.readString();
        this.socialLikeNum = in.readString();
        this.socialNum = in.readString();
        this.sex = in.readString();
        this.picW = in.readString();
        this.picH = in.readString();
        this.picUrl = in.readString();
        this.isStudent = in.readString();
        this.msgNum = in.readString();
        this.vipFlag = in.readString();
        this.workFlag = in.readString();
        this.city = in.readString();
        this.zhiwei = in.readString();
        this.note = in.readString();
        this.isFollow = in.readString();
        this.isActMan = in.readString();
        this.compUserList = in.createTypedArrayList(CompUserListBean.CREATOR);
    }

    /**
     * Sets all 29 string fields from arguments but does not set compUserList, which stays null.
     * The parameter order differs from both the declaration order and the parcel order: funNum,
     * socialLikeNum and socialNum are the last three. Because every parameter is a String,
     * arguments swapped by position still compile, so callers must match names to positions by
     * hand.
     */
    public QryIndexUserInfo(String userId, String avatar, String isDesi, String desiId,
                            String nickName, String authName, String authComp, String authCompUserId,
                            String authSelf, String folderNum, String points, String likeNum,
                            String followNum, String sex, String picW, String picH, String picUrl,
                            String isStudent, String msgNum, String vipFlag, String workFlag,
                            String city, String zhiwei, String note, String isFollow, String isActMan,
                            String funNum, String socialLikeNum, String socialNum) {
        this.userId = userId;
        this.avatar = avatar;
        this.isDesi = isDesi;
        this.desiId = desiId;
        this.nickName = nickName;
        this.authName = authName;
        this.authComp = authComp;
        this.authCompUserId = authCompUserId;
        this.authSelf = authSelf;
        this.folderNum = folderNum;
        this.points = points;
        this.likeNum = likeNum;
        this.followNum = followNum;
        this.sex = sex;
        this.picW = picW;
        this.picH = picH;
        this.picUrl = picUrl;
        this.isStudent = isStudent;
        this.msgNum = msgNum;
        this.vipFlag = vipFlag;
        this.workFlag = workFlag;
        this.city = city;
        this.zhiwei = zhiwei;
        this.note = note;
        this.isFollow = isFollow;
        this.isActMan = isActMan;
        this.funNum = funNum;
        this.socialLikeNum = socialLikeNum;
        this.socialNum = socialNum;
    }

    /**
     * One element of compUserList, holding a user id, avatar and position name as strings. It is
     * parcelled the same way as the outer class, with its own CREATOR.
     */
    public static class CompUserListBean implements Parcelable {

        public String userId;
        public String avatar;
        public String positionName;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence userId, avatar, positionName must match the readers in readFromParcel
            // and the Parcel constructor below.
            dest.writeString(this.userId);
            dest.writeString(this.avatar);
            dest.writeString(this.positionName);
        }

        /**
         * Refills an existing bean in the same three-string order that writeToParcel uses.
         */
        public void readFromParcel(Parcel source) {
            this.userId = source.readString();
            this.avatar = source.readString();
            this.positionName = source.readString();
        }

        public CompUserListBean() {
        }

        /**
         * Used by this class's CREATOR and so, indirectly, by the outer class when it rebuilds
         * compUserList.
         */
        protected CompUserListBean(Parcel in) {
            this.userId = in.readString();
            this.avatar = in.readString();
            this.positionName = in.readString();
        }

        /**
         * The outer class passes this creator to createTypedArrayList, so changing how a bean is
         * built also changes how every list element is restored.
         */
        public static final Parcelable.Creator<CompUserListBean> CREATOR = new Parcelable.Creator<CompUserListBean>() {
            @Override
            public CompUserListBean createFromParcel(Parcel source) {
                return new CompUserListBean(source);
            }

            @Override
            public CompUserListBean[] newArray(int size) {
                // Returns an array whose slots are all null. Filling them is left to the platform.
                return new CompUserListBean[size];
            }
        };
    }

    /**
     * Android finds this static field by reflection when unparcelling, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Parcelable.Creator<QryIndexUserInfo> CREATOR = new Parcelable.Creator<QryIndexUserInfo>() {
        @Override
        public QryIndexUserInfo createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so the read order is kept in that
            // constructor and in readFromParcel only.
            return new QryIndexUserInfo(source);
        }

        @Override
        public QryIndexUserInfo[] newArray(int size) {
            return new QryIndexUserInfo[size];
        }
    };
}
