package com.norrenia.docx.app.ui.message.contract;

import com.norrenia.docx.app.api.MessageApi;
import com.norrenia.docx.app.entity.message.MessageModel;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.BaseListModel;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import okhttp3.ResponseBody;

public class MessageListPresenter extends BaseMvpPresenter<MessageListContract.View> implements MessageListContract.Presenter {

    private MessageApi api;

    public MessageListPresenter() {
        api = RxHttpUtils.createApi(MessageApi.class);
    }

    @Override
    public void getMessageList(String category, int page) {
        api.getMessageList(category, page, 20)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<BaseListModel<MessageModel>>() {
                    @Override
                    protected void onSuccess(BaseListModel<MessageModel> messageModel) {
                        mView.getMessageListSucceed(page == 1, messageModel.getList());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        mView.getDataFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void deleteMessage(long messageId) {
        api.deleteMessage(messageId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        mView.deleteMessageSucceed(messageId);
                    }
                });
    }

    @Override
    public void readMessage(long messageId) {
        api.markRead(messageId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        mView.readMessageSucceed(messageId);
                    }
                });
    }

    @Override
    public void readAllMessage(String category) {
        api.markReadAll(category)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        mView.readAllMessageSucceed();
                    }
                });
    }

    @Override
    public void clearMessage(String category) {
        api.clearMessage(category)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        mView.clearMessageSucceed();
                    }
                });
    }

}
