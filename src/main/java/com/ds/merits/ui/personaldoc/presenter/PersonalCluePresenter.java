/*
 * Fetches a member's entries from PersonalClueApi with the schedulers switched, hands each page to
 * the view, and builds clue detail paths.
 */
package com.ds.merits.ui.personaldoc.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.merits.api.personaldoc.PersonalClueApi;
import com.ds.merits.entity.personaldoc.PersonalDocListData;
import com.ds.merits.ui.personaldoc.contract.PersonalDocContract;

import java.util.Map;

public class PersonalCluePresenter extends BaseMvpPresenter<PersonalDocContract.View> implements PersonalDocContract.Presenter {
    @Override
    public void getListData(long memberId,Map<String , Object> map) {
        RxHttpUtils.createApi(PersonalClueApi.class)
                .getListData(memberId,map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<PersonalDocListData>>() {
                    @Override
                    protected void onSuccess(BaseListModel<PersonalDocListData> model) {
                        // isRefresh is judged from the page in the caller's map when the response
                        // arrives. The cast relies on that entry being an Integer, as the activity
                        // stores it.
                        mView.getListSucceed((int)map.get("page") == 1,
                                model.getList());
                    }
                });
    }

    @Override
    public String getUrl(boolean isDefault,long id) {
        // For id 42, isDefault true gives "#/clues/42" and false gives "#/clues/42?type=common".
        return "#/clues/"+id+ (isDefault ? "" : "?type=common");
    }
}
