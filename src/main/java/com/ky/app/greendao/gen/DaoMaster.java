/*
 * Ties the four table DAOs to one schema version. The static createAllTables and dropAllTables run
 * each DAO's DDL. The constructor registers each DAO class so the base master holds a config for
 * it, and newSession passes those configs to a new DaoSession. OpenHelper builds every table the
 * first time a database file is created.
 */
package com.ky.app.greendao.gen;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value goes to both the base master and OpenHelper. Raising it is what makes the helper
     * take its upgrade path on databases that already exist.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        QryIndexUserInfoDao.createTable(db, ifNotExists);
        QryGroupInfoDao.createTable(db, ifNotExists);
        DBKVDao.createTable(db, ifNotExists);
        QryGroupInfoUserListBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        QryIndexUserInfoDao.dropTable(db, ifExists);
        QryGroupInfoDao.dropTable(db, ifExists);
        DBKVDao.dropTable(db, ifExists);
        QryGroupInfoUserListBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        // The four registerDaoClass calls fill daoConfigMap, which newSession passes on. A DAO
        // that is not registered here has no config, and DaoSession's constructor would fail when
        // it tries to clone that config.
        super(db, SCHEMA_VERSION);
        registerDaoClass(QryIndexUserInfoDao.class);
        registerDaoClass(QryGroupInfoDao.class);
        registerDaoClass(DBKVDao.class);
        registerDaoClass(QryGroupInfoUserListBeanDao.class);
    }

    public DaoSession newSession() {
        // With Session scope, loading the same key twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}; subclasses
     * decide what an upgrade does.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is passed because onCreate runs only for a new database file, which has no
            // tables yet.
            createAllTables(db, false);
        }
    }

}
