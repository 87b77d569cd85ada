/*
 * Search screen over draft lists, whose type comes from the fragment arguments. A header with
 * back, clear and search field is added on top. The search action stores the trimmed keyword and
 * refreshes. A refresh without a keyword sends no request. The type also picks the keyword key,
 * whether columns can be chosen, and the presenter.
 */
package com.ds.draft.ui.cluelist.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ds.core.event.DraftRefreshType;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.draft.R;
import com.ds.draft.ui.cluelist.presenter.SearchPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Map;

public class DraftSearchFragment extends AbsDraftFragment<SearchPresenter> {

    private int type;
    public static final String SEARCH_TYPE = "DraftSearchFragment_search_type";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, type keeps its default of 0.
            type = getArguments().getInt(SEARCH_TYPE);
        }
    }

    private ImageView imageBack;
    private ImageView imageClear;
    private EditText editSearch;

    @Override
    protected void addTopView(FrameLayout frameview) {
        super.addTopView(frameview);
        View topView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_search_header, frameview, true);
        imageBack = (ImageView) topView.findViewById(R.id.image_back);
        imageClear = (ImageView) topView.findViewById(R.id.image_clear);
        editSearch = (EditText) topView.findViewById(R.id.edit_search);
        imageBack.setOnClickListener(v -> getActivity().finish());
        imageClear.setOnClickListener(v -> {
            // Clearing the text does not remove a keyword already stored in the map.
            editSearch.setText("");
        });
        editSearch.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input is ignored and returns false. Otherwise the trimmed text becomes the
                // keyword, a refresh starts and the keyboard closes.
                if (!TextUtils.isEmpty(view.getText().toString().trim())) {
                    map.put(getTitleKey(), view.getText().toString().trim());
                    refreshLayout.autoRefresh();
                    KeyBoardUtil.closeKeyBoard(getActivity(), editSearch);
                    return true;
                }
            }
            return false;
        });
    }

    private String getTitleKey() {
        // Types 4 and 5 send the keyword as "name", and all others as "title".
        return (type == 4 || type == 5) ? "name" : "title";
    }

    @Override
    protected void initView() {
        super.initView();
        textRight.setVisibility(View.GONE);
        imageAdd.setVisibility(View.GONE);
        // Only type 1 keeps the column selector, so loadData fetches columns only for that type.
        if (type != 1) {
            textLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Before the first search, map.get returns null, which isEmpty treats as empty. The
        // indicator then simply stops and no request is sent.
        if (!TextUtils.isEmpty((String) map.get(getTitleKey()))) {
            super.onRefresh(refreshlayout);
        } else {
            refreshComplete();
        }

    }

    @Override
    protected void getData(Map<String, Object> map) {
        mPresenter.getDraftList(map);
    }

    /**
     * Broadcasts from other lists do not reload search results.
     */
    @Override
    protected void checkRefresh(DraftRefreshType draftRefreshType) {

    }

    @Override
    protected SearchPresenter getPresenter() {
        return new SearchPresenter(type);
    }

    @Override
    public int getSearchType() {
        return type;
    }


}
