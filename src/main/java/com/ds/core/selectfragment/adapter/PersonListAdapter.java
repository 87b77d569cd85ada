/*
 * Shows PersonModel items as rows with the nickname, the avatar image and a checkbox bound to each
 * item's selected flag. The same default header image is used while the avatar loads and when it
 * fails. setSingleSelected makes one item the only selected one and redraws the list.
 */
package com.ds.core.selectfragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.R;
import com.ds.core.image.ImageManager;
import com.ds.core.image.ImageOptions;
import com.ds.core.selectfragment.model.PersonModel;

public class PersonListAdapter extends BaseQuickAdapter<PersonModel, BaseViewHolder> {

    public PersonListAdapter() {
        this(R.layout.item_person_list);
    }

    public PersonListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Clears every item's flag first, so at most one stays selected; position must be a valid
     * index into mData or get throws. All rows are rebound because any row may have lost its
     * check.
     */
    public void setSingleSelected(int position) {
        for (PersonModel model : mData) {
            model.setSelected(false);
        }
        mData.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonModel item) {
        helper.setText(R.id.text_name, item.getNickname());
        ImageManager.getImageLoader().loadImage((ImageView) helper.getView(R.id.image_thumbnail), item.getAvatarUrl(),
                new ImageOptions.Builder().setPlaceholderId(R.mipmap.material_default_header).setErrorId(R.mipmap.material_default_header).build());
        // The checkbox follows only the model flag, so it changes on screen when the flag changes
        // and the row is rebound.
        helper.setChecked(R.id.check_selected, item.isSelected());
    }
}
