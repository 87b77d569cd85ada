/*
 * Stores and loads Java-serialized objects as files in a per-account folder under the app's
 * internal files directory. getFileDicByAccountId builds that folder path ending in a separator.
 * The ...ByAccountId methods append the file name to it and then call saveFile, getFile or
 * File.delete. Errors are caught and printed: loads give null, deletes give false and saves just
 * return, so a caller cannot tell a missing file from a failed read. Saved objects must be
 * Serializable for writeObject to succeed.
 */
package com.ds.equipment.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 文件管理相关工具类
 */
public class FileUtil {

    /**
     * Returns null when the file is missing, is a directory or cannot be read.
     */
    public static Object getFileByAccountId(Context context, String itemName, String accountId) {
        try {
            String path = FileUtil.getFileDicByAccountId(context, accountId);
            // Plain concatenation works because the folder path already ends in a separator: files
            // dir "/d/files", account "42" and item "cart" give "/d/files/42/cart".
            String leadingPath = path + itemName;
            return FileUtil.getFile(leadingPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 存储文件到指定Id账户路径
     * @param context
     * @param item
     * @param accountId
     * @param record
     */
    public static void saveFileByAccountId(Context context, String item, String accountId, Object record) {
        try {
            // saveFile creates the account folder when it does not exist yet.
            FileUtil.saveFile(FileUtil.getFileDicByAccountId(context, accountId), item, record);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("saveFileByAccountId", e.toString());
        }
    }

    /**
     * 删除用户对应Id文件目录下某个文件
     * @param context
     * @param filename
     * @param accontId
     * @return
     */
    public static boolean delFileByAccontId(Context context, String filename, String accontId) {
        try {
            File file;
            // Returns false when the folder or file is missing, when delete fails or when an
            // exception occurs.
            File dir = new File(getFileDicByAccountId(context, accontId));
            if (dir.exists()) {
                file = new File(getFileDicByAccountId(context, accontId) + filename);
                if (file.exists()) {
                    return file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 从路径中获取文件
     * @param path
     * @return
     */
    public static Object getFile(String path) {
        try {
            File file = new File(path);
            // Missing paths and directories give null without throwing.
            if (file.exists() && !file.isDirectory()) {
                FileInputStream fi = new FileInputStream(file);
                try {
                    ObjectInputStream oi = new ObjectInputStream(fi);
                    // Exceptions from readObject, such as ClassNotFoundException or
                    // InvalidClassException when the class has changed, are caught below and give
                    // null.
                    Object record = oi.readObject();
                    oi.close();

                    return record;
                } finally {
                    fi.close();
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError error){
            error.printStackTrace();
            return null;
        }
    }

    /**
     * 获取指定用户Id文件存放路径
     * @param context
     * @param accountId
     * @return
     */
    public static String getFileDicByAccountId(Context context, String accountId) {
        try {
            // The result ends in a separator so callers can append a file name directly; any
            // exception here gives null.
            return context.getFilesDir().getPath() + File.separator + accountId + File.separator;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存文件
     *
     * @param path
     *            文件路径
     * @param item
     *            文件名称
     * @param record
     *            文件内容
     */
    public static void saveFile(String path, String item, Object record) {

        ObjectOutputStream out = null;

        try {
            File dir = new File(path);
            // mkdirs also creates missing parent folders; its boolean result is ignored.
            if (!dir.exists())
                dir.mkdirs();

            File file = new File(path + item);

            if (!file.exists())
                file.createNewFile();

            // FileOutputStream truncates the file, so earlier content is fully replaced rather
            // than appended to.
            out = new ObjectOutputStream(new FileOutputStream(file));

            out.writeObject(record);

            out.flush();
            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closes the stream when writing failed partway; on the success path it was
                // already closed, and any exception from this second flush or close is printed.
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
