/*
 * Lists files picked for upload. Each row shows the file's display name, has a fixed 60dp height,
 * and gets a type icon from the lowercased file name's extension. The cancel control and the name
 * are registered as child clicks for the hosting screen.
 */
package com.ds.material.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.material.R;
import com.ess.filepicker.model.EssFile;
import com.ess.filepicker.util.UiUtils;

import java.util.List;

public class UploadAdapter extends BaseQuickAdapter<EssFile, BaseViewHolder> {

    public UploadAdapter(int layoutResId, List<EssFile> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EssFile eseFile) {
        //获取视图并设置内容
        helper.setText(R.id.item_upload_name, eseFile.getShowName());

        // UiUtils.dpToPx converts 60dp to pixels, so every row has the same height whatever its
        // content.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(mContext, 60)));

        // Matches on the real name, not the display name, and ignores case; the first match wins.
        // Report.PDF gets the pdf icon. report.docx and photo.jpeg match no branch and get the
        // generic icon.
        if (eseFile.getName().toLowerCase().endsWith(".doc")) {
            helper.setImageResource(R.id.item_upload_img, R.mipmap.doc);
        } else if (eseFile.getName().toLowerCase().endsWith(".pdf")) {
            helper.setImageResource(R.id.item_upload_img, R.mipmap.pdf);
        } else if (eseFile.getName().toLowerCase().endsWith(".ppt")) {
            helper.setImageResource(R.id.item_upload_img, R.mipmap.ppt);
        } else if (eseFile.getName().toLowerCase().endsWith(".txt")) {
            helper.setImageResource(R.id.item_upload_img, R.mipmap.txt);
        } else if (eseFile.getName().toLowerCase().endsWith(".xls")) {
            helper.setImageResource(R.id.item_upload_img, R.mipmap.xls);
        } else if (eseFile.getName().toLowerCase().endsWith(".jpg") || eseFile.getName().toLowerCase().endsWith(".png")) {
            helper.setImageResource(R.id.item_upload_img, R.mipmap.picture);
        } else if (eseFile.getName().toLowerCase().endsWith(".mp4")) {
            helper.setImageResource(R.id.item_upload_img, R.mipmap.video);
        } else if (eseFile.getName().toLowerCase().endsWith(".mp3")) {
            helper.setImageResource(R.id.item_upload_img, R.mipmap.music);
        } else {
            helper.setImageResource(R.id.item_upload_img, R.mipmap.other);
        }
        helper.addOnClickListener(R.id.item_upload_cancle);
        helper.addOnClickListener(R.id.item_upload_name);
    }
}
