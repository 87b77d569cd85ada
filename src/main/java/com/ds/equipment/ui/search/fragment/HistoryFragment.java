/*
 * Lists up to ten saved search terms from SearchHistoryManager as clickable labels and hides the
 * title when there are none. A click hands the term to the hosting SearchActivity, which shows it
 * as the chip and runs the search, in the same order the activity uses for suggestions.
 */
package com.ds.equipment.ui.search.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.ds.core.base.fragment.BaseFragment;
import com.ds.equipment.R;
import com.ds.equipment.R2;
import com.ds.equipment.ui.search.SearchHistoryManager;
import com.ds.equipment.ui.search.activity.SearchActivity;
import com.ds.equipment.widget.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseFragment {

    @BindView(R2.id.recycler_topticals_labels)
    LabelsView recyclerTopticalsLabels;
    @BindView(R2.id.histroy_title_text)
    TextView histroyTitleText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected void initView() {
        recyclerTopticalsLabels.clearAllSelect();
        recyclerTopticalsLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The label data is the String given to setLabels, so the cast holds.
                onHisItemClick((String)data);
            }
        });
        List<String>  historyInfo=SearchHistoryManager.getHistory();
        List<String>  filtrateStringBeans=new ArrayList<>();
        if (null!=historyInfo&&!historyInfo.isEmpty()) {
            histroyTitleText.setVisibility(View.VISIBLE);
            // Takes the first ten entries in the manager's order; example: with 15 stored terms,
            // indices 0 to 9 are shown and the other five are skipped.
            if (historyInfo.size()>10){
                for (int i=0;i<10;i++){
                    filtrateStringBeans.add(historyInfo.get(i));
                }
            }else {
                filtrateStringBeans.addAll(historyInfo);
            }

        }else {
            histroyTitleText.setVisibility(View.GONE);
        }
        recyclerTopticalsLabels.setLabels(filtrateStringBeans, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String item) {
                // One line with an ellipsis at the end, so long terms never wrap.
                label.setSingleLine(true);
                label.setEllipsize(TextUtils.TruncateAt.END);
                label.setBackground(getContext().getResources().getDrawable(R.drawable.default_label_bg));
                return item;
            }
        });

    }


    @Override
    protected void loadData() {

    }

    private void delHis() {
        SearchHistoryManager.clearHistory();
    }

    private void onHisItemClick(String item) {
        FragmentActivity fa = getActivity();
        // Nothing happens under any other activity; historyItemClick comes before searchText so
        // the field is cleared before the term is put back and searched.
        if (fa instanceof SearchActivity) {
            ((SearchActivity) fa).hideInputSoft();
            ((SearchActivity) fa).historyItemClick(item);
            ((SearchActivity) fa).searchText(item);

        }
    }



}
