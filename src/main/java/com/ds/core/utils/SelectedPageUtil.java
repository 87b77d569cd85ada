/*
 * Opens the person-picker page (an AbsSelectFragment subclass hosted by WhiteTopBarActivity) and
 * holds the observer that receives the picked people. AbsSelectFragment hands its result to
 * getCoreComObserver() on confirm and then calls releaseObserver().
 */
package com.ds.core.utils;

import android.content.Context;
import android.os.Bundle;

import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.http.CoreComObserver;
import com.ds.core.selectfragment.AbsSelectFragment;
import com.ds.core.selectfragment.model.PersonModel;

import java.util.List;

public class SelectedPageUtil {
    private static volatile SelectedPageUtil instance;
    private CoreComObserver<List<PersonModel>> coreComObserver;

    public static SelectedPageUtil getInstance() {
        if (instance == null) {
            synchronized (SelectedPageUtil.class) {
                if (instance == null) {
                    instance = new SelectedPageUtil();
                }
            }
        }
        return instance;
    }

    /**
     * @param title         page title (the field's name)
     * @param selectedIds   ids already chosen, joined by commas
     * @param fragmentName  class name of the AbsSelectFragment subclass to show
     * @param observer      receives the people picked on confirm
     */
    public void gotoSelectedPage(Context context, String title, String selectedIds, boolean isMultiple,
                                 long columnId, String fragmentName, CoreComObserver<List<PersonModel>> observer) {
        this.coreComObserver = observer;
        Bundle bundle = new Bundle();
        bundle.putBoolean(AbsSelectFragment.SELECTED_MULTIPLE, isMultiple);
        bundle.putLong(AbsSelectFragment.COLUMN_ID, columnId);
        bundle.putString(AbsSelectFragment.STRING_IDS, selectedIds);
        WhiteTopBarActivity.startAct(context, fragmentName, title, bundle);
    }

    public CoreComObserver<List<PersonModel>> getCoreComObserver() {
        return coreComObserver;
    }

    public void releaseObserver() {
        coreComObserver = null;
    }
}
