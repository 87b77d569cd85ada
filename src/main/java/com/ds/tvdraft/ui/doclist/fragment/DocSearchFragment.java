/*
 * Adds a search header above the shared document list and reloads the list with the typed name
 * when the keyboard's search action fires. The list type comes from the SEARCH_TYPE argument and
 * is returned by getType, while column loading goes through the presenter with a fixed key.
 * Refresh events reload the list only when checkRefreshTypeWithId accepts them.
 */
package com.ds.tvdraft.ui.doclist.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ds.core.event.DocRefreshType;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.tvdraft.R;

public class DocSearchFragment extends AbsDocListFragment {

   /**
    * Argument key that initView reads to choose the list type.
    */
   public final static String SEARCH_TYPE="DocSearchFragment_search_type";

    /**
     * Used only when no arguments are supplied; otherwise it is replaced by the argument value,
     * which is null if the key is missing.
     */
    private String type = "/mine";
    private ImageView imageBack;
    private ImageView imageClear;
    private EditText editSearch;
    @Override
    protected void addTopView(FrameLayout layout) {
        super.addTopView(layout);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_search_header, layout, true);
        imageBack = headerView.findViewById(R.id.image_back);
        imageClear = headerView.findViewById(R.id.image_clear);
        editSearch = headerView.findViewById(R.id.edit_search);
        imageBack.setOnClickListener(v -> getActivity().finish());
        // Clearing only empties the field; the "name" entry in map keeps its last value until the
        // next search.
        imageClear.setOnClickListener(v -> editSearch.setText(""));

        // Only the search action with non-blank text is consumed. The trimmed text goes into the
        // shared query map under "name" before autoRefresh, so the reload carries it. Returning
        // false lets the editor handle every other action.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(v.getText().toString().trim())) {
                map.put("name", v.getText().toString().trim());
                refreshLayout.autoRefresh();
                KeyBoardUtil.closeKeyBoard(getActivity(), editSearch);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments()!=null){
            type=getArguments().getString(SEARCH_TYPE);
        }
        // The left text stays visible only for an empty type; any other type, including null,
        // hides it.
        if (!("").equals(type)){
            textLeft.setVisibility(View.GONE);
        }
        textRight.setVisibility(View.GONE);
        imageAdd.setVisibility(View.GONE);
    }


    @Override
    protected void loadData() {
        mPresenter.getColumns("doc.view");
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    protected void checkRefresh(DocRefreshType type) {
        if (checkRefreshTypeWithId(type))
            onRefresh(refreshLayout);
    }


    @Override
    public void queryReviewSucceed(String result) {

    }
}
