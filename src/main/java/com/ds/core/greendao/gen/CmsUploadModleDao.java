/*
 * Maps CmsUploadModle objects to rows of the CMS_UPLOAD_MODLE SQLite table for greenDAO's
 * AbstractDao, which drives the actual insert, load and update calls. Each field has a fixed
 * ordinal in Properties, and that same ordinal is used everywhere: as the column position in
 * createTable, as the cursor index (after the offset) in readEntity, and as one less than the
 * statement parameter index in bindValues. The two bindValues overloads and the two readEntity
 * overloads repeat the same mapping. Any column added, removed or reordered must therefore change
 * all of them and the table together. After an insert, updateKeyAfterInsert writes the database
 * row id back into the entity.
 */
package com.ds.core.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ds.core.basedb.CmsUploadModle;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CMS_UPLOAD_MODLE".
*/
public class CmsUploadModleDao extends AbstractDao<CmsUploadModle, Long> {

    /**
     * The SQL in createTable and dropTable spells this table name out literally instead of reading
     * this constant, so a rename must edit all three places.
     */
    public static final String TABLENAME = "CMS_UPLOAD_MODLE";

    /**
     * Properties of entity CmsUploadModle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records the ordinal, Java type, field name, whether it is the primary key,
         * and the column name. Only Id is the key, and it maps to the _id column. Id is a boxed
         * Long so that it can be null before the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PoolId = new Property(1, long.class, "poolId", false, "POOL_ID");
        public final static Property FileId = new Property(2, long.class, "fileId", false, "FILE_ID");
        public final static Property MFileName = new Property(3, String.class, "mFileName", false, "M_FILE_NAME");
        public final static Property MFilePath = new Property(4, String.class, "mFilePath", false, "M_FILE_PATH");
        public final static Property MimeType = new Property(5, int.class, "mimeType", false, "MIME_TYPE");
        public final static Property UploadPath = new Property(6, String.class, "uploadPath", false, "UPLOAD_PATH");
        public final static Property Source = new Property(7, String.class, "source", false, "SOURCE");
        /**
         * The only floating-point field; it is stored in a REAL column and bound with bindDouble.
         */
        public final static Property NetSpeed = new Property(8, double.class, "netSpeed", false, "NET_SPEED");
        public final static Property Uri = new Property(9, String.class, "uri", false, "URI");
        public final static Property Progress = new Property(10, int.class, "progress", false, "PROGRESS");
        public final static Property StartPot = new Property(11, long.class, "startPot", false, "START_POT");
        public final static Property Status = new Property(12, int.class, "status", false, "STATUS");
        /**
         * The boolean properties (this one and ordinals 14, 15 and 28) are kept in INTEGER columns
         * holding 0 or 1, since SQLite has no boolean type.
         */
        public final static Property NeedStop = new Property(13, boolean.class, "needStop", false, "NEED_STOP");
        public final static Property IsFirstloadSuce = new Property(14, boolean.class, "isFirstloadSuce", false, "IS_FIRSTLOAD_SUCE");
        public final static Property IsPause = new Property(15, boolean.class, "isPause", false, "IS_PAUSE");
        public final static Property UploadSuccessTime = new Property(16, long.class, "uploadSuccessTime", false, "UPLOAD_SUCCESS_TIME");
        public final static Property UploadType = new Property(17, int.class, "uploadType", false, "UPLOAD_TYPE");
        public final static Property Guid = new Property(18, String.class, "guid", false, "GUID");
        public final static Property UploadName = new Property(19, String.class, "uploadName", false, "UPLOAD_NAME");
        public final static Property Relativepath = new Property(20, String.class, "relativepath", false, "RELATIVEPATH");
        public final static Property TmpUrl = new Property(21, String.class, "tmpUrl", false, "TMP_URL");
        public final static Property CategoryId = new Property(22, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Title = new Property(23, String.class, "title", false, "TITLE");
        public final static Property Introduction = new Property(24, String.class, "introduction", false, "INTRODUCTION");
        public final static Property OverlayId = new Property(25, long.class, "overlayId", false, "OVERLAY_ID");
        public final static Property CmsId = new Property(26, long.class, "cmsId", false, "CMS_ID");
        public final static Property Url = new Property(27, String.class, "url", false, "URL");
        /**
         * Ordinal 28 is the last one. A new property would take ordinal 29, bind index 30 and a
         * new column at the end of createTable.
         */
        public final static Property IsNeedIgnor = new Property(28, boolean.class, "isNeedIgnor", false, "IS_NEED_IGNOR");
    }


    /**
     * Builds the DAO without a session; all table metadata comes from the given config.
     */
    public CmsUploadModleDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor used by DaoSession, which passes itself so the DAO is tied to that session.
     */
    public CmsUploadModleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing. With false, SQLite raises an error in that
        // case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. Primitive Java fields get NOT NULL columns, and
        // String fields get nullable TEXT columns. Because _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite assigns a new id that is never reused whenever the inserted value
        // is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CMS_UPLOAD_MODLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"POOL_ID\" INTEGER NOT NULL ," + // 1: poolId
                "\"FILE_ID\" INTEGER NOT NULL ," + // 2: fileId
                "\"M_FILE_NAME\" TEXT," + // 3: mFileName
                "\"M_FILE_PATH\" TEXT," + // 4: mFilePath
                "\"MIME_TYPE\" INTEGER NOT NULL ," + // 5: mimeType
                "\"UPLOAD_PATH\" TEXT," + // 6: uploadPath
                "\"SOURCE\" TEXT," + // 7: source
                "\"NET_SPEED\" REAL NOT NULL ," + // 8: netSpeed
                "\"URI\" TEXT," + // 9: uri
                "\"PROGRESS\" INTEGER NOT NULL ," + // 10: progress
                "\"START_POT\" INTEGER NOT NULL ," + // 11: startPot
                "\"STATUS\" INTEGER NOT NULL ," + // 12: status
                "\"NEED_STOP\" INTEGER NOT NULL ," + // 13: needStop
                "\"IS_FIRSTLOAD_SUCE\" INTEGER NOT NULL ," + // 14: isFirstloadSuce
                "\"IS_PAUSE\" INTEGER NOT NULL ," + // 15: isPause
                "\"UPLOAD_SUCCESS_TIME\" INTEGER NOT NULL ," + // 16: uploadSuccessTime
                "\"UPLOAD_TYPE\" INTEGER NOT NULL ," + // 17: uploadType
                "\"GUID\" TEXT," + // 18: guid
                "\"UPLOAD_NAME\" TEXT," + // 19: uploadName
                "\"RELATIVEPATH\" TEXT," + // 20: relativepath
                "\"TMP_URL\" TEXT," + // 21: tmpUrl
                "\"CATEGORY_ID\" TEXT," + // 22: categoryId
                "\"TITLE\" TEXT," + // 23: title
                "\"INTRODUCTION\" TEXT," + // 24: introduction
                "\"OVERLAY_ID\" INTEGER NOT NULL ," + // 25: overlayId
                "\"CMS_ID\" INTEGER NOT NULL ," + // 26: cmsId
                "\"URL\" TEXT," + // 27: url
                "\"IS_NEED_IGNOR\" INTEGER NOT NULL );"); // 28: isNeedIgnor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is not an error;
        // otherwise it fails. Either way, every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CMS_UPLOAD_MODLE\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into an insert or update statement, through greenDAO's
     * DatabaseStatement wrapper. The parameter index is the property ordinal plus one, because SQL
     * parameters are numbered from 1; for example, Title has ordinal 23 and is bound at index 24.
     * The SQLiteStatement overload below must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CmsUploadModle entity) {
        // Clearing first resets every parameter to NULL, so values left from a previous entity on
        // a reused statement cannot leak into this row. The null checks below rely on this: they
        // write NULL simply by not binding.
        stmt.clearBindings();

        // A null id is left unbound and so goes in as NULL, which makes SQLite generate the key;
        // an id that is already set is written as it is.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPoolId());
        stmt.bindLong(3, entity.getFileId());
 
        // All String fields follow one pattern: bind the value when it is non-null, otherwise skip
        // it and let the cleared parameter stay NULL, which the TEXT columns allow.
        String mFileName = entity.getMFileName();
        if (mFileName != null) {
            stmt.bindString(4, mFileName);
        }
 
        String mFilePath = entity.getMFilePath();
        if (mFilePath != null) {
            stmt.bindString(5, mFilePath);
        }
        stmt.bindLong(6, entity.getMimeType());
 
        String uploadPath = entity.getUploadPath();
        if (uploadPath != null) {
            stmt.bindString(7, uploadPath);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(8, source);
        }
        // Primitive fields are bound unconditionally, which matches their NOT NULL columns.
        stmt.bindDouble(9, entity.getNetSpeed());
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(10, uri);
        }
        stmt.bindLong(11, entity.getProgress());
        stmt.bindLong(12, entity.getStartPot());
        stmt.bindLong(13, entity.getStatus());
        // Booleans are bound as 1L for true and 0L for false; readEntity reverses this with a
        // nonzero test.
        stmt.bindLong(14, entity.getNeedStop() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsFirstloadSuce() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsPause() ? 1L: 0L);
        stmt.bindLong(17, entity.getUploadSuccessTime());
        stmt.bindLong(18, entity.getUploadType());
 
        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(19, guid);
        }
 
        String uploadName = entity.getUploadName();
        if (uploadName != null) {
            stmt.bindString(20, uploadName);
        }
 
        String relativepath = entity.getRelativepath();
        if (relativepath != null) {
            stmt.bindString(21, relativepath);
        }
 
        String tmpUrl = entity.getTmpUrl();
        if (tmpUrl != null) {
            stmt.bindString(22, tmpUrl);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(23, categoryId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(24, title);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(25, introduction);
        }
        stmt.bindLong(26, entity.getOverlayId());
        stmt.bindLong(27, entity.getCmsId());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(28, url);
        }
        // The last parameter, 29, matches ordinal 28, so the statement needs exactly 29
        // placeholders.
        stmt.bindLong(29, entity.getIsNeedIgnor() ? 1L: 0L);
    }

    /**
     * Same mapping as the overload above, but for a raw Android SQLiteStatement, used when the
     * underlying statement is of that type. Any change to one method must be copied to the other,
     * or rows written through the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CmsUploadModle entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPoolId());
        stmt.bindLong(3, entity.getFileId());
 
        String mFileName = entity.getMFileName();
        if (mFileName != null) {
            stmt.bindString(4, mFileName);
        }
 
        String mFilePath = entity.getMFilePath();
        if (mFilePath != null) {
            stmt.bindString(5, mFilePath);
        }
        stmt.bindLong(6, entity.getMimeType());
 
        String uploadPath = entity.getUploadPath();
        if (uploadPath != null) {
            stmt.bindString(7, uploadPath);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(8, source);
        }
        stmt.bindDouble(9, entity.getNetSpeed());
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(10, uri);
        }
        stmt.bindLong(11, entity.getProgress());
        stmt.bindLong(12, entity.getStartPot());
        stmt.bindLong(13, entity.getStatus());
        stmt.bindLong(14, entity.getNeedStop() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsFirstloadSuce() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsPause() ? 1L: 0L);
        stmt.bindLong(17, entity.getUploadSuccessTime());
        stmt.bindLong(18, entity.getUploadType());
 
        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(19, guid);
        }
 
        String uploadName = entity.getUploadName();
        if (uploadName != null) {
            stmt.bindString(20, uploadName);
        }
 
        String relativepath = entity.getRelativepath();
        if (relativepath != null) {
            stmt.bindString(21, relativepath);
        }
 
        String tmpUrl = entity.getTmpUrl();
        if (tmpUrl != null) {
            stmt.bindString(22, tmpUrl);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(23, categoryId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(24, title);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(25, introduction);
        }
        stmt.bindLong(26, entity.getOverlayId());
        stmt.bindLong(27, entity.getCmsId());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(28, url);
        }
        stmt.bindLong(29, entity.getIsNeedIgnor() ? 1L: 0L);
    }

    /**
     * Reads only the key column, at offset plus 0, without building an entity; a NULL column gives
     * a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CmsUploadModle readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row, reading column offset + ordinal for each field.
        // The offset is nonzero when this entity's columns come after other columns in the row;
        // for example, with offset 5, poolId is read from column 6. The id and String columns are
        // null-checked, while primitive columns are read directly. Booleans use getShort(...) !=
        // 0, so any nonzero stored value reads as true. The arguments must stay in the
        // constructor's parameter order.
        CmsUploadModle entity = new CmsUploadModle( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // poolId
            cursor.getLong(offset + 2), // fileId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mFileName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mFilePath
            cursor.getInt(offset + 5), // mimeType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // uploadPath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // source
            cursor.getDouble(offset + 8), // netSpeed
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uri
            cursor.getInt(offset + 10), // progress
            cursor.getLong(offset + 11), // startPot
            cursor.getInt(offset + 12), // status
            cursor.getShort(offset + 13) != 0, // needStop
            cursor.getShort(offset + 14) != 0, // isFirstloadSuce
            cursor.getShort(offset + 15) != 0, // isPause
            cursor.getLong(offset + 16), // uploadSuccessTime
            cursor.getInt(offset + 17), // uploadType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // guid
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // uploadName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // relativepath
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // tmpUrl
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // categoryId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // title
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // introduction
            cursor.getLong(offset + 25), // overlayId
            cursor.getLong(offset + 26), // cmsId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // url
            cursor.getShort(offset + 28) != 0 // isNeedIgnor
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CmsUploadModle entity, int offset) {
        // Refreshes an existing entity in place from the row, using the same column positions and
        // null handling as the overload that builds a new entity, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPoolId(cursor.getLong(offset + 1));
        entity.setFileId(cursor.getLong(offset + 2));
        entity.setMFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMFilePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMimeType(cursor.getInt(offset + 5));
        entity.setUploadPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSource(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNetSpeed(cursor.getDouble(offset + 8));
        entity.setUri(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setProgress(cursor.getInt(offset + 10));
        entity.setStartPot(cursor.getLong(offset + 11));
        entity.setStatus(cursor.getInt(offset + 12));
        entity.setNeedStop(cursor.getShort(offset + 13) != 0);
        entity.setIsFirstloadSuce(cursor.getShort(offset + 14) != 0);
        entity.setIsPause(cursor.getShort(offset + 15) != 0);
        entity.setUploadSuccessTime(cursor.getLong(offset + 16));
        entity.setUploadType(cursor.getInt(offset + 17));
        entity.setGuid(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUploadName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRelativepath(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTmpUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCategoryId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTitle(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIntroduction(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setOverlayId(cursor.getLong(offset + 25));
        entity.setCmsId(cursor.getLong(offset + 26));
        entity.setUrl(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIsNeedIgnor(cursor.getShort(offset + 28) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CmsUploadModle entity, long rowId) {
        // Called after an insert with SQLite's new row id. Storing it on the entity gives later
        // updates and deletes their key. Because _id is an INTEGER PRIMARY KEY, the row id and the
        // id column hold the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CmsUploadModle entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CmsUploadModle entity) {
        // Unlike getKey, this dereferences entity directly, so the argument must be non-null. A
        // false result means the id is unset, for example before the first insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that existing instances can be changed in place, which is what the second
        // readEntity overload does.
        return true;
    }
    
}
