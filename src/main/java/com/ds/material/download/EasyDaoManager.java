/*
 * Stores, looks up, updates and deletes download task rows through the greenDAO session that the
 * EasyDownloadManager singleton exposes. It also splits the tasks into finished ones (status 9)
 * and all others. Finished tasks come back newest first, ordered by the download-time string that
 * dateToStamp parses. Each call fetches the session again through
 * EasyDownloadManager.getInstance().getDaoSession() rather than keeping one here.
 */
package com.ds.material.download;

import com.ds.core.basedb.EasyTaskEntity;
import com.ds.core.greendao.gen.EasyTaskEntityDao;
import com.ds.material.download.download.EasyDownloadManager;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class EasyDaoManager {

    private static EasyDaoManager mInstance;

    private EasyDaoManager() {
    }

    /**
     * Takes the class lock on every call, so concurrent first calls still create exactly one
     * instance.
     */
    public static EasyDaoManager instance() {
        synchronized (EasyDaoManager.class) {
            if (mInstance == null) {
                mInstance = new EasyDaoManager();
            }
        }
        return mInstance;
    }

    /**
     * Writes the row, replacing any stored row that has the same primary key.
     */
    public void insertOrReplace(EasyTaskEntity downloadEntity) {
        EasyDownloadManager.getInstance().getDaoSession().insertOrReplace(downloadEntity);
    }

    public EasyTaskEntity queryWithId(String taskId) {
        // unique() yields null when no row has this taskId, and fails if several rows share it.
        return EasyDownloadManager.getInstance().getDaoSession().getEasyTaskEntityDao().queryBuilder().where(EasyTaskEntityDao.Properties.TaskId.eq(taskId)).unique();
    }

    public EasyTaskEntity queryWithIdAndVersion(String taskId,String version) {
        // download_status has no version column, so the version is compared on the loaded row.
        EasyTaskEntity entity = queryWithId(taskId);
        // Example: a stored row with version "2" is returned for "2" but not for "3", and a null
        // version always gives null.
        return entity != null && version != null && version.equals(entity.getVersion()) ? entity : null;
    }


    public List<EasyTaskEntity> queryAll() {
        return EasyDownloadManager.getInstance().getDaoSession().getEasyTaskEntityDao().loadAll();
    }

    //任务状态 9 表示下载完成
    public List<EasyTaskEntity> queryDownload() {
        // Every row whose status is anything other than 9 is returned, unsorted.
        List<EasyTaskEntity> list = EasyDownloadManager.getInstance().getDaoSession().getEasyTaskEntityDao().queryBuilder()
                .where(EasyTaskEntityDao.Properties.TaskStatus.notEq(9)).build().list();
        return list;

    }

    public List<EasyTaskEntity> queryDownloadSuccess() {
        List<EasyTaskEntity> list = EasyDownloadManager.getInstance().getDaoSession().getEasyTaskEntityDao().queryBuilder()
                .where(EasyTaskEntityDao.Properties.TaskStatus.eq(9)).build().list();
        // The list is sorted in place, and entity2 is compared against entity1 so later times come
        // first.
        Collections.sort(list, new Comparator<EasyTaskEntity>() {
            @Override
            public int compare(EasyTaskEntity entity1, EasyTaskEntity entity2) {
                int i = 0;
                try {
                    //按下载时间降序排列，最新的在前
                    i = Long.compare(stampOrOldest(entity2.getDownloadTime()), stampOrOldest(entity1.getDownloadTime()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return i;
            }
        });
        return list;
    }


    //将字符串转为时间戳
    public long dateToStamp(String time) throws Exception {
        // A fresh formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe,
        // and the string is read in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(time);
        return date.getTime();
    }

    //无法解析的时间按最早处理，保证排序一致
    private long stampOrOldest(String time) {
        try {
            return dateToStamp(time);
        } catch (Exception e) {
            e.printStackTrace();
            // Long.MIN_VALUE sorts such rows last in the descending order, and Long.compare
            // handles it without the overflow that subtraction would hit.
            return Long.MIN_VALUE;
        }
    }


    public void update(EasyTaskEntity downloadEntity) {
        EasyDownloadManager.getInstance().getDaoSession().getEasyTaskEntityDao().update(downloadEntity);
    }

    public void delete(EasyTaskEntity downloadEntity) {
        EasyDownloadManager.getInstance().getDaoSession().getEasyTaskEntityDao().delete(downloadEntity);
    }


}
