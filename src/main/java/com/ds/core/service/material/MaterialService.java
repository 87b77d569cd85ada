/*
 * Declares the material module's entry points: init, and five fragments for push, upload and
 * download tasks and audits. It also opens screens for selecting, editing, searching, uploading
 * and stream-auditing material, and defines the request codes callers pair with those screens.
 */
package com.ds.core.service.material;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ess.filepicker.model.EssFile;

import java.util.ArrayList;

public interface MaterialService {
    /**
     * The three request codes differ (1001 to 1003), so a caller's result handler can tell which
     * screen returned a result.
     */
    int DRAFT_MATERIAL_REQUEST_CODE = 1002;
    int DRAFT_EDIT_REQUEST_CODE = 1001;
    int ONLY_VIDEO_REQUEST_CODE = 1003;

    void init();

    Fragment getMaterialPushTaskFragment();

    Fragment getMaterialUploadTaskFragment();

    Fragment getMaterialUploadAuditFragment();

    Fragment getMaterialDownloadTaskFragment();

    Fragment getMaterialDownloadAuditFragment();

    /**
     * 选择素材页面
     *
     * @param fragment
     * @param requestCode
     */
    void navigationMaterialSelectActivity(Fragment fragment, int requestCode);

    /**
     * This overload starts the selection screen from an Activity instead of a Fragment, with the
     * same request code meaning.
     */
    void navigationMaterialSelectActivity(Activity activity, int requestCode);

    /**
     * 编辑素材页面
     */
    void navigationMaterialInfoActivity(Context fragment, String url, long requestCode);

    /**
     * 打开联网pc链接签
     *
     * @param fragment
     * @param url
     */
    void navigationMaterialTabActivity(Context fragment, String url);


    /**
     * 跳转联网pc链接签
     *
     * @param fragment
     * @param uploadCode
     */
    void navigationMaterialTabNotationActivity(Context fragment, String uploadCode, String taskType);


    /**
     * The int type chooses the search mode; its values are defined by the implementation, not
     * here.
     */
    void navigationMaterialSearchTaskActivity(Context fragment, int type);

    /**
     * @param context
     * @param url
     * @param ifAutoUploadVideo
     * @param selectedFiles
     * @param actionType
     * @param taskOrgEntity
     */
    void navigationUploadActivity(Context context, String url, int ifAutoUploadVideo,
                                  ArrayList<EssFile> selectedFiles, int actionType, String taskOrgEntity);

    /**
     * Unlike most screens here, this one takes no id or url, only the Context to start from.
     */
    void navigationStreamAuditActivity(Context fragment);

}
