/*
 * Gives each logged-in user their own greenDAO session on a separate database file, kept in a
 * static map keyed by user id. It also offers a small key-value store on the DBKV table, where all
 * work runs on one single-thread executor: get blocks the caller until the value is read, and put
 * only queues the write. Schema changes in either direction go through MigrationHelper, which
 * re-creates the listed tables.
 */
package com.ky.app.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.EnContext;
import com.peldevo.base_common.LoginInfo;
import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.ky.app.entity.DBKV;
import com.ky.app.greendao.gen.DBKVDao;
import com.ky.app.greendao.gen.DaoMaster;
import com.ky.app.greendao.gen.DaoSession;
import com.ky.app.greendao.gen.QryGroupInfoDao;
import com.ky.app.greendao.gen.QryGroupInfoUserListBeanDao;
import com.ky.app.greendao.gen.QryIndexUserInfoDao;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.greenrobot.greendao.database.Database;

public class DBHelper extends DaoMaster.OpenHelper {
    /**
     * Private, so helpers are created only inside getInstance, one per new user id.
     */
    private DBHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The four DAO classes listed here are the tables that are migrated. A new entity must be
        // added to this list, or its data is not carried across a schema change.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, QryIndexUserInfoDao.class, QryGroupInfoDao.class, DBKVDao.class, QryGroupInfoUserListBeanDao.class);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Sends downgrades through the same migration instead of the platform's default, which
        // throws on a version decrease.
        onUpgrade(db, oldVersion, newVersion);
    }


    /**
     * All get and put work runs on this one thread, so a put queued before a get is applied before
     * that get reads.
     */
    public final static ExecutorService dbExecutor = Executors.newSingleThreadExecutor();

    private final static HashMap<String, DaoSession> sessionHashMap = new HashMap<>();

    /**
     * If no user is logged in, the empty id becomes "def", for example giving the file
     * def_false_ky_chat.db. Every later call for the same id returns the cached session.
     */
    public static DaoSession getInstance() {
        LoginInfo loginInfo = AppCacheManager.getInstance().getLoginInfo();
        String userId = loginInfo.userId;
        if (TextUtils.isEmpty(userId)) {
            userId = "def";
        }

        DaoSession session = sessionHashMap.get(userId);
        if (session != null) {
            return session;
        }

        synchronized (DaoSession.class) {
            DBHelper helper = new DBHelper(EnContext.get(),  userId + "_false_ky_chat.db");
            DaoSession daoSession = null;
            try {
                // The user id serves as the encryption password. If opening fails, the exception
                // is printed and a plain writable database is opened instead.
                daoSession = new DaoMaster(helper.getEncryptedWritableDb(userId)).newSession();
            } catch (Exception e) {
                e.printStackTrace();
                daoSession = new DaoMaster(helper.getWritableDb()).newSession();
            }
            // Where the encrypted database can't be opened, the session is on the plain one.
            sessionHashMap.put(userId, daoSession);
        }

        return sessionHashMap.get(userId);
    }

    public static String get(String key, String defVal) {
        // Blocks until the executor has run the lookup. For that reason it must not be called from
        // a task already running on dbExecutor, because that single thread would end up waiting on
        // itself. Any failure while waiting returns defVal.
        Future<String> val = dbExecutor.submit(() -> getString(key, defVal));
        try {
            return val.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defVal;
    }

    /**
     * A missing key, where load returns null, and any exception both give defVal.
     */
    private static String getString(String key, String defVal) {
        DBKV data = null;
        try {
            data = getInstance().getDBKVDao().load(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null) {
            return data.value;
        }
        return defVal;
    }

    public static void put(String key, String value) {
        // The emitter never emits or completes, so put returns at once and the write happens later
        // on dbExecutor. insertOrReplace overwrites an existing value for the key, and failures
        // are only printed.
        Observable.create(emitter -> {
            try {
                getInstance().getDBKVDao().insertOrReplace(new DBKV(key, value));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.from(dbExecutor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
