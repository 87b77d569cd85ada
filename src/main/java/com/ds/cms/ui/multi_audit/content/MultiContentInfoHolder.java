/*
 * Finds five text views in an item view once, then fills them from a content detail: column, state
 * name, author, time as "yyyy-MM-dd HH:mm", and the multi-audit progress text.
 */
package com.ds.cms.ui.multi_audit.content;

import android.view.View;
import android.widget.TextView;

import com.ds.cms.R;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.utils.CmsExtendMethods;
import com.ds.core.utils.DateUtil;

public class MultiContentInfoHolder {

    private TextView textColumn, textTag, textProgress, textName, textTime;

    MultiContentInfoHolder(View itemView) {
        textColumn = itemView.findViewById(R.id.text_column);
        textTag = itemView.findViewById(R.id.text_tag);
        textProgress = itemView.findViewById(R.id.text_progress);
        textName = itemView.findViewById(R.id.text_author_name);
        textTime = itemView.findViewById(R.id.text_time);

    }

    public void bindData(CmsDetailBean data) {
        // Any exception, such as a null state, is printed and swallowed. Fields set before the
        // failing call keep their new text, and later ones keep their old text.
        try {
            textColumn.setText(data.getColumn());
            textTag.setText(data.getmState().name);
            textName.setText(data.getAuthor());
            textTime.setText(DateUtil.convertToString(data.getTime(), "yyyy-MM-dd HH:mm"));
            textProgress.setText(CmsExtendMethods.getMultiAuditProgress(data.getContentState(), data.getMultiAuditContent()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
