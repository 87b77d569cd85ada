/*
 * Renders audit records as rows: the node name, a state icon, a "name | department" line built
 * from the creator, the creation time, and optionally a signature image and a description. Every
 * creator field is null- and empty-checked separately, because any of them may be absent. All
 * image loading goes through a single GlideImageLoader that the constructor creates and every bind
 * shares.
 */
package com.ds.material.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.GlideImageLoader;
import com.ds.material.R;
import com.ds.material.entity.NotationBean;
import com.ds.material.utils.MaterialUtil;

import java.util.List;

public class ReviewRecordAdapter extends BaseQuickAdapter<NotationBean, BaseViewHolder> {
    /**
     * Created once in the constructor and reused for every row's signature image, rather than
     * being created again on each bind.
     */
    private GlideImageLoader imageLoader;
    private List<NotationBean> data;

    public ReviewRecordAdapter(int layoutResId, List<NotationBean> data) {
        super(layoutResId, data);
        this.data=data;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, NotationBean item) {
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.frag_review_node_name, item.getAudit_node_name());

        // Audit states 1 to 4 map to the pass, back, re-edit and commit icons; any other value
        // leaves the icon as it is.
        if (item.getAudit_state() == 1) {
            helper.setImageResource(R.id.frag_review_state_icon, R.mipmap.audit_state_pass);
        } else if (item.getAudit_state() == 2) {
            helper.setImageResource(R.id.frag_review_state_icon, R.mipmap.audit_state_back);
        } else if (item.getAudit_state() == 3) {
            helper.setImageResource(R.id.frag_review_state_icon, R.mipmap.audit_state_reedit);
        }else if(item.getAudit_state() == 4){
            helper.setImageResource(R.id.frag_review_state_icon, R.mipmap.audit_state_commit);
        }

        TextView textView = helper.getView(R.id.frag_review_item_department);
        textView.setVisibility(View.VISIBLE);
        // Starts as the bare separator, so with no creator at all the line reads " | ".
        String des = " | ";
        if (item.getCreator() != null
                && item.getCreator().getNickname() != null
                && !item.getCreator().getNickname().isEmpty()) {
            // A nickname wins over a username, and an empty string counts as missing. For example,
            // nickname "", username "li" and department "Ops" give "li | Ops".
            des = item.getCreator().getNickname() + " | ";
        } else if (item.getCreator() != null && item.getCreator().getUsername() != null && !item.getCreator().getUsername().isEmpty()) {
            des = item.getCreator().getUsername() + " | ";
        }

        if (item.getCreator() != null
                && item.getCreator().getDepartment_name() != null
                && !item.getCreator().getDepartment_name().isEmpty()) {
            // The department is appended after the separator only when it is non-empty; a name
            // with no department gives "li | ".
            des += item.getCreator().getDepartment_name();
        }
        textView.setText(des);

        // Formats the creation time with the 24-hour pattern MaterialUtil.getTimeString uses
        // elsewhere in these adapters.
        helper.setText(R.id.frag_review_item_updata,
                MaterialUtil.getTimeString("yyyy-MM-dd HH:mm", item.getCreate_time()));

        ImageView img = helper.getView(R.id.frag_review_item_sign_img);
        // The signature view is made visible and loaded only when the URL is non-null and
        // non-empty.
        if (item.getPicture_url() != null
                && !item.getPicture_url().isEmpty()) {
            img.setVisibility(View.VISIBLE);
            imageLoader.loadImage(img, item.getPicture_url());
        } else {
            img.setVisibility(View.GONE);
        }

        // The description view is made visible only when there is text to show.
        if (item.getDescription() != null
                && !item.getDescription().isEmpty()) {
            TextView des_tv = helper.getView(R.id.frag_review_item_des);
            des_tv.setVisibility(View.VISIBLE);
            des_tv.setText(item.getDescription());
        } else {
            helper.getView(R.id.frag_review_item_des).setVisibility(View.GONE);
        }
    }
}
