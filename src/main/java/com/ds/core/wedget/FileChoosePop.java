/*
 * Bottom popup listing file sources, one row per title with its icon (titles[i] with icons[i]),
 * plus a cancel row. A tap on a row goes to the listener set with setListener, with the row's
 * position; the listener decides when to dismiss. show places it at the bottom of the anchor's
 * window over a dimmed background.
 */
package com.ds.core.wedget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.R;

import java.util.ArrayList;
import java.util.List;

public class FileChoosePop {

    private final View anchorView;
    private final CustomPopWindow popWindow;
    private final BaseQuickAdapter<ChooseItem, BaseViewHolder> adapter;

    /**
     * The number of rows follows titles. icons may be null or shorter, and a missing icon is
     * stored as 0.
     */
    public FileChoosePop(Context context, View anchorView, String[] titles, int[] icons) {
        this.anchorView = anchorView;
        List<ChooseItem> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            items.add(new ChooseItem(titles[i], icons != null && i < icons.length ? icons[i] : 0));
        }

        // Inflated with no parent, so the popup size set below decides the content view's size.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_file_choose, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.file_choose_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<ChooseItem, BaseViewHolder>(R.layout.item_file_choose, items) {
            @Override
            protected void convert(BaseViewHolder helper, ChooseItem item) {
                helper.setText(R.id.file_choose_item_title, item.title);
                ImageView icon = helper.getView(R.id.file_choose_item_icon);
                // An icon of 0 sets no image, leaving the icon view as the layout defines it.
                if (item.iconRes != 0) {
                    icon.setImageResource(item.iconRes);
                }
            }
        };
        recyclerView.setAdapter(adapter);

        // Full width with wrapped height, and dimmed to 0.7. Outside taps keep the builder
        // default, so a tap outside dismisses the popup.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // The cancel row only dismisses; the item listener is not told of it.
        view.findViewById(R.id.file_choose_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The position the listener gets is the index into titles; the listener has to call dismiss
     * itself to close the popup.
     */
    public void setListener(BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void show() {
        // BOTTOM gravity places the popup at the bottom of the anchor's window; only the anchor's
        // window is used, not its place on screen.
        popWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        popWindow.dissmiss();
    }

    private static class ChooseItem {
        final String title;
        final int iconRes;

        ChooseItem(String title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }
    }
}
