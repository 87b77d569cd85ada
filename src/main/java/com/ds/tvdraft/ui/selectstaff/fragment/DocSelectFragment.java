/*
 * Plugs a DocSelectPresenter into the AbsSelectFragment selection screen, building a new presenter
 * on each getPresenter call.
 */
package com.ds.tvdraft.ui.selectstaff.fragment;

import com.ds.core.selectfragment.AbsSelectFragment;
import com.ds.core.selectfragment.SelectContract;
import com.ds.tvdraft.ui.selectstaff.presenter.DocSelectPresenter;

public class DocSelectFragment extends AbsSelectFragment {
    @Override
    protected SelectContract.Presenter getPresenter() {
        return new DocSelectPresenter();
    }
}
