/*
 * Renders the new-subject form as a multi-type list where each SjNewSubjecModel supplies its item
 * type and convert switches on the holder's view type to fill the row. User-pick and date-pick
 * rows share one name/content layout, while edit rows hold an EditText whose edits are reported
 * back through the EtTextChange listener together with the row position. Date rows expect the
 * content to be a numeric timestamp string and show empty text when it does not parse.
 */
package com.ds.subject.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.utils.DateUtil;
import com.ds.subject.R;
import com.ds.subject.entity.SjNewSubjecModel;

import java.util.List;

public class SjNewSubjectAdapter extends BaseMultiItemQuickAdapter<SjNewSubjecModel, BaseViewHolder> {

    /**
     * An item's type must equal one of these values so that addItemType can find a layout for it.
     */
    public static final int SJ_ITEM_NEWSJ_EDIT = 0;//输入框
    public static final int SJ_ITEM_NEWSJ_USER = 1;//选人
    public static final int SJ_ITEM_NEWSJ_DATE = 2;//选时间

    /**
     * USER and DATE map to the same list layout and differ only in how convert formats the content
     * text.
     */
    public SjNewSubjectAdapter(List<SjNewSubjecModel> data) {
        super(data);
        addItemType(SJ_ITEM_NEWSJ_USER, R.layout.sj_item_newsj_list);
        addItemType(SJ_ITEM_NEWSJ_DATE, R.layout.sj_item_newsj_list);
        addItemType(SJ_ITEM_NEWSJ_EDIT, R.layout.sj_item_newsj_edit);

    }

    @Override
    protected void convert(final BaseViewHolder helper, SjNewSubjecModel item) {
        switch (helper.getItemViewType()) {
            case SJ_ITEM_NEWSJ_USER:
                helper.setText(R.id.sj_tv_newsj_list_name, item.getName());
                helper.setText(R.id.sj_tv_newsj_list_content, item.getValue().getContent());
                break;
            case SJ_ITEM_NEWSJ_DATE:
                helper.setText(R.id.sj_tv_newsj_list_name, item.getName());
                // Starts empty, so content that is not a number, such as "abc", leaves the content
                // text blank instead of failing the bind.
                String date = "";
                try {
                    // Long.valueOf throws NumberFormatException for null or non-numeric text, and
                    // that exception is caught just below.
                    date = DateUtil.convertToString(Long.valueOf(item.getValue().getContent()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.sj_tv_newsj_list_content, date);

                break;
            case SJ_ITEM_NEWSJ_EDIT:
                helper.setText(R.id.sj_tv_newsj_edit_name, item.getName());
                EditText et_content= helper.getView(R.id.sj_tv_newsj_edit_content);
                Object oldWatcher = et_content.getTag(R.id.sj_tv_newsj_edit_content);
                if (oldWatcher instanceof TextWatcher) et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                et_content.setText(item.getValue().getContent());
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The position is read when the text changes rather than captured at bind
                        // time, and the text is trimmed, so "  a b " is reported as "a b". No
                        // callback is made while no listener is set.
                        if(etTextChange!=null)etTextChange.onetTextChange(s.toString().trim(),helper.getAdapterPosition());
                    }
                };
                et_content.addTextChangedListener(watcher);
                et_content.setTag(R.id.sj_tv_newsj_edit_content, watcher);
                break;
        }
    }

    /**
     * A single listener that each call to setEtTextChange replaces; passing null stops the
     * reporting.
     */
    private EtTextChange etTextChange;
    public void setEtTextChange(EtTextChange etTextChange) {
        this.etTextChange =etTextChange;
    }
    /**
     * Receives the trimmed text and the adapter position of the edited row.
     */
    public interface EtTextChange{
        void onetTextChange(String contet,int pos);
    }
}
