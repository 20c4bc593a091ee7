/*
 * Maps DBKV objects to the DBKV table for greenDAO. createTable and dropTable issue the DDL,
 * bindValues writes an entity's two fields into a prepared statement, and readKey and both
 * readEntity methods read them back from a cursor starting at a given column offset. The string
 * KEY column is the primary key, so getKey, hasKey and updateKeyAfterInsert all work from the
 * entity's own key rather than from SQLite's row id. DaoSession builds this DAO through the
 * constructor that takes a session.
 */
package com.ky.app.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ky.app.entity.DBKV;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DBKV".
*/
public class DBKVDao extends AbstractDao<DBKV, String> {

    public static final String TABLENAME = "DBKV";

    /**
     * Properties of entity DBKV.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark KEY as the primary key. The ordinals must match the
         * column order in createTable and the cursor offsets in readEntity.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }


    public DBKVDao(DaoConfig config) {
        super(config);
    }
    
    public DBKVDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the SQL reads CREATE TABLE IF NOT EXISTS "DBKV" and does
        // nothing if the table already exists. When it is false, a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBKV\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"VALUE\" TEXT);"); // 1: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBKV\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBKV entity) {
        // The statement is reused from one entity to the next, and a null field below is skipped.
        // Clearing first is what makes a skipped field bind as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        String key = entity.key;
        if (key != null) {
            // Bind indexes are 1-based, so property 0 binds at 1 and property 1 at 2.
            stmt.bindString(1, key);
        }
 
        String value = entity.value;
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBKV entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset lets the entity start partway through a row; with offset 3, the key is read from
        // column 3 and the value from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DBKV readEntity(Cursor cursor, int offset) {
        DBKV entity = new DBKV( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBKV entity, int offset) {
        entity.key = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.value = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
     }
    
    @Override
    protected final String updateKeyAfterInsert(DBKV entity, long rowId) {
        // The key is the caller's string, not SQLite's row id.
        return entity.key;
    }
    
    @Override
    public String getKey(DBKV entity) {
        if(entity != null) {
            return entity.key;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBKV entity) {
        // An entity whose key is null counts as having no key.
        return entity.key != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
