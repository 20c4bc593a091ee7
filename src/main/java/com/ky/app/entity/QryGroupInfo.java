/*
 * Holds one group's details as string fields plus its member list, and serves both as a greenDAO
 * entity and as an Android Parcelable. Once __setDaoSession attaches it to a session, getUserList
 * queries members by this groupId on first use and caches the list until resetUserList. delete,
 * refresh and update forward to the entity's DAO. Parceling writes the thirteen strings and then
 * the member list, and the Parcel constructor and readFromParcel read them back in that same
 * order. The session and DAO are transient and never parceled, so an unparceled copy is detached.
 */
package com.ky.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ky.app.greendao.gen.DaoSession;
import com.ky.app.greendao.gen.QryGroupInfoDao;
import com.ky.app.greendao.gen.QryGroupInfoUserListBeanDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 查询群信息实体类
 */
public class QryGroupInfo implements Parcelable {
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Fields are public and are also exposed through getters and setters. groupId is the key
     * getUserList passes to the member query.
     */
    public String groupId;
    public String groupName;
    public String extra;
    public String picUrl;
    public String groupNote;
    public String curUserNum;
    public String adminFlag;
    public String groupAilName;
    public String manFlag;
    public String showNickFlag;
    public String msgAccFlag;
    public String groupNickName;
    /**
     * Null means not yet loaded: getUserList treats null as a cue to query, and resetUserList sets
     * it back to null.
     */
    public List<QryGroupInfoUserListBean> userList;
    public String groupType;
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * Leaves userList and the session null. Until __setDaoSession is called, getUserList, delete,
     * refresh and update throw DaoException.
     */
    public QryGroupInfo() {
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<QryGroupInfoUserListBean> getUserList() {
        // A non-null list, whether loaded earlier or read from a Parcel, is returned without
        // touching the session.
        if (userList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            QryGroupInfoUserListBeanDao targetDao = daoSession.getQryGroupInfoUserListBeanDao();
            // The query runs outside the lock. If two threads race, the synchronized recheck keeps
            // whichever list was stored first and discards the other result.
            List<QryGroupInfoUserListBean> userListNew = targetDao._queryQryGroupInfo_UserList(groupId);
            synchronized (this) {
                if (userList == null) {
                    userList = userListNew;
                }
            }
        }
        return userList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetUserList() {
        // This method is synchronized on this, like the inner check and assignment in getUserList,
        // so a reset cannot fall between that null check and the store.
        userList = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession with a non-null session, so a detached or
        // unparceled instance fails here before any database call.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity by clearing both references.
        myDao = daoSession != null ? daoSession.getQryGroupInfoDao() : null;
    }


    /**
     * Takes every string field but no member list, so userList starts null and the first
     * getUserList call on an attached instance loads it.
     */
    public QryGroupInfo(String groupId, String groupName, String extra,
            String picUrl, String groupNote, String curUserNum, String adminFlag,
            String groupAilName, String manFlag, String showNickFlag,
            String msgAccFlag, String groupNickName, String groupType) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.extra = extra;
        this.picUrl = picUrl;
        this.groupNote = groupNote;
        this.curUserNum = curUserNum;
        this.adminFlag = adminFlag;
        this.groupAilName = groupAilName;
        this.manFlag = manFlag;
        this.showNickFlag = showNickFlag;
        this.msgAccFlag = msgAccFlag;
        this.groupNickName = groupNickName;
        this.groupType = groupType;
    }


    @Override
    public int describeContents() {
        // Returns zero because no parceled field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(groupId);
        parcel.writeString(groupName);
        parcel.writeString(extra);
        parcel.writeString(picUrl);
        parcel.writeString(groupNote);
        parcel.writeString(curUserNum);
        parcel.writeString(adminFlag);
        parcel.writeString(groupAilName);
        parcel.writeString(manFlag);
        parcel.writeString(showNickFlag);
        parcel.writeString(msgAccFlag);
        parcel.writeString(groupNickName);
        parcel.writeString(groupType);
        // The list is written last so the readers can take it after the thirteen strings.
        // writeTypedList records a null list as absent, and createTypedArrayList then yields null
        // again.
        parcel.writeTypedList(userList);
    }

    /**
     * Mirrors the Parcel constructor but fills an existing instance. Any change to the field order
     * in writeToParcel must be repeated both here and in that constructor.
     */
    public void readFromParcel(Parcel parcel) {
        groupId = parcel.readString();
        groupName = parcel.readString();
        extra = parcel.readString();
        picUrl = parcel.readString();
        groupNote = parcel.readString();
        curUserNum = parcel.readString();
        adminFlag = parcel.readString();
        groupAilName = parcel.readString();
        manFlag = parcel.readString();
        showNickFlag = parcel.readString();
        msgAccFlag = parcel.readString();
        groupNickName = parcel.readString();
        groupType = parcel.readString();
        // Each element is rebuilt by QryGroupInfoUserListBean.CREATOR, which also unparcels that
        // member's own groupInfo.
        userList = parcel.createTypedArrayList(QryGroupInfoUserListBean.CREATOR);
    }
    public static final Creator<QryGroupInfo> CREATOR = new Creator<QryGroupInfo>() {
        @Override
        public QryGroupInfo createFromParcel(Parcel parcel) {
            return new QryGroupInfo(parcel);
        }

        @Override
        public QryGroupInfo[] newArray(int i) {
            // Parcel uses this to size arrays of this type; the elements start null.
            return new QryGroupInfo[i];
        }
    };

    public String getGroupNote() {
        return groupNote;
    }

    public void setGroupNote(String groupNote) {
        this.groupNote = groupNote;
    }

    public String getCurUserNum() {
        return curUserNum;
    }

    public void setCurUserNum(String curUserNum) {
        this.curUserNum = curUserNum;
    }

    public String getAdminFlag() {
        return adminFlag;
    }

    public void setAdminFlag(String adminFlag) {
        this.adminFlag = adminFlag;
    }

    public String getGroupAilName() {
        return groupAilName;
    }

    public void setGroupAilName(String groupAilName) {
        this.groupAilName = groupAilName;
    }

    public String getManFlag() {
        return manFlag;
    }

    public void setManFlag(String manFlag) {
        this.manFlag = manFlag;
    }

    public String getShowNickFlag() {
        return showNickFlag;
    }

    public void setShowNickFlag(String showNickFlag) {
        this.showNickFlag = showNickFlag;
    }

    public String getMsgAccFlag() {
        return msgAccFlag;
    }

    public void setMsgAccFlag(String msgAccFlag) {
        this.msgAccFlag = msgAccFlag;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    protected QryGroupInfo(Parcel in) {
        groupId = in.readString();
        groupName = in.readString();
        extra = in.readString();
        picUrl = in.readString();
        groupNote = in.readString();
        curUserNum = in.readString();
        adminFlag = in.readString();
        groupAilName = in.readString();
        manFlag = in.readString();
        showNickFlag = in.readString();
        msgAccFlag = in.readString();
        groupNickName = in.readString();
        groupType = in.readString();
        userList = in.createTypedArrayList(QryGroupInfoUserListBean.CREATOR);
    }

    /**
     * transient keeps the session out of Java serialization. It is also absent from the parcel, so
     * attachment survives neither.
     */
    private transient DaoSession daoSession;

    private transient QryGroupInfoDao myDao;
}
