/*
 * Shows a bottom-anchored, dimmed popup that lists strings as single-choice checkboxes and reports
 * the tapped position and text to an optional listener. The constructor inflates the view and
 * builds one window, which show reuses. setItemList feeds the adapter, which checks the row at
 * checkPosition. Tapping a row moves the check, notifies the listener and dismisses the window.
 */
package com.ds.core.wedget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import com.ds.core.R;

import java.util.List;

public class SingleSelectPop {
    private SingleAdapter adapter;
    private CustomPopWindow popWindow;
    private OnSelectedListener onSelectedListener;
    private View anchorView;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public SingleSelectPop(Context context, View anchorView) {
        this.anchorView = anchorView;
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_single_select, null);
        popView.findViewById(R.id.text_cancel).setOnClickListener(v -> {
            if (popWindow != null)
                popWindow.dissmiss();
        });
        ListView lv_list = popView.findViewById(R.id.list_content);
        lv_list.setDividerHeight(0);
        adapter = new SingleAdapter(context);
        lv_list.setAdapter(adapter);
        // The check is moved before the callback, so if the popup is shown again it still marks
        // the last tapped row.
        lv_list.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setCheckPosition(position);
            if (onSelectedListener != null) {
                // getItem returns the list entry, which is cast back to String for the listener.
                onSelectedListener.onItemSelected(position, (String) adapter.getItem(position));
            }
            if (popWindow != null)
                popWindow.dissmiss();
        });
        popWindow = new CustomPopWindow.PopupWindowBuilder(context).setView(popView).enableBackgroundDark(true).setBgDarkAlpha(0.7f).size(-1, -2).create();
    }

    public void setItemList(int checkPosition, List<String> items) {

        // Items are replaced whenever a different list is passed, and the check is moved; the
        // setCheckPosition call also triggers the redraw that shows newly assigned items.
        if (adapter.items != items)
            adapter.items = items;
        adapter.setCheckPosition(checkPosition);
    }

    public void show() {
        if (popWindow != null)
            popWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    private static class SingleAdapter extends BaseAdapter {
        /**
         * -1 matches no row, so nothing is checked until setCheckPosition is called.
         */
        private int checkPosition = -1;
        private List<String> items;
        private Context context;

        public SingleAdapter(Context context) {
            this.context = context;
        }

        public void setCheckPosition(int position) {
            this.checkPosition = position;
            // Redraws the visible rows so the old checkbox clears and the new one shows as
            // checked.
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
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
            Holder holder;
            // Recycled rows reuse the Holder stored in the tag instead of searching the view
            // again; text and check state are set every time because a recycled row may still show
            // another item's values.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pop_single_select, parent, false);
                holder = new Holder();
                holder.checkBox = convertView.findViewById(R.id.check_view);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.checkBox.setText(items.get(position));
            holder.checkBox.setChecked(position == checkPosition);
            return convertView;
        }

        private static class Holder {
            public CheckBox checkBox;
        }
    }

    public interface OnSelectedListener {
        void onItemSelected(int position, String value);
    }
}
