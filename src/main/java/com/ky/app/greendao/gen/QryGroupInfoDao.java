/*
 * Stores QryGroupInfo entities in the QRY_GROUP_INFO table through greenDAO. Thirteen string
 * properties map one-to-one onto TEXT columns in a fixed order, and Properties, createTable,
 * bindValues and both readEntity methods must all share that order. GROUP_ID is the primary key,
 * so an insert keeps the caller's group id and never takes SQLite's row id. The DAO keeps the
 * session it was built with and sets it on each entity in attachEntity.
 */
package com.ky.app.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ky.app.entity.QryGroupInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QRY_GROUP_INFO".
*/
public class QryGroupInfoDao extends AbstractDao<QryGroupInfo, String> {

    /**
     * This must match the table name used in the DDL below.
     */
    public static final String TABLENAME = "QRY_GROUP_INFO";

    /**
     * Properties of entity QryGroupInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name.
         * Ordinal n is read at cursor position offset+n and bound at statement index n+1.
         */
        public final static Property GroupId = new Property(0, String.class, "groupId", true, "GROUP_ID");
        public final static Property GroupName = new Property(1, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Extra = new Property(2, String.class, "extra", false, "EXTRA");
        public final static Property PicUrl = new Property(3, String.class, "picUrl", false, "PIC_URL");
        public final static Property GroupNote = new Property(4, String.class, "groupNote", false, "GROUP_NOTE");
        public final static Property CurUserNum = new Property(5, String.class, "curUserNum", false, "CUR_USER_NUM");
        public final static Property AdminFlag = new Property(6, String.class, "adminFlag", false, "ADMIN_FLAG");
        public final static Property GroupAilName = new Property(7, String.class, "groupAilName", false, "GROUP_AIL_NAME");
        public final static Property ManFlag = new Property(8, String.class, "manFlag", false, "MAN_FLAG");
        public final static Property ShowNickFlag = new Property(9, String.class, "showNickFlag", false, "SHOW_NICK_FLAG");
        public final static Property MsgAccFlag = new Property(10, String.class, "msgAccFlag", false, "MSG_ACC_FLAG");
        public final static Property GroupNickName = new Property(11, String.class, "groupNickName", false, "GROUP_NICK_NAME");
        /**
         * Ordinal 12 is the last column. A new property would take 13, and would also have to be
         * added at that position in createTable, bindValues and both readEntity methods.
         */
        public final static Property GroupType = new Property(12, String.class, "groupType", false, "GROUP_TYPE");
    }

    /**
     * This stays null when the config-only constructor is used, and attachEntity then sets a null
     * session on each entity.
     */
    private DaoSession daoSession;


    public QryGroupInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession builds this DAO through this constructor, so the DAOs it hands out carry a
     * session.
     */
    public QryGroupInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the SQL reads CREATE TABLE IF NOT EXISTS and leaves an
        // existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // userList is a to-many relation kept in QRY_GROUP_INFO_USER_LIST_BEAN, not a column.
        db.execSQL("CREATE TABLE " + constraint + "\"QRY_GROUP_INFO\" (" + //
                "\"GROUP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: groupId
                "\"GROUP_NAME\" TEXT," + // 1: groupName
                "\"EXTRA\" TEXT," + // 2: extra
                "\"PIC_URL\" TEXT," + // 3: picUrl
                "\"GROUP_NOTE\" TEXT," + // 4: groupNote
                "\"CUR_USER_NUM\" TEXT," + // 5: curUserNum
                "\"ADMIN_FLAG\" TEXT," + // 6: adminFlag
                "\"GROUP_AIL_NAME\" TEXT," + // 7: groupAilName
                "\"MAN_FLAG\" TEXT," + // 8: manFlag
                "\"SHOW_NICK_FLAG\" TEXT," + // 9: showNickFlag
                "\"MSG_ACC_FLAG\" TEXT," + // 10: msgAccFlag
                "\"GROUP_NICK_NAME\" TEXT," + // 11: groupNickName
                "\"GROUP_TYPE\" TEXT);"); // 12: groupType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QRY_GROUP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QryGroupInfo entity) {
        // The statement is reused across entities, and each null field below is skipped. Clearing
        // first makes a skipped field bind as NULL rather than keep the last entity's value.
        stmt.clearBindings();

        // A null groupId is left unbound and so goes in as NULL, which the NOT NULL primary key
        // rejects.
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(3, extra);
        }

        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(4, picUrl);
        }

        String groupNote = entity.getGroupNote();
        if (groupNote != null) {
            stmt.bindString(5, groupNote);
        }

        String curUserNum = entity.getCurUserNum();
        if (curUserNum != null) {
            // Like every column here, curUserNum is stored as text, so a count of 12 is written as
            // the string "12".
            stmt.bindString(6, curUserNum);
        }

        String adminFlag = entity.getAdminFlag();
        if (adminFlag != null) {
            stmt.bindString(7, adminFlag);
        }

        String groupAilName = entity.getGroupAilName();
        if (groupAilName != null) {
            stmt.bindString(8, groupAilName);
        }

        String manFlag = entity.getManFlag();
        if (manFlag != null) {
            stmt.bindString(9, manFlag);
        }

        String showNickFlag = entity.getShowNickFlag();
        if (showNickFlag != null) {
            stmt.bindString(10, showNickFlag);
        }

        String msgAccFlag = entity.getMsgAccFlag();
        if (msgAccFlag != null) {
            stmt.bindString(11, msgAccFlag);
        }

        String groupNickName = entity.getGroupNickName();
        if (groupNickName != null) {
            stmt.bindString(12, groupNickName);
        }

        String groupType = entity.getGroupType();
        if (groupType != null) {
            // Index 13 pairs with ordinal 12; the bind index is the ordinal plus one.
            stmt.bindString(13, groupType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QryGroupInfo entity) {
        // Wraps the platform statement so that both bindValues paths share one body.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /** Gives every entity this DAO loads or stores the session, so getUserList can resolve. */
    @Override
    protected final void attachEntity(QryGroupInfo entity) {
        // Without this session, the entity's getUserList has no DAO to query. An object made with
        // new and never passed through this DAO does not get the session here.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the key column is read here, which is enough to look up an entity that is already
        // loaded.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public QryGroupInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow ordinals 0 to 12. A column that is SQL NULL gives a
        // null field, not an empty string.
        QryGroupInfo entity = new QryGroupInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // groupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // extra
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // picUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // groupNote
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // curUserNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // adminFlag
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // groupAilName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // manFlag
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // showNickFlag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // msgAccFlag
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // groupNickName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // groupType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QryGroupInfo entity, int offset) {
        // Fills an existing object in place, using the same column order as the constructor above.
        entity.setGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExtra(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPicUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupNote(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCurUserNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAdminFlag(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGroupAilName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setManFlag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShowNickFlag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMsgAccFlag(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGroupNickName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGroupType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(QryGroupInfo entity, long rowId) {
        // rowId is ignored, because the key is the caller's groupId.
        return entity.getGroupId();
    }
    
    @Override
    public String getKey(QryGroupInfo entity) {
        if(entity != null) {
            return entity.getGroupId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QryGroupInfo entity) {
        // A group whose id is null counts as having no key.
        return entity.getGroupId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows rows to be updated and entities to be refreshed.
        return true;
    }
    
}
