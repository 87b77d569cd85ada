/*
 * Shows the people already chosen, each row with the nickname and the avatar but no checkbox.
 * Callers can remove one entry by id or replace the whole list with a single person.
 */
package com.ds.core.selectfragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.R;
import com.ds.core.image.ImageManager;
import com.ds.core.image.ImageOptions;
import com.ds.core.selectfragment.model.PersonModel;
import com.ds.core.utils.CommonUtils;

import java.util.Collections;

public class PersonSelectedAdapter extends BaseQuickAdapter<PersonModel, BaseViewHolder> {

    public PersonSelectedAdapter() {
        this(R.layout.item_person_selected);
    }

    public PersonSelectedAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Removes only the first item whose id matches. Example: with ids [3, 7, 7], removeById(7)
     * removes index 1 and leaves [3, 7]. An unknown id, or a list that isValidList rejects, leaves
     * the data unchanged.
     */
    public void removeById(long id) {
        if (CommonUtils.isValidList(mData)) {
            int index = -1;
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getId() == id) {
                    index = i;
                    break;
                }
            }
            // An index of -1 means no item matched.
            if (index != -1) {
                remove(index);
            }
        }
    }

    public void addSingleData(PersonModel data) {
        // Drops all current items, so the adapter then holds exactly this one person.
        replaceData(Collections.singletonList(data));
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonModel item) {
        helper.setText(R.id.text_name, item.getNickname());
        // The same default header image serves as both the placeholder and the error image.
        ImageManager.getImageLoader().loadImage((ImageView) helper.getView(R.id.image_thumbnail), item.getAvatarUrl(),
                new ImageOptions.Builder().setPlaceholderId(R.mipmap.material_default_header).setErrorId(R.mipmap.material_default_header).build());
    }
}
