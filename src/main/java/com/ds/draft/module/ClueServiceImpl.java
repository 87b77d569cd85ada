/*
 * Implements ClueService for other modules by forwarding to the clue user manager, the clue
 * screens and the upload handler. Navigation methods open fragments inside WhiteTopBarActivity by
 * class name. generateClue passes a prefilled GenerateOtherMould to the new-draft screen through a
 * Bundle.
 */
package com.ds.draft.module;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.basedb.UploadModle;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.service.clue.ClueService;
import com.ds.draft.R;
import com.ds.draft.service.UploadSucceedService;
import com.ds.draft.ui.DraftPagerFragment;
import com.ds.draft.ui.cluedetails.activity.DraftDetailsWebActivity;
import com.ds.draft.ui.createclue.fragment.NewDraftFragment;
import com.ds.draft.ui.todaylist.fragment.ClueTodayListFragment;
import com.ds.draft.util.ClueUserManager;

import java.util.List;

public class ClueServiceImpl implements ClueService {
    @Override
    public void init() {
        ClueUserManager.getInstance().init();
    }

    @Override
    public long getClueUserId() {
        // Returns 0 when no clue user is loaded yet. Otherwise it reads the user a second time to
        // get its id.
        if (ClueUserManager.getInstance().getClueUser() != null) {
            return ClueUserManager.getInstance().getClueUser().getId();
        }
        return 0;
    }


    @Override
    public boolean hasPermission(long orgId, String permission) {
        return ClueUserManager.getInstance().hasPermission(orgId,permission);
    }

    @Override
    public void navigationClue(Context context,String title) {
        // The user manager is initialized again every time the clue list is opened, before the
        // screen starts.
        ClueUserManager.getInstance().init();
        WhiteTopBarActivity.startAct(context, DraftPagerFragment.class.getName(),title);

    }

    @Override
    public void navigationCreateClue(Context context) {
        WhiteTopBarActivity.startAct(context, NewDraftFragment.class.getName(),context.getString(R.string.draft_new_draft));
    }

    @Override
    public void navigationClueDetails(Context context,long id, int type) {
        DraftDetailsWebActivity.startAct(context,id,type);

    }


    @Override
    public void handleUploadSucceed(long id, List<UploadModle> upSucceedList) {
        // Each call builds a new handler whose work runs through an Rx chain, so the outcome is
        // reported by that handler's observers, not by this method.
        new UploadSucceedService().handle(id,upSucceedList);
    }

    @Override
    public void generateClue(Context context, GenerateOtherMould mould) {

        Bundle bundle = new Bundle();
        // The mould travels as a Serializable under this exact string key, so anything reading the
        // bundle must use the same key.
        bundle.putSerializable("NewDraftFragment_OTHER_GENERATE_DRAFT_CLUE", mould);
        WhiteTopBarActivity.startAct(context, NewDraftFragment.class.getName(), context.getString(R.string.draft_new_draft), bundle);
    }

    @Override
    public Fragment getTodayListFragment() {
        // Returns a fresh fragment on every call.
        return new ClueTodayListFragment();
    }
}
