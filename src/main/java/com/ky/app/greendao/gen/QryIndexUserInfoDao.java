/*
 * Stores QryIndexUserInfo objects in an SQLite table of 29 TEXT columns, keyed by the userId
 * string, through greenDAO's AbstractDao. The static createTable and dropTable methods manage the
 * schema. The bindValues methods copy entity fields into insert or update statement parameters.
 * The readEntity methods rebuild or refresh entities from query cursors. Every column has one
 * position, and four places must agree on it: Properties ordinals 0 to 28, the column order in
 * createTable, the bind indexes 1 to 29, and the cursor offsets offset+0 to offset+28. Adding,
 * removing or reordering a field means changing all four together.
 */
package com.ky.app.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ky.app.entity.QryIndexUserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QRY_INDEX_USER_INFO".
*/
public class QryIndexUserInfoDao extends AbstractDao<QryIndexUserInfo, String> {

    /**
     * Must match the quoted table name in createTable and dropTable, because those methods repeat
     * it literally instead of using this constant.
     */
    public static final String TABLENAME = "QRY_INDEX_USER_INFO";

    /**
     * Properties of entity QryIndexUserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, as the true flag marks, and it is the only key column. For
         * each property, the ordinal equals the cursor offset that readEntity uses, and the bind
         * index is the ordinal plus one.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property Avatar = new Property(1, String.class, "avatar", false, "AVATAR");
        public final static Property IsDesi = new Property(2, String.class, "isDesi", false, "IS_DESI");
        public final static Property DesiId = new Property(3, String.class, "desiId", false, "DESI_ID");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property AuthName = new Property(5, String.class, "authName", false, "AUTH_NAME");
        public final static Property AuthComp = new Property(6, String.class, "authComp", false, "AUTH_COMP");
        public final static Property AuthCompUserId = new Property(7, String.class, "authCompUserId", false, "AUTH_COMP_USER_ID");
        public final static Property AuthSelf = new Property(8, String.class, "authSelf", false, "AUTH_SELF");
        /**
         * Counts like this one are declared as String and stored in TEXT columns. Comparisons and
         * ORDER BY in queries on them therefore follow SQLite text rules, so "10" sorts before
         * "9".
         */
        public final static Property FolderNum = new Property(9, String.class, "folderNum", false, "FOLDER_NUM");
        public final static Property Points = new Property(10, String.class, "points", false, "POINTS");
        public final static Property LikeNum = new Property(11, String.class, "likeNum", false, "LIKE_NUM");
        public final static Property FollowNum = new Property(12, String.class, "followNum", false, "FOLLOW_NUM");
        public final static Property Sex = new Property(13, String.class, "sex", false, "SEX");
        /**
         * PicW and PicH are also strings, so any numeric use of them needs parsing by the caller.
         */
        public final static Property PicW = new Property(14, String.class, "picW", false, "PIC_W");
        public final static Property PicH = new Property(15, String.class, "picH", false, "PIC_H");
        public final static Property PicUrl = new Property(16, String.class, "picUrl", false, "PIC_URL");
        public final static Property IsStudent = new Property(17, String.class, "isStudent", false, "IS_STUDENT");
        public final static Property MsgNum = new Property(18, String.class, "msgNum", false, "MSG_NUM");
        public final static Property VipFlag = new Property(19, String.class, "vipFlag", false, "VIP_FLAG");
        public final static Property WorkFlag = new Property(20, String.class, "workFlag", false, "WORK_FLAG");
        public final static Property City = new Property(21, String.class, "city", false, "CITY");
        public final static Property Zhiwei = new Property(22, String.class, "zhiwei", false, "ZHIWEI");
        public final static Property Note = new Property(23, String.class, "note", false, "NOTE");
        public final static Property IsFollow = new Property(24, String.class, "isFollow", false, "IS_FOLLOW");
        public final static Property IsActMan = new Property(25, String.class, "isActMan", false, "IS_ACT_MAN");
        public final static Property FunNum = new Property(26, String.class, "funNum", false, "FUN_NUM");
        public final static Property SocialLikeNum = new Property(27, String.class, "socialLikeNum", false, "SOCIAL_LIKE_NUM");
        /**
         * Last ordinal is 28, which gives 29 columns. A new property would take ordinal 29, a new
         * column at the end of createTable, bind index 30 and cursor offset+29.
         */
        public final static Property SocialNum = new Property(28, String.class, "socialNum", false, "SOCIAL_NUM");
    }


    /**
     * Passes only the config to AbstractDao; no DaoSession is attached to this DAO.
     */
    public QryIndexUserInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands the owning DaoSession to the base class.
     */
    public QryIndexUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the CREATE becomes a no-op on an existing table. When it is
        // false, calling it twice raises an SQL error from execSQL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID is declared TEXT PRIMARY KEY NOT NULL. An entity whose userId is null leaves
        // parameter 1 unbound in bindValues, so SQLite receives NULL and rejects the row under the
        // NOT NULL rule. The other 28 columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"QRY_INDEX_USER_INFO\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"AVATAR\" TEXT," + // 1: avatar
                "\"IS_DESI\" TEXT," + // 2: isDesi
                "\"DESI_ID\" TEXT," + // 3: desiId
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"AUTH_NAME\" TEXT," + // 5: authName
                "\"AUTH_COMP\" TEXT," + // 6: authComp
                "\"AUTH_COMP_USER_ID\" TEXT," + // 7: authCompUserId
                "\"AUTH_SELF\" TEXT," + // 8: authSelf
                "\"FOLDER_NUM\" TEXT," + // 9: folderNum
                "\"POINTS\" TEXT," + // 10: points
                "\"LIKE_NUM\" TEXT," + // 11: likeNum
                "\"FOLLOW_NUM\" TEXT," + // 12: followNum
                "\"SEX\" TEXT," + // 13: sex
                "\"PIC_W\" TEXT," + // 14: picW
                "\"PIC_H\" TEXT," + // 15: picH
                "\"PIC_URL\" TEXT," + // 16: picUrl
                "\"IS_STUDENT\" TEXT," + // 17: isStudent
                "\"MSG_NUM\" TEXT," + // 18: msgNum
                "\"VIP_FLAG\" TEXT," + // 19: vipFlag
                "\"WORK_FLAG\" TEXT," + // 20: workFlag
                "\"CITY\" TEXT," + // 21: city
                "\"ZHIWEI\" TEXT," + // 22: zhiwei
                "\"NOTE\" TEXT," + // 23: note
                "\"IS_FOLLOW\" TEXT," + // 24: isFollow
                "\"IS_ACT_MAN\" TEXT," + // 25: isActMan
                "\"FUN_NUM\" TEXT," + // 26: funNum
                "\"SOCIAL_LIKE_NUM\" TEXT," + // 27: socialLikeNum
                "\"SOCIAL_NUM\" TEXT);"); // 28: socialNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw. With
        // ifExists true, it silently does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QRY_INDEX_USER_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, QryIndexUserInfo entity) {
        // The base class reuses prepared statements across entities. Null fields are skipped
        // rather than bound, so clearing first is what turns them into NULL. Without this call, a
        // null field would keep the previous entity's value for that parameter.
        stmt.clearBindings();
 
        // SQLite parameters are 1-based, so userId at ordinal 0 binds to index 1. If it is null,
        // the insert fails on the NOT NULL key.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        // Each block below follows one pattern. It reads the getter and binds only non-null values
        // at the ordinal plus one. For example, avatar at ordinal 1 goes to parameter 2, and a
        // null avatar stays NULL.
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }
 
        String isDesi = entity.getIsDesi();
        if (isDesi != null) {
            stmt.bindString(3, isDesi);
        }
 
        String desiId = entity.getDesiId();
        if (desiId != null) {
            stmt.bindString(4, desiId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        String authName = entity.getAuthName();
        if (authName != null) {
            stmt.bindString(6, authName);
        }
 
        String authComp = entity.getAuthComp();
        if (authComp != null) {
            stmt.bindString(7, authComp);
        }
 
        String authCompUserId = entity.getAuthCompUserId();
        if (authCompUserId != null) {
            stmt.bindString(8, authCompUserId);
        }
 
        String authSelf = entity.getAuthSelf();
        if (authSelf != null) {
            stmt.bindString(9, authSelf);
        }
 
        String folderNum = entity.getFolderNum();
        if (folderNum != null) {
            stmt.bindString(10, folderNum);
        }
 
        // Points at ordinal 10 binds to parameter 11, counting from 1 as everywhere else in this
        // method.
        String points = entity.getPoints();
        if (points != null) {
            stmt.bindString(11, points);
        }
 
        String likeNum = entity.getLikeNum();
        if (likeNum != null) {
            stmt.bindString(12, likeNum);
        }
 
        String followNum = entity.getFollowNum();
        if (followNum != null) {
            stmt.bindString(13, followNum);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(14, sex);
        }
 
        String picW = entity.getPicW();
        if (picW != null) {
            stmt.bindString(15, picW);
        }
 
        String picH = entity.getPicH();
        if (picH != null) {
            stmt.bindString(16, picH);
        }
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(17, picUrl);
        }
 
        String isStudent = entity.getIsStudent();
        if (isStudent != null) {
            stmt.bindString(18, isStudent);
        }
 
        String msgNum = entity.getMsgNum();
        if (msgNum != null) {
            stmt.bindString(19, msgNum);
        }
 
        String vipFlag = entity.getVipFlag();
        if (vipFlag != null) {
            stmt.bindString(20, vipFlag);
        }
 
        String workFlag = entity.getWorkFlag();
        if (workFlag != null) {
            stmt.bindString(21, workFlag);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(22, city);
        }
 
        String zhiwei = entity.getZhiwei();
        if (zhiwei != null) {
            stmt.bindString(23, zhiwei);
        }
 
        // Note at ordinal 23 binds to parameter 24, the same plus-one shift.
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(24, note);
        }
 
        String isFollow = entity.getIsFollow();
        if (isFollow != null) {
            stmt.bindString(25, isFollow);
        }
 
        String isActMan = entity.getIsActMan();
        if (isActMan != null) {
            stmt.bindString(26, isActMan);
        }
 
        String funNum = entity.getFunNum();
        if (funNum != null) {
            stmt.bindString(27, funNum);
        }
 
        String socialLikeNum = entity.getSocialLikeNum();
        if (socialLikeNum != null) {
            stmt.bindString(28, socialLikeNum);
        }
 
        // The last parameter is 29, matching the 29 columns in createTable. Binding beyond the
        // statement's parameter count would make SQLite throw.
        String socialNum = entity.getSocialNum();
        if (socialNum != null) {
            stmt.bindString(29, socialNum);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload but takes Android's SQLiteStatement directly. The two
     * bodies must stay identical in order and indexes, or entities saved through one path would
     * differ from those saved through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QryIndexUserInfo entity) {
        // Cleared for the same reason as above. Skipped null fields must become NULL rather than
        // inherit the previous row's bindings.
        stmt.clearBindings();
 
        // Index 1 holds userId here as well, with the same NOT NULL consequence when it is null.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }
 
        String isDesi = entity.getIsDesi();
        if (isDesi != null) {
            stmt.bindString(3, isDesi);
        }
 
        String desiId = entity.getDesiId();
        if (desiId != null) {
            stmt.bindString(4, desiId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        String authName = entity.getAuthName();
        if (authName != null) {
            stmt.bindString(6, authName);
        }
 
        String authComp = entity.getAuthComp();
        if (authComp != null) {
            stmt.bindString(7, authComp);
        }
 
        String authCompUserId = entity.getAuthCompUserId();
        if (authCompUserId != null) {
            stmt.bindString(8, authCompUserId);
        }
 
        String authSelf = entity.getAuthSelf();
        if (authSelf != null) {
            stmt.bindString(9, authSelf);
        }
 
        String folderNum = entity.getFolderNum();
        if (folderNum != null) {
            stmt.bindString(10, folderNum);
        }
 
        String points = entity.getPoints();
        if (points != null) {
            stmt.bindString(11, points);
        }
 
        String likeNum = entity.getLikeNum();
        if (likeNum != null) {
            stmt.bindString(12, likeNum);
        }
 
        String followNum = entity.getFollowNum();
        if (followNum != null) {
            stmt.bindString(13, followNum);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(14, sex);
        }
 
        String picW = entity.getPicW();
        if (picW != null) {
            stmt.bindString(15, picW);
        }
 
        String picH = entity.getPicH();
        if (picH != null) {
            stmt.bindString(16, picH);
        }
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(17, picUrl);
        }
 
        String isStudent = entity.getIsStudent();
        if (isStudent != null) {
            stmt.bindString(18, isStudent);
        }
 
        String msgNum = entity.getMsgNum();
        if (msgNum != null) {
            stmt.bindString(19, msgNum);
        }
 
        String vipFlag = entity.getVipFlag();
        if (vipFlag != null) {
            stmt.bindString(20, vipFlag);
        }
 
        String workFlag = entity.getWorkFlag();
        if (workFlag != null) {
            stmt.bindString(21, workFlag);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(22, city);
        }
 
        String zhiwei = entity.getZhiwei();
        if (zhiwei != null) {
            stmt.bindString(23, zhiwei);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(24, note);
        }
 
        String isFollow = entity.getIsFollow();
        if (isFollow != null) {
            stmt.bindString(25, isFollow);
        }
 
        String isActMan = entity.getIsActMan();
        if (isActMan != null) {
            stmt.bindString(26, isActMan);
        }
 
        String funNum = entity.getFunNum();
        if (funNum != null) {
            stmt.bindString(27, funNum);
        }
 
        String socialLikeNum = entity.getSocialLikeNum();
        if (socialLikeNum != null) {
            stmt.bindString(28, socialLikeNum);
        }
 
        // Parameter 29, the last one, matching the other overload.
        String socialNum = entity.getSocialNum();
        if (socialNum != null) {
            stmt.bindString(29, socialNum);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0. It yields null when the column is SQL NULL, which
        // the schema's NOT NULL rule prevents for stored rows.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QryIndexUserInfo readEntity(Cursor cursor, int offset) {
        // The offset lets these 29 columns sit after other columns in a cursor, as in joined
        // queries. For example, with offset 5, userId is read from column 5 and socialNum from
        // column 33. The arguments are passed positionally, so their order must match the
        // parameter order of the QryIndexUserInfo constructor.
        QryIndexUserInfo entity = new QryIndexUserInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // avatar
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isDesi
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // desiId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // authName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // authComp
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // authCompUserId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // authSelf
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // folderNum
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // points
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // likeNum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // followNum
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sex
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // picW
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // picH
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // picUrl
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // isStudent
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // msgNum
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // vipFlag
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // workFlag
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // city
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // zhiwei
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // note
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // isFollow
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // isActMan
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // funNum
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // socialLikeNum
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // socialNum
        );
        // A new instance is returned on every call. Any caching or identity mapping is left to the
        // base class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QryIndexUserInfo entity, int offset) {
        // Overwrites all 29 fields of an existing instance in place, using the same offsets as the
        // constructor path. Fields whose column is NULL are set to null, so no stale value from
        // before the refresh survives.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAvatar(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsDesi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesiId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAuthName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuthComp(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAuthCompUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAuthSelf(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFolderNum(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPoints(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLikeNum(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFollowNum(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSex(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Offsets 14 and 15 are the picture width and height columns, read back as the same
        // strings that were stored.
        entity.setPicW(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPicH(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPicUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsStudent(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMsgNum(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setVipFlag(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setWorkFlag(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCity(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setZhiwei(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setNote(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIsFollow(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsActMan(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setFunNum(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSocialLikeNum(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Offset 28 is the last column. Reading offset+29 would run past this entity's columns,
        // into another table's columns in a joined cursor or off the end of the row.
        entity.setSocialNum(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(QryIndexUserInfo entity, long rowId) {
        return entity.getUserId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(QryIndexUserInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(QryIndexUserInfo entity) {
        // Unlike getKey, there is no null check, so a null entity throws NullPointerException
        // here. A non-null entity with a null userId reports no key.
        return entity.getUserId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true: the entity exposes setters, which the three-argument readEntity depends
        // on to refresh an existing instance.
        return true;
    }
    
}
