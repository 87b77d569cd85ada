/*
 * Presenter for choosing an executor. It loads the department list and marks the currently chosen
 * department, loads users either by query map or by column, and hands each result to the view.
 * Nothing is stored between calls.
 */
package com.ds.subject.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.subject.api.SubjectApi;
import com.ds.subject.entity.DeptsBean;
import com.ds.subject.entity.SjDeptsUserBean;
import com.ds.subject.ui.activity.SjExecutiveActivity;
import com.ds.subject.ui.contract.SjExecutiveContract;

import java.util.List;
import java.util.Map;

public class SjExecutivePresenter extends BaseMvpPresenter<SjExecutiveContract.View> implements SjExecutiveContract.Presenter {

    private SubjectApi getApi() {
        return RxHttpUtils.createApi(SubjectApi.class);
    }

    @Override
    public void getDepts(long chosenDeptId) {
        getApi().getDepts().compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<DeptsBean>>() {
            @Override
            protected void onSuccess(List<DeptsBean> data) {

                // A synthetic first entry with id SjExecutiveActivity.NULL_DEPT_ID stands for
                // every department.
                DeptsBean allDepts=new DeptsBean();
                allDepts.setId(SjExecutiveActivity.NULL_DEPT_ID);
                allDepts.setContent("所有部门");
                boolean find=false;
                // At most one real department is marked: the first whose id equals chosenDeptId.
                // If none matches, the synthetic entry is marked instead. Example: ids [3, 5] with
                // chosenDeptId 5 give [all, 3, 5*]; chosenDeptId 7 gives [all*, 3, 5]; an empty
                // list gives just [all*].
                for(DeptsBean deptsBean:data){
                    if (deptsBean.getId() == chosenDeptId) {
                        deptsBean.setSelected(true);
                        find=true;
                        break;
                    }
                }
                if(!find){
                    allDepts.setSelected(true);
                }
                // Inserting at index 0 changes the received list in place, so that list must be
                // modifiable.
                data.add(0,allDepts);
                mView.setDeptsData(data);
            }
        });
    }

    @Override
    public void getUSerLister(Map<String, Object> queryMap) {
        getApi().getUsers(queryMap).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<SjDeptsUserBean>() {
            @Override
            protected void onSuccess(SjDeptsUserBean data) {
                mView.setUserData(data.getData());
            }

            @Override
            protected String setTag() {
                return "getUSerLister";
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed user query is still reported through setUserData, with null, after the
                // base error handling in super.onError.
                mView.setUserData(null);
            }
        });
    }

    @Override
    public void getUserByColumn(long columnId) {
        getApi().getUserByColumn(columnId).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<SjDeptsUserBean.DataBean>>() {
            @Override
            protected void onSuccess(List<SjDeptsUserBean.DataBean> data) {

                mView.getUserByColumnSucceed(data);
            }
        });
    }
}
