/*
 * Pairs a list view that receives pages of PersonalDocListData with a presenter that fetches them
 * by member id and query map and builds detail paths from an id.
 */
package com.ds.merits.ui.personaldoc.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.merits.entity.personaldoc.PersonalDocListData;

import java.util.List;
import java.util.Map;

public interface PersonalDocContract {
    interface View extends BaseView {

        void getListSucceed(boolean isRefresh, List<PersonalDocListData> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getListData(long memberId,Map<String , Object> map);

        String getUrl(boolean isDefault, long id);
    }
}
