/*
 * Turns the adapter's field rows into key/value maps for submission, and lets a row that needs a
 * selection pick people on a separate page. The pick is written back into that row's model as ids
 * and nicknames, and then only that row is redrawn.
 */
package com.ds.draft.ui.createclue.adapter;

import android.view.View;

import com.ds.core.adapter.AbsFiledAdapter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.IFieldModel;
import com.ds.core.selectfragment.model.PersonModel;
import com.ds.core.utils.SelectedPageUtil;
import com.ds.draft.ui.selectstaff.fragment.SelectFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FiledAdapter extends AbsFiledAdapter {

    /**
     * Replaced with a new list on every getFields call, so a list returned by an earlier call is
     * never updated afterwards.
     */
    private List<HashMap<String, String>> hashMaps;

    @Override
    public List<HashMap<String, String>> getFields() {
        hashMaps = new ArrayList<>();
        // Builds one map per row, in row order, each holding "key" and the row's raw field value;
        // an empty mData gives an empty list.
        for (IFieldModel filedValue : mData) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("key", filedValue.getKey());
            hashMap.put("value", filedValue.getFiledValue());
            hashMaps.add(hashMap);
        }

        return hashMaps;
    }

    /**
     * @param item     该栏目的所有属性
     * @param position 选择的栏目的所在位置
     */
    @Override
    protected void onSelectedClick(View view, IFieldModel item, int position) {

        // Passes the row's current value and its multiple flag along, so the selection page can
        // open with the existing pick.
        SelectedPageUtil.getInstance().gotoSelectedPage(mContext, item.getFiledName(), item.getFiledValue(), item.isMultiple(), columnId, SelectFragment.class.getName(), new CoreComObserver<List<PersonModel>>() {
            @Override
            protected void onSuccess(List<PersonModel> data) {
                String filedValue = "";
                String filedContent = "";
                // Joins ids with an ASCII comma and nicknames with a full-width comma. For
                // example, ids 3 and 7 named A and B give "3,7" and "A，B"; an empty pick gives ""
                // for both.
                for (int i = 0; i < data.size(); i++) {
                    filedValue += data.get(i).getId();
                    filedContent += data.get(i).getNickname();
                    if (i < data.size() - 1) {
                        filedValue += ",";
                        filedContent += "，";
                    }
                }
                item.setFiledValue(filedValue);
                item.setFiledContentText(filedContent);
                // Rebinds only the tapped row so it shows the new content text.
                notifyItemChanged(position);
            }
        });
    }

}
