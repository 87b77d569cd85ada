/*
 * Fills the rows of a downloaded-file list from MyDownloadFileBean items. Each row shows the
 * file's name and formatted size, an icon chosen by file extension, and a tick or circle taken
 * from the item's isSelect flag. Clicks on the tick circle are registered as child clicks, so
 * whoever owns the adapter toggles the selection and refreshes the row. The adapter only reads
 * isSelect and never changes it. getFileSize is a separate helper that reads a file's length from
 * a path.
 */
package com.norrenia.docx.app.ui.usercenter.mine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.usercenter.MyDownloadFileBean;
import com.ds.core.utils.FileSizeUtil;

import java.io.File;
import java.util.List;

public class MyDownloadAdapter extends BaseQuickAdapter<MyDownloadFileBean, BaseViewHolder> {

    public MyDownloadAdapter(int layoutResId, List<MyDownloadFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDownloadFileBean item) {
        helper.setText(R.id.my_download_name,item.getFile().getName());

        // Each row's layout params are replaced with full width and content height. The row then
        // fills the list's width whatever params it was inflated with.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The size is read from disk on every bind through File.length(). A file that has been
        // deleted reports 0 rather than throwing.
        helper.setText(R.id.my_download_size, FileSizeUtil.FormetFileSize(item.getFile().length()));

        // Extensions are compared on the lowercased name, so "Report.DOCX" still gets the doc
        // icon. Only exact suffixes match, so for example "notes.md" ends
        // up in the final else and gets the generic icon.
        if(item.getFile().getName().toLowerCase().endsWith(".doc") || item.getFile().getName().toLowerCase().endsWith(".docx")){
            helper.setImageResource(R.id.my_download_img,R.mipmap.doc);
        }else if(item.getFile().getName().toLowerCase().endsWith(".pdf")){
            helper.setImageResource(R.id.my_download_img,R.mipmap.pdf);
        }else if(item.getFile().getName().toLowerCase().endsWith(".ppt") || item.getFile().getName().toLowerCase().endsWith(".pptx")){
            helper.setImageResource(R.id.my_download_img,R.mipmap.ppt);
        }else if(item.getFile().getName().toLowerCase().endsWith(".txt")){
            helper.setImageResource(R.id.my_download_img,R.mipmap.txt);
        }else if(item.getFile().getName().toLowerCase().endsWith(".xls") || item.getFile().getName().toLowerCase().endsWith(".xlsx")){
            helper.setImageResource(R.id.my_download_img,R.mipmap.xls);
        }else if(item.getFile().getName().toLowerCase().endsWith(".jpg")||item.getFile().getName().toLowerCase().endsWith(".png")||item.getFile().getName().toLowerCase().endsWith(".jpeg")){
            helper.setImageResource(R.id.my_download_img,R.mipmap.picture);
        }else if(item.getFile().getName().toLowerCase().endsWith(".mp4")){
            helper.setImageResource(R.id.my_download_img,R.mipmap.video);
        }else if(item.getFile().getName().toLowerCase().endsWith(".mp3")){
            helper.setImageResource(R.id.my_download_img,R.mipmap.music);
        }else if(item.getFile().getName().toLowerCase().endsWith(".xeproj")){
            helper.setImageResource(R.id.my_download_img,R.mipmap.nle);
        }else{
            helper.setImageResource(R.id.my_download_img,R.mipmap.other);
        }

        //根据isSelect判断是否显示勾选状态
        ImageView view = helper.getView(R.id.my_download_choose_quan);
        // Both branches set an image, so a recycled row never keeps the previous item's tick.
        if(item.isSelect()){
            view.setImageResource(R.mipmap.jimi_check);
        }else{
            view.setImageResource(R.mipmap.jimi_quan);
        }

        // The click is registered as a child-view click, so it reaches the adapter's child click
        // listener rather than the row's item click listener.
        helper.addOnClickListener(R.id.my_download_choose_quan);
    }

    /**
     * 返回文件大小
     */
    public long getFileSize(String filePath) {
        // Returns the length in bytes only for an existing regular file. A missing path or a
        // directory gives 0, so 0 can't tell an empty file from an absent one.
        File file=new File(filePath);
        if(file.exists() && file.isFile()){
            return file.length();
        }
        return 0;
    }


}
