/*
 * Connects the four view fields of CmsMultiAuditFragment to views found in the inflated root, and
 * sets them to null again on unbind. The ids used here have to point to the same views as the R2
 * ids in the fragment's @BindView annotations.
 */
package com.ds.cms.ui.multi_audit.audit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.cms.R;

public class CmsMultiAuditFragment_ViewBinding implements Unbinder {
    private CmsMultiAuditFragment target;

    /**
     * Must run after the layout is inflated; every field below has to be assigned before initView
     * uses it.
     */
    public CmsMultiAuditFragment_ViewBinding(CmsMultiAuditFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted field name appears in that error.
        target.textHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'textHint'", TextView.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);

        target.linearRevokeContainer = Utils.findRequiredViewAsType(source, R.id.linear_revoke_container, "field 'linearRevokeContainer'", LinearLayout.class);
        target.recyclerRevoke = Utils.findRequiredViewAsType(source, R.id.recycler_revert, "field 'recyclerRevoke'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CmsMultiAuditFragment target = this.target;
        // Unbinding a second time fails here, because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the fragment is no longer held even if a
        // later step fails.
        this.target = null;

        target.textHint = null;
        target.editContent = null;

        target.linearRevokeContainer = null;
        target.recyclerRevoke = null;
    }
}
