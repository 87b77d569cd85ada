/*
 * Binds each applet's name and icon into a row, which by default uses the home applet item layout.
 * The image source is chosen from the icon value's runtime type.
 */
package com.norrenia.docx.app.ui.home.homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.home.IAppletModel;
import com.ds.core.image.ImageManager;

public class AppletAdapter extends BaseQuickAdapter<IAppletModel, BaseViewHolder> {

    public AppletAdapter() {
        this(R.layout.item_home_applet);
    }

    public AppletAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IAppletModel item) {
        helper.setText(R.id.text_name, item.getName());

        // An Integer icon is treated as a drawable resource id and set directly. Any other value
        // is cast to String and loaded through the shared image loader, so it must be a String or
        // the cast throws.
        if(item.getIconUrl() instanceof Integer){
            helper.setImageResource(R.id.image_thumbnail, (Integer) item.getIconUrl());
        }else{
            ImageManager.getImageLoader().loadImage((ImageView) helper.getView(R.id.image_thumbnail), (String)item.getIconUrl());
        }
    }
}
