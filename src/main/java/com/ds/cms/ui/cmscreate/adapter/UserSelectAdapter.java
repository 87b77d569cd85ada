/*
 * Lists users by nickname, role name and avatar, reading them through the IUserData interface.
 */
package com.ds.cms.ui.cmscreate.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;
import com.ds.cms.entity.IUserData;
import com.ds.core.image.ImageManager;

public class UserSelectAdapter extends BaseQuickAdapter<IUserData, BaseViewHolder> {

    public UserSelectAdapter() {
        super(R.layout.layout_select_author_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IUserData item) {
        helper.setText(R.id.text_nickname, item.getNickname())
                .setText(R.id.text_role_name, item.getRoleName());
        // The avatar is loaded from its URL into the row's thumbnail view on every bind.
        ImageManager.getImageLoader().loadImage((ImageView) helper.getView(R.id.image_thumbnail), item.getAvatarUrl());
    }
}
