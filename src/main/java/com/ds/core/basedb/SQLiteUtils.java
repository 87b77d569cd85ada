/*
 * Wraps greenDAO access to the UploadModle table in one lazily created shared instance, so upload
 * code can insert, delete, update and query upload records. Both DAO fields are read from
 * CoreApp's DaoSession when that instance is built, so the session must exist before the first
 * getInstance call. Each query method calls detachAll first, so it reads rows from the database
 * instead of greenDAO's cached entity objects, and it returns an empty list instead of null. The
 * status codes kept by UploadModle decide which rows each query returns, and updateUpload merges
 * the stored row into the record before writing it.
 */
package com.ds.core.basedb;

import android.text.TextUtils;
import android.util.Log;

import com.ds.core.CoreApp;
import com.ds.core.greendao.gen.DaoSession;
import com.ds.core.greendao.gen.UploadModleDao;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.ThreadDispatchUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 基于greenDAO对UploadModle表的操作工具类
 *
 */

public class SQLiteUtils {


    private final String TAG =  SQLiteUtils.class.getSimpleName();// 产生日志
    /**
     * Set once by getInstance, which checks it again inside the class lock so two racing threads
     * cannot both build an instance.
     */
    private static volatile SQLiteUtils instance;
    /**
     * Field initializers run as part of the private constructor, so both DAO references are fixed
     * when getInstance first builds the instance.
     */
    UploadModleDao uploadModleDao = CoreApp.getDaoSession().getUploadModleDao();
    DaoSession daoSession = CoreApp.getDaoSession();

    private SQLiteUtils() {

    }

    public static SQLiteUtils getInstance() {
        if (instance == null) {
            synchronized (SQLiteUtils.class) {
                if (instance == null) {
                    instance = new SQLiteUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 添加上传记录
     *
     * @param uploadModle
     */
    public synchronized void addUpload(UploadModle uploadModle) {
        // Writes the record as a new row through greenDAO.
        uploadModleDao.insert(uploadModle);

    }

    /**
     * 删除上传记录
     *
     * @param uploadModle
     */
    public synchronized void deleteUpload(UploadModle uploadModle) {
        // greenDAO deletes the row whose key matches this record's id.
        uploadModleDao.delete(uploadModle);
    }



    /**
     * 更新上传记录（在主线程执行）
     */
    public synchronized void updateUpload(final UploadModle uploadModle) {
        // The method's lock is held only while the Runnable is posted; the read, merge and write
        // below run later on the main thread, outside that lock.
        ThreadDispatchUtil.dispatch_to_main(new Runnable() {
            @Override
            public void run() {
                // selectItem detaches first, so bean is a fresh copy loaded from the table and not
                // the uploadModle object itself.
                List<UploadModle> list = getInstance().selectItem(uploadModle.getId());
                if (!CollectionUtil.isEmpty(list)) {
                    UploadModle bean = list.get(0);
                    // Example: stored status 1 and incoming status 2 gives setStatus(1), so the
                    // written row stays at 1.
                    if (bean.getStatus() == 1) {//已上传成功了，保持成功状态
                        uploadModle.setStatus(1);
                    }
                    // A null or empty incoming successID takes the stored value, so a partial
                    // update does not erase the server's id.
                    if (TextUtils.isEmpty(uploadModle.getSuccessID()))//成功的ID号，如果之前存在的话，更新的时候不要覆盖了
                        uploadModle.setSuccessID(bean.getSuccessID());
                }
                // Runs even when no stored row was found; greenDAO then has no matching key to
                // update.
                uploadModleDao.update(uploadModle);
            }
        });

    }

    /**
     * 检測指定的item是否完成上传
     * @param uploadModle
     */
    public  boolean  checkIsSucced(UploadModle uploadModle){

        // Not synchronized itself, but selectItem is. Only the first returned row's status decides
        // the result.
        List<UploadModle> list =  (ArrayList<UploadModle>) getInstance().selectItem(uploadModle.getId());
        if (CollectionUtil.isEmpty(list)) return false;
        long threadId=Thread.currentThread().getId();
        if (list.get(0).getStatus()==1){
            Log.d(TAG, "ThreadId--"+threadId+"--checkIsSucced: 下载成功--ture---status---1--id-"+uploadModle.getId());
            return true;
        }else {
            Log.d(TAG, "ThreadId--"+threadId+"--checkIsSucced: 下载成功--false---status---"+list.get(0).getStatus()+"--id-"+uploadModle.getId());
            return false;
        }
    }

    /**
     * 查询状态为0、2、3、4、5（未上传成功）的数据
     */
    public synchronized List selectAllUploads() {
        // Clears greenDAO's identity scope so the rows below are built fresh from the table.
        uploadModleDao.detachAll();
        // Matches every status except 1, so failed, in-progress and waiting records all count as
        // not yet uploaded.
        List<UploadModle> uploadModles = uploadModleDao.queryBuilder()
                .whereOr(UploadModleDao.Properties.Status.eq(0),
                        UploadModleDao.Properties.Status.eq(2),
                        UploadModleDao.Properties.Status.eq(3),
                        UploadModleDao.Properties.Status.eq(5),
                        UploadModleDao.Properties.Status.eq(4))
                .build()
                .list();
        // Callers can iterate the result without a null check.
        if (uploadModles == null) uploadModles = new ArrayList<>();
        return uploadModles;
    }


    /**
     * 查询状态为0（未上传）的数据
     */
    public synchronized List selectWaitingUploads() {
        uploadModleDao.detachAll();
        List<UploadModle> uploadModles = uploadModleDao.queryBuilder()
                .where(UploadModleDao.Properties.Status.eq(0))
                .build()
                .list();
        if (uploadModles == null) uploadModles = new ArrayList<>();
        return uploadModles;
    }


    /**
     * 查询 已上传成功的 数据
     */
    public synchronized List selectSuccessUploads() {
        // Newest success first, because the ordering on UploadSuccessTime is descending.
        uploadModleDao.detachAll();
        List<UploadModle> uploadModles = uploadModleDao.queryBuilder()
                .where(UploadModleDao.Properties.Status.eq(1))
                .orderDesc(UploadModleDao.Properties.UploadSuccessTime)
                .build()
                .list();
        if (uploadModles == null) uploadModles = new ArrayList<>();
        return uploadModles;
    }

    /**
     * 查询全部成功的数据，按照upFileMark
     */
    public synchronized List selectSuccessSjFile(String subjectId) {
        uploadModleDao.detachAll();
        // The two conditions in where are ANDed: the status must be 1 and upFileMark must equal
        // subjectId.
        List<UploadModle> uploadModles = uploadModleDao.queryBuilder()
                .where(UploadModleDao.Properties.Status.eq(1)
                        ,UploadModleDao.Properties.UpFileMark.eq(subjectId))
                .build()
                .list();
        if (uploadModles == null) uploadModles = new ArrayList<>();
        return uploadModles;
    }

    /**
     * 判断是否有某个素材，已经全部上传完成了
     * @param subjectId
     */
    public boolean checkSuccessSjFile(String subjectId) {
        // Not synchronized, unlike the other queries.
        uploadModleDao.detachAll();
        List<UploadModle> uploadModles = uploadModleDao.queryBuilder()
                .where(UploadModleDao.Properties.UpFileMark.eq(subjectId))
                .build()
                .list();
        List<UploadModle> uploadModles_success = uploadModleDao.queryBuilder()
                .where(UploadModleDao.Properties.Status.eq(1)
                        ,UploadModleDao.Properties.UpFileMark.eq(subjectId))
                .build()
                .list();
        // Compares counts only. Example: 3 rows under the mark with 2 successful gives false, and
        // a mark with no rows gives 0 == 0, so true.
        if (uploadModles.size()==uploadModles_success.size()) {
            return true;
        }
        return false;
    }
    /**
     * 根据id查询UploadModle
     *
     * @param ids
     */
    public synchronized List selectItem(Long ids) {
        uploadModleDao.detachAll();
        // Matches on the primary key, so the list holds at most one row.
        List<UploadModle> uploadModles = uploadModleDao.queryBuilder()
                .where(UploadModleDao.Properties.Id.eq(ids))
                .build()
                .list();

        if (uploadModles == null) uploadModles = new ArrayList<>();

        return uploadModles;
    }


    //清空UploadModle
    public void deleteAllUploads() {
        // Removes every row in the table, whatever its status.
        uploadModleDao.deleteAll();
    }


    /**
     * 数据排序 上传时间早的在前面
     *
     * @param datas
     */
    public void sortSuccessListData(List<UploadModle> datas) {
        // Lists that are null, empty or hold one item are left as they are.
        if (datas != null && datas.size() > 1) {
            Collections.sort(datas, new Comparator<UploadModle>() {
                @Override
                public int compare(UploadModle lhs, UploadModle rhs) {
                    // Sorts by uploadSuccessTime ascending. Example: times 200 and 100 compare as
                    // 1, so 100 moves first. This is the reverse of selectSuccessUploads' order.
                    if (lhs.getUploadSuccessTime() > rhs.getUploadSuccessTime()) {
                        return 1;
                    } else if (lhs.getUploadSuccessTime() < rhs.getUploadSuccessTime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });

        }
    }

}
