/*
 * Translates FileModel objects to and from FILE_MODEL rows with columns _id, NAME and PATH.
 * Property ordinals 0 to 2, bind indexes 1 to 3 and cursor offsets offset to offset + 2 all follow
 * that column order, so a column added or moved must change all three. A null id on insert lets
 * SQLite pick one, which updateKeyAfterInsert copies back into the object.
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
 * DAO for table "FILE_MODEL", in the form greenDAO's generator writes.
 */
public class FileModelDao extends AbstractDao<FileModel, Long> {

    public static final String TABLENAME = "FILE_MODEL";

    /**
     * Properties of entity FileModel; DaoConfig reads them by reflection.
     */
    public static class Properties {
        /**
         * The key column; DaoUitls sorts by it to list rows in insertion order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
    }

    public FileModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps ids from being reused after deletes, so ascending id stays insertion
        // order.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT," +
                "\"PATH\" TEXT);");
    }

    /** Drops the table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileModel entity) {
        // The statement is reused, so clearing comes first: a null field skipped below must be
        // written as SQL NULL, not the value bound for the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    /**
     * Same binding for the raw SQLiteStatement path; both overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FileModel entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset points at the row's _id column; a null key comes back as null rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public FileModel readEntity(Cursor cursor, int offset) {
        return new FileModel(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, FileModel entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(FileModel entity, long rowId) {
        // Receives the rowid SQLite assigned, which for an INTEGER PRIMARY KEY is the _id itself.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FileModel entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FileModel entity) {
        // False for an object never inserted, since only insertion or loading sets the id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
