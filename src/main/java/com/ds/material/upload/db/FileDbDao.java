/*
 * Keeps per-file upload progress in the local SQLite table created by FileDbHelper, with rows
 * matched on fileName. insertInfo adds rows, updateInfo changes them, and deleteInfo or deleteAll
 * removes them.
 */
package com.ds.material.upload.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ds.material.upload.bean.UploadInfo;

public class FileDbDao {
    private FileDbHelper dbHelper;

    public FileDbDao(Context context) {
        dbHelper = new FileDbHelper(context);
    }

    /**
     * 查询上传进度
     */
    public UploadInfo getSingleInfo(String fileName) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        UploadInfo info = null;
        Cursor cursor = db.query(FileDbHelper.TABLE_NAME, null, "fileName = ?",
                new String[] { fileName }, null, null, null);
        // Only the first matching row is read; any further rows with the same fileName are
        // ignored, and with no match the method returns null.
        if (cursor.moveToNext()) {
            // Columns are read by position in the table's order: 0 is id, then 1 fileName, 2
            // fileTempName, 3 FilePath, 4 startPos.
            info = new UploadInfo(cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getInt(4));
        }
        cursor.close();
        return info;
    }

    /**
     * 保存上传进度
     */
    public void insertInfo(UploadInfo info) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fileName", info.getFileName());
        values.put("fileTempName", info.getFileTempName());
        values.put("filePath", info.getFilePath());
        values.put("startPos", info.getStartPos());
        // Adds a new row on every call, with no check for an existing row with the same fileName.
        db.insert(FileDbHelper.TABLE_NAME, null, values);
    }

    /**
     * 删除上传进度
     */
    public void deleteInfo(String url) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The argument is compared with fileName, so it must be the same value that was stored
        // when the row was inserted.
        db.delete(FileDbHelper.TABLE_NAME, "fileName = ?",
                new String[] { url });
    }

    /**
     * 更新上传信息
     */
    public void updateInfo(UploadInfo info) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fileTempName", info.getFileTempName());
        values.put("filePath", info.getFilePath());
        values.put("startPos", info.getStartPos());
        // Changes every row whose fileName matches, and leaves fileName itself unchanged; if no
        // row matches, nothing is written.
        db.update(FileDbHelper.TABLE_NAME, values, "fileName = ?",
                new String[] { info.getFileName() });
    }

    /**
     * 删除所有的上传信息
     */
    public void deleteAll(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Removes all rows but keeps the table.
        db.execSQL("delete from "+FileDbHelper.TABLE_NAME);
    }
}
