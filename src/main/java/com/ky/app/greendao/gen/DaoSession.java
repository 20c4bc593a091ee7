/*
 * Gives one session a DAO for each of the four entities. Each DAO is built on a private clone of
 * the master's config that carries the chosen identity scope. The constructor runs its steps in
 * order: it clones and scopes each config, builds the DAOs with this session, then registers each
 * DAO under its entity class. The getters return these same DAO instances for the whole life of
 * the session.
 */
package com.ky.app.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.ky.app.entity.QryIndexUserInfo;
import com.ky.app.entity.QryGroupInfo;
import com.ky.app.entity.DBKV;
import com.ky.app.entity.QryGroupInfoUserListBean;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig qryIndexUserInfoDaoConfig;
    private final DaoConfig qryGroupInfoDaoConfig;
    private final DaoConfig dBKVDaoConfig;
    private final DaoConfig qryGroupInfoUserListBeanDaoConfig;

    private final QryIndexUserInfoDao qryIndexUserInfoDao;
    private final QryGroupInfoDao qryGroupInfoDao;
    private final DBKVDao dBKVDao;
    private final QryGroupInfoUserListBeanDao qryGroupInfoUserListBeanDao;

    /**
     * Each session works on its own copy of the master's DAO configs, so identity scopes are not
     * shared between sessions.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class that DaoMaster did not register, and clone would then
        // throw NullPointerException.
        qryIndexUserInfoDaoConfig = daoConfigMap.get(QryIndexUserInfoDao.class).clone();
        // The scope is set only after cloning, so its cache belongs to this session's config and
        // not to the master's.
        qryIndexUserInfoDaoConfig.initIdentityScope(type);

        qryGroupInfoDaoConfig = daoConfigMap.get(QryGroupInfoDao.class).clone();
        qryGroupInfoDaoConfig.initIdentityScope(type);

        dBKVDaoConfig = daoConfigMap.get(DBKVDao.class).clone();
        dBKVDaoConfig.initIdentityScope(type);

        qryGroupInfoUserListBeanDaoConfig = daoConfigMap.get(QryGroupInfoUserListBeanDao.class).clone();
        qryGroupInfoUserListBeanDaoConfig.initIdentityScope(type);

        // Passing this session lets QryGroupInfoDao and QryGroupInfoUserListBeanDao give the
        // session to their entities, which need it to resolve relations.
        qryIndexUserInfoDao = new QryIndexUserInfoDao(qryIndexUserInfoDaoConfig, this);
        qryGroupInfoDao = new QryGroupInfoDao(qryGroupInfoDaoConfig, this);
        dBKVDao = new DBKVDao(dBKVDaoConfig, this);
        qryGroupInfoUserListBeanDao = new QryGroupInfoUserListBeanDao(qryGroupInfoUserListBeanDaoConfig, this);

        // Each registration maps an entity class to its DAO. The base session uses this map to
        // route generic calls that are given only an entity.
        registerDao(QryIndexUserInfo.class, qryIndexUserInfoDao);
        registerDao(QryGroupInfo.class, qryGroupInfoDao);
        registerDao(DBKV.class, dBKVDao);
        registerDao(QryGroupInfoUserListBean.class, qryGroupInfoUserListBeanDao);
    }

    public QryIndexUserInfoDao getQryIndexUserInfoDao() {
        return qryIndexUserInfoDao;
    }

    public QryGroupInfoDao getQryGroupInfoDao() {
        return qryGroupInfoDao;
    }

    public DBKVDao getDBKVDao() {
        return dBKVDao;
    }

    public QryGroupInfoUserListBeanDao getQryGroupInfoUserListBeanDao() {
        return qryGroupInfoUserListBeanDao;
    }

}
