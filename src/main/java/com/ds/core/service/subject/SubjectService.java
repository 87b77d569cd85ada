/*
 * Declares subject-module entry points, mostly screen starts that take a Context, plus a fragment
 * getter and an upload-success callback, so callers can reach this module through the interface
 * alone.
 */
package com.ds.core.service.subject;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ds.core.basedb.UploadModle;
import com.ds.core.event.GenerateOtherMould;

import java.util.List;

public interface SubjectService {

    void startSubjectDetailsActivity(Context context, long sjid);

    void startSubjectActivity(Context context);

    Fragment getTadaySubjectFragment();

    /**
     * Takes sjid as a String, unlike the long used by startSubjectDetailsActivity, so callers
     * convert before calling.
     */
    void startSjAppointActivity(Context context, String sjid);

    void startNewSubjectActivity(Context context);

    void startNewSubjectActivity(Context context, GenerateOtherMould mould);

    void handleUploadSucceed(long id, List<UploadModle> uploadSucceedList);
}
