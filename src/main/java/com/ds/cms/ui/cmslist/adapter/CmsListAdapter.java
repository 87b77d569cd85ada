/*
 * Renders CMS content list rows in four layouts chosen by each entity's item type, then fills the
 * shared text fields, multi-audit progress and snapshot link. Thumbnails are loaded per layout
 * through ImageManager, with getThumb guarding against short or missing thumbnail lists. Tapping
 * the snapshot opens MultiAuditContentFragment for that content.
 */
package com.ds.cms.ui.cmslist.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;
import com.ds.cms.entity.ICmsListEntity;
import com.ds.cms.entity.ThumbnailBean;
import com.ds.cms.ui.multi_audit.content.MultiAuditContentFragment;
import com.ds.cms.utils.CmsExtendMethods;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.DateUtil;

import java.util.List;

public class CmsListAdapter extends BaseMultiItemQuickAdapter<ICmsListEntity, BaseViewHolder> {
    private static final String TAG = CmsListAdapter.class.getSimpleName();

    public CmsListAdapter() {
        // Passing null starts the adapter with no rows.
        super(null);
        // 0 无图, 1 单图, 2 大图, 3 多图
        addItemType(ICmsListEntity.NONE, R.layout.cms_content_list_none_item);
        addItemType(ICmsListEntity.SINGLE, R.layout.cms_content_list_single_item);
        addItemType(ICmsListEntity.BIG, R.layout.cms_content_list_big_item);
        addItemType(ICmsListEntity.MULTI, R.layout.cms_content_list_multi_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ICmsListEntity cmsListEntity) {
        holder
                .setText(R.id.text_title, cmsListEntity.getTitle())
                .setText(R.id.text_tag, cmsListEntity.getTagName())
                .setText(R.id.text_author, cmsListEntity.getAuthor())
                .setText(R.id.text_column, cmsListEntity.getColumn())
                // 多审核
                .setGone(R.id.text_progress, !TextUtils.isEmpty(CmsExtendMethods.getMultiAuditProgress(cmsListEntity.getContentState(), cmsListEntity.getMultiAuditContent())))
                .setText(R.id.text_progress, CmsExtendMethods.getMultiAuditProgress(cmsListEntity.getContentState(), cmsListEntity.getMultiAuditContent()))
                .setGone(R.id.text_snap_shoot, CmsExtendMethods.showMultiAuditSnapShoot(cmsListEntity.getContentState(), cmsListEntity.getMultiAuditContent()))
                /*格式化*/
                .setText(R.id.text_time, DateUtil.convertToString(cmsListEntity.getTime(), "yyyy-MM-dd HH:mm"));

        // Set on every bind because the holder is reused, so the click always routes to the entity
        // currently shown.
        holder.getView(R.id.text_snap_shoot).setOnClickListener((v) -> {
            MultiAuditContentFragment.route(mContext, cmsListEntity.getId(), cmsListEntity.getTitle());
        });

        // Type 0 loads no image, types 1 and 2 share one thumbnail view, and type 3 fills three
        // views from positions 0 to 2.
        switch (cmsListEntity.getItemType()) {
            case ICmsListEntity.SINGLE:
            case ICmsListEntity.BIG:
                ImageManager.getImageLoader().loadImage((ImageView) holder.itemView.findViewById(R.id.image_thumbnail), getThumb(cmsListEntity.getThumbnails(), 0));
                break;
            case ICmsListEntity.MULTI:
                ImageManager.getImageLoader().loadImage((ImageView) holder.itemView.findViewById(R.id.image_first), getThumb(cmsListEntity.getThumbnails(), 0));
                ImageManager.getImageLoader().loadImage((ImageView) holder.itemView.findViewById(R.id.image_second), getThumb(cmsListEntity.getThumbnails(), 1));
                ImageManager.getImageLoader().loadImage((ImageView) holder.itemView.findViewById(R.id.image_third), getThumb(cmsListEntity.getThumbnails(), 2));
                break;
        }
    }

    /**
     * Returns the URL at the position, or null when the list is null or too short. For example, a
     * type-3 row with two thumbnails gets null for image_third.
     */
    private String getThumb(List<ThumbnailBean> thumbnails, int position) {
        if (position > -1 && thumbnails != null && thumbnails.size() > position) {
            return thumbnails.get(position).getUrl();
        }
        return null;
    }
}
