package com.norrenia.docx.app.ui.message.contract;

import com.norrenia.docx.app.entity.message.CategoryModel;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;

public interface CategoryContract {

    public interface Presenter extends BasePresenter<View> {

        void getCategories();
    }

    public interface View extends BaseView {

        void getCategoriesSucceed(List<CategoryModel> models);
    }
}
