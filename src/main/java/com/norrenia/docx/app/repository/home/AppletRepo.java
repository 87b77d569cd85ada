/*
 * Loads the home-screen applet selection and the full applet list, then reports both to one
 * registered listener. getMyApplet fetches the saved selection as a quoted, comma-separated id
 * string, parses it and passes it to getAllApplet. getAllApplet fetches every applet and picks the
 * selected ones in saved order. When no usable selection exists, the first MAX_SHOW_APP applets
 * become the selection. They are saved back through putMyStyle only when the server holds no
 * selection, so a failed request or an unparsable value leaves the stored one. Set the listener
 * before calling getMyApplet, because results arrive asynchronously and are dropped when no
 * listener is set.
 */
package com.norrenia.docx.app.repository.home;

import android.text.TextUtils;
import android.util.Log;

import com.norrenia.docx.app.api.HomeApi;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.entity.home.MyStyleModel;
import com.norrenia.docx.app.entity.home.event.EventHomeAppRefresh;
import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.RxBus;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import java.util.ArrayList;
import java.util.List;

public class AppletRepo {
    /**
     * Upper bound on applets shown at home, applied both to parsed ids and to the default
     * selection.
     */
    public static final int MAX_SHOW_APP = 7;
    private final HomeApi api;
    private OnGetAppSuccess onGetAyAppSuccess;

    public AppletRepo() {
        api = RxHttpUtils.createApi(HomeApi.class);
    }

    public void getMyApplet() {
        api.getMyStyle()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed selection request still loads all applets and falls back to the
                        // default selection, without saving it over the stored one.
                        getAllApplet(null, false);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        Log.e("getMyApplet",data);
                        try {
                            List<Long> ids = new ArrayList<>();
                            // The server value is wrapped in quotes, as in "3,5,9"; stripping them
                            // leaves 3,5,9, which parses to ids [3, 5, 9].
                            String appletId = data.replace("\"", "");
                            if (TextUtils.isEmpty(appletId)) {
                                getAllApplet(null, true);
                                return;
                            }
                            if (appletId.contains(",")) {
                                // String.split drops trailing empty parts, so "3,5," still yields
                                // [3, 5]. An inner empty part, as in "3,,5", makes Long.valueOf
                                // throw and triggers the fallback below.
                                String idSid[] = appletId.split(",");
                                for (String id : idSid) {
                                    ids.add(Long.valueOf(id));
                                }
                            } else {
                                ids.add(Long.valueOf(appletId));
                            }
                            // Keeps only the first seven ids, so a saved list of nine ids loses
                            // its last two.
                            if (ids.size() > MAX_SHOW_APP) {
                                ids.subList(MAX_SHOW_APP, ids.size()).clear();
                            }
                            MyStyleModel myStyle = new MyStyleModel(ids);
                            getAllApplet(myStyle, true);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            getAllApplet(null, false);
                        }
                    }
                });
    }

    private void getAllApplet(MyStyleModel myStyleModel, boolean saveDefault) {
        api.getApplets()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<AppletModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both listener arguments are the same empty list, so the listener is
                        // still called when the request fails.
                        ArrayList<AppletModel> tempNoDataList = new ArrayList<>();
                        doOnGetAyAppSuccess(tempNoDataList, tempNoDataList);
                    }

                    @Override
                    protected void onSuccess(List<AppletModel> data) {
                        if (!CommonUtils.isValidList(data)) {
                            ArrayList<AppletModel> tempNoDataList = new ArrayList<>();
                            doOnGetAyAppSuccess(tempNoDataList, tempNoDataList);
                            return;
                        }

                        // Selected applets are collected in the order of the saved ids, not the
                        // server order. Ids with no matching applet are skipped, so the home list
                        // can be shorter than the saved list.
                        if (myStyleModel != null && !CollectionUtil.isEmpty(myStyleModel.getShowIndexApplets())) {
                            List<AppletModel> showIndexApplets = new ArrayList<>();
                            for (long id : myStyleModel.getShowIndexApplets()) {
                                for (AppletModel applet : data) {
                                    if (applet.getId() == id) {
                                        // The flag is set on the shared objects, so the same items
                                        // inside allData are marked as well.
                                        applet.setShowAtHome(true);
                                        showIndexApplets.add(applet);
                                        break;
                                    }
                                }
                            }
                            doOnGetAyAppSuccess(showIndexApplets, data);
                        } else {
                            List<AppletModel> showData = data;
                            if (data.size() > MAX_SHOW_APP) {
                                // The selection is a copy of the first applets, so the listener
                                // still receives the full list as allData.
                                showData = new ArrayList<>(data.subList(0, MAX_SHOW_APP));
                            }
                            List<Long> ids = new ArrayList<>();
                            for (AppletModel model : showData) {
                                model.setShowAtHome(true);
                                ids.add(model.getId());
                            }
                            doOnGetAyAppSuccess(showData, data);
                            // Saves the default selection with isHomepage true, so no refresh
                            // event is posted for it.
                            if (saveDefault) {
                                putMyStyle(new MyStyleModel(ids),true);
                            }
                        }
                    }
                });
    }


    /**
     * Sends the selection as a quoted id list: ids 3, 5, 9 give "3,5,9". A null or empty selection
     * sends just the two quotes, which getMyApplet later treats as no selection.
     */
    public void putMyStyle(MyStyleModel myStyle,boolean isHomepage) {
        StringBuilder idSid = new StringBuilder();
        idSid.append("\"");
        if (myStyle != null && !CollectionUtil.isEmpty(myStyle.getShowIndexApplets())) {
            for (Long id : myStyle.getShowIndexApplets()) {
                idSid.append(id).append(",");
            }
            // Removes the trailing comma left by the loop.
            idSid.deleteCharAt(idSid.lastIndexOf(","));
        }
        idSid.append("\"");
        RxHttpUtils.createApi(HomeApi.class)
                .putMyStyle(idSid.toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String $) {
                        // Only saves made outside the home page post EventHomeAppRefresh; a failed
                        // save posts nothing.
                        if (!isHomepage){
                            RxBus.getInstance().post(new EventHomeAppRefresh());
                        }

                    }
                });
    }

    public void doOnGetAyAppSuccess(List<AppletModel> homeShowData, List<AppletModel> allData) {
        if (onGetAyAppSuccess != null) {
            onGetAyAppSuccess.GetAppSuccess(homeShowData, allData);
        }
    }


    public void setOnGetAppSuccess(OnGetAppSuccess onGetAyAppSuccess) {
        this.onGetAyAppSuccess = onGetAyAppSuccess;
    }

    public interface OnGetAppSuccess {
        void GetAppSuccess(List<AppletModel> homeShowData, List<AppletModel> allData);
    }
}
