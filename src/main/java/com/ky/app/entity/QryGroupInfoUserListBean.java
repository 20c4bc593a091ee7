/*
 * Links one member uid to a group and, as a greenDAO entity, resolves the owning QryGroupInfo
 * through groupId. getGroupInfo loads and caches that group on first use and remembers which key
 * it loaded for, so a changed groupId triggers a fresh load. setGroupInfo stores a group directly
 * and marks it resolved. Parceling writes uid, groupId and the nested group, and the Parcel
 * constructor and readFromParcel read them back in that order.
 */
package com.ky.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ky.app.greendao.gen.DaoSession;
import com.ky.app.greendao.gen.QryGroupInfoDao;
import com.ky.app.greendao.gen.QryGroupInfoUserListBeanDao;

import org.greenrobot.greendao.DaoException;

public class QryGroupInfoUserListBean implements Parcelable {
    public String uid;
    /**
     * Key of the owning group; getGroupInfo passes it to the group DAO's load.
     */
    public String groupId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public QryGroupInfoUserListBean(String uid, String groupId) {
        this.uid = uid;
        this.groupId = groupId;
    }

    public QryGroupInfoUserListBean() {
    }

    /** To-one relationship, resolved on first access. */
    public QryGroupInfo getGroupInfo() {
        String __key = this.groupId;
        // Reloads when nothing is resolved yet or when the resolved key is not the same String
        // object as groupId. For example, after setGroupId with a new id, the next call queries
        // again.
        if (groupInfo__resolvedKey == null || groupInfo__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            QryGroupInfoDao targetDao = daoSession.getQryGroupInfoDao();
            QryGroupInfo groupInfoNew = targetDao.load(__key);
            // The group and its key are assigned together under the lock, as setGroupInfo also
            // does.
            synchronized (this) {
                groupInfo = groupInfoNew;
                groupInfo__resolvedKey = __key;
            }
        }
        return groupInfo;
    }

    public void setGroupInfo(QryGroupInfo groupInfo) {
        synchronized (this) {
            this.groupInfo = groupInfo;
            // Setting null clears groupId as well. Recording groupId as the resolved key keeps the
            // next getGroupInfo from querying again.
            groupId = groupInfo == null ? null : groupInfo.getGroupId();
            groupInfo__resolvedKey = groupId;
        }
    }
    public QryGroupInfo groupInfo;

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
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
        // A null session detaches the bean, after which delete, refresh, update and an unresolved
        // getGroupInfo throw DaoException.
        myDao = daoSession != null ? daoSession.getQryGroupInfoUserListBeanDao() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uid);
        parcel.writeString(groupId);
        // The nested group is written together with its own member list, so parceling a member
        // also parcels its group's members.
        parcel.writeParcelable(groupInfo, i);
    }

    public void readFromParcel(Parcel parcel) {
        uid = parcel.readString();
        groupId = parcel.readString();
        // The resolved key is not restored, so the first getGroupInfo after unparceling reloads
        // from the session instead of returning this copy.
        groupInfo = parcel.readParcelable(QryGroupInfo.class.getClassLoader());
    }
    public static final Creator<QryGroupInfoUserListBean> CREATOR = new Creator<QryGroupInfoUserListBean>() {
        @Override
        public QryGroupInfoUserListBean createFromParcel(Parcel parcel) {
            return new QryGroupInfoUserListBean(parcel);
        }

        @Override
        public QryGroupInfoUserListBean[] newArray(int i) {
            return new QryGroupInfoUserListBean[i];
        }
    };

    protected QryGroupInfoUserListBean(Parcel in) {
        uid = in.readString();
        groupId = in.readString();
        groupInfo = in.readParcelable(QryGroupInfo.class.getClassLoader());
    }


    private transient DaoSession daoSession;


    /**
     * Remembers the groupId value that groupInfo was loaded or set for; null means unresolved.
     */
    private transient String groupInfo__resolvedKey;

    private transient QryGroupInfoUserListBeanDao myDao;
}
