/*
 * Declares what the editing module needs from its host app: whether the network is usable, the
 * Application, the signed-in user id, and asynchronous media operations. Every query and change
 * reports through an XEditBaseMainCallBack rather than a return value, so results arrive later.
 * List queries take a page index and size plus type, keyword and category filters. The host also
 * creates, deletes, renames, replaces, locks and unlocks media, opens its upload screen and
 * downloads files.
 */
package com.ds.xedit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.entity.XEditColumn;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.entity.XEditMediaLockInfo;

import java.util.List;

/**
 * 功能：剪辑第三方协议
 */
public interface  XEditProtocol {
    /**
     * 检查网络是否可用
     */
    boolean networkSupported();

    Application getApplication();

    long getCurrentLoginUserId();

    /**
     * 查询素材列表
     * @param columnId 栏目ID
     * @param types 素材类型
     * @param keyword 搜索关键字
     * @param categoryId 分类ID
     */
    void queryMedias(int pageIndex, int pageSize, long columnId, @NonNull List<XEditMedia.Type> types, @Nullable String keyword, long categoryId,
                     @NonNull XEditBaseMainCallBack<List<XEditMedia>> callBack);

    /**
     * Overload that looks media up by an explicit list of ids instead of by paged filters.
     */
    void queryMedias(@NonNull List<Long> mediaIds, @NonNull XEditBaseMainCallBack<List<XEditMedia>> callBack);

    /**
     * 查询素材详情
     */
    void queryMediaDetail(long mediaId, @NonNull XEditBaseMainCallBack<XEditMedia> callBack);

    /**
     * 查询栏目列表
     */
    void queryColumns(@NonNull XEditBaseMainCallBack<List<XEditColumn>> callBack);

    /**
     * 查询我的素材列表
     * @param types 素材类型
     * @param keyword 搜索关键字
     * @param categoryId 分类ID
     */
    void queryMyMedias(int pageIndex, int pageSize, @NonNull List<XEditMedia.Type> types, @Nullable String keyword, long categoryId,
                       @NonNull XEditBaseMainCallBack<List<XEditMedia>> callBack);

    /**
     * 查询我的收藏素材列表
     * @param types 素材类型
     * @param keyword 搜索关键字
     * @param categoryId 分类ID
     */
    void queryMyCollectionMedias(int pageIndex, int pageSize, @NonNull List<XEditMedia.Type> types, @Nullable String keyword, long categoryId,
                                 @NonNull XEditBaseMainCallBack<List<XEditMedia>> callBack);

    /**
     * mediaPaths and fileNames are given together for the same set of files, along with the owning
     * user and column. The callback receives a list of Long values.
     */
    void createMedias(long userId, long columnId, @NonNull List<String> mediaPaths, @NonNull List<String> fileNames, @NonNull XEditBaseMainCallBack<List<Long>> callBack);

    void deleteMedias(@NonNull List<Long> mediaIds, @NonNull XEditBaseMainCallBack<Boolean> callBack);

    void renameMedia(long mediaId, @NonNull String newName, @NonNull XEditBaseMainCallBack<Boolean> callBack);

    /**
     * Lock state can be read separately from the lock and unlock calls. lockMedia takes a user id,
     * while unlockMedia takes only the media id.
     */
    void  queryMediaLockInfo(long mediaId, @NonNull XEditBaseMainCallBack<XEditMediaLockInfo> callBack);

    /**
     * A replacement carries both the new file name and the local path of the new content, plus
     * user and category ids.
     */
    void replaceMedia(long mediaId, long userId, long categoryId, @NonNull String newFileName, @NonNull String mediaPath, @NonNull XEditBaseMainCallBack<Boolean> callBack);

    void lockMedia(long mediaId, long userId, @NonNull XEditBaseMainCallBack<Boolean> callBack);

    void unlockMedia(long mediaId, @NonNull XEditBaseMainCallBack<Boolean> callBack);

    /**
     * 跳转至第三方上传素材界面
     */
    void goToMediaUploadActivity(@NonNull String categoryId);

    /**
     * 下载文件列表
     */
    void downloadFiles(@NonNull List<String> urls, @NonNull String saveDir, @NonNull List<String> fileNames, @NonNull XEditBaseMainCallBack<Boolean> callBack);
}
