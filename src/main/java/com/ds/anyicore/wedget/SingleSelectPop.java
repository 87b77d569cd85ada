/*
 * Bottom-anchored list popup for choosing one string from a list, shown over a dimmed background.
 * The constructor inflates the layout and builds a single popup that show reuses. setItemList
 * supplies the choices and the checked row. A tap on a row checks it, reports its position and
 * text to the optional listener and closes the popup. The adapter draws each row as a check box
 * whose state follows the stored check position.
 */
package com.ds.anyicore.wedget;

import com.ds.core.wedget.CustomPopWindow;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import com.ds.anyicore.R;

import java.util.List;

public class SingleSelectPop {

    private CustomPopWindow popWindow;
    private View anchorView;
    private SingleAdapter adapter;

    private OnSelectedListener onSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public SingleSelectPop(Context context, View anchorView) {
        this.anchorView = anchorView;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_single_select, null);
        // Cancel closes the popup without changing the check or notifying the listener.
        view.findViewById(R.id.text_cancel).setOnClickListener(v -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
        });
        ListView listContent = view.findViewById(R.id.list_content);
        listContent.setDividerHeight(0);
        adapter = new SingleAdapter(context);
        listContent.setAdapter(adapter);
        // The check moves before the listener runs, so the adapter already shows the new choice if
        // the popup is reopened.
        listContent.setOnItemClickListener((parent, view1, position, id) -> {
            adapter.setCheckPosition(position);
            if (onSelectedListener != null) {
                onSelectedListener.onItemSelected(position, (String) adapter.getItem(position));
            }
            if (popWindow != null) {
                popWindow.dissmiss();
            }
        });
        // Built once here and reused by every show call; it spans the full width, and its height
        // follows the list content.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
    }

    /**
     * Only a list given while the adapter is empty is taken. Once the adapter holds items, later
     * lists are ignored and only the check position changes. The list is kept by reference, not
     * copied.
     */
    public void setItemList(int selectPosition, List<String> items) {
        if (adapter.getCount() == 0) {
            adapter.items = items;
        }
        adapter.setCheckPosition(selectPosition);
    }

    public void show() {
        if (popWindow != null) {
            popWindow.showAtLocation(
                    anchorView,
                    Gravity.BOTTOM,
                    0,
                    0);
        }
    }

    private static class SingleAdapter extends BaseAdapter {
        private List<String> items;
        private Context context;

        /**
         * -1 matches no row, so nothing is checked until a position is set.
         */
        private int checkPosition = -1;

        public SingleAdapter(Context context) {
            this.context = context;
        }

        /**
         * notifyDataSetChanged makes the list rebind its visible rows, so the check boxes update
         * at once.
         */
        public void setCheckPosition(int checkPosition) {
            this.checkPosition = checkPosition;
            notifyDataSetChanged();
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
            // Recycled rows reuse the holder stored in the view tag, which avoids repeated
            // findViewById calls. The checked state is set on every bind because a recycled view
            // still carries the previous row's state.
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
