package com.norrenia.docx.app.ui.message.contract;

import com.norrenia.docx.app.entity.message.MessageModel;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;

public interface MessageListContract {

    public interface Presenter extends BasePresenter<View> {

        void getMessageList(String category, int page);

        void deleteMessage(long messageId);

        void readMessage(long messageId);

        void readAllMessage(String category);

        void clearMessage(String category);
        
    }

    public interface View extends BaseView {

        void getMessageListSucceed(boolean isFirsePage, List<MessageModel> models);

        void deleteMessageSucceed(long messageId);

        void readMessageSucceed(long messageId);

        void readAllMessageSucceed();

        void clearMessageSucceed();
    }
}
