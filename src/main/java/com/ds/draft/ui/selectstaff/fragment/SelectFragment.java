/*
 * Supplies the shared select-fragment base with a SelectPresenter, so this screen only chooses its
 * presenter.
 */
package com.ds.draft.ui.selectstaff.fragment;

import com.ds.core.selectfragment.AbsSelectFragment;
import com.ds.core.selectfragment.SelectContract;
import com.ds.draft.ui.selectstaff.contract.SelectPresenter;

public class SelectFragment extends AbsSelectFragment {


    @Override
    protected SelectContract.Presenter getPresenter() {
        return new SelectPresenter();
    }
}
