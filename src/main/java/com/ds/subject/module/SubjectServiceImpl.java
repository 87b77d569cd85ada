/*
 * Implements `SubjectService` so that other modules can open the subject screens and pass upload
 * results in without referring to this module's classes. Each method either builds an `Intent` for
 * one activity, delegates to a helper, or returns a new fragment; nothing is kept between calls.
 */
package com.ds.subject.module;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ds.core.basedb.UploadModle;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.service.subject.SubjectService;
import com.ds.subject.server.UploadSucceedService;
import com.ds.subject.ui.activity.SjAppointActivity;
import com.ds.subject.ui.activity.SjNewSubjectActivity;
import com.ds.subject.ui.activity.SubjectActivity;
import com.ds.subject.ui.activity.WhereHouseWebActivity;
import com.ds.subject.ui.fragment.SubjectTodayFragment;

import java.util.List;

/**
 * 功能：组件对外提供的接口类的实现
 */
public class SubjectServiceImpl implements SubjectService {
    @Override
    public void startSubjectActivity(Context context) {
        Intent intent = new Intent(context, SubjectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void startNewSubjectActivity(Context context) {
        Intent intent = new Intent(context, SjNewSubjectActivity.class);
        context.startActivity(intent);
    }

    //从其他立项进来的
    @Override
    public void startNewSubjectActivity(Context context, GenerateOtherMould otherMould) {
        // The extra key is the only link to `SjNewSubjectActivity`. Renaming it on one side only
        // silently drops the passed mould.
        Intent intent = new Intent(context, SjNewSubjectActivity.class);
        intent.putExtra("OTHER_GENERATE_SJ_CLUE", otherMould);
        context.startActivity(intent);
    }

    @Override
    public void startSjAppointActivity(Context context, String taskId) {
        Intent intent = new Intent(context, SjAppointActivity.class);
        // `SjAppointActivity.initData` reads this `taskId` extra. A non-empty value puts the
        // screen in edit mode and loads the task's detail.
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    public void startSubjectDetailsActivity(Context context, long subjectID) {
        WhereHouseWebActivity.startAct(context, subjectID);
    }

    @Override
    public void handleUploadSucceed(long id, List<UploadModle> successFiles) {
        // A new `UploadSucceedService` handles each call, so no state from a previous upload
        // carries over.
        new UploadSucceedService().handle(id, successFiles);
    }

    @Override
    public Fragment getTadaySubjectFragment() {
        // Returns a fresh fragment on every call, so each caller owns and attaches its own
        // instance.
        return new SubjectTodayFragment();
    }
}
