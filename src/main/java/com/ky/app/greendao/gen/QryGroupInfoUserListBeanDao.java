package com.ky.app.greendao.gen;

import java.util.List;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ky.app.entity.QryGroupInfoUserListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "QRY_GROUP_INFO_USER_LIST_BEAN".
 * The entity has no primary key, so rows are addressed only through queries.
*/
public class QryGroupInfoUserListBeanDao extends AbstractDao<QryGroupInfoUserListBean, Void> {

    public static final String TABLENAME = "QRY_GROUP_INFO_USER_LIST_BEAN";

    /**
     * Properties of entity QryGroupInfoUserListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Uid = new Property(0, String.class, "uid", false, "UID");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
    }

    private DaoSession daoSession;

    private Query<QryGroupInfoUserListBean> qryGroupInfo_UserListQuery;

    public QryGroupInfoUserListBeanDao(DaoConfig config) {
        super(config);
    }
    
    public QryGroupInfoUserListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QRY_GROUP_INFO_USER_LIST_BEAN\" (" + //
                "\"UID\" TEXT," + // 0: uid
                "\"GROUP_ID\" TEXT);"); // 1: groupId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QRY_GROUP_INFO_USER_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QryGroupInfoUserListBean entity) {
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QryGroupInfoUserListBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /** Gives every entity this DAO loads or stores the session, so getGroupInfo can resolve. */
    @Override
    protected final void attachEntity(QryGroupInfoUserListBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public QryGroupInfoUserListBean readEntity(Cursor cursor, int offset) {
        QryGroupInfoUserListBean entity = new QryGroupInfoUserListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // groupId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QryGroupInfoUserListBean entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(QryGroupInfoUserListBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(QryGroupInfoUserListBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(QryGroupInfoUserListBean entity) {
        // No primary key: there is nothing to have.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "userList" to-many relationship of QryGroupInfo. */
    public List<QryGroupInfoUserListBean> _queryQryGroupInfo_UserList(String groupId) {
        synchronized (this) {
            if (qryGroupInfo_UserListQuery == null) {
                QueryBuilder<QryGroupInfoUserListBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.GroupId.eq(null));
                qryGroupInfo_UserListQuery = queryBuilder.build();
            }
        }
        // The query is built once with a placeholder; each thread gets its own copy to bind.
        Query<QryGroupInfoUserListBean> query = qryGroupInfo_UserListQuery.forCurrentThread();
        query.setParameter(0, groupId);
        return query.list();
    }

}
