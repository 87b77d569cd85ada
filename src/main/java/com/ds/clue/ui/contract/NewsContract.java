/*
 * Pairs the news screen's presenter with its view. The presenter requests sources, categories for
 * a given clue category, and clues for a parameter map. The view receives each resulting list
 * through the matching setter.
 */
package com.ds.clue.ui.contract;

import com.ds.clue.entity.NewsBean;
import com.ds.clue.entity.NewsSourceBean;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.HashMap;
import java.util.List;

public interface NewsContract {

    interface Presenter extends BasePresenter<View> {
        void getSourceData();

        void getCategoryData(String clueCategory);

        void getClueData(HashMap<String, Object> params);
    }

    interface View extends BaseView {
        void updateClueData(List<NewsBean.DataBean> items);

        void setSourceData(List<NewsSourceBean> items);

        void setCategoryData(List<String> items);
    }

}
