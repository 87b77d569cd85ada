/*
 * The list of name suggestions under the search field: the pop_sugest_list layout, one
 * adapter_suggest_layout row per suggestion; a tapped row reports its text.
 */
package com.ds.equipment.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.equipment.R;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestListView extends FrameLayout {

    public interface OnSuggestItemClickListener {
        void onSuggestClick(String suggest);
    }

    /**
     * The view keeps its own list; setList replaces its contents rather than keeping the caller's
     * list.
     */
    private final List<String> suggests = new ArrayList<>();
    private final SuggestAdapter adapter = new SuggestAdapter();
    private OnSuggestItemClickListener listener;

    public SearchSuggestListView(Context context) {
        super(context);
        // attachToRoot is true, so the layout's views become children of this frame; the layout
        // has to contain list_view.
        LayoutInflater.from(context).inflate(R.layout.pop_sugest_list, this, true);
        RecyclerView listView = findViewById(R.id.list_view);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
    }

    /**
     * A null list clears every suggestion; notifyDataSetChanged then rebinds all rows.
     */
    public void setList(List<String> list) {
        suggests.clear();
        if (list != null) {
            suggests.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnSuggestItemClickListener(OnSuggestItemClickListener listener) {
        this.listener = listener;
    }

    private class SuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_suggest_layout, parent, false);
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String suggest = suggests.get(position);
            TextView text = holder.itemView.findViewById(R.id.suggest_text);
            text.setText(suggest);
            // The click handler is set again on each bind, so a recycled row reports its current
            // suggestion; the listener is read at tap time.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSuggestClick(suggest);
                }
            });
        }

        @Override
        public int getItemCount() {
            return suggests.size();
        }
    }
}
