/*
 * Follows the same request flow as the clue presenter but calls PersonalDocApi and builds its
 * detail paths under docs.
 */
package com.ds.merits.ui.personaldoc.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.merits.api.personaldoc.PersonalDocApi;
import com.ds.merits.entity.personaldoc.PersonalDocListData;
import com.ds.merits.ui.personaldoc.contract.PersonalDocContract;

import java.util.Map;

public class PersonalDocPresenter extends BaseMvpPresenter<PersonalDocContract.View>
        implements PersonalDocContract.Presenter {
    @Override
    public void getListData(long memberId, Map<String, Object> map) {
        RxHttpUtils.createApi(PersonalDocApi.class)
                .getListData(memberId,map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<PersonalDocListData>>() {
                    @Override
                    protected void onSuccess(BaseListModel<PersonalDocListData> model) {
                        // Page 1 in the shared map marks the result as a refresh, so the view
                        // replaces its rows instead of appending them.
                        mView.getListSucceed((int)map.get("page") == 1,
                                model.getList());
                    }
                });
    }

    @Override
    public String getUrl(boolean isDefault,long id) {
        // isDefault has no effect here: id 42 always gives "#/docs/42".
        return "#/docs/"+id;
    }
}
