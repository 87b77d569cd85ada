/*
 * Binds the upload queue, one row per stored upload record. A row shows the name, source label,
 * file size, progress bar and a per-record selection circle, plus a status label with an action
 * icon and a type icon from the display name's extension. Records flagged as ignored collapse the
 * whole row container instead. The selection circle and the action icon are registered as child
 * clicks, so the hosting screen reacts to them through the adapter's child-click listener.
 */
package com.ds.material.ui.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.basedb.UploadModle;
import com.ds.core.utils.FileSizeUtil;
import com.ds.material.R;

import java.io.File;
import java.util.List;

public class UploadListAdapter extends BaseQuickAdapter<UploadModle, BaseViewHolder> {

    public UploadListAdapter(int layoutResId, List<UploadModle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UploadModle fileInfo) {
        // setGone with false hides the row container. All remaining binding for this record is
        // then skipped.
        if (fileInfo.getIsIgnor()) {
            helper.setGone(R.id.upload_list_ll, false);
        } else {
            helper.setGone(R.id.upload_list_ll, true);

            helper.setText(R.id.upload_list_name, fileInfo.getShowName());

            // Maps the source key to its display label, and any unknown key gets an empty label.
            // Because equals is called on the source itself, the source must not be null.
            if (fileInfo.getSource().equals("media")) {
                helper.setText(R.id.upload_list_source, "素材库");
            } else if (fileInfo.getSource().equals("clue")) {
                helper.setText(R.id.upload_list_source, "稿件库");
            } else if (fileInfo.getSource().equals("news")) {
                helper.setText(R.id.upload_list_source, "线索汇聚");
            } else if (fileInfo.getSource().equals("nle")) {
                helper.setText(R.id.upload_list_source, "非编合成");
            } else if (fileInfo.getSource().equals("subject")) {
                helper.setText(R.id.upload_list_source, "选题");
            } else if (fileInfo.getSource().equals("doc")) {
                helper.setText(R.id.upload_list_source, "电视文稿");
            } else {
                helper.setText(R.id.upload_list_source, "");
            }

            //显示文件大小
            helper.setText(R.id.upload_list_size, FileSizeUtil.getAutoFileOrFilesSize(fileInfo.getMFilePath()));

            final ProgressBar progressBar = helper.getView(R.id.upload_list_progress);
            final ImageView progressImg = helper.getView(R.id.upload_list_operation);
            final TextView progressText = helper.getView(R.id.upload_list_style);

            // Progress is applied before the status branch below decides whether the bar is
            // visible.
            progressBar.setProgress(fileInfo.getProgress());
            Log.d("TAG", fileInfo.getProgress() + "");

            ImageView quanImg = helper.getView(R.id.upload_list_choose_quan);

            // Selection is read from each record here. The success list instead uses one flag for
            // every row.
            if (fileInfo.isSelected()) {
                quanImg.setImageResource(R.mipmap.jimi_check);
            } else {
                quanImg.setImageResource(R.mipmap.jimi_quan);
            }

            quanImg.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.upload_list_choose_quan);

            // Per the labels set, the status codes are 0 waiting, 1 succeeded, 2 failed, 3 paused
            // and 4 uploading. The bar is hidden for 0, 1 and 2 and shown for 3 and 4. Failed gets
            // a red label and the others grey.
            if (fileInfo.getStatus() == 0) {
                helper.setText(R.id.upload_list_style, "正在等待");
                progressImg.setImageResource(R.mipmap.cs_dd);
                progressText.setTextColor(mContext.getResources().getColor(R.color.color_999));
                progressBar.setVisibility(View.GONE);
            } else if (fileInfo.getStatus() == 1) {
                helper.setText(R.id.upload_list_style, "上传成功");
                progressImg.setImageResource(R.mipmap.cs_upload);
                progressText.setTextColor(mContext.getResources().getColor(R.color.color_999));
                progressBar.setVisibility(View.GONE);
            } else if (fileInfo.getStatus() == 2) {
                helper.setText(R.id.upload_list_style, "上传失败");
                progressImg.setImageResource(R.mipmap.cs_retry);
                progressText.setTextColor(Color.parseColor("#F64D65"));
                progressBar.setVisibility(View.GONE);
            } else if (fileInfo.getStatus() == 3) {
                helper.setText(R.id.upload_list_style, "暂停上传");
                progressImg.setImageResource(R.mipmap.cs_stop);
                progressText.setTextColor(mContext.getResources().getColor(R.color.color_999));
                progressBar.setVisibility(View.VISIBLE);
            } else if (fileInfo.getStatus() == 4) {
                helper.setText(R.id.upload_list_style, "正在上传");
                progressImg.setImageResource(R.mipmap.cs_upload);
                progressText.setTextColor(mContext.getResources().getColor(R.color.color_999));
                progressBar.setVisibility(View.VISIBLE);
            }

            //获取视图并设置内容
            if (fileInfo.getShowName().toLowerCase().endsWith(".doc")) {
                // The lowercased display name's extension picks the icon, and the first match
                // wins. Unlike UploadAdapter, this list also maps .jpeg to the picture icon.
                helper.setImageResource(R.id.upload_list_img, R.mipmap.doc);
            } else if (fileInfo.getShowName().toLowerCase().endsWith(".pdf")) {
                helper.setImageResource(R.id.upload_list_img, R.mipmap.pdf);
            } else if (fileInfo.getShowName().toLowerCase().endsWith(".ppt")) {
                helper.setImageResource(R.id.upload_list_img, R.mipmap.ppt);
            } else if (fileInfo.getShowName().toLowerCase().endsWith(".txt")) {
                helper.setImageResource(R.id.upload_list_img, R.mipmap.txt);
            } else if (fileInfo.getShowName().toLowerCase().endsWith(".xls")) {
                helper.setImageResource(R.id.upload_list_img, R.mipmap.xls);
            } else if (fileInfo.getShowName().toLowerCase().endsWith(".jpg") || fileInfo.getShowName().toLowerCase().endsWith(".png")
                    || fileInfo.getShowName().toLowerCase().endsWith(".jpeg")) {
                helper.setImageResource(R.id.upload_list_img, R.mipmap.picture);
            } else if (fileInfo.getShowName().toLowerCase().endsWith(".mp4")) {
                helper.setImageResource(R.id.upload_list_img, R.mipmap.video);
            } else if (fileInfo.getShowName().toLowerCase().endsWith(".mp3")) {
                helper.setImageResource(R.id.upload_list_img, R.mipmap.music);
            } else {
                helper.setImageResource(R.id.upload_list_img, R.mipmap.other);
            }

            helper.addOnClickListener(R.id.upload_list_operation);
        }
    }

    /**
     * Returns the byte length of an existing regular file. A missing path or a directory yields 0.
     */
    public long getFileSize(String fileName) {
        File file = new File(fileName);
        if (file.exists() && file.isFile()) {
            return file.length();
        }
        return 0;
    }
}
