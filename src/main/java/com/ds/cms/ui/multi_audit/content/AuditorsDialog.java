/*
 * Lists the auditors of one audit step in a bottom sheet, one row per auditor with the operator's
 * nickname and the state's tag. The constructor inflates the layout and wires the list and close
 * icon once. show(List) then swaps in new rows and opens the sheet.
 */
package com.ds.cms.ui.multi_audit.content;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.cms.R;
import com.ds.cms.entity.MultiAuditTopology;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class AuditorsDialog extends BottomSheetDialog {

    public AuditorsDialog(Context context) {
        super(context);
        setContentView(R.layout.cms_dialog_auditors);
        // Back presses and outside touches no longer dismiss the sheet, so the cancel icon wired
        // below is the way to close it.
        setCancelable(false);
        RecyclerView recycler = findViewById(R.id.recycler_content);
        if (recycler != null){
            recycler.setLayoutManager(new LinearLayoutManager(context));
            recycler.setAdapter(adapter = new Adapter());
        }
        View cancelView = findViewById(R.id.image_cancel);
        if (cancelView != null){
            cancelView.setOnClickListener(v -> dismiss());
        }
    }
    Adapter adapter;

    /**
     * If the layout has no list view, adapter stays null and the sheet opens with no rows.
     */
    public void show(List<MultiAuditTopology.StepsBean.AuditorsBean> data){
        if (adapter != null){
            adapter.setNewData(data);
        }
        show();
    }

    private static class Adapter extends BaseQuickAdapter<MultiAuditTopology.StepsBean.AuditorsBean, BaseViewHolder>{

        public Adapter() {
            super(R.layout.cms_item_dialog_auditors);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiAuditTopology.StepsBean.AuditorsBean item) {
            // Each auditor needs a non-null operator and state, since both are dereferenced to
            // fill the row.
            helper.setText(R.id.text_name, item.getOperator().getNickname())
                    .setText(R.id.text_tag, item.getState().getTag());
        }
    }

}
