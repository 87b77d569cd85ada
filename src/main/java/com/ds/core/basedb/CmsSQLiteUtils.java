/*
 * Wraps the greenDAO table of CmsUploadModle upload records behind one shared instance: inserting,
 * updating and deleting records, and querying them by batch (poolId), by id or by status. Status 1
 * marks a finished upload, used by isAllFinish and the success list, while 0 and -1 select the
 * other waiting groups. Query methods first detach all cached entities so each call returns
 * objects freshly read from the database, and they hand back an empty list instead of null.
 */
package com.ds.core.basedb;

import com.ds.core.CoreApp;
import com.ds.core.greendao.gen.CmsUploadModleDao;
import com.ds.core.greendao.gen.DaoSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CmsSQLiteUtils {
    CmsUploadModleDao uploadModleDao;
    DaoSession daoSession;
    private static volatile CmsSQLiteUtils instance;

    /**
     * Requires CoreApp's DaoSession to be ready before the first getInstance call.
     */
    private CmsSQLiteUtils() {
        uploadModleDao= CoreApp.getDaoSession().getCmsUploadModleDao();
        daoSession=CoreApp.getDaoSession();
    }

    /**
     * 单例
     */
    public static CmsSQLiteUtils getInstance() {
        // Double-checked creation: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (CmsSQLiteUtils.class) {
                if (instance == null) {
                    instance = new CmsSQLiteUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 添加上传记录
     */
    public void addUpload(CmsUploadModle u) {
        uploadModleDao.insert(u);
    }

    /**
     * 删除上传记录
     */
    public void deleteUpload(CmsUploadModle u) {
        uploadModleDao.delete(u);
    }

    /**
     * 更新上传记录
     */
    public void updateUpload(CmsUploadModle u) {
        uploadModleDao.update(u);
    }
    /**
     * 根据批量上传id返回是否全部上传成功
     * @param PoolId
     * @return
     */
    public boolean isAllFinish(Long PoolId){
        // Compares the batch's total row count with its count of status-1 rows. Example: 3 rows
        // with 3 finished gives true, 3 rows with 2 finished gives false, and an unknown or empty
        // batch gives false.
        List<CmsUploadModle> allData = uploadModleDao.queryBuilder().where(CmsUploadModleDao.Properties.PoolId.eq(PoolId)).build().list();
        List<CmsUploadModle> successData = uploadModleDao.queryBuilder().where(CmsUploadModleDao.Properties.PoolId.eq(PoolId),CmsUploadModleDao.Properties.Status.eq(1)).build().list();
        if(allData.size()==0){
            return false;
        }else {
            if(allData.size()==successData.size()){
                return true;
            }
            return false;
        }

    }
    /**
     * 查询指定批次的所有数据
     */
    public List selectAllUploads(Long PoolId) {
        // Detaching clears greenDAO's identity cache, so rows changed elsewhere are reloaded
        // rather than returned as stale cached objects.
        uploadModleDao.detachAll();
        List<CmsUploadModle> uploadModles = uploadModleDao.queryBuilder().where(CmsUploadModleDao.Properties.PoolId.eq(PoolId)).build().list();
        if (uploadModles == null) {
            uploadModles = new ArrayList<CmsUploadModle>();
        }
        return uploadModles;
    }
    /**
     * 查询等待中数据
     */
    public List selectHasWatingUploads(Long PoolId) {
        uploadModleDao.detachAll();
        List<CmsUploadModle> uploadModles = uploadModleDao.queryBuilder().where(CmsUploadModleDao.Properties.PoolId.eq(PoolId),CmsUploadModleDao.Properties.Status.eq(-1)).build().list();
        if (uploadModles == null) {
            uploadModles = new ArrayList<CmsUploadModle>();
        }
        return uploadModles;
    }

    /**
     * 查询待上传数据
     */
    public List selectWaitingUploads() {
        uploadModleDao.detachAll();
        List<CmsUploadModle> uploadModles = uploadModleDao.queryBuilder().where(CmsUploadModleDao.Properties.Status.eq(0)).build().list();
        if (uploadModles == null) {
            uploadModles = new ArrayList<CmsUploadModle>();
        }
        return uploadModles;
    }

    /**
     * 查询成功数据
     */
    public List selectSuccessUploads() {
        uploadModleDao.detachAll();
        List<CmsUploadModle> uploadModles = uploadModleDao.queryBuilder().where(CmsUploadModleDao.Properties.Status.eq(1)).build().list();
        // Sorted in place, newest success first.
        sortSuccessListData(uploadModles);
        if (uploadModles == null) {
            uploadModles = new ArrayList<CmsUploadModle>();
        }
        return uploadModles;
    }

    /**
     * 根据id查询数据
     */
    public List selectItem(Long id) {
        uploadModleDao.detachAll();
        List<CmsUploadModle> uploadModles = uploadModleDao.queryBuilder().where(CmsUploadModleDao.Properties.Id.eq(id)).build().list();
        if (uploadModles == null) {
            uploadModles = new ArrayList<CmsUploadModle>();
        }
        return uploadModles;
    }

    /**
     * 删除指定批次的所有数据
     * @param id 批量上传id
     */
    public void deleteDateById(Long id){
        uploadModleDao.detachAll();
        // Rows are deleted one at a time through deleteUpload; a batch with no rows deletes
        // nothing.
        List<CmsUploadModle> uploadModles = uploadModleDao.queryBuilder().where(CmsUploadModleDao.Properties.PoolId.eq(id)).build().list();
        if(uploadModles!=null){
            for (int i = 0; i <uploadModles.size() ; i++) {
                deleteUpload(uploadModles.get(i));
            }
        }

    }

    /**
     * 删除所有上传记录
     */
    public void deleteAllUploads() {
        // Clears every record of every batch, not just one.
        uploadModleDao.deleteAll();
    }
    /**
     * 根据上传成功时间倒序排序
     */
    public void sortSuccessListData(List<CmsUploadModle> infos) {
        Collections.sort(infos, new Comparator<CmsUploadModle>() {
            @Override
            public int compare(CmsUploadModle first, CmsUploadModle second) {
                // Arguments are swapped for descending order: success times 5 and 9 sort as 9 then
                // 5.
                return Long.compare(second.getUploadSuccessTime(), first.getUploadSuccessTime());
            }
        });
    }

}
