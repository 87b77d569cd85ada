/*
 * Static helpers for CMS content lists: they format a multi-audit progress label, decide whether
 * an audit snapshot is shown, pick the screen that opens an entry, and pass a generated entry on
 * to another module. The audit helpers and routeDetails split states the same way. PENDING or
 * REJECT content with multi-audit data counts as still in review, while PUBLISHED or UNPUBLISHED
 * content with audit layers gets a snapshot instead. No state is kept, and each method stands
 * alone.
 */
package com.ds.cms.utils;

import android.content.Context;

import com.norrenia.modulehub.ModuleContext;
import com.ds.cms.business.Constants;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.ICmsListEntity;
import com.ds.cms.entity.MultiAuditContent;
import com.ds.cms.ui.cmsdetail.activity.CmsContentDetailActivity;
import com.ds.cms.ui.multi_audit.content.MultiAuditContentFragment;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.manager.ConvertManager;
import com.ds.core.service.news.NewsService;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public interface CmsExtendMethods {
    static String getMultiAuditProgress(Constants.CmsContentState contentState, MultiAuditContent auditContent) {
        if ((contentState != Constants.CmsContentState.PENDING && contentState != Constants.CmsContentState.REJECT) || auditContent == null) {
            return "";
        }
        // A total of zero or less gives an empty label. The current layer is capped at the total,
        // so current 4 of total 3 prints "(3/3)" while current 2 of total 3 prints "(2/3)".
        if (auditContent.getTotalLayer() > 0) {
            if (auditContent.getCurrentLayer() > auditContent.getTotalLayer()) {
                return String.format(Locale.getDefault(), "(%d/%d)", auditContent.getTotalLayer(), auditContent.getTotalLayer());
            } else {
                return String.format(Locale.getDefault(), "(%d/%d)", auditContent.getCurrentLayer(), auditContent.getTotalLayer());
            }
        }
        return "";
    }

    static boolean showMultiAuditSnapShoot(Constants.CmsContentState state, MultiAuditContent content) {
        return (state == Constants.CmsContentState.PUBLISHED || state == Constants.CmsContentState.UNPUBLISHED)
                && content != null && content.getTotalLayer() > 0;
    }

    /**
     * entity must not be null. The multi-audit screen opens only for in-review states with audit
     * data, and everything else goes to the normal detail screen.
     */
    static void routeDetails(Context context, ICmsListEntity entity) {
        long contentId = entity.getId();
        if (entity.getMultiAuditContent() != null &&
                (entity.getContentState() == Constants.CmsContentState.PENDING || entity.getContentState() == Constants.CmsContentState.REJECT)) {
            MultiAuditContentFragment.route(context, contentId, entity.getTitle());
        } else {
            CmsContentDetailActivity.start(context, contentId);
        }
    }


    static void notifyOtherModule(CmsDetailBean data, GenerateOtherMould entry) {
        // Only entries with a positive id are handled. Type 368 bumps a counter through
        // NewsService, and a failed lookup or call is printed and swallowed. Type 348 reads data,
        // so data must be non-null on that path.
        if (entry != null && entry.getId() > 0) {
            if (entry.getmType() == 368) {
                try {
                    ModuleContext.getInstance().getServiceInstance(NewsService.class).addNumber(entry.getId(), 379);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (entry.getmType() == 348) {
                HashMap<String, Object> map = new HashMap<>();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id", data.getId());
                map.put("entity_key", jsonObject.toString());
                map.put("entity_title", data.getTitle());
                if (ConvertManager.getInstance().getCoreComObserver()!= null){
                    Observable.just(map).subscribe(ConvertManager.getInstance().getCoreComObserver());
                }
                // Release runs whether or not an observer was present, after any delivery of the
                // map.
                ConvertManager.getInstance().release();
            }
        }
    }
}
