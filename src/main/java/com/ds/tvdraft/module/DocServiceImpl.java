/*
 * Implements DocService, the entry points other modules call to reach the document feature. User
 * lookups go to the DocUserManager singleton, which init sets up. Navigation methods open host
 * activities with a fragment class name, a title or a Bundle, and upload results are handed to a
 * fresh UploadSucceedService.
 */
package com.ds.tvdraft.module;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.basedb.UploadModle;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.http.CoreComObserver;
import com.ds.core.manager.ConvertManager;
import com.ds.core.service.doc.DocService;
import com.ds.tvdraft.R;
import com.ds.tvdraft.repository.DocUserManager;
import com.ds.tvdraft.service.UploadSucceedService;
import com.ds.tvdraft.ui.DocPagerFragment;
import com.ds.tvdraft.ui.createdoc.fragment.NewDocFragment;
import com.ds.tvdraft.ui.docdetails.fragment.DocDetailsWebActivity;
import com.ds.tvdraft.ui.series.fragment.SeriesWebDetailsFragment;
import com.ds.tvdraft.ui.series.fragment.SeriesWebFragment;
import com.ds.tvdraft.ui.todaylist.fragment.DocTodayListFragment;

import java.util.HashMap;
import java.util.List;

public class DocServiceImpl implements DocService {
    @Override
    public void init() {
        DocUserManager.getInstance().init();
    }

    @Override
    public long getDocUserId() {
        // Returns 0 when no user model is loaded, so callers get 0 rather than an exception; the
        // singleton is looked up a second time to read the id.
        if (DocUserManager.getInstance().getUserModel() != null)
            return DocUserManager.getInstance().getUserModel().getId();
        return 0;
    }

    @Override
    public boolean hasPermission(long projectId, String permission) {
        return DocUserManager.getInstance().hasPermission(projectId, permission);
    }

    @Override
    public void generateToDoc(Context context, GenerateOtherMould generateOtherMould, CoreComObserver<HashMap<String, Object>> coreComObserver) {
        // The source data travels in the Bundle under a fixed key, while the observer is stored on
        // the ConvertManager singleton, so the observer reaches the new screen through shared
        // state rather than through the Bundle.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cule_generate_tv_draft", generateOtherMould);
        ConvertManager.getInstance().setCoreComObserver(coreComObserver);
        WhiteTopBarActivity.startAct(context,
                NewDocFragment.class.getName(), context.getResources().getString(R.string.doc_text_new),
                bundle);
    }

    @Override
    public void navigationDoc(Context context, String title) {
        WhiteTopBarActivity.startAct(context, DocPagerFragment.class.getName(),title);
    }

    @Override
    public void navigationDocDetails(Context context, long id) {
        DocDetailsWebActivity.startAct(context, id);
    }

    @Override
    public void navigationSeries(Context context) {
        DefaultFragmentActivity.start(context, SeriesWebFragment.class.getName());
    }

    @Override
    public void navigationSeriesDetails(Context context, long id) {
        Bundle bundle = new Bundle();
        // The id is passed only through this Bundle entry, so the key string is the sole link
        // between this call and the opened fragment.
        bundle.putLong("SeriesWebDetailsFragment_series_id", id);
        DefaultFragmentActivity.start(context, SeriesWebDetailsFragment.class.getName(), bundle);
    }

    @Override
    public void handleUploadSucceed(long docId, List<UploadModle> uploadModles) {
        // A new UploadSucceedService is built for each call, so this object keeps no state between
        // uploads.
        new UploadSucceedService().handle(docId, uploadModles);
    }

    @Override
    public Fragment getTodayListFragment() {
        return new DocTodayListFragment();
    }

    @Override
    public void navigationNewDoc(Context context) {
        // Opens the same screen and title as generateToDoc, but passes no Bundle, no source data
        // and no observer.
        WhiteTopBarActivity.startAct(context,
                NewDocFragment.class.getName(), context.getResources().getString(R.string.doc_text_new));
    }
}
