/*
 * Pairs the person-picker view with its presenter. The view calls getPersonList with a column id
 * and optional preselected people, and the presenter answers through getPersonListSucceed.
 */
package com.ds.core.selectfragment;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.core.selectfragment.model.PersonModel;

import java.util.List;

public interface SelectContract {

    interface View extends BaseView {
        void getPersonListSucceed(List<PersonModel> list);
    }

    interface Presenter extends BasePresenter<SelectContract.View> {
        void getPersonList(long columnId, List<PersonModel> selectiveList);
    }
}
