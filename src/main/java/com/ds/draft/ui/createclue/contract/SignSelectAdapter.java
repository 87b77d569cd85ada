/*
 * Shows sign entries as rows whose checkable control carries each entry's name and selection flag,
 * with a thumbnail image beside it, and gathers the entries currently flagged selected.
 */
package com.ds.draft.ui.createclue.contract;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.ImageManager;
import com.ds.draft.R;
import com.ds.draft.entity.SignsModel;

import java.util.ArrayList;
import java.util.List;

public class SignSelectAdapter extends BaseQuickAdapter<SignsModel, BaseViewHolder> {


    public SignSelectAdapter() {
        this(R.layout.item_sign_select);
    }
    public SignSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns a new list in adapter order, empty when nothing is selected, since state is read
     * from each model's flag.
     */
    public List<SignsModel> getSelectedModels(){
        List<SignsModel> signsModels = new ArrayList<>();
        for(SignsModel model : mData) {
            if(model.isSelected()) {
                signsModels.add(model);
            }
        }
        return signsModels;
    }
    @Override
    protected void convert(BaseViewHolder helper, SignsModel item) {
        // One control holds both checked state and label.
        helper.setChecked(R.id.radio_check,item.isSelected());
        helper.setText(R.id.radio_check,item.getName());
        ImageManager.getImageLoader().loadImage((ImageView)helper.getView(R.id.image_thumbnail),item.getIconUrl());
    }
}
