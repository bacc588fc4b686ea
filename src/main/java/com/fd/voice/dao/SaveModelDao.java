/*
 * Translates SaveModel objects to and from SAVE_MODEL rows with columns _id, RES_ID, SAVE_NAME,
 * SAVE_TYPE and IS_PLAY. Property ordinals 0 to 4, bind indexes 1 to 5 and cursor offsets offset
 * to offset + 4 follow that order. The two text columns may be null, while RES_ID and IS_PLAY are
 * NOT NULL and always written, so they are read without null checks.
 */
package com.fd.voice.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAVE_MODEL", in the form greenDAO's generator writes.
 */
public class SaveModelDao extends AbstractDao<SaveModel, Long> {

    public static final String TABLENAME = "SAVE_MODEL";

    /**
     * Properties of entity SaveModel; DaoConfig reads them by reflection.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared int.class, matching the NOT NULL column and the primitive field.
         */
        public final static Property ResId = new Property(1, int.class, "resId", false, "RES_ID");
        public final static Property SaveName = new Property(2, String.class, "saveName", false, "SAVE_NAME");
        public final static Property SaveType = new Property(3, String.class, "saveType", false, "SAVE_TYPE");
        /**
         * A boolean property kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsPlay = new Property(4, boolean.class, "isPlay", false, "IS_PLAY");
    }

    public SaveModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A table from this statement rejects rows lacking RES_ID or IS_PLAY; both bind methods
        // always supply them.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"RES_ID\" INTEGER NOT NULL ," +
                "\"SAVE_NAME\" TEXT," +
                "\"SAVE_TYPE\" TEXT," +
                "\"IS_PLAY\" INTEGER NOT NULL );");
    }

    /** Drops the table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaveModel entity) {
        // Clears old bindings so a null name or type skipped below is written as SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound, since the primitive has no null case; an unset resId is stored as 0.
        stmt.bindLong(2, entity.getResId());
        String saveName = entity.getSaveName();
        if (saveName != null) {
            stmt.bindString(3, saveName);
        }
        String saveType = entity.getSaveType();
        if (saveType != null) {
            stmt.bindString(4, saveType);
        }
        // True is written as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(5, entity.getIsPlay() ? 1L : 0L);
    }

    /**
     * Same binding for the raw SQLiteStatement path; it has to stay in step with the overload
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaveModel entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getResId());
        String saveName = entity.getSaveName();
        if (saveName != null) {
            stmt.bindString(3, saveName);
        }
        String saveType = entity.getSaveType();
        if (saveType != null) {
            stmt.bindString(4, saveType);
        }
        stmt.bindLong(5, entity.getIsPlay() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SaveModel readEntity(Cursor cursor, int offset) {
        // Example: a row (7, 42, "a", null, 1) becomes a SaveModel with id 7, resId 42, saveName
        // "a", saveType null and isPlay true.
        return new SaveModel(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getShort(offset + 4) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, SaveModel entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setResId(cursor.getInt(offset + 1));
        entity.setSaveName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSaveType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsPlay(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(SaveModel entity, long rowId) {
        // Stores the new rowid in the object so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SaveModel entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SaveModel entity) {
        // Reports whether the object already has a row; only insertion or loading sets the id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
