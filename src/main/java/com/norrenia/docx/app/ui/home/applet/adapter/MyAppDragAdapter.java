/*
 * Binds a draggable list of applets with the same item layout as the all-applets grid. Each row
 * shows the applet's name and icon and exposes its edit badge as a clickable child. Dragging
 * itself comes from the base draggable adapter.
 */
package com.norrenia.docx.app.ui.home.applet.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.ds.core.image.ImageManager;

import java.util.List;

public class MyAppDragAdapter extends BaseItemDraggableAdapter<AppletModel, BaseViewHolder> {

    public MyAppDragAdapter(List data) {
        super(R.layout.item_all_applet_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppletModel item) {
        helper.setText(R.id.all_app_text_name, item.getName())
                .addOnClickListener(R.id.all_app_text_edit);
        // Integer icons are local resources, and anything else is loaded as an image URL string.
        if (item.getIconUrl() instanceof Integer) {
            helper.setImageResource(R.id.all_app_image_thumbnail, (Integer) item.getIconUrl());
        } else {
            ImageManager.getImageLoader()
                    .loadImage(helper.getView(R.id.all_app_image_thumbnail), (String) item.getIconUrl());
        }
    }



}
