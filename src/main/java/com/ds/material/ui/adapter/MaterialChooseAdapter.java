/*
 * Binds one material entry per row of a choose list: its name, formatted size, one timestamp, a
 * selection circle, a type-dependent thumbnail, a divider and a share mark. The type field, set by
 * a constructor or by setType, decides which timestamp is shown and whether the share mark may
 * appear. The hiddenFolderSelected flag hides the selection circle on folder entries. Taps on that
 * circle are registered as child clicks, so selection itself is handled by whoever listens on the
 * adapter.
 */
package com.ds.material.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.GlideImageLoader;
import com.ds.core.image.ImageOptions;
import com.ds.core.utils.FileSizeUtil;
import com.ds.core.utils.HighLightTextUtils;
import com.ds.material.R;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.utils.MaterialUtil;

import java.util.List;

public class MaterialChooseAdapter extends BaseQuickAdapter<MyMaterialListBean.DataBean, BaseViewHolder> {
    /**
     * Same list handed to the base adapter; convert reads its size to find the last row.
     */
    private List<MyMaterialListBean.DataBean> data;
    /**
     * 1 or 3 shows the share time, 2 the collection time, and any other value the last
     * modification time; 5 also suppresses the share mark.
     */
    private int type = 0;
    private GlideImageLoader imageLoader;
    /**
     * Only the boolean constructor sets this; the int-type constructor leaves it false.
     */
    private boolean hiddenFolderSelected;

    public MaterialChooseAdapter(int layoutResId, List<MyMaterialListBean.DataBean> data) {
        this(layoutResId, data, false);
    }

    /**
     * type stays 0 here, so rows show the last modification time.
     */
    public MaterialChooseAdapter(int layoutResId, List<MyMaterialListBean.DataBean> data, boolean hiddenFolderSelected) {
        super(layoutResId, data);
        this.data = data;
        type = 0;
        imageLoader = new GlideImageLoader();
        this.hiddenFolderSelected = hiddenFolderSelected;
    }


    /**
     * hiddenFolderSelected keeps its default false, so folder rows keep their selection circle.
     */
    public MaterialChooseAdapter(int layoutResId, List<MyMaterialListBean.DataBean> data, int type) {
        super(layoutResId, data);
        this.data = data;
        this.type = type;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMaterialListBean.DataBean item) {
        // Explicit full-width, wrap-height params make every row span the list and size to its
        // content.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.item_material_choose_name, HighLightTextUtils.getHighLightText(item.getName()));
        // setGone with false hides the view, so a size of exactly 0 removes the size label; any
        // other value is shown through FileSizeUtil.
        if (item.getSize() == 0) {
            helper.setGone(R.id.item_material_choose_size, false);
        } else {
            helper.setGone(R.id.item_material_choose_size, true);
            helper.setText(R.id.item_material_choose_size, FileSizeUtil.FormetFileSize(item.getSize()));
        }
        if (type == 1 || type == 3) {
            helper.setText(R.id.item_material_choose_time, MaterialUtil.getTimeString("yyyy-MM-dd HH:mm", item.getShare_time()));
        } else if (type == 2) {
            helper.setText(R.id.item_material_choose_time, MaterialUtil.getTimeString("yyyy-MM-dd HH:mm", item.getCollection_time()));
        } else {
            helper.setText(R.id.item_material_choose_time, MaterialUtil.getTimeString("yyyy-MM-dd HH:mm", item.getLast_modification_time()));
        }

        ImageView imageView = (ImageView) helper.getView(R.id.item_material_choose_quan);
        // Folder entries (type -1) lose the circle only when hiddenFolderSelected is true; its
        // image is still set from isSelect below either way.
        if (hiddenFolderSelected && item.getType() == -1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        if (item.isSelect()) {
            imageView.setImageResource(R.mipmap.jimi_check);
        } else {
            imageView.setImageResource(R.mipmap.jimi_quan);
        }
        ImageView view = (ImageView) helper.getView(R.id.item_material_choose_img);
        // A thumbnail is fetched only when a cover URL exists and the entry is not a folder. Each
        // type uses its own icon as placeholder and error image, unknown types fall back to the
        // other icon, and every cover URL gets the same "?h=80&s=1" query appended.
        if (!TextUtils.isEmpty(item.getCover_url()) && item.getType() != -1) {
            if (item.getType() == 1) {
                ImageOptions options = new ImageOptions.Builder().setPlaceholderId(R.mipmap.picture).setErrorId(R.mipmap.picture).build();
                String url = item.getCover_url() + "?h=80&s=1";
                imageLoader.loadImage(view, url, options);
            } else if (item.getType() == 2) {
                ImageOptions options = new ImageOptions.Builder().setPlaceholderId(R.mipmap.video).setErrorId(R.mipmap.video).build();
                String url = item.getCover_url() + "?h=80&s=1";
                imageLoader.loadImage(view, url, options);
            } else if (item.getType() == 3) {
                ImageOptions options = new ImageOptions.Builder().setPlaceholderId(R.mipmap.music).setErrorId(R.mipmap.music).build();
                String url = item.getCover_url() + "?h=80&s=1";
                imageLoader.loadImage(view, url, options);
            } else if (item.getType() == 4) {
                ImageOptions options = new ImageOptions.Builder().setPlaceholderId(R.mipmap.other).setErrorId(R.mipmap.other).build();
                String url = item.getCover_url() + "?h=80&s=1";
                imageLoader.loadImage(view, url, options);
            } else if (item.getType() == 5) {
                ImageOptions options = new ImageOptions.Builder().setPlaceholderId(R.mipmap.nle).setErrorId(R.mipmap.nle).build();
                String url = item.getCover_url() + "?h=80&s=1";
                imageLoader.loadImage(view, url, options);
            } else {
                ImageOptions options = new ImageOptions.Builder().setPlaceholderId(R.mipmap.other).setErrorId(R.mipmap.other).build();
                String url = item.getCover_url() + "?h=80&s=1";
                imageLoader.loadImage(view, url, options);
            }

        } else {
            // Without a cover URL, or for folders, the bundled icon is loaded directly: types 1 to
            // 5 their own icon, -1 the folder icon, anything else the other icon.
            if (item.getType() == 1) {
                imageLoader.loadImage(view, R.mipmap.picture);
            } else if (item.getType() == 2) {
                imageLoader.loadImage(view, R.mipmap.video);
            } else if (item.getType() == 3) {
                imageLoader.loadImage(view, R.mipmap.music);
            } else if (item.getType() == 4) {
                imageLoader.loadImage(view, R.mipmap.other);
            } else if (item.getType() == 5) {
                imageLoader.loadImage(view, R.mipmap.nle);
            } else if (item.getType() == -1) {
                imageLoader.loadImage(view, R.mipmap.folder);
            } else {
                imageLoader.loadImage(view, R.mipmap.other);
            }
        }

        // The divider is hidden only on the last row: with 5 items, position 4 equals 5 - 1 and
        // hides it, while positions 0 to 3 show it. Both branches set visibility because rows are
        // recycled.
        if (helper.getAdapterPosition() == data.size() - 1) {
            helper.getView(R.id.item_material_choose_view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_material_choose_view).setVisibility(View.VISIBLE);
        }

        // The share mark shows only when the entry has at least one shared column and type is not
        // 5; a null list counts as empty.
        if (item.getShared_columns() == null || item.getShared_columns().isEmpty() || type == 5) {
            helper.setGone(R.id.item_material_share_mark, false);
        } else {
            helper.setGone(R.id.item_material_share_mark, true);
        }
        // Circle taps reach the adapter's item child click listener rather than the row click
        // listener.
        helper.addOnClickListener(R.id.item_material_choose_quan);

    }

    /**
     * Changes which timestamp later binds show; rows already on screen keep the old one until the
     * adapter is notified.
     */
    public void setType(int type) {
        this.type = type;
    }
}
