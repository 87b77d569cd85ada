/*
 * Persists CmsDetailBean drafts on local storage with Java object serialization, one file per
 * draft named by its id, inside a fixed folder under the app's files directory. saveCms writes or
 * overwrites a file, modifyCms rewrites only an existing one, and getCms reads one back.
 * getSavedList lists the folder and reads each file through getCms. Only the two write methods are
 * synchronized; reads and deletes are not.
 */
package com.ds.cms.business;

import android.content.Context;

import com.ds.cms.entity.CmsDetailBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 内容管理器，负责本地草稿增删改查
 *
 */
public class CmsFileManager {
    private static volatile CmsFileManager instance;
    /**
     * Fixed by the Context passed to the first getInstance call; contexts passed later are
     * ignored.
     */
    private String FILE_DIR;
    private CmsFileManager(Context context) {
        FILE_DIR = context.getFilesDir() + "/dfsx/jsrt/cms/";
    }

    public static CmsFileManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CmsFileManager.class) {
                if (instance == null) {
                    instance = new CmsFileManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 保存
     */
    public synchronized boolean saveCms(CmsDetailBean cms) {
        mkDirs();
        // The file name is the decimal id, so id -2 is stored as .../cms/-2; getSavedList relies
        // on this to parse names back into ids.
        String name = FILE_DIR + cms.getId();
        try {
            File f = new File(name);
            // An existing file with the same id is replaced, so saving twice keeps only the latest
            // bean.
            if (!f.exists()) {
                f.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(f);
            try {
                ObjectOutputStream out = new ObjectOutputStream(fos);
                out.writeObject(cms);
                out.flush();
                out.close();
            } finally {
                fos.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void mkDirs() {
        File file = new File(FILE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 更新数据
     */
    public synchronized boolean modifyCms(CmsDetailBean cms) {
        mkDirs();
        String name = FILE_DIR + cms.getId();
        try {
            File file = new File(name);
            // Unlike saveCms, a missing file is not created: the caller gets false and nothing is
            // written.
            if (!file.exists()) {
                return false;
            }
            // If the delete fails, FileOutputStream still truncates the old file and the bean is
            // written over it.
            if (file.delete()) {
                file = new File(name);
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                ObjectOutputStream out = new ObjectOutputStream(fos);
                out.writeObject(cms);
                out.flush();
                out.close();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * 获取草稿
     */
    public CmsDetailBean getCms(long id) {
        CmsDetailBean cms = null;
        try {
            String name = FILE_DIR + id;
            File file = new File(name);
            // Returns null when the file is missing, is a directory, or cannot be read or cast;
            // OutOfMemoryError is caught as well.
            if (file.exists() && !file.isDirectory()) {
                FileInputStream fis = new FileInputStream(file);
                try {
                    ObjectInputStream in = new ObjectInputStream(fis);
                    Object obj = in.readObject();
                    cms = (CmsDetailBean) obj;
                    in.close();
                } finally {
                    fis.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return cms;

    }

    /**
     * 删除草稿，文件不存在时视为已删除
     */

   public boolean deleteCms(long id) {
        mkDirs();
        boolean flag = false;
        try {
            String name = FILE_DIR + id;
            File file = new File(name);
            // A missing file counts as deleted, so repeated deletes return true.
            if (!file.exists()) {
                return true;
            }
            flag = file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * 从缓存中取出内容管理数据
     */
    public List<CmsDetailBean> getSavedList() {
        List<CmsDetailBean> cmsList = new ArrayList<>();
        File file = new File(FILE_DIR);
        if (!file.exists() || !file.isDirectory()) {
            return cmsList;
        }

        File[] list = file.listFiles();
        if (list != null && list.length != 0) {
            for (File f : list) {
                try {
                    // Files whose names are not numbers make parseLong throw and are skipped, as
                    // are unreadable files that getCms returns as null.
                    CmsDetailBean cms = getCms(Long.parseLong(f.getName()));
                    if(cms != null) {
                        cmsList.add(cms);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return cmsList;
    }

    /**
     * 删除该目录下的所有文件
     */
    public boolean deleteAll() {
        File file = new File(FILE_DIR);
        if (!file.exists() || !file.isDirectory()) {
            return false;
        }
        // Removes only the folder's direct entries; the result is true whenever the folder exists,
        // even if some deletes fail.
        File[] list = file.listFiles();
        for (File f : list) {
            try {
                f.delete();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return true;
    }

}
