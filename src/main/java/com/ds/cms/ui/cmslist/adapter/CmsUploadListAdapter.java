/*
 * Shows one upload task per row: file name, type icon, source label, size, progress and a
 * status-dependent set of controls. convert picks visibilities from the task's upload type and
 * status, and every status branch sets each control's visibility because holders are recycled. The
 * start, delete, retry and end-delete views are registered as child click targets, so the
 * adapter's owner handles those actions.
 */
package com.ds.cms.ui.cmslist.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;
import com.ds.core.basedb.CmsUploadModle;
import com.ds.core.utils.FileSizeUtil;

import java.io.File;
import java.util.List;

public class CmsUploadListAdapter extends BaseQuickAdapter<CmsUploadModle, BaseViewHolder> {
    public CmsUploadListAdapter(int layoutResId, List<CmsUploadModle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CmsUploadModle item) {
        // Rows flagged to be ignored are collapsed with GONE rather than removed from the data.
        if (item.getIsNeedIgnor()){
            helper.setGone(R.id.item_cms_upload_ll, false);
        }else {
            helper.setGone(R.id.item_cms_upload_ll, true);
        }

        // Layout params are replaced on every bind so each row fills the width and wraps its
        // content height.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Without a stored name the last path segment is shown; for example, a path ending in
        // /clips/a.mp4 displays a.mp4.
        if (TextUtils.isEmpty(item.getMFileName())){
            String[] split = item.getMFilePath().split("/");
            helper.setText(R.id.cms_upload_item_name, split[split.length - 1]);

        }else {
            helper.setText(R.id.cms_upload_item_name, item.getMFileName());
        }



        ImageView typeIcon = helper.getView(R.id.cms_upload_item_icon);
        if (item.getMimeType() == 0) {
            typeIcon.setImageResource(R.mipmap.picture);
        }else {
            typeIcon.setImageResource(R.mipmap.video);
        }
        // Upload type 0 is a local file, and every other value gets the other source label and
        // hides the size line below.
        if (item.getUploadType() == 0) {
            helper.setText(R.id.cms_upload_item_source, "本地文件");
        }else {
            helper.setText(R.id.cms_upload_item_source, "融通文件");
        }

        ImageView startIcon = helper.getView(R.id.cms_upload_item_start);

        if (item.getUploadType() == 0){
            // Size is read from the file at the path, so it is shown only for local uploads.
            helper.setText(R.id.cms_upload_item_size,FileSizeUtil.getAutoFileOrFilesSize(item.getMFilePath()));
            helper.setGone(R.id.cms_upload_item_size, true);
        }else {
            helper.setGone(R.id.cms_upload_item_size, false);
        }

        ProgressBar progressBar = helper.getView(R.id.cms_upload_item_progress);
        // Progress is both the bar value and the percent text; for example, 42 displays 42%.
        progressBar.setProgress(item.getProgress());
        helper.setText(R.id.cms_upload_item_progress_text,item.getProgress() + "%");

        //0上传中  1上传成功  2上传失败 3暂停  -1等待上传
        if (item.getStatus() == 0){
            //上传中
            if (item.getUploadType() == 0){
                // A local upload in progress shows start and delete with the start icon, while
                // other sources show only the uploading label and no controls.
                helper.setGone(R.id.cms_upload_item_state,false);
                helper.setGone(R.id.cms_upload_item_state_fail, false);
                helper.setGone(R.id.cms_upload_item_delete,true);
                helper.setGone(R.id.cms_upload_item_start,true);
                startIcon.setImageResource(R.mipmap.cms_upload_start);
            }else {
                helper.setGone(R.id.cms_upload_item_state,true);
                helper.setGone(R.id.cms_upload_item_state_fail, false);
                helper.setGone(R.id.cms_upload_item_delete,false);
                helper.setGone(R.id.cms_upload_item_start,false);
                helper.setText(R.id.cms_upload_item_state, "上传中");
            }
            helper.setGone(R.id.cms_upload_item_progress_ll, true);
            helper.setGone(R.id.cms_upload_item_end_ll, false);
        }else if (item.getStatus() == 1){
            //上传成功
            helper.setText(R.id.cms_upload_item_state, "完成");
            // A finished task hides progress, failure text and all controls, leaving only the done
            // label.
            helper.setGone(R.id.cms_upload_item_progress_ll, false);
            helper.setGone(R.id.cms_upload_item_state_fail, false);
            helper.setGone(R.id.cms_upload_item_end_ll, false);
            helper.setGone(R.id.cms_upload_item_state, true);
            helper.setGone(R.id.cms_upload_item_delete, false);
            helper.setGone(R.id.cms_upload_item_start, false);

        }else if (item.getStatus() == 2){
            // A failed task hides the progress area and controls, and shows the failure text plus
            // the end layout.
            helper.setText(R.id.cms_upload_item_state_fail, "失败");
            helper.setGone(R.id.cms_upload_item_state,false);
            helper.setGone(R.id.cms_upload_item_delete,false);
            helper.setGone(R.id.cms_upload_item_start,false);
            // 失败布局
            helper.setGone(R.id.cms_upload_item_state_fail, true);
            helper.setGone(R.id.cms_upload_item_progress_ll, false);
            helper.setGone(R.id.cms_upload_item_end_ll, true);
        }else if (item.getStatus() == 3){
            // A paused task shows the same controls as an in-progress local upload, but with the
            // stop icon on the start control.
            helper.setGone(R.id.cms_upload_item_state,false);
            helper.setGone(R.id.cms_upload_item_state_fail, false);
            helper.setGone(R.id.cms_upload_item_delete,true);
            helper.setGone(R.id.cms_upload_item_start,true);
            startIcon.setImageResource(R.mipmap.cms_upload_stop);
            helper.setGone(R.id.cms_upload_item_progress_ll, true);
            helper.setGone(R.id.cms_upload_item_end_ll, false);

        }else if (item.getStatus() == -1){
            // Waiting tasks mirror the in-progress branch, with the waiting label in place of the
            // uploading label for non-local sources.
            if (item.getUploadType() == 0){
                helper.setGone(R.id.cms_upload_item_state,false);
                helper.setGone(R.id.cms_upload_item_state_fail, false);
                helper.setGone(R.id.cms_upload_item_delete,true);
                helper.setGone(R.id.cms_upload_item_start,true);
                startIcon.setImageResource(R.mipmap.cms_upload_start);
            }else {
                helper.setGone(R.id.cms_upload_item_state,true);
                helper.setGone(R.id.cms_upload_item_state_fail, false);
                helper.setGone(R.id.cms_upload_item_delete,false);
                helper.setGone(R.id.cms_upload_item_start,false);
                helper.setText(R.id.cms_upload_item_state, "等待中");
            }
            helper.setGone(R.id.cms_upload_item_progress_ll, true);
            helper.setGone(R.id.cms_upload_item_end_ll, false);
        }

        // Child click targets are registered on every bind so the recycled holder reports clicks
        // for the current position.
        helper.addOnClickListener(R.id.cms_upload_item_start);
        helper.addOnClickListener(R.id.cms_upload_item_delete);
        helper.addOnClickListener(R.id.cms_upload_item_end_retry);
        helper.addOnClickListener(R.id.cms_upload_item_end_delete);
    }

    // 取得文件大小
    public long getFileSize(String filePath) {
        // Returns the length in bytes of a regular file, and 0 when the path does not exist or
        // names a directory.
        long fileSize = 0;
        File f = new File(filePath);
        if (f.exists()) {
            if (f.isFile()) {
                fileSize = f.length();
            }
        }
        return fileSize;
    }
}
