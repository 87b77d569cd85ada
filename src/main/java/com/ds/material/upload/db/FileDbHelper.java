/*
 * Opens file.db and creates the upload-progress table that FileDbDao reads and writes.
 */
package com.ds.material.upload.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FileDbHelper extends SQLiteOpenHelper {
    public final static int VERSION = 2;
    public final static String DATABASE = "file.db";
    public final static String TABLE_NAME = "file_upload";

    public FileDbHelper(Context context) {
        super(context, DATABASE, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here fixes the indexes FileDbDao reads; FilePath matches the DAO's
        // filePath because SQLite column names ignore case.
        String sql = "create table if not exists " + TABLE_NAME
                + " (id integer primary key autoincrement, fileName text, "
                + "fileTempName text, FilePath text, startPos integer)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade only clears the rows; the table and its columns stay as they were.
        db.delete(TABLE_NAME,null,null);
    }
}
