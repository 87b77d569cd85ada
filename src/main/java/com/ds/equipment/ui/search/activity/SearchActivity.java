/*
 * Runs a search screen with a text field, a suggestion list, a history fragment in search_content
 * and a result fragment in search_result_container. Each edit goes through the TextWatcher into
 * editTextDataChange. That method keeps contentTxt in step with the field, asks SuggestListHelper
 * for suggestions in device mode, and switches between history and results. A term can be
 * submitted by suggestion, search button, Enter or history label. Submitting it shows the
 * inputResultLl chip in place of the field through historyItemClick, then runs searchStart, which
 * records the term and adds a new result fragment. The intent extra SearchType equal to "Group"
 * makes results use SearchGroupListFragment.
 */
package com.ds.equipment.ui.search.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ds.core.base.activity.BaseActivity;
import com.ds.equipment.R;
import com.ds.equipment.R2;
import com.ds.equipment.ui.search.SearchHistoryManager;
import com.ds.equipment.ui.search.SuggestListHelper;
import com.ds.equipment.ui.search.fragment.HistoryFragment;
import com.ds.equipment.ui.search.fragment.SearchFragment;
import com.ds.equipment.ui.search.fragment.SearchGroupListFragment;
import com.ds.equipment.utils.Utils;
import com.ds.equipment.widget.InterceptTouchRelativeLayout;

/**
 *  向搜索界面传递String 类型的参数 SearchType
 *  如果传当前的值为Group 搜索设备组
 *  除此之外 搜索设备
 */

public class SearchActivity extends BaseActivity {
    public static final String TAG_HIS_FRAG = "com.norrenia.searchlibaray.SearchActivity_his_fragment";
    public static final String TAG_SEARCH_FRAG="com.norrenia.searchlibaray.SearchActivity_search_fragment";

    @BindView(R2.id.cancel_search_img)
    ImageView cancelImg;
    @BindView(R2.id.img_search_tag)
    ImageView imgSearchTag;
    @BindView(R2.id.search_edit_text)
    EditText editText;
    @BindView(R2.id.del_search_text)
    ImageView delText;
    @BindView(R2.id.search_text)
    TextView searchText;
    @BindView(R2.id.top_search_bar_view)
    LinearLayout topSearchBarView;
    @BindView(R2.id.search_content)
    FrameLayout searchContent;

    @BindView(R2.id.suggest_view_container)
    FrameLayout suggestViewContainer;
    private SuggestListHelper suggestListHelper;
    /**
     * The history fragment currently added; removeHistoryFrag nulls it, so non-null means history
     * is shown.
     */
    private Fragment historyFragment;


    @BindView(R2.id.intercept_view)
    InterceptTouchRelativeLayout interceptTouchRelativeLayout;

    @BindView(R2.id.input_result_text)
    TextView inputResultText;
    //替换输入框的删除
    @BindView(R2.id.input_result_delete)
    ImageView inputResultDelete;
    @BindView(R2.id.input_result_ll)
    LinearLayout inputResultLl;
    @BindView(R2.id.search_result_container)
    FrameLayout searchResultContainer;
    /**
     * Non-null only while a result fragment is added; removeResultFragment nulls it.
     */
    private Fragment searchResultFragment;

    /**
     * Last text typed or searched; showEditText writes it back into the field when the chip is
     * tapped.
     */
    private String contentTxt="";
    /**
     * True while the chip replaces the field; editTextDataChange then keeps the field's delete
     * icon hidden.
     */
    private boolean inputResultVisible=false;

    private  boolean isSearchDeviceGroup = false;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Only the exact, case-sensitive value "Group" selects group search; a missing extra or
        // any other value keeps device search.
        String type = getIntent().getStringExtra("SearchType");
        if(type != null && type.equals("Group")){
            isSearchDeviceGroup = true;
        }
    }

    @Override
    protected void initView() {
        suggestListHelper=new SuggestListHelper(suggestViewContainer);
        // historyItemClick runs first because clearing the field makes the watcher empty
        // contentTxt and add the history fragment; searchText then refills the field and searches,
        // replacing those effects.
        suggestListHelper.setOnSuggestItemClickListener(s -> {
            historyItemClick(s);
           searchText(s);
        });

        delText.setOnClickListener((view)->{
            //删除当前文本
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setText("");

            inputResultLl.setVisibility(View.GONE);
            inputResultVisible=false;
            showHistoryFragment();
            removeResultFragment();
        });
        searchText.setOnClickListener((view)->{
            String searchTxt = editText.getText().toString();
            if (!TextUtils.isEmpty(searchTxt)) {
                historyItemClick(searchTxt);
                searchText(searchTxt);
            }
        });
        cancelImg.setOnClickListener((view)->{
            finish();
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("TAG", "beforeTextChanged: ");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d("TAG", "onTextChanged: ");
            }

            @Override
            public void afterTextChanged(Editable s) {
                editTextDataChange();
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Acts on key-up only, so one press searches once; returning false lets the EditText still
        // receive the key.
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode== KeyEvent.KEYCODE_ENTER &&event.getAction()==KeyEvent.ACTION_UP){
                //执行搜索
                String searchTxt=editText.getText().toString();
                if (!TextUtils.isEmpty(searchTxt)) {
                    // The chip is set before searchStart, so searchStart replaces the effects of
                    // clearing the field.
                    historyItemClick(searchTxt);
                    searchStart(searchTxt);
                    hideInputSoft();
                }
            }
            return false;
        });

        inputResultLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the chip back into an editable field holding the last term.
                showEditText();
                showHistoryFragment();
                removeResultFragment();
            }
        });
        inputResultDelete.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // contentTxt is cleared before showEditText so the
                                                     // field comes back empty rather than with the old
                                                     // term.
                                                     contentTxt="";
                                                     showEditText();
                                                     showHistoryFragment();
                                                     removeResultFragment();
                                                 }
                                             }


        );
    }
    /**
     * Hides the chip and puts contentTxt back into the field; setText fires the watcher, so empty
     * text shows history and non-empty text removes results. The keyboard opens and the cursor
     * moves to the end only for non-empty text.
     */
    public void showEditText(){
        inputResultLl.setVisibility(View.GONE);
        inputResultVisible=false;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setText(contentTxt);
        if (!contentTxt.isEmpty()){
            Utils.openKeyBoard(this, editText);
            editText.setSelection(editText.getText().toString().length());
            delText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Fragments restored by the system are removed, so the new ones are not laid over them.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.search_content || fragment.getId() == R.id.search_result_container) {
                restoredTransaction.remove(fragment);
            }
        }
        restoredTransaction.commitAllowingStateLoss();
         setContentFragment();

    }


    protected void setContentFragment(){

        showHistoryFragment();
    }

    /**
     * Called after every edit; contentTxt always mirrors the field. Example: deleting the last
     * character leaves "", which hides the delete icon and adds history; typing "a" shows the icon
     * unless the chip is visible and removes any results.
     */
    public void editTextDataChange(){
        if (!isSearchDeviceGroup) {
            suggestListHelper.getSuggest(editText.getText().toString());
        }
        contentTxt=editText.getText().toString();
        if (TextUtils.isEmpty(editText.getText().toString())) {
            delText.setVisibility(View.GONE);
            showHistoryFragment();
        } else {
          if (!inputResultVisible)  delText.setVisibility(View.VISIBLE);
            removeResultFragment();
        }
    }
    /**
     * Puts the term into the field fully selected, then searches; empty terms are ignored. Setting
     * the text fires editTextDataChange first, which removes old results before searchStart adds
     * new ones.
     */
    public void searchText(String searchTxt) {
        if (!TextUtils.isEmpty(searchTxt)) {
            editText.setText(searchTxt);
            editText.setSelection(0,searchTxt.length());
            searchStart(searchTxt);
        }
    }

    /**
     * Removes history and suggestions, saves the term through SearchHistoryManager and shows
     * results; contentTxt is set after the text changes so it holds the searched term.
     */
    private void searchStart(String searchTxt) {
            if (null != historyFragment)
                removeHistoryFrag();
        suggestListHelper.remove();
        SearchHistoryManager.addHistory(searchTxt);
        contentTxt = searchTxt;
        showResultFragment(searchTxt);
    }

    /**
     * 点击历史记录搜索
     *
     * @param item
     */
    public void historyItemClick(String item) {
        // Shows the chip with the term, clears the field and hides the keyboard; the cleared field
        // fires the watcher as well.
        inputResultLl.setVisibility(View.VISIBLE);
        inputResultVisible=true;
        inputResultText.setText(item);
        editText.setText("");
        delText.setVisibility(View.GONE);
        Utils.hideKeyBoard(this, editText);

    }



    public void hideInputSoft() {
        Utils.hideKeyBoard(this, editText);
    }

    /**
     * Removes any tracked history fragment first so only one is added to search_content.
     * commitAllowingStateLoss lets the change run after state is saved, at the cost of it being
     * lost on restore.
     */
    private void showHistoryFragment() {
        removeHistoryFrag();
        historyFragment = getSupportFragmentManager().findFragmentByTag(TAG_HIS_FRAG);
        if (historyFragment == null) {
            historyFragment = new HistoryFragment();
        }
        getSupportFragmentManager().beginTransaction().add(R.id.search_content, historyFragment).commitAllowingStateLoss();
    }

    private void removeHistoryFrag() {
        if (historyFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(historyFragment).commitAllowingStateLoss();
            historyFragment = null;
        }
    }

    /**
     * removeResultFragment always nulls the field first, so the null check always passes and every
     * call builds a new fragment for the key, chosen by isSearchDeviceGroup.
     */
    public void showResultFragment(String key) {

        removeResultFragment();
        if (searchResultFragment == null) {
            if(isSearchDeviceGroup){
                searchResultFragment = SearchGroupListFragment.newInstance(key);
            }else {
                searchResultFragment = SearchFragment.newInstance(key);
            }
        }
        getSupportFragmentManager().beginTransaction().add(R.id.search_result_container, searchResultFragment).commitAllowingStateLoss();

    }
    private void removeResultFragment(){
        if (searchResultFragment!=null){
            getSupportFragmentManager().beginTransaction().remove(searchResultFragment).commitAllowingStateLoss();
            searchResultFragment=null;
        }
    }
}
