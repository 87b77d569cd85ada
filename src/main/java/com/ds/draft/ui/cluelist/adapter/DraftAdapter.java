/*
 * Renders draft list rows: highlighted title, column, editor, time, an audit state colored by
 * state range, channel counts and a row of sign images. It also tracks a per-item selected flag
 * through a checkbox. In single-choice mode, checking one row clears all others first; in multiple
 * mode, each row toggles on its own. Every selection change goes to the optional
 * OnCheckChangeListener. The helper methods find, remove or deselect items in the adapter's mData
 * list.
 */
package com.ds.draft.ui.cluelist.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.ImageManager;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.HighLightTextUtils;
import com.ds.draft.R;
import com.ds.draft.databinding.ItemDraftListBinding;
import com.ds.draft.entity.IDraftListModel;

import java.util.List;

public class DraftAdapter extends BaseQuickAdapter<IDraftListModel, BaseViewHolder> {
    private boolean isMultiple;

    /**
     * Uses the standard row layout. The int-only constructor leaves isMultiple false, which means
     * single choice.
     */
    public DraftAdapter(boolean isMultiple) {
        this(R.layout.item_draft_list);
        this.isMultiple = isMultiple;
    }

    public DraftAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    private OnCheckChangeListener listener;
    public interface OnCheckChangeListener {
        void onCheckChanged(IDraftListModel model, boolean isChecked);

    }


    @Nullable
    public IDraftListModel getModelById(long id){
        // Linear scan that returns the first item with a matching id, or null if none matches.
        for (IDraftListModel model : mData){
            if (model.getId() == id)
                return model;
        }
        return null;
    }

    /**
     * The index is taken before removal so that notifyItemRemoved points at the row's old
     * position; an unknown id changes nothing.
     */
    public void removeById(long id){
        IDraftListModel model = getModelById(id);
        if(model != null){
            int index = mData.indexOf(model);
            mData.remove(model);
            notifyItemRemoved(index);
        }
    }

    public void clearSelected(){
        // Only rows that were selected are notified, so unselected rows are not rebound.
        for (int i = 0; i < mData.size(); i++){
            if(mData.get(i).isSelected()){
                mData.get(i).setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final IDraftListModel draftModel) {
        ItemDraftListBinding binding = ItemDraftListBinding.bind(helper.itemView);

        binding.titleTextV.setText(HighLightTextUtils.getHighLightText(draftModel.getTitle()));
        binding.columnTextV.setText(draftModel.getColumnName());
        binding.editerTextV.setText(draftModel.getUserName());
        binding.dateTextV.setText(draftModel.getTimeString());
        binding.auditTextV.setText(draftModel.getAuditStateName());

        // Four color cases: state 0, state 10, states 1 to 5, and everything else. For example,
        // state 3 takes the third branch, while 7 or a negative value falls to the last one.
        if(draftModel.getAuditState() == 0){
            binding.auditTextV.setTextColor(Color.parseColor("#999999"));
        }else if (draftModel.getAuditState() == 10){
            binding.auditTextV.setTextColor(Color.parseColor("#36c777"));
        }else if( draftModel.getAuditState() >= 1 && draftModel.getAuditState() <= 5){
            binding.auditTextV.setTextColor(Color.parseColor("#1890ff"));
        }else {
            binding.auditTextV.setTextColor(Color.parseColor("#ea5036"));
        }

        binding.wxTextV.setText(draftModel.getWeiXinCount());
        binding.wbTextV.setText(draftModel.getWeiBoCount());
        binding.appTextV.setText(draftModel.getAppCount());
        binding.tvTextV.setText(draftModel.getTvCount());
        createSigns(binding.signLl, draftModel.getSignsUrl());

        // The listener is cleared before setChecked. Otherwise, restoring a recycled row's state
        // would fire the previous item's listener and change that item's selection.
        binding.draftCheckBox.setOnCheckedChangeListener(null);
        binding.draftCheckBox.setChecked(draftModel.isSelected());
        binding.draftCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isMultiple){
                draftModel.setSelected(isChecked);
            }else {
                // single choice: clear every other selection first
                if(isChecked) {
                    for (IDraftListModel model : mData){
                        model.setSelected(false);
                    }
                }
                draftModel.setSelected(isChecked);
            }
            // The whole list is refreshed because in single-choice mode other rows may just have
            // been unchecked.
            notifyDataSetChanged();

            if(listener != null)
                listener.onCheckChanged(draftModel, isChecked);
        });
    }

    /**
     * Old icons are removed first because rows are reused; a null or empty list leaves the row
     * with no icons. Each URL gets one 30x15 dp image with an 8 dp left margin, loaded through
     * ImageManager.
     */
    private void createSigns(ViewGroup signLl,List<String> signsUrl) {
        signLl.removeAllViews();
        if(CommonUtils.isValidList(signsUrl)){
            for (String url : signsUrl){
                ImageView imageView = new ImageView(signLl.getContext());
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(DisplayUtil.dip2px(mContext, 30),DisplayUtil.dip2px(mContext, 15));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                layoutParams.width = DisplayUtil.dip2px(mContext, 30);
                layoutParams.height = DisplayUtil.dip2px(mContext, 15);
                layoutParams.leftMargin = DisplayUtil.dip2px(mContext, 8);
                imageView.setLayoutParams(layoutParams);
                signLl.addView(imageView);
                ImageManager.getImageLoader().loadImage(imageView,url);
            }
        }
    }


}
