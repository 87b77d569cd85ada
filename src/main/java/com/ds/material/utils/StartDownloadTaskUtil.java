/*
 * Turns a material into a stored download task, drives it through the download manager and
 * broadcasts its progress. Both add methods build an EasyTaskEntity, store it through
 * EasyDaoManager, show a toast and post a refresh string on EventBus. They then ask for storage
 * permissions and call startDownloadTask only when permission is granted. startDownloadTask finds
 * or creates the EasyDownloadTask by task id and attaches a listener that republishes every state
 * change on RxBus as a MaterialDownloadType. hasAddDownloadTask and renameMaterialName keep a
 * repeated download of the same material from reusing its earlier file name.
 */
package com.ds.material.utils;

import android.Manifest;
import android.content.Context;

import com.ds.core.basedb.EasyTaskEntity;
import com.ds.core.utils.PermissionUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.material.download.EasyDaoManager;
import com.ds.material.download.download.EasyDownloadManager;
import com.ds.material.download.download.EasyDownloadTask;
import com.ds.material.download.download.EasyDownloadTaskListener;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.event.MaterialDownloadType;
import com.gun0912.tedpermission.PermissionListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class StartDownloadTaskUtil {

    /**
     * Each call builds a new task: the task id joins the material id with a random UUID, so
     * downloading the same material twice yields two distinct ids. The on-disk name gets a
     * timestamp suffix when any stored task already has this material id. That check runs before
     * this entity is inserted, so the first download keeps the plain name. Status starts at 0, and
     * total size and material size both take the reported size.
     */
    public static void addMaterialTask(final Context context, MyMaterialListBean.DataBean materialBean, String materialSource, boolean isAudit) {

        final EasyTaskEntity easyTaskEntity = new EasyTaskEntity.Builder()
                .materialID(materialBean.getId())
                .taskId(materialBean.getId() + "" + UUID.randomUUID())
                .saveFileName(materialBean.getName())
                .saveSdcardFileName(hasAddDownloadTask(materialBean.getId()) ? renameMaterialName(materialBean.getName()) : materialBean.getName())
                .totalSize(materialBean.getSize())
                .materialSize(materialBean.getSize())
                .downloadUrl(materialBean.getMobject_url())
                .materialType(materialBean.getType())
                .materialSource(materialSource)
                .version(materialBean.getVersion())
                .taskStatus(0)
                .isAudit(isAudit)
                .build();

        // Stored before the permission request, so the task stays in the list even when permission
        // is denied.
        EasyDaoManager.instance().insertOrReplace(easyTaskEntity);
        ToastUtil.showToast(context, "已加入下载列表");

        // Posted after the insert, so subscribers that reload the list see the new row.
        EventBus.getDefault().post("download_refrash");

        // startDownloadTask runs only from the grant callback; a denial just shows a toast and
        // leaves the stored task unstarted.
        PermissionUtil.check(context, new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                startDownloadTask(easyTaskEntity);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                ToastUtil.toastInCenter(context, "文件存储权限获取失败！");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Same steps as addMaterialTask, with the fields read from a MaterialInfoBean instead of a
     * list item.
     */
    public static void addMaterialInfoTask(final Context context, MaterialInfoBean materialInfoBean, String materialSource,boolean isAudit) {

        final EasyTaskEntity easyTaskEntity = new EasyTaskEntity.Builder()
                .materialID(materialInfoBean.getId())
                .taskId(materialInfoBean.getId() + "" + UUID.randomUUID())
                .saveFileName(materialInfoBean.getName())
                .saveSdcardFileName(hasAddDownloadTask(materialInfoBean.getId()) ? renameMaterialName(materialInfoBean.getName()) : materialInfoBean.getName())
                .totalSize(materialInfoBean.getSize())
                .materialSize(materialInfoBean.getSize())
                .downloadUrl(materialInfoBean.getMobject_url())
                .materialType(materialInfoBean.getType())
                .materialSource(materialSource)
                .version(materialInfoBean.getVersion())
                .taskStatus(0)
                .isAudit(isAudit)
                .build();

        EasyDaoManager.instance().insertOrReplace(easyTaskEntity);
        ToastUtil.showToast(context, "已加入下载列表");

        EventBus.getDefault().post("download_refrash");

        PermissionUtil.check(context, new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                startDownloadTask(easyTaskEntity);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                ToastUtil.toastInCenter(context, "文件存储权限获取失败！");
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Looks the task up by id in EasyDownloadManager, and a missing task is created and queued.
     * For an existing task that is not an audit task, status 4 pauses it and status 6 or 8 leaves
     * it alone; both return before a listener is attached. Any other status queues it again. An
     * existing audit task is neither paused nor queued and only gets a fresh listener.
     */
    public static void startDownloadTask(EasyTaskEntity taskEntity) {
        String taskKey = taskEntity.getTaskId();
        EasyDownloadTask task = EasyDownloadManager.getInstance().getTask(taskKey);
        if (task == null) {
            // The whole taskEntity, with all of its fields, is handed to the new task.
            task = new EasyDownloadTask(taskEntity);
            EasyDownloadManager.getInstance().addTask(task);
        } else {
            if (!taskEntity.getIsAudit()){
                if (taskEntity.getTaskStatus() == 4) {
                    EasyDownloadManager.getInstance().pauseTask(task);
                    return;
                } else if (taskEntity.getTaskStatus() == 6 || taskEntity.getTaskStatus() == 8) {
                    return;
                } else {
                    EasyDownloadManager.getInstance().addTask(task);
                }
            }
        }
        if (task != null) {
            // This listener replaces any earlier one set on the task. Each callback posts a
            // MaterialDownloadType tagged with its own state string, plus the entity's save
            // directory, file name, URL, material id and type. Receivers tell the states apart
            // only by that tag.
            task.setDownloadTaskListener(new EasyDownloadTaskListener() {
                @Override
                public void onQueue(EasyDownloadTask task) {
                    // Exceptions from reading the entity or from posting are swallowed here and in
                    // every callback below, so a failed broadcast never propagates into the
                    // download manager's calling code.
                    try {
                        RxBus.getInstance().post(new MaterialDownloadType("DOWNLOAD_ON_QUEUE",
                                task.getTaskEntity().getSaveDirPath(),
                                task.getTaskEntity().getSaveSdcardFileName(),
                                task.getTaskEntity().getDownloadUrl(),
                                task.getTaskEntity().getMaterialID(),
                                task.getTaskEntity().getMaterialType()));
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onConnecting(EasyDownloadTask task) {
                    try {
                        RxBus.getInstance().post(new MaterialDownloadType("DOWNLOAD_ON_CONNECTING",
                                task.getTaskEntity().getSaveDirPath(),
                                task.getTaskEntity().getSaveSdcardFileName(),
                                task.getTaskEntity().getDownloadUrl(),
                                task.getTaskEntity().getMaterialID(),
                                task.getTaskEntity().getMaterialType()));
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onDownloading(EasyDownloadTask task) {
                    try {
                        RxBus.getInstance().post(new MaterialDownloadType("DOWNLOAD_ON_DOWNLOADING",
                                task.getTaskEntity().getSaveDirPath(),
                                task.getTaskEntity().getSaveSdcardFileName(),
                                task.getTaskEntity().getDownloadUrl(),
                                task.getTaskEntity().getMaterialID(),
                                task.getTaskEntity().getMaterialType()));
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onPause(EasyDownloadTask task) {
                    try {
                        RxBus.getInstance().post(new MaterialDownloadType("DOWNLOAD_ON_PAUSE",
                                task.getTaskEntity().getSaveDirPath(),
                                task.getTaskEntity().getSaveSdcardFileName(),
                                task.getTaskEntity().getDownloadUrl(),
                                task.getTaskEntity().getMaterialID(),
                                task.getTaskEntity().getMaterialType()));
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onCancel(EasyDownloadTask task) {
                    try {
                        RxBus.getInstance().post(new MaterialDownloadType("DOWNLOAD_ON_CANCEL",
                                task.getTaskEntity().getSaveDirPath(),
                                task.getTaskEntity().getSaveSdcardFileName(),
                                task.getTaskEntity().getDownloadUrl(),
                                task.getTaskEntity().getMaterialID(),
                                task.getTaskEntity().getMaterialType()));
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFinish(EasyDownloadTask task) {
                    try {
                        RxBus.getInstance().post(new MaterialDownloadType("DOWNLOAD_ON_FINISH",
                                task.getTaskEntity().getSaveDirPath(),
                                task.getTaskEntity().getSaveSdcardFileName(),
                                task.getTaskEntity().getDownloadUrl(),
                                task.getTaskEntity().getMaterialID(),
                                task.getTaskEntity().getMaterialType()));
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(EasyDownloadTask task, int errorCode) {
                    try {
                        RxBus.getInstance().post(new MaterialDownloadType("DOWNLOAD_ON_ERROR",
                                task.getTaskEntity().getSaveDirPath(),
                                task.getTaskEntity().getSaveSdcardFileName(),
                                task.getTaskEntity().getDownloadUrl(),
                                task.getTaskEntity().getMaterialID(),
                                task.getTaskEntity().getMaterialType()));
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    //判断素材是否已经加入下载
    public static boolean hasAddDownloadTask(long materialId) {
        // Scans every stored task in order and stops at the first one whose material id matches. A
        // null or empty table gives false.
        List<EasyTaskEntity> taskList = EasyDaoManager.instance().queryAll();
        boolean isAddTask = false;
        if (taskList != null && !taskList.isEmpty()) {
            for (int i = 0; i < taskList.size(); i++) {
                if (taskList.get(i).getMaterialID() == materialId) {
                    isAddTask = true;
                    break;
                }
            }
        }
        return isAddTask;
    }

    /**
     * Appends an underscore and a 14-digit timestamp. The yyyy-MM-dd-HH-mm-ss pattern is formatted
     * from the current time, and String.replace removes every dash, leaving yyyyMMddHHmmss. The
     * suffix goes after the whole name, so clip.mp4 becomes clip.mp4_ followed by the digits,
     * after the extension.
     */
    public static String renameMaterialName(String oldName) {
        Date date = new Date();
        long _date = date.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String intTemp_date = sdf.format(_date);
        String realTemp_date = intTemp_date.replace("-", "");

        return oldName + "_" + realTemp_date;
    }
}
