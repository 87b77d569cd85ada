/*
 * Turns the monitor categories into page fragments and tab titles for the view. getCategory uses
 * the categories held by the MonitorTypeManager singleton when they are present. Otherwise it
 * fetches the types from the API, stores them with initData and reads the categories back, so both
 * routes end in setSucceed. setSucceed walks the code-to-title map, creates one fragment for each
 * known code and gives the two parallel lists to the view.
 */
package com.ds.jsrt.monitor.ui.monitor.presenter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.jsrt.monitor.api.MonitorApi;
import com.ds.jsrt.monitor.entity.monitor.MonitorTypeModel;
import com.ds.jsrt.monitor.services.monitor.MonitorTypeManager;
import com.ds.jsrt.monitor.ui.app.fragment.AppFragment;
import com.ds.jsrt.monitor.ui.device.fragment.DeviceFragment;
import com.ds.jsrt.monitor.ui.machineroom.fragment.MachineRoomFragment;
import com.ds.jsrt.monitor.ui.monitor.contract.MonitorContract;
import com.ds.jsrt.monitor.ui.signal.fragment.SignalFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MonitorPresenter extends BaseMvpPresenter<MonitorContract.View> implements MonitorContract.Presenter {

    @Override
    public void getCategory() {
        // A null value triggers the request. An empty map is not null, so it is used as it is and
        // not fetched again.
        if(MonitorTypeManager.getInstance().getCategories()==null){
            RxHttpUtils
                    .createApi(MonitorApi.class)
                    .getMonitorTypes()
                    .compose(Transformer.<java.util.List<com.ds.jsrt.monitor.entity.monitor.MonitorTypeModel>>switchSchedulers())
                    .subscribe(new CoreComObserver<List<MonitorTypeModel>>() {
                        @Override
                        protected void onSuccess(List<MonitorTypeModel> list) {
                            MonitorTypeManager.getInstance().initData(list);
                            // The qualified call lets the anonymous observer reach the enclosing
                            // presenter's private setSucceed.
                            MonitorPresenter.this.setSucceed(MonitorTypeManager.getInstance().getCategories());
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            // initData is not called on this path, so a failed request stores
                            // nothing new in the manager.
                            mView.getDataFailed(e.getMessage());
                        }
                    });
        }else{
            setSucceed(MonitorTypeManager.getInstance().getCategories());
        }
    }

    /**
     * A LinkedHashMap iterates in insertion order, so tabs follow the order in which the codes
     * were stored. For example, keys "signal" then "app" give a signal tab followed by an app tab,
     * each titled with its map value.
     */
    private void setSucceed(LinkedHashMap<String,String> categories){
        List<String> strings=new ArrayList<>();
        List<Fragment> fragments=new ArrayList<>();
        // For a null or empty map the method returns without calling the view at all, so the view
        // gets neither success nor failure.
        if(categories!=null&&categories.size()>0){

            for(String code:categories.keySet()){
                // Null or empty codes are skipped and add neither a title nor a page.
                if(TextUtils.isEmpty(code)){
                    continue;
                }
                // Each case adds one title and one fragment together, which keeps the two lists
                // the same length and in step. Codes with no case are left out of both lists.
                switch (code){
                    case "machine-room":
                        strings.add(categories.get(code));
                        fragments.add(new MachineRoomFragment());
                        break;
                    case "signal":
                        strings.add(categories.get(code));
                        fragments.add(new SignalFragment());
                        break;
                    case "device":
                        strings.add(categories.get(code));
                        fragments.add(new DeviceFragment());
                        break;
                    case "app":
                        strings.add(categories.get(code));
                        fragments.add(new AppFragment());
                        break;
                    default:
                        break;

                }

            }
            // This runs even when no code matched, and the view then receives two empty lists.
            mView.getCategorySucceed(fragments,strings);

        }
    }
}
