/*
 * Presenter for the subject lists. My subjects, all subjects, subjects under review and the
 * recycle list each send a query map to a different endpoint. All four feed one view callback,
 * updateData, with the inner data list or null. The presenter also loads columns and types for
 * filters and builds the state filter options locally. stateList is its only state; it is filled
 * once and shared across calls.
 */
package com.ds.subject.ui.presenter;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CollectionUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.subject.api.SubjectApi;
import com.ds.subject.entity.FilterPopuBean;
import com.ds.subject.entity.SjCategoriesBean;
import com.ds.subject.entity.SjColumnsBean;
import com.ds.subject.entity.SubjectBean;
import com.ds.subject.ui.contract.SubjectContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubjectPresenter extends BaseMvpPresenter<SubjectContract.View> implements SubjectContract.Presenter {
    /**
     * Cached state filter options. The first getStatePopuData call builds them, and later calls
     * return the same instance.
     */
    private List<FilterPopuBean> stateList;
    private SubjectApi getApi() {
        return RxHttpUtils.createApi(SubjectApi.class);
    }

    @Override
    public void getMeSjData(HashMap<String, Object> queryMap) {
        getApi().queryMySubject(queryMap).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<SubjectBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.updateData(null);
            }

            @Override
            protected void onSuccess(SubjectBean data) {
                // A null response body is reported like a failure, with updateData(null), so this
                // callback does not separate an empty reply from an error.
                mView.updateData(data!=null?data.getData():null);
            }
        });
    }

    @Override
    public void getAllSjData(HashMap<String, Object> queryMap) {
        // Delegates to getSubjectData, which sends the map unchanged to querySubject.
        getSubjectData(queryMap);
    }

    @Override
    public List<FilterPopuBean> getStatePopuData(int role) {
        // The list is built only while it is null or empty, so the role of the first call decides
        // its contents. Later calls return the same list whatever role they pass, and changes the
        // caller makes to it persist. Example: if role 17 comes first, the list has four options
        // led by id 9, selected; any other role gives five options led by id -1, selected.
        if (CollectionUtil.isEmpty(stateList)) {
            stateList = new ArrayList<>();
            if(role==17){
                FilterPopuBean filterPopuBean = new FilterPopuBean(9, "所有状态", true);
                stateList.add(filterPopuBean);
                stateList.add(new FilterPopuBean( 1, "一审", false));
                stateList.add(new FilterPopuBean( 2, "二审", false));
                stateList.add(new FilterPopuBean( 3, "三审", false));
            }else{
                FilterPopuBean filterPopuBean = new FilterPopuBean(-1, "全部", true);
                stateList.add( filterPopuBean);
                stateList.add(new FilterPopuBean( 0, "草稿", false));
                stateList.add(new FilterPopuBean( 9, "全部待审", false));
                stateList.add(new FilterPopuBean( 10, "通过", false));
                stateList.add(new FilterPopuBean( 11, "已分派", false));
            }
        }
        return stateList;
    }

    @Override
    public void getColumnsList() {
        // Columns go to setColumnsData, with null on failure.
        getApi().getColumnsList().compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<SjColumnsBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.setColumnsData(null);
            }

            @Override
            protected void onSuccess(List<SjColumnsBean> data) {
                mView.setColumnsData(data);
            }
        });
    }

    @Override
    public void getTaksTypeList() {
      //类型数据取自分类列表
        getApi().getCategories().compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<List<SjCategoriesBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.setTypeData(null);
            }

            @Override
            protected void onSuccess(List<SjCategoriesBean> data) {
                mView.setTypeData(data);
            }
        });
    }

    @Override
    public void getReviewSjData(HashMap<String, Object> queryMap) {
        // Same null handling as getMeSjData, against the reviewSubject endpoint.
        getApi().reviewSubject(queryMap).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<SubjectBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.updateData(null);
            }

            @Override
            protected void onSuccess(SubjectBean data) {
                mView.updateData(data!=null?data.getData():null);
            }
        });
    }

    @Override
    public void getRecycleSubjectList(HashMap<String, Object> queryMap) {
        // Same null handling again, against the recycle list endpoint.
        getApi().getRecycleSubjectList(queryMap).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<SubjectBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.updateData(null);
            }

            @Override
            protected void onSuccess(SubjectBean data) {
                mView.updateData(data!=null?data.getData():null);
            }
        });
    }

    private void getSubjectData(HashMap<String, Object> queryMap) {
        // Private; only getAllSjData calls it.
        getApi().querySubject(queryMap).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<SubjectBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.updateData(null);
            }

            @Override
            protected void onSuccess(SubjectBean data) {
                mView.updateData(data!=null?data.getData():null);
            }
        });
    }

}
