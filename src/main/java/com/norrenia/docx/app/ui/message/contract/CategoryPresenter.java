package com.norrenia.docx.app.ui.message.contract;

import com.norrenia.docx.app.api.MessageApi;
import com.norrenia.docx.app.entity.message.CategoryModel;
import com.norrenia.docx.app.entity.message.MessageModel;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.core.utils.CommonUtils;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;

public class CategoryPresenter extends BaseMvpPresenter<CategoryContract.View> implements CategoryContract.Presenter {

    private MessageApi api;

    public CategoryPresenter() {
        api = RxHttpUtils.createApi(MessageApi.class);
    }

    @Override
    public void getCategories() {
        api.getCategories()
                .map(list -> {
                    HashMap<String, Integer> unreadCount = api.getUnreadCountExecute().execute().body();
                    if (CommonUtils.isValidList(list)) {
                        for (CategoryModel model : list) {
                            List<MessageModel> messageList = api.getMessageListExecute(model.getKey(), 1, 1).execute().body().getList();
                            if (CommonUtils.isValidList(messageList)) {
                                MessageModel messageModel = messageList.get(0);
                                model.setFirstTime(messageModel.getCreationTime());
                                model.setFirstTitle(messageModel.getContent());
                            }
                            if (unreadCount != null) {
                                model.setCount(unreadCount.get(model.getKey()) == null ? 0 : unreadCount.get(model.getKey()));
                            }
                        }
                    }
                    return list;
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<CategoryModel>>() {
                    @Override
                    protected void onSuccess(List<CategoryModel> categoryModel) {
                        mView.getCategoriesSucceed(categoryModel);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }
}
