/*
 * Renders a list of IFieldModel form fields, each as a name plus either an inline EditText or a
 * tap-to-pick TextView, and writes user input back into the models. convert binds each row and
 * attaches a per-row text watcher and click handler. onItemClicked opens a date, duration or
 * single-choice popup, or hands select-type fields to the subclass's onSelectedClick once columnId
 * is set. Each pick updates the model's display text and stored value, then redraws that row, and
 * getFields later reads the stored values out as key/value maps.
 */
package com.ds.core.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimeDurationPop;
import com.bigkoo.pickerview.TimePopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.R;
import com.ds.core.model.IFieldModel;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.SingleSelectPop;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * description：自定义字段适配器
 */
public abstract class AbsFiledAdapter extends BaseQuickAdapter<IFieldModel, BaseViewHolder> {
    /**
     * 栏目id
     */
    protected long columnId;

    /**
     * 设置栏目
     *
     * @param columnId 栏目id
     */
    public void setColumnId(long columnId) {
        // Zero means unset: onItemClicked refuses CONTENT_SELECT fields and shows a toast until a
        // non-zero id is given.
        this.columnId = columnId;
    }

    private boolean isCreated;

    /**
     * Switching this rebinds every row, because convert hides non-editable fields only while this
     * flag is true.
     */
    public void setCreated(boolean created) {
        isCreated = created;
        notifyDataSetChanged();
    }

    /**
     * 字段键值列表
     */
    public List<HashMap<String, String>> hashMaps;

    /**
     * 获取组件值
     *
     * @return []
     */
    public List<HashMap<String, String>> getFields() {
        // A new list is built on each call and also kept in hashMaps; each entry has exactly the
        // keys "key" and "value", in adapter order, and value is whatever setFiledValue last
        // stored, such as whole seconds for dates.
        hashMaps = new ArrayList<>();
        for (IFieldModel fieldModel : this.mData) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("key", fieldModel.getKey());
            hashMap.put("value", fieldModel.getFiledValue());
            hashMaps.add(hashMap);
        }
        return hashMaps;
    }

    private String[] hours = {""};
    private String[] minute = {""};
    private String[] second = {""};

    public AbsFiledAdapter() {
        this(R.layout.item_group_view);
    }

    public AbsFiledAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, IFieldModel iFieldModel) {
        // Rows of unknown content type are hidden; for non-editable rows the next branch replaces
        // this with the isCreated check.
        holder.setGone(R.id.container, iFieldModel.getContentType() != IFieldModel.ContentType.CONTENT_UNKNOWN);
        TextView tvName = holder.getView(R.id.text_name);
        TextView tvContent = holder.getView(R.id.text_content);
        EditText etContent = holder.getView(R.id.edit_content);
        if (iFieldModel.isEditable()) {
            holder.itemView.setEnabled(true);
            etContent.setEnabled(true);
            tvName.setTextColor(Color.parseColor("#333333"));
        } else {
            // Read-only fields show only while isCreated is false, and disabling the item view
            // also keeps its click handler from firing.
            holder.setGone(R.id.container, !isCreated);
            holder.itemView.setEnabled(false);
            etContent.setEnabled(false);
            tvName.setTextColor(Color.parseColor("#999999"));
        }
        tvName.setText(iFieldModel.getFiledName());
        // Text-type fields are typed inline; every other type shows read-only text and is filled
        // through onItemClicked.
        tvContent.setVisibility(iFieldModel.getContentType() == IFieldModel.ContentType.CONTENT_TEXT ? View.GONE : View.VISIBLE);
        etContent.setVisibility(iFieldModel.getContentType() == IFieldModel.ContentType.CONTENT_TEXT ? View.VISIBLE : View.GONE);
        etContent.setHint("请输入" + iFieldModel.getFiledName());
        // Rows are recycled, so the watcher left by the previous bind must be removed first, or
        // the setText below would write this item's text into the earlier item's model.
        if (etContent.getTag() != null && etContent.getTag() instanceof MyTextWatcher) {
            etContent.removeTextChangedListener((MyTextWatcher) etContent.getTag());
        }
        tvContent.setText(iFieldModel.getFiledContentText());
        etContent.setText(iFieldModel.getFiledContentText());
        // The watcher is attached only after setText so binding does not fire it, and kept in the
        // tag so the next bind can find and remove it.
        MyTextWatcher textWatcher = new MyTextWatcher(iFieldModel);
        etContent.addTextChangedListener(textWatcher);
        etContent.setTag(textWatcher);
        // The position is read at click time rather than bind time, so it stays correct after
        // items move.
        holder.itemView.setOnClickListener(v -> onItemClicked(v, iFieldModel, holder.getAdapterPosition()));
    }

    /**
     * item点击事件处理
     *
     * @param view       view
     * @param fieldModel 字段模型
     * @param position   索引
     */
    protected void onItemClicked(View view, IFieldModel fieldModel, int position) {
        switch (fieldModel.getContentType()) {
            case CONTENT_DATE:
                // 时间
                TimePopupWindow timePopupWindow = new TimePopupWindow(mContext, TimePopupWindow.Type.ALL);
                timePopupWindow.setOnTimeSelectListener(date -> {
                    // The picker gives milliseconds; integer division stores whole seconds, so
                    // 90,500 ms becomes "90".
                    fieldModel.setFiledContentText(DateUtil.convertToString(date.getTime() / 1000));
                    fieldModel.setFiledValue(date.getTime() / 1000 + "");
                    notifyItemChanged(position);
                });
                timePopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0, new Date());
                break;
            case CONTENT_TIME:
                // 时长
                TimeDurationPop timeDurationPop = new TimeDurationPop(mContext);
                timeDurationPop.setDurationSelectListener(seconds -> {
                    fieldModel.setFiledContentText(DateUtil.getTimeStrBySecond(seconds));
                    fieldModel.setFiledValue(seconds + "");
                    notifyItemChanged(position);
                });
                timeDurationPop.initDuration();
                timeDurationPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case CONTENT_OPTIONS:
                // 选项
                SingleSelectPop singleSelectPop = new SingleSelectPop(mContext, view);
                singleSelectPop.show();
                // The current value is matched against the options to preselect one;
                // getContentsSelected gives the fallback.
                singleSelectPop.setItemList(getContentsSelected(fieldModel.getContents(), fieldModel.getFiledValue()), fieldModel.getContents());
                singleSelectPop.setOnSelectedListener((index, item) -> {
                    fieldModel.setFiledContentText(item);
                    fieldModel.setFiledValue(item);
                    notifyItemChanged(position);
                });
                break;
            case CONTENT_SELECT:
                // 查询数据源
                if (columnId != 0) {
                    onSelectedClick(view, fieldModel, position);
                } else {
                    ToastUtil.showToast(view.getContext(), "请先设置栏目");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查询数据源
     *
     * @param view       view
     * @param fieldModel 字段模型
     * @param position   index索引
     */
    protected abstract void onSelectedClick(View view, IFieldModel fieldModel, int position);

    /**
     * 获取选中索引
     *
     * @param itemList        选项列表
     * @param selectedContent 选中的内容
     * @return []
     */
    private int getContentsSelected(List<String> itemList, String selectedContent) {
        // Returns the first index whose text equals selectedContent, compared with null-tolerant
        // TextUtils.equals; an invalid list or no match gives 0, so the first option is
        // preselected. For options [A, B], "B" gives 1 and "C" gives 0.
        if (CommonUtils.isValidList(itemList)) {
            for (int i = 0; i < itemList.size(); i++) {
                if (TextUtils.equals(selectedContent, itemList.get(i))) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Pushes every edit of the EditText into its bound model as both value and display text, so
     * the model holds the typed text without waiting for focus loss.
     */
    private static class MyTextWatcher implements TextWatcher {

        private IFieldModel fieldModel;

        public MyTextWatcher(IFieldModel fieldModel) {
            this.fieldModel = fieldModel;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            fieldModel.setFiledValue(s.toString());
            fieldModel.setFiledContentText(s.toString());
        }
    }

}
