/*
 * Turns the inherited field list mData into FieldModel objects for sending, and reads the play
 * type, play time and plan time out of fields with fixed keys. Select-type fields are edited on a
 * selection page opened through SelectedPageUtil. Its callback writes the chosen ids,
 * comma-joined, back into the item's value, which is the same format getFieldModels later splits.
 * mData, mContext and columnId all come from AbsFiledAdapter.
 */
package com.ds.tvdraft.ui.createdoc.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ds.core.adapter.AbsFiledAdapter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.IFieldModel;
import com.ds.core.selectfragment.model.PersonModel;
import com.ds.core.utils.SelectedPageUtil;
import com.ds.tvdraft.entity.FieldModel;
import com.ds.tvdraft.entity.PlayTypeModel;
import com.ds.tvdraft.repository.DocPlayTypeManager;
import com.ds.tvdraft.ui.selectstaff.fragment.DocSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class DocFieldsAdapter extends AbsFiledAdapter {

    public List<FieldModel> getFieldModels() {
        List<FieldModel> list = new ArrayList<>();
        for (IFieldModel db : mData) {
            // Fields with id 0 have nothing to map to and are never sent.
            if (db.getId() == 0) {
                continue;
            }
            FieldModel model = new FieldModel();
            model.setId(db.getId());
            if (db.getContentType() == IFieldModel.ContentType.CONTENT_SELECT) {
                // An empty select field is left out entirely rather than sent with an empty item
                // list.
                if (TextUtils.isEmpty(db.getFiledValue())) {
                    continue;
                }
                // For example "12,x,7" gives items [12, 7]. A token Long.valueOf rejects,
                // including one with a space such as " 7", is logged and dropped, so a field can
                // end with fewer items than tokens, or none.
                String[] strs = db.getFiledValue().split(",");
                List<Long> items = new ArrayList<>();
                for (String str : strs) {
                    try {
                        items.add(Long.valueOf(str));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                model.setItems(items);
            } else {
                model.setContent(db.getFiledValue());
            }
            list.add(model);
        }
        return list;
    }

    @Override
    protected void onSelectedClick(View view, final IFieldModel item, final int position) {
        // The current comma-joined value is passed along with the field name, the multiple flag
        // and columnId. The result arrives later in onSuccess.
        SelectedPageUtil.getInstance().gotoSelectedPage(mContext, item.getFiledName(), item.getFiledValue(),
                item.isMultiple(), columnId, DocSelectFragment.class.getName(), new CoreComObserver<List<PersonModel>>() {
                    @Override
                    protected void onSuccess(List<PersonModel> models) {
                        // Two people with ids 3 and 5 and nicknames A and B give ids "3,5" and
                        // names "A|B". An empty result gives two empty strings, which clears the
                        // field.
                        String ids = "";
                        String names = "";
                        for (int i = 0; i < models.size(); i++) {
                            ids += models.get(i).getId();
                            names += models.get(i).getNickname();
                            if (i < models.size() - 1) {
                                ids += ",";
                                names += "|";
                            }
                        }
                        item.setFiledValue(ids);
                        item.setFiledContentText(names);
                        // Redraws the row at the position captured when the field was clicked.
                        notifyItemChanged(position);
                    }
                });
    }

    /**
     * Compares the value of any field keyed play_type or playType with the names known to
     * DocPlayTypeManager and returns the id of the first match. If a field's value matches no
     * name, later fields are still checked, and 0 comes back if nothing matches.
     */
    public long getPlayTypeId() {
        for (IFieldModel model : mData) {
            if (model.getKey().equals("play_type") || model.getKey().equals("playType")) {
                for (PlayTypeModel type : DocPlayTypeManager.getInstance().getPlayTypeModels()) {
                    if (TextUtils.equals(type.getName(), model.getFiledValue())) {
                        return type.getId().intValue();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns the first play_time or playTime value that parses as a long. A value that does not
     * parse is logged and the search goes on; 0 means none was found.
     */
    public long getPlayTime() {
        for (IFieldModel model : mData) {
            if (model.getKey().equals("play_time") || model.getKey().equals("playTime")) {
                try {
                    return Long.parseLong(model.getFiledValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    /**
     * Works the same way as getPlayTime, for the plan_time or planTime keys.
     */
    public long getPlanTime() {
        for (IFieldModel model : mData) {
            if (model.getKey().equals("plan_time") || model.getKey().equals("planTime")) {
                try {
                    return Long.parseLong(model.getFiledValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }
}
