/*
 * Loads the people of a column and marks the ones already chosen before handing the list to the
 * view. The request runs through Transformer.switchSchedulers, then a map step flags each returned
 * person whose id matches an entry of selected. CoreComObserver passes the result to mView on
 * success.
 */
package com.ds.tvdraft.ui.selectstaff.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.selectfragment.SelectContract;
import com.ds.core.selectfragment.model.PersonModel;
import com.ds.core.utils.CommonUtils;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.tvdraft.api.DocApi;

import java.util.List;

public class DocSelectPresenter extends BaseMvpPresenter<SelectContract.View> implements SelectContract.Presenter {

    private DocApi api= RxHttpUtils.createApi(DocApi.class);
    @Override
    public void getPersonList(long id, List<PersonModel> selected) {
        api.getPersonsByColumnId(id)
                .compose(Transformer.switchSchedulers())
                .map(personModels -> {
                    // When CommonUtils.isValidList rejects selected, the list passes through
                    // unflagged. For example, returned ids 4, 7 and 9 with selected id 7 flag only
                    // 7, and the inner loop stops at the first match.
                    if (CommonUtils.isValidList(selected)){
                        for (PersonModel plist:personModels){
                            for (int i=0;i<selected.size();i++){
                                if (plist.getId()==selected.get(i).getId()){
                                    plist.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                    return personModels;
                })
                .subscribe(new CoreComObserver<List<PersonModel>>() {
                    @Override
                    protected void onSuccess(List<PersonModel> data) {
                     mView.getPersonListSucceed(data);
                    }
                });
    }
}
