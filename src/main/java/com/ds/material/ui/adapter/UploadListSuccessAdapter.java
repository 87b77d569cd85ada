/*
 * Binds completed uploads. Each row shows the name, file size, source label, upload-success time
 * and type icon. The progress bar, action icon and status text from the shared row layout are
 * hidden. Selection is one adapter-wide flag rather than per record, so refrashAdapter checks or
 * unchecks every circle at once and rebinds all rows. Only the selection circle is registered as a
 * child click.
 */
package com.ds.material.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.basedb.UploadModle;
import com.ds.core.utils.FileSizeUtil;
import com.ds.material.R;
import com.ds.material.utils.MaterialUtil;

import java.io.File;
import java.util.List;

public class UploadListSuccessAdapter extends BaseQuickAdapter<UploadModle, BaseViewHolder> {

    /**
     * Applies to every row alike, and stays false until refrashAdapter is called.
     */
    private boolean isAllChoose = false;

    public UploadListSuccessAdapter(int layoutResId, List<UploadModle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadModle uploadModle) {
        helper.setText(R.id.upload_list_name, uploadModle.getShowName());
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.upload_list_size, FileSizeUtil.getAutoFileOrFilesSize(uploadModle.getMFilePath()));

        ProgressBar progressBar = helper.getView(R.id.upload_list_progress);
        // Hides the queue-only widgets and blanks the status text, so a recycled row shows no
        // upload state.
        progressBar.setVisibility(View.GONE);
        ImageView progressImg = helper.getView(R.id.upload_list_operation);
        progressImg.setVisibility(View.GONE);
        TextView progressText = helper.getView(R.id.upload_list_style);
        progressText.setText("");
        progressText.setVisibility(View.GONE);

        // setGone with true makes the time view visible. The success time is then formatted with
        // the yyyy-MM-dd HH:mm pattern.
        helper.setGone(R.id.upload_list_time, true);
        helper.setText(R.id.upload_list_time, MaterialUtil.getTimeString("yyyy-MM-dd HH:mm", uploadModle.getUploadSuccessTime()) + "");
        progressBar.setProgress(uploadModle.getProgress());

        helper.setGone(R.id.upload_list_choose_quan, true);

        ImageView quanImg = helper.getView(R.id.upload_list_choose_quan);

        // Every row gets the same icon, chosen only by isAllChoose; a record's own selected state
        // is not read here.
        if (isAllChoose) {
            quanImg.setImageResource(R.mipmap.jimi_check);
        } else {
            quanImg.setImageResource(R.mipmap.jimi_quan);
        }

        // Same source-to-label mapping as the queue list. Unknown keys give an empty label, and a
        // null source would throw on equals.
        if (uploadModle.getSource().equals("media")) {
            helper.setText(R.id.upload_list_source, "素材库");
        } else if (uploadModle.getSource().equals("clue")) {
            helper.setText(R.id.upload_list_source, "稿件库");
        } else if (uploadModle.getSource().equals("news")) {
            helper.setText(R.id.upload_list_source, "线索汇聚");
        } else if (uploadModle.getSource().equals("nle")) {
            helper.setText(R.id.upload_list_source, "非编合成");
        } else if (uploadModle.getSource().equals("subject")) {
            helper.setText(R.id.upload_list_source, "选题");
        } else if (uploadModle.getSource().equals("doc")) {
            helper.setText(R.id.upload_list_source, "电视文稿");
        } else {
            helper.setText(R.id.upload_list_source, "");
        }

        //获取视图并设置内容
        if (uploadModle.getShowName().toLowerCase().endsWith(".doc")) {
            // The lowercased display-name extension picks the icon, and .jpeg counts as a picture.
            // Anything unmatched, such as .docx, gets the generic icon.
            helper.setImageResource(R.id.upload_list_img, R.mipmap.doc);
        } else if (uploadModle.getShowName().toLowerCase().endsWith(".pdf")) {
            helper.setImageResource(R.id.upload_list_img, R.mipmap.pdf);
        } else if (uploadModle.getShowName().toLowerCase().endsWith(".ppt")) {
            helper.setImageResource(R.id.upload_list_img, R.mipmap.ppt);
        } else if (uploadModle.getShowName().toLowerCase().endsWith(".txt")) {
            helper.setImageResource(R.id.upload_list_img, R.mipmap.txt);
        } else if (uploadModle.getShowName().toLowerCase().endsWith(".xls")) {
            helper.setImageResource(R.id.upload_list_img, R.mipmap.xls);
        } else if (uploadModle.getShowName().toLowerCase().endsWith(".jpg") || uploadModle.getShowName().toLowerCase().endsWith(".png")
                || uploadModle.getShowName().toLowerCase().endsWith(".jpeg")) {
            helper.setImageResource(R.id.upload_list_img, R.mipmap.picture);
        } else if (uploadModle.getShowName().toLowerCase().endsWith(".mp4")) {
            helper.setImageResource(R.id.upload_list_img, R.mipmap.video);
        } else if (uploadModle.getShowName().toLowerCase().endsWith(".mp3")) {
            helper.setImageResource(R.id.upload_list_img, R.mipmap.music);
        } else {
            helper.setImageResource(R.id.upload_list_img, R.mipmap.other);
        }
        helper.addOnClickListener(R.id.upload_list_choose_quan);
    }

    /**
     * Returns the byte length of an existing regular file, or 0 for a missing path or a directory.
     */
    public long getFileSize(String fileName) {
        File file = new File(fileName);
        if (file.exists() && file.isFile()) {
            return file.length();
        }
        return 0;
    }

    /**
     * notifyDataSetChanged rebinds every row, so all selection circles switch together.
     */
    public void refrashAdapter(boolean isAllChoose) {
        this.isAllChoose = isAllChoose;
        notifyDataSetChanged();
    }
}
