/*
 * Shows a popup anchored at the bottom with a list of strings and a cancel button. The constructor
 * inflates the layout, connects the list to an internal adapter and builds the popup once.
 * setItemList fills the adapter, and show places the popup at the bottom of the anchor view's
 * window. Tapping a row reports its position and text to the listener and then dismisses the
 * popup, while cancel only dismisses it.
 */
package com.ds.core.wedget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ds.core.R;

import java.util.List;

public class BottomSelectPop {

    private CustomPopWindow popWindow;
    private BottomSelectAdapter adapter;
    private View anchorView;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    private OnSelectedListener onSelectedListener;

    public BottomSelectPop(Context context, View root) {
        anchorView = root;

        View view = LayoutInflater.from(context).inflate(R.layout.pop_bottom_select, null, false);
        // The popup is built later in the constructor, but this lambda reads the field when the
        // button is clicked, and by then the field is set.
        view.findViewById(R.id.cancel_textV).setOnClickListener((v) -> {
            if (popWindow != null) popWindow.dissmiss();
        });

        ListView listView = view.findViewById(R.id.content_listV);
        listView.setDividerHeight(0);
        adapter = new BottomSelectAdapter(context);
        listView.setAdapter(adapter);
        // The listener is called before the popup is dismissed, so it runs while the popup is
        // still showing. With no listener set, a tap only closes the popup.
        listView.setOnItemClickListener((parent, view1, position, id) -> {

            if (onSelectedListener != null) {
                onSelectedListener.onItemSelected(position, (String) adapter.getItem(position));
            }

            if (popWindow != null) popWindow.dissmiss();

        });


        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
    }


    public void setItemList(List<String> list) {
        // The list is assigned by reference and the adapter is not notified, so set the items
        // before calling show.
        adapter.items = list;
    }

    public void show() {
        if (popWindow != null) {
            popWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
    }


    public interface OnSelectedListener {
        void onItemSelected(int position, String title);
    }

    private static class BottomSelectAdapter extends BaseAdapter {

        private List<String> items;
        private Context context;

        public BottomSelectAdapter(Context context) {
            this.context = context;
        }


        @Override
        public int getCount() {
            // A null list counts as empty, so the popup shows no rows until setItemList is called.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Row views are recycled. A new view gets a Holder stored in its tag, and a reused
            // view reads that Holder back, which avoids calling findViewById again.
            Holder holder = null;

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pop_bottom_select, parent, false);
                holder = new Holder();
                holder.titleTextV = convertView.findViewById(R.id.title_textV);

                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            holder.titleTextV.setText(items.get(position));

            return convertView;
        }

        private static class Holder {
            public TextView titleTextV;
        }
    }

}
