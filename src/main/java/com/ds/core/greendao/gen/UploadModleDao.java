/*
 * Maps UploadModle objects to rows of the UPLOAD_MODLE SQLite table through greenDAO's
 * AbstractDao, with a Long primary key stored in the "_id" column. Five places describe the same
 * 32-column layout: the Properties ordinals, the column order in createTable, the 1-based bind
 * positions in both bindValues overloads, and the cursor offsets in readKey and the two readEntity
 * methods. A column can only be added, removed or moved safely by changing all of them together.
 * createTable must run before any insert or query, dropTable removes the table with all its rows,
 * and updateKeyAfterInsert copies the row id SQLite assigns back into the entity after an insert.
 */
package com.ds.core.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ds.core.basedb.UploadModle;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for UploadModle keyed by Long; AbstractDao calls the bind, read and key methods below when
 * it inserts, updates, loads or deletes entities.
 */
public class UploadModleDao extends AbstractDao<UploadModle, Long> {

    /**
     * The table name is repeated literally in createTable and dropTable, so changing it here alone
     * does not rename the table those methods create or drop.
     */
    public static final String TABLENAME = "UPLOAD_MODLE";

    /**
     * Properties of entity UploadModle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records its ordinal, Java type, field name, whether it is the primary key,
         * and its column name. The ordinal equals the column's cursor offset, and the bind
         * position is the ordinal plus one. Id is the only key property and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MFileName = new Property(1, String.class, "mFileName", false, "M_FILE_NAME");
        public final static Property MFilePath = new Property(2, String.class, "mFilePath", false, "M_FILE_PATH");
        public final static Property MimeType = new Property(3, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property Uri = new Property(4, String.class, "uri", false, "URI");
        public final static Property ShowName = new Property(5, String.class, "showName", false, "SHOW_NAME");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
        /**
         * Properties with primitive types, such as this int, match NOT NULL columns in
         * createTable, while String and Long properties match nullable columns.
         */
        public final static Property Progress = new Property(7, int.class, "progress", false, "PROGRESS");
        public final static Property Column_id = new Property(8, long.class, "column_id", false, "COLUMN_ID");
        public final static Property FolderID = new Property(9, long.class, "folderID", false, "FOLDER_ID");
        public final static Property Miji = new Property(10, int.class, "miji", false, "MIJI");
        public final static Property StartPot = new Property(11, long.class, "startPot", false, "START_POT");
        public final static Property Status = new Property(12, int.class, "status", false, "STATUS");
        /**
         * Boolean properties are stored in INTEGER columns as 0 or 1, as bindValues writes them
         * and readEntity reads them back.
         */
        public final static Property IsFirstloadSuce = new Property(13, boolean.class, "isFirstloadSuce", false, "IS_FIRSTLOAD_SUCE");
        public final static Property IsPause = new Property(14, boolean.class, "isPause", false, "IS_PAUSE");
        public final static Property Guid = new Property(15, String.class, "guid", false, "GUID");
        public final static Property Material_guid = new Property(16, String.class, "material_guid", false, "MATERIAL_GUID");
        public final static Property MaterialType = new Property(17, int.class, "materialType", false, "MATERIAL_TYPE");
        public final static Property Source = new Property(18, String.class, "source", false, "SOURCE");
        public final static Property MaterialID = new Property(19, String.class, "materialID", false, "MATERIAL_ID");
        public final static Property MediaID = new Property(20, long.class, "mediaID", false, "MEDIA_ID");
        public final static Property SuccessID = new Property(21, String.class, "successID", false, "SUCCESS_ID");
        public final static Property IsCreatMaterialFile = new Property(22, boolean.class, "isCreatMaterialFile", false, "IS_CREAT_MATERIAL_FILE");
        public final static Property IsIgnor = new Property(23, boolean.class, "isIgnor", false, "IS_IGNOR");
        public final static Property SubjectId = new Property(24, long.class, "subjectId", false, "SUBJECT_ID");
        public final static Property ReplaceId = new Property(25, long.class, "replaceId", false, "REPLACE_ID");
        public final static Property UploadSuccessTime = new Property(26, long.class, "uploadSuccessTime", false, "UPLOAD_SUCCESS_TIME");
        public final static Property UploadTime = new Property(27, long.class, "uploadTime", false, "UPLOAD_TIME");
        public final static Property UpFileMark = new Property(28, String.class, "upFileMark", false, "UP_FILE_MARK");
        public final static Property UpFileSource = new Property(29, int.class, "upFileSource", false, "UP_FILE_SOURCE");
        public final static Property UpFileIsAdd = new Property(30, int.class, "upFileIsAdd", false, "UP_FILE_IS_ADD");
        public final static Property UpFileType = new Property(31, int.class, "upFileType", false, "UP_FILE_TYPE");
    }


    /**
     * Constructor without a session; the config is passed straight to AbstractDao.
     */
    public UploadModleDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor that also receives the owning DaoSession; both are passed to AbstractDao.
     */
    public UploadModleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists; with
        // false, creating an existing table makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a new
        // row id larger than any used before in this table. The trailing comments give each
        // column's ordinal and field.
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_MODLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"M_FILE_NAME\" TEXT," + // 1: mFileName
                "\"M_FILE_PATH\" TEXT," + // 2: mFilePath
                "\"MIME_TYPE\" TEXT," + // 3: mimeType
                "\"URI\" TEXT," + // 4: uri
                "\"SHOW_NAME\" TEXT," + // 5: showName
                "\"REMARK\" TEXT," + // 6: remark
                "\"PROGRESS\" INTEGER NOT NULL ," + // 7: progress
                "\"COLUMN_ID\" INTEGER NOT NULL ," + // 8: column_id
                "\"FOLDER_ID\" INTEGER NOT NULL ," + // 9: folderID
                "\"MIJI\" INTEGER NOT NULL ," + // 10: miji
                "\"START_POT\" INTEGER NOT NULL ," + // 11: startPot
                "\"STATUS\" INTEGER NOT NULL ," + // 12: status
                "\"IS_FIRSTLOAD_SUCE\" INTEGER NOT NULL ," + // 13: isFirstloadSuce
                "\"IS_PAUSE\" INTEGER NOT NULL ," + // 14: isPause
                "\"GUID\" TEXT," + // 15: guid
                "\"MATERIAL_GUID\" TEXT," + // 16: material_guid
                "\"MATERIAL_TYPE\" INTEGER NOT NULL ," + // 17: materialType
                "\"SOURCE\" TEXT," + // 18: source
                "\"MATERIAL_ID\" TEXT," + // 19: materialID
                "\"MEDIA_ID\" INTEGER NOT NULL ," + // 20: mediaID
                "\"SUCCESS_ID\" TEXT," + // 21: successID
                "\"IS_CREAT_MATERIAL_FILE\" INTEGER NOT NULL ," + // 22: isCreatMaterialFile
                "\"IS_IGNOR\" INTEGER NOT NULL ," + // 23: isIgnor
                "\"SUBJECT_ID\" INTEGER NOT NULL ," + // 24: subjectId
                "\"REPLACE_ID\" INTEGER NOT NULL ," + // 25: replaceId
                "\"UPLOAD_SUCCESS_TIME\" INTEGER NOT NULL ," + // 26: uploadSuccessTime
                "\"UPLOAD_TIME\" INTEGER NOT NULL ," + // 27: uploadTime
                "\"UP_FILE_MARK\" TEXT," + // 28: upFileMark
                "\"UP_FILE_SOURCE\" INTEGER NOT NULL ," + // 29: upFileSource
                "\"UP_FILE_IS_ADD\" INTEGER NOT NULL ," + // 30: upFileIsAdd
                "\"UP_FILE_TYPE\" INTEGER NOT NULL );"); // 31: upFileType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error; in either case all stored
        // rows of this table are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_MODLE\"";
        db.execSQL(sql);
    }

    /**
     * Binds every field of the entity to a prepared insert or update statement in column order,
     * with the bind position equal to the Property ordinal plus one; for example progress, ordinal
     * 7, is bound at position 8.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadModle entity) {
        // Clearing first matters because null fields are skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value in those positions instead of
        // NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so SQLite receives NULL for "_id" and assigns the row id
        // itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Nullable text columns all follow this pattern: they are bound only when non-null and are
        // otherwise left as NULL by clearBindings.
        String mFileName = entity.getMFileName();
        if (mFileName != null) {
            stmt.bindString(2, mFileName);
        }
 
        String mFilePath = entity.getMFilePath();
        if (mFilePath != null) {
            stmt.bindString(3, mFilePath);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(4, mimeType);
        }
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(5, uri);
        }
 
        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(6, showName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
        // Primitive getters cannot return null, so these columns are always bound; int values
        // widen to long for bindLong.
        stmt.bindLong(8, entity.getProgress());
        stmt.bindLong(9, entity.getColumn_id());
        stmt.bindLong(10, entity.getFolderID());
        stmt.bindLong(11, entity.getMiji());
        stmt.bindLong(12, entity.getStartPot());
        stmt.bindLong(13, entity.getStatus());
        // Booleans are written as 1 for true and 0 for false.
        stmt.bindLong(14, entity.getIsFirstloadSuce() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsPause() ? 1L: 0L);
 
        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(16, guid);
        }
 
        String material_guid = entity.getMaterial_guid();
        if (material_guid != null) {
            stmt.bindString(17, material_guid);
        }
        // The primitive materialType sits between nullable text columns, so bind positions are not
        // grouped by type; each position comes from its ordinal alone.
        stmt.bindLong(18, entity.getMaterialType());
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(19, source);
        }
 
        String materialID = entity.getMaterialID();
        if (materialID != null) {
            stmt.bindString(20, materialID);
        }
        stmt.bindLong(21, entity.getMediaID());
 
        String successID = entity.getSuccessID();
        if (successID != null) {
            stmt.bindString(22, successID);
        }
        stmt.bindLong(23, entity.getIsCreatMaterialFile() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsIgnor() ? 1L: 0L);
        stmt.bindLong(25, entity.getSubjectId());
        stmt.bindLong(26, entity.getReplaceId());
        stmt.bindLong(27, entity.getUploadSuccessTime());
        stmt.bindLong(28, entity.getUploadTime());
 
        String upFileMark = entity.getUpFileMark();
        if (upFileMark != null) {
            stmt.bindString(29, upFileMark);
        }
        stmt.bindLong(30, entity.getUpFileSource());
        stmt.bindLong(31, entity.getUpFileIsAdd());
        // Position 32 binds upFileType, ordinal 31, the last of the 32 columns.
        stmt.bindLong(32, entity.getUpFileType());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for Android's
     * SQLiteStatement. Any change to one overload must be repeated in the other so both write
     * identical rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadModle entity) {
        // As in the other overload, clearing ensures that skipped null fields end up NULL rather
        // than holding the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mFileName = entity.getMFileName();
        if (mFileName != null) {
            stmt.bindString(2, mFileName);
        }
 
        String mFilePath = entity.getMFilePath();
        if (mFilePath != null) {
            stmt.bindString(3, mFilePath);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(4, mimeType);
        }
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(5, uri);
        }
 
        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(6, showName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
        stmt.bindLong(8, entity.getProgress());
        stmt.bindLong(9, entity.getColumn_id());
        stmt.bindLong(10, entity.getFolderID());
        stmt.bindLong(11, entity.getMiji());
        stmt.bindLong(12, entity.getStartPot());
        stmt.bindLong(13, entity.getStatus());
        stmt.bindLong(14, entity.getIsFirstloadSuce() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsPause() ? 1L: 0L);
 
        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(16, guid);
        }
 
        String material_guid = entity.getMaterial_guid();
        if (material_guid != null) {
            stmt.bindString(17, material_guid);
        }
        stmt.bindLong(18, entity.getMaterialType());
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(19, source);
        }
 
        String materialID = entity.getMaterialID();
        if (materialID != null) {
            stmt.bindString(20, materialID);
        }
        stmt.bindLong(21, entity.getMediaID());
 
        String successID = entity.getSuccessID();
        if (successID != null) {
            stmt.bindString(22, successID);
        }
        stmt.bindLong(23, entity.getIsCreatMaterialFile() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsIgnor() ? 1L: 0L);
        stmt.bindLong(25, entity.getSubjectId());
        stmt.bindLong(26, entity.getReplaceId());
        stmt.bindLong(27, entity.getUploadSuccessTime());
        stmt.bindLong(28, entity.getUploadTime());
 
        String upFileMark = entity.getUpFileMark();
        if (upFileMark != null) {
            stmt.bindString(29, upFileMark);
        }
        stmt.bindLong(30, entity.getUpFileSource());
        stmt.bindLong(31, entity.getUpFileIsAdd());
        stmt.bindLong(32, entity.getUpFileType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column and returns null when "_id" is NULL; offset is the index at
        // which this entity's columns begin in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UploadModle readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row, reading column offset plus ordinal for each
        // field in constructor order. Nullable columns become null via isNull, while primitive
        // columns are read directly. With offset 0, progress comes from column 7 and upFileType
        // from column 31.
        UploadModle entity = new UploadModle( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mFileName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mFilePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mimeType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // uri
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // showName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remark
            cursor.getInt(offset + 7), // progress
            cursor.getLong(offset + 8), // column_id
            cursor.getLong(offset + 9), // folderID
            cursor.getInt(offset + 10), // miji
            cursor.getLong(offset + 11), // startPot
            cursor.getInt(offset + 12), // status
            cursor.getShort(offset + 13) != 0, // isFirstloadSuce
            cursor.getShort(offset + 14) != 0, // isPause
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // guid
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // material_guid
            cursor.getInt(offset + 17), // materialType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // source
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // materialID
            cursor.getLong(offset + 20), // mediaID
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // successID
            cursor.getShort(offset + 22) != 0, // isCreatMaterialFile
            cursor.getShort(offset + 23) != 0, // isIgnor
            cursor.getLong(offset + 24), // subjectId
            cursor.getLong(offset + 25), // replaceId
            cursor.getLong(offset + 26), // uploadSuccessTime
            cursor.getLong(offset + 27), // uploadTime
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // upFileMark
            cursor.getInt(offset + 29), // upFileSource
            cursor.getInt(offset + 30), // upFileIsAdd
            cursor.getInt(offset + 31) // upFileType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UploadModle entity, int offset) {
        // Fills an existing entity from the cursor row instead of allocating a new one, using the
        // same offsets and null rules as the constructing readEntity. Every field is overwritten,
        // so nothing from the entity's previous state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMimeType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUri(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShowName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Primitive columns are read without an isNull check, as in the other readEntity.
        entity.setProgress(cursor.getInt(offset + 7));
        entity.setColumn_id(cursor.getLong(offset + 8));
        entity.setFolderID(cursor.getLong(offset + 9));
        entity.setMiji(cursor.getInt(offset + 10));
        entity.setStartPot(cursor.getLong(offset + 11));
        entity.setStatus(cursor.getInt(offset + 12));
        // Stored 1/0 values become booleans by comparing with zero.
        entity.setIsFirstloadSuce(cursor.getShort(offset + 13) != 0);
        entity.setIsPause(cursor.getShort(offset + 14) != 0);
        entity.setGuid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMaterial_guid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMaterialType(cursor.getInt(offset + 17));
        entity.setSource(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMaterialID(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMediaID(cursor.getLong(offset + 20));
        entity.setSuccessID(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsCreatMaterialFile(cursor.getShort(offset + 22) != 0);
        entity.setIsIgnor(cursor.getShort(offset + 23) != 0);
        entity.setSubjectId(cursor.getLong(offset + 24));
        entity.setReplaceId(cursor.getLong(offset + 25));
        entity.setUploadSuccessTime(cursor.getLong(offset + 26));
        entity.setUploadTime(cursor.getLong(offset + 27));
        entity.setUpFileMark(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setUpFileSource(cursor.getInt(offset + 29));
        entity.setUpFileIsAdd(cursor.getInt(offset + 30));
        entity.setUpFileType(cursor.getInt(offset + 31));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UploadModle entity, long rowId) {
        // Called after an insert with the row id SQLite returned; writing it into the entity lets
        // later updates and deletes locate the row by id, and the same value is returned as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UploadModle entity) {
        // Returns null for a null entity instead of reading from it; otherwise returns the id,
        // which stays null for an entity that was neither inserted nor given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UploadModle entity) {
        // True only when the entity carries a non-null id, as it does after updateKeyAfterInsert
        // has run.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update statements on these rows, so a changed entity
        // is rewritten in place by its id.
        return true;
    }
    
}
