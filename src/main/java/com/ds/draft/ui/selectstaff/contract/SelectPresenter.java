/*
 * Loads the staff list for one column and flags the people already chosen before the view sees
 * them. The API call is switched onto its schedulers. A map step then marks each fetched
 * PersonModel whose id matches any id in the caller's selection list, and the success callback
 * hands the whole marked list to getPersonListSucceed.
 */
package com.ds.draft.ui.selectstaff.contract;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.selectfragment.SelectContract;
import com.ds.core.selectfragment.model.PersonModel;
import com.ds.core.utils.CommonUtils;
import com.ds.draft.api.ClueApi;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import java.util.List;

public class SelectPresenter extends BaseMvpPresenter<SelectContract.View> implements SelectContract.Presenter {

    @Override
    public void getPersonList(long columnId, List<PersonModel> selectList) {

        RxHttpUtils.createApi(ClueApi.class)
                .getPersonsByColumnId(columnId)
                .compose(Transformer.switchSchedulers())
                .map(objects -> {
                    // With a null or empty selection nothing is marked, so the fetched list passes
                    // through unchanged.
                    if (CommonUtils.isValidList(selectList)){
                        for (PersonModel model : objects) {
                            for (int i = 0; i < selectList.size(); i++) {
                                if (model.getId() == selectList.get(i).getId()){
                                    model.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                    return objects;
                })
                .subscribe(new CoreComObserver<List<PersonModel>>() {
                    @Override
                    protected void onSuccess(List<PersonModel> personModels) {
                        mView.getPersonListSucceed(personModels);
                    }

                });
    }
}
