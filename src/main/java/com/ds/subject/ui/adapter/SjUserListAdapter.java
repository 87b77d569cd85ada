/*
 * Shows department users as rows with a circular avatar, a nickname and a checkbox that mirrors
 * each bean's checked flag. The avatar is loaded through the shared ImageManager loader, which is
 * passed the user's URL together with a default header drawable. The checkbox state only flows
 * from the bean to the view here, so a caller must update isChecked on the beans and refresh to
 * change what is shown.
 */
package com.ds.subject.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.ImageManager;
import com.ds.subject.R;
import com.ds.subject.entity.SjDeptsUserBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SjUserListAdapter extends BaseQuickAdapter<SjDeptsUserBean.DataBean, BaseViewHolder> {

    public SjUserListAdapter(ArrayList<SjDeptsUserBean.DataBean> dataBeans) {
        super(R.layout.item_depts_user, dataBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, SjDeptsUserBean.DataBean item) {
        CircleImageView iv_userHead = helper.getView(R.id.sj_iv_user_head);
        ImageManager.getImageLoader().loadImage(iv_userHead, item.getAvatarUrl(),
                R.mipmap.material_default_header);
        helper.setText(R.id.sj_tv_user_name,item.getNickname())
                .setChecked(R.id.sj_cb_user_chose,item.isChecked());
    }
}
