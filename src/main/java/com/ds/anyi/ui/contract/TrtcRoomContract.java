/*
 * Room lifecycle contract. The presenter creates, checks, joins and quits rooms, each identified
 * by a roomId string. creatRoom takes a userSig, which the view gets back together with the
 * CreatRoomBean.
 */
package com.ds.anyi.ui.contract;

import com.ds.anyicore.base.presenter.BasePresenter;
import com.ds.anyicore.base.view.BaseView;
import com.ds.http.exception.ApiException;
import com.ds.trtc.model.CreatRoomBean;

import okhttp3.RequestBody;

public interface TrtcRoomContract {


    interface Presenter extends BasePresenter<View> {

        void creatRoom(String userSig, RequestBody body);

        void roomCheck(String roomId);

        void joinRoom(String roomId, RequestBody body);

        void quit(String roomId);

        void logout();

    }


    interface View extends BaseView {

        void creatRoom(String userSig, CreatRoomBean bean);

        void roomCheck(String msg);

        void joinRoom(String msg);

        void quit(String msg);

        void logout(String msg);

        void onError(ApiException e);
    }
}
