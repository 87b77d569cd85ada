/*
 * Shows finished downloads as static rows: name, size, download time, source and a type icon, with
 * the progress bar, operation icon and status text hidden. A single adapter-wide flag chooses
 * whether every row's selection icon is drawn as checked, and refrashAdapter changes that flag and
 * rebinds all rows.
 */
package com.ds.material.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.basedb.EasyTaskEntity;
import com.ds.core.utils.FileSizeUtil;
import com.ds.material.R;
import com.ds.material.utils.MaterialUtil;

import java.io.File;
import java.util.List;

public class DownloadSuccessAdapter extends BaseQuickAdapter<EasyTaskEntity, BaseViewHolder> {
    /**
     * Applies to every row at once; there is no per-item selection state here.
     */
    private boolean isAllChoose = false;

    public DownloadSuccessAdapter(int layoutResId, List<EasyTaskEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EasyTaskEntity item) {

        holder.setText(R.id.upload_list_name, item.getSaveFileName()); //任务名
        // Full-width, wrap-height params are set on every bind so each row fills the list width
        // whatever params the inflated layout had.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        holder.setText(R.id.upload_list_size, FileSizeUtil.FormetFileSize(item.getMaterialSize()));//文件大小
        ((ProgressBar) holder.getView(R.id.upload_list_progress)).setVisibility(View.GONE);
        ((ImageView) holder.getView(R.id.upload_list_operation)).setVisibility(View.GONE);
        TextView style = holder.getView(R.id.upload_list_style);
        style.setText("");
        style.setVisibility(View.GONE);

        holder.setGone(R.id.upload_list_time, true);
        // getDownloadTime is passed through MaterialUtil.getStringNull and prefixed with an empty
        // string, so the text set here is a String.
        holder.setText(R.id.upload_list_time, "" + MaterialUtil.getStringNull(item.getDownloadTime()));

        holder.setText(R.id.upload_list_source, item.getMaterialSource());
        if (item.getMaterialType() == 1) {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.picture);//图片
        } else if (item.getMaterialType() == 2) {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.video);//视频
        } else if (item.getMaterialType() == 3) {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.music);//音频
        } else if (item.getMaterialType() == 4) {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.other);//其他
        } else if (item.getMaterialType() == 5) {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.nle);//剪辑工程
        } else if (item.getMaterialType() == -1) {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.folder);//文件夹
        } else {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.other);//其他
        }

        // setGone with true makes the choose icon visible; it is hidden by default in the shared
        // row layout.
        holder.setGone(R.id.upload_list_choose_quan, true);//全选
        ImageView imageView = holder.getView(R.id.upload_list_choose_quan);
        if (isAllChoose) {
            imageView.setImageResource(R.mipmap.jimi_check);
        } else {
            imageView.setImageResource(R.mipmap.jimi_quan);
        }

        // Registers the icon for the adapter's child-click listener, so the owning screen decides
        // what a tap on it toggles.
        holder.addOnClickListener(R.id.upload_list_choose_quan);//全选


    }

    /**
     * 获取文件的大小
     *
     * @param sPath 文件路径
     */
    public long getFileSize(String sPath) {
        // Returns 0 when the path doesn't exist or names a directory; otherwise it returns the
        // file's length in bytes.
        long size = 0;
        File file = new File(sPath);
        if (file.exists() && file.isFile()) {
            size = file.length();
        }
        return size;

    }

    /**
     * Sets the all-selected flag and calls notifyDataSetChanged, so every visible row redraws its
     * icon from the new value.
     */
    public void refrashAdapter(boolean isAll) {
        isAllChoose = isAll;
        notifyDataSetChanged();
    }


}
