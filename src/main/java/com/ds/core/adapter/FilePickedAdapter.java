/*
 * Lists files the user has picked, showing each name with a type icon or an image thumbnail, and
 * lets a long press delete an entry after confirmation. Entries that carry a material id and
 * entries that do not are read out separately, through getMaterialIds and getLocalFilePaths.
 */
package com.ds.core.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.R;
import com.ds.core.image.ImageManager;
import com.ess.filepicker.model.EssFile;

import java.util.ArrayList;
import java.util.List;

/**
 * description：已选择文件列表
 */
public class FilePickedAdapter extends BaseQuickAdapter<EssFile, BaseViewHolder> {

    public FilePickedAdapter() {
        this(R.layout.item_file_picked);
    }

    /**
     * Collects the non-empty material ids in list order; entries without one are left for
     * getLocalFilePaths, so the two methods split the data between them.
     */
    public List<String> getMaterialIds() {
        List<String> list = new ArrayList<>();
        for (EssFile model : mData) {
            if (!TextUtils.isEmpty(model.getMaterialId())) {
                list.add(model.getMaterialId());
            }
        }
        return list;
    }

    /**
     * Returns the entries with an empty material id and, as a side effect, sets their file source
     * to 1 on the same objects the adapter holds.
     */
    public List<EssFile> getLocalFilePaths() {
        List<EssFile> list = new ArrayList<>();
        for (EssFile model : mData) {
            if (TextUtils.isEmpty(model.getMaterialId())) {
                model.setFileSource(1);
                list.add(model);
            }
        }
        return list;
    }

    public FilePickedAdapter(int layoutResId) {
        super(layoutResId);

        // The dialog removes the item at the position given when the long press happened and
        // animates just that removal.
        setOnItemLongClickListener((adapter, view, position) -> {
            new AlertDialog.Builder(view.getContext())
                    .setTitle("删除").setMessage("是否删除？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        adapter.getData().remove(position);
                        adapter.notifyItemRemoved(position);
                    })
                    .setNegativeButton("取消", (dialog, which) ->
                            dialog.dismiss()).create().show();
            return true;
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, EssFile essFile) {
        holder.setText(R.id.text_name, essFile.getShowName());
        ImageView imageView = holder.getView(R.id.image_type);
        String extension = "";
        // The extension is the text after the last dot, lowercased, so "/sdcard/Photo.JPG" yields
        // "jpg"; with no dot the whole lowercased path is used. An empty path keeps extension
        // empty, skips the scale-type choice and falls to the default icon.
        if (!TextUtils.isEmpty(essFile.getAbsolutePath())) {
            extension = essFile.getAbsolutePath().toLowerCase();
            if (essFile.getAbsolutePath().lastIndexOf(".") != -1) {
                extension = essFile.getAbsolutePath().substring(essFile.getAbsolutePath().lastIndexOf(".") + 1).toLowerCase();
            }
            if (extension.endsWith("png")
                    || extension.endsWith("jpg")
                    || extension.endsWith("jpeg")
                    || extension.endsWith("gif")) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        }

        // Only image extensions load the file itself as a thumbnail; known document and media
        // types get a bundled icon, and anything else, such as "zip", gets the generic one.
        switch (extension) {
            case "doc":
            case "docx":
                ImageManager.getImageLoader().loadImage(imageView, R.mipmap.doc);
                break;
            case "mp3":
                ImageManager.getImageLoader().loadImage(imageView, R.mipmap.music);
                break;
            case "mp4":
                ImageManager.getImageLoader().loadImage(imageView, R.mipmap.video);
                break;
            case "ppt":
                ImageManager.getImageLoader().loadImage(imageView, R.mipmap.ppt);
                break;
            case "xls":
                ImageManager.getImageLoader().loadImage(imageView, R.mipmap.xls);
                break;
            case "pdf":
                ImageManager.getImageLoader().loadImage(imageView, R.mipmap.pdf);
                break;
            case "txt":
                ImageManager.getImageLoader().loadImage(imageView, R.mipmap.txt);
                break;
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
                ImageManager.getImageLoader().loadImage(imageView, essFile.getAbsolutePath());
                break;
            default:
                ImageManager.getImageLoader().loadImage(imageView, R.mipmap.other);
                break;
        }

    }
}
