/*
 * Binds each StatisticsListData row of a ranked list into a view holder: name, count and score go
 * into text views, and the rank badge is chosen from the row's adapter position. The constructor
 * prepares three medal drawables with their bounds set, while convert sets the badges from mipmap
 * resources directly as backgrounds. BaseQuickAdapter calls convert for each row it binds and
 * reuses holders, so each branch must reset what another branch may have changed.
 */
package com.ds.merits.ui.statistics.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.image.ImageManager;
import com.ds.core.image.ImageOptions;
import com.ds.core.utils.DisplayUtil;
import com.ds.merits.R;
import com.ds.merits.entity.statistics.StatisticsListData;

public class StatisticsAdapter extends BaseQuickAdapter<StatisticsListData,BaseViewHolder> {


    private Drawable first,sencond,third;

    public StatisticsAdapter(int layoutResId) {
        super(layoutResId);
        // A NullPointerException while loading any of the drawables is caught and printed, so
        // construction still finishes with the later fields possibly left null.
        try{
            first=mContext.getDrawable(R.mipmap.ic_app_range_first);
            first.setBounds(0,0,first.getIntrinsicWidth(),first.getIntrinsicHeight());//必须设置图片大小，否则不显示
            sencond=mContext.getDrawable(R.mipmap.ic_app_range_second);
            sencond.setBounds(0,0,sencond.getIntrinsicWidth(),sencond.getIntrinsicHeight());//必须设置图片大小，否则不显示
            third=mContext.getDrawable(R.mipmap.ic_app_range_third);
            third.setBounds(0,0,third.getIntrinsicWidth(),third.getIntrinsicHeight());//必须设置图片大小，否则不显示
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, StatisticsListData item) {
        holder.setText(R.id.text_name,item.getNickname());

        // The count and the score each get a fixed unit suffix appended after the numeric value.
        holder.setText(R.id.text_number,item.getNumber()+"篇文稿量");

        holder.setText(R.id.text_score,item.getTotalScore()+"分");

        TextView textView=holder.getView(R.id.text_range);

        // The rank is one more than the adapter position, so position 0 shows rank 1, and position
        // 4 falls to the default branch and shows "5".
        switch (holder.getAdapterPosition()+1){
            case 1:
                textView.setWidth(DisplayUtil.dip2px(mContext,28));
                textView.setHeight(DisplayUtil.dip2px(mContext,28));
                // The text is cleared because a reused holder may still show a number from the
                // default branch.
                textView.setText("");
                textView.setBackgroundResource(R.mipmap.ic_app_range_first);
                break;
            case 2:
                textView.setWidth(DisplayUtil.dip2px(mContext,28));
                textView.setHeight(DisplayUtil.dip2px(mContext,28));
                textView.setText("");
                textView.setBackgroundResource(R.mipmap.ic_app_range_second);
                break;
            case 3:
                textView.setWidth(DisplayUtil.dip2px(mContext,28));
                textView.setHeight(DisplayUtil.dip2px(mContext,28));
                textView.setText("");
                textView.setBackgroundResource(R.mipmap.ic_app_range_third);
                break;
            default:
                // Ranks past three get a smaller 20dp square with the centred number on a solid
                // blue background.
                textView.setWidth(DisplayUtil.dip2px(mContext,20));
                textView.setHeight(DisplayUtil.dip2px(mContext,20));
                textView.setText((holder.getAdapterPosition()+1)+"");
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(new ColorDrawable(Color.parseColor("#1890FF")));
                break;
        }

        // The default header image serves as both placeholder and error image for the thumbnail.
        ImageManager.getImageLoader().loadImage(((ImageView)holder.getView(R.id.image_thumbnail)),"", new ImageOptions.Builder().setPlaceholderId(R.mipmap.material_default_header).setErrorId(R.mipmap.material_default_header).build());

    }
}
