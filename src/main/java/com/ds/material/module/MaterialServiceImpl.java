/*
 * Implements the MaterialService contract so that callers outside this package can open the
 * material screens without referencing their classes directly. Most methods build an explicit
 * Intent to one activity, attach the caller's arguments as string-keyed extras and start it from
 * the given Context. The select and upload screens instead hand off to static starters on those
 * activities. The fragment getters return a new instance on every call, so each caller owns its
 * own. The MaterialUserManager singleton is initialised from init and again just before the tab
 * screen opens.
 */
package com.ds.material.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ds.core.service.material.MaterialService;
import com.ds.material.ui.activity.MaterialInfoActivity;
import com.ds.material.ui.activity.MaterialSelectActivity;
import com.ds.material.ui.activity.MaterialTabActivity;
import com.ds.material.ui.activity.MaterialTaskSearchActivity;
import com.ds.material.ui.activity.StreamAuditListActivity;
import com.ds.material.ui.activity.UploadActivity;
import com.ds.material.ui.fragment.DistriTaskFragment;
import com.ds.material.ui.fragment.DownloadSHFragment;
import com.ds.material.ui.fragment.PushTaskFragment;
import com.ds.material.ui.fragment.UploadShenheFragment;
import com.ds.material.ui.fragment.UploadTaskFragment;
import com.ds.material.utils.MaterialUserManager;
import com.ess.filepicker.model.EssFile;

import java.util.ArrayList;

public class MaterialServiceImpl implements MaterialService {

    @Override
    public void init() {
        // Initialises the shared MaterialUserManager singleton; navigationMaterialTabActivity
        // repeats this call, so the tab screen opens with it initialised even if init never ran.
        MaterialUserManager.getInstance().init();
    }

    @Override
    public void navigationMaterialSelectActivity(Activity activity, int requestCode) {
        MaterialSelectActivity.startActForResult(activity, requestCode);
    }

    @Override
    public void navigationMaterialSelectActivity(Fragment fragment, int requestCode) {
        // Opens the same screen as the Activity overload, but from a fragment, with the caller's
        // requestCode passed through.
        MaterialSelectActivity.startActForResult(fragment, requestCode);
    }

    @Override
    public void navigationUploadActivity(Context context, String intentfrom, int currentColumnId, ArrayList<EssFile> essFileArrayList, int type, String filePath) {
        // All six arguments are passed through unchanged; this class checks none of them, so a
        // null list or path reaches UploadActivity as given.
        UploadActivity.startActivity(context, intentfrom, currentColumnId, essFileArrayList, type, filePath);
    }

    @Override
    public void navigationMaterialTabActivity(Context context, String intentfrom) {
        MaterialUserManager.getInstance().init();
        Intent intent = new Intent();
        intent.setClass(context, MaterialTabActivity.class);
        // Extra keys are plain string literals, so renaming one here needs the same change
        // wherever the receiving activity reads it.
        intent.putExtra("intentfrom", intentfrom);
        context.startActivity(intent);
    }

    @Override
    public void navigationMaterialTabNotationActivity(Context context, String intentfrom, String choose) {
        Intent intent = new Intent();
        intent.setClass(context, MaterialTabActivity.class);
        intent.putExtra("intentfrom", intentfrom);
        // Opens the same screen as navigationMaterialTabActivity with an extra "choose" value, but
        // without re-initialising MaterialUserManager first.
        intent.putExtra("choose", choose);
        context.startActivity(intent);
    }

    @Override
    public void navigationStreamAuditActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, StreamAuditListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void navigationMaterialInfoActivity(Context context, String come, long id) {
        Intent intent = new Intent();
        intent.setClass(context, MaterialInfoActivity.class);
        intent.putExtra("come", come);
        // id is stored as a long extra, so the receiver must read it with getLongExtra; reading it
        // as an int returns the default instead.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void navigationMaterialSearchTaskActivity(Context context, int searchFlag) {
        Intent intent = new Intent();
        intent.setClass(context, MaterialTaskSearchActivity.class);
        intent.putExtra("searchFlag", searchFlag);
        context.startActivity(intent);
    }

    @Override
    public Fragment getMaterialUploadTaskFragment() {
        // Each getter builds a new fragment with no arguments; the download getter returns
        // DistriTaskFragment and the download audit getter returns DownloadSHFragment.
        return new UploadTaskFragment();
    }

    @Override
    public Fragment getMaterialDownloadTaskFragment() {
        return new DistriTaskFragment();
    }

    @Override
    public Fragment getMaterialPushTaskFragment() {
        return new PushTaskFragment();
    }

    @Override
    public Fragment getMaterialUploadAuditFragment() {
        return new UploadShenheFragment();
    }

    @Override
    public Fragment getMaterialDownloadAuditFragment() {
        return new DownloadSHFragment();
    }
}
