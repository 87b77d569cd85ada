/*
 * Contract between the machine room screen and its presenter: the presenter loads a mixed list of
 * room and device items and opens device details by id.
 */
package com.ds.jsrt.monitor.ui.machineroom.contract;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;

public interface MachineRoomContract {

    interface View extends BaseView {
        /**
         * Gets room and device items in one list; the adapter tells them apart by item type.
         */
        void getMachineRoomSucceed(List<? extends MultiItemEntity> data);

    }

    interface Presenter extends BasePresenter<View> {

        void getMachineRoom();

        void navigationDeviceDetails(Context context, long id);
    }
}
