/*
 * Defines the contract between a screen and its presenter for this feature. The View declares
 * callbacks that receive subject data, online worker entries and a room name. The Presenter, bound
 * to that View type through BasePresenter, declares the matching requests.
 */
package com.ds.command.ui.contract;

import com.ds.command.entity.CmdOnlineWorkerBean;
import com.ds.command.entity.CmdSubjectBean;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.HashMap;
import java.util.List;

public interface CmdSjAndReporterContract {

    interface View extends BaseView{

        void getSubjectSucess(CmdSubjectBean bean);

        void getOnlineWorkerSucess(List<CmdOnlineWorkerBean.DataBean> dataBeans);

        void videoCallSucess(String roomName);
    }

   interface Presenter extends BasePresenter<View> {
        void getSubjectData(HashMap<String, Object> params);

        void getOnlineWorker(HashMap<String, Object> params);

        /**
         * Takes the worker id as a primitive long, so a missing id cannot be passed as null.
         */
        void videoCall(long support_worker_id);
    }
}
