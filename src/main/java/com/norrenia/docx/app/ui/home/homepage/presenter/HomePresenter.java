/*
 * Loads the home screen's data: notices, the user's applets, quick-jump entries and the hot-jump
 * tabs, each passed to the view through its own HomeContract.View callback. getData starts three
 * independent requests, so their results can arrive in any order. Tabs come from one of two paths
 * chosen by AppVerisonCheckManager.canCustomHomeNews(). The old path merges a stored settings list
 * with the server's applet list into seven fixed slots. The new path filters the server's config
 * list. Both paths write a cleaned settings list back through setAppSetting and turn machine names
 * into module fragments obtained from ModuleContext. A "cms" entry survives only when
 * getBaviewToken() is non-empty.
 */
package com.norrenia.docx.app.ui.home.homepage.presenter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.api.HomeApi;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.entity.home.NoticeModel;
import com.norrenia.docx.app.entity.usercenter.AppConfigManager;
import com.norrenia.docx.app.entity.usercenter.AppSettingBean;
import com.norrenia.docx.app.repository.home.AppletRepo;
import com.norrenia.docx.app.ui.home.homepage.contract.HomeContract;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.model.AppConfigInfoBean;
import com.ds.core.model.AppInfoBean;
import com.ds.core.model.AppInfoBean.AppQuickJump;
import com.ds.core.service.clue.ClueService;
import com.ds.core.service.cms.CmsService;
import com.ds.core.service.doc.DocService;
import com.ds.core.service.jointtask.JointTaskService;
import com.ds.core.service.material.MaterialService;
import com.ds.core.service.subject.SubjectService;
import com.ds.core.service.weibo.WeiboService;
import com.ds.core.service.weixin.WeixinService;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.GsonUtil;
import com.ds.core.version.AppVerisonCheckManager;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.http.utils.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomePresenter extends BaseMvpPresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * One client per presenter, used for notices, applets and every setAppSetting write; the two
     * new-path methods build a separate client for their config query.
     */
    private HomeApi api = RxHttpUtils.createApi(HomeApi.class);
    /**
     * Created lazily on the first getMyApplet call and reused afterwards; its success callback is
     * replaced on every call.
     */
    private AppletRepo myAppletHelper;

    /**
     * The three requests do not depend on each other, and each one updates its own part of the
     * view when it completes.
     */
    @Override
    public void getData() {
        getNotice();
        getMyApplet();
        getAppQuickAndHotJump();
    }

    /**
     * 获取通知
     */
    @Override
    public void getNotice() {
        // Only a successful response reaches the view; failures are left to CoreComObserver's own
        // handling.
        api.getNotices()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<NoticeModel>>() {
                    @Override
                    protected void onSuccess(List<NoticeModel> noticeModels) {
                        mView.getNoticeSucceed(noticeModels);
                    }
                });
    }

    /**
     * 获取我的应用
     */
    @Override
    public void getMyApplet() {
        if (myAppletHelper == null) {
            myAppletHelper = new AppletRepo();
        }
        // The callback gets two lists: the first is shown on the home grid, the second only
        // decides which modules to initialise.
        myAppletHelper.setOnGetAppSuccess((appletModels, allApplets) -> {
            // Runs on the full second list before any trimming, so modules are initialised even
            // for applets that are not shown.
            initModule(allApplets);
            // A null result still yields a grid that holds only the "全部" entry.
            if (null == appletModels) {
                appletModels = new ArrayList<>();
            }
            //有效数据只有7个，多余的删掉
            if (appletModels.size() > AppletRepo.MAX_SHOW_APP) {
                appletModels.subList(AppletRepo.MAX_SHOW_APP, appletModels.size()).clear();
            }
            //第8个添加"全部"
            appletModels.add(new AppletModel("全部", R.mipmap.ic_home_applet_all,"all"));
            mView.getAppletSucceed(appletModels);
        });
        myAppletHelper.getMyApplet();
    }

    /**
     * Calls init() on the doc, clue or media module service for each matching machine name. It
     * does nothing when isValidList rejects the list. One exception stops the loop, so later
     * entries in the list are not initialised.
     */
    private void initModule(List<AppletModel> allApplets) {
        if (CommonUtils.isValidList(allApplets)) {
            try {
                for (AppletModel model : allApplets) {
                    if ("doc".equals(model.getMachineName())) {
                        ModuleContext.getInstance().getServiceInstance(DocService.class).init();
                    } else if ("clue".equals(model.getMachineName())) {
                        ModuleContext.getInstance().getServiceInstance(ClueService.class).init();
                    } else if ("media".equals(model.getMachineName())) {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).init();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Both branches eventually call getAppQuickJumpSucceed and getAppHotJumpSucceed on the view.
     */
    @Override
    public void getAppQuickAndHotJump() {
        if (AppVerisonCheckManager.canCustomHomeNews()) {
            getNewQuickAndHotJump();
        } else {
            getOldQuickAndHotJump();
        }
    }

    /**
     * Refreshes only the tabs; the quick-jump entries are left as they are.
     */
    @Override
    public void getAppHotJump() {
        if (AppVerisonCheckManager.canCustomHomeNews()) {
            getNewHotJump();
        } else {
            getOldHotJump();
        }

    }

    /**
     * 老版本获取快捷热点
     */
    private void getOldQuickAndHotJump() {
        // Two separate subscriptions, each calling getAppInfo(false) on its own.
        getOldQuickJump();
        getOldHotJump();
    }

    /**
     * 获取快捷分类数据,老接口
     */
    private void getOldQuickJump() {
        // Passes on only the enabled quick jumps, in the order the app info lists them.
        AppConfigManager.getInstance().getAppInfo(false)
                .flatMap(appInfoBean -> Observable.fromIterable(appInfoBean.getAppQuickJumps())
                        .filter(AppInfoBean.AppQuickJump::isEnable)
                        .toList()
                        .toObservable())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<AppInfoBean.AppQuickJump>>() {
                    @Override
                    protected void onSuccess(List<AppInfoBean.AppQuickJump> appQuickJumps) {
                        mView.getAppQuickJumpSucceed(appQuickJumps);
                    }

                    // This observer returns true from isHideToast; the other observers in this
                    // class keep the default.
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }

    private void getOldHotJump() {
        // The app info value is only a trigger and is ignored; api.getApplets() supplies the list.
        // Work moves to the io scheduler because the map step makes a blocking network call.
        AppConfigManager.getInstance().getAppInfo(false)
                .observeOn(Schedulers.io())
                .flatMap(appInfoBean -> api.getApplets())
                .map(new Function<List<AppletModel>, LinkedHashMap<String, Fragment>>() {
                    @Override
                    public LinkedHashMap<String, Fragment> apply(List<AppletModel> appletModels) throws Exception {
                        // The order matters. Stale settings are removed first. Sorting then
                        // appends defaults for applets that have no setting yet. The list is
                        // serialised last, so the saved JSON includes those defaults.
                        List<AppSettingBean> settingBeans = getAppSetting();
                        removeAppSettingByKey(settingBeans, appletModels);
                        AppletModel[] appletArrays = sortAppletArrays(settingBeans, appletModels);
                        String str = GsonUtil.getGson().toJson(settingBeans);
                        // The write is fire-and-forget: its result and any error are not used, and
                        // the tabs are returned whether or not it succeeds.
                        api.setAppSetting(GsonUtils.json2String(str)).subscribe();
                        return oldArrayToMap(appletArrays);
                    }
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<LinkedHashMap<String, Fragment>>() {
                    @Override
                    protected void onSuccess(LinkedHashMap<String, Fragment> stringFragmentLinkedHashMap) {
                        // Splits the ordered map into two parallel lists, so title i labels
                        // fragment i in slot order.
                        List<Fragment> fragments = new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        for (Map.Entry<String, Fragment> entry : stringFragmentLinkedHashMap.entrySet()) {
                            titles.add(entry.getKey());
                            fragments.add(entry.getValue());
                        }

                        mView.getAppHotJumpSucceed(fragments, titles);
                    }
                });
    }

    /**
     * Makes a synchronous request on the calling thread and returns an empty list when the body is
     * empty. An IOException becomes an error of the surrounding stream.
     */
    private List<AppSettingBean> getAppSetting() throws IOException {
        List<AppSettingBean> settingBeans = new ArrayList<>();
        String json = api.getAppSettingExecute().execute().body();
        if (!TextUtils.isEmpty(json)) {
            settingBeans = GsonUtils.getArray(GsonUtils.string2Json(json), AppSettingBean.class);
        }
        return settingBeans;
    }

    /**
     * Removes every setting whose key matches no applet machine name, and clears all settings when
     * there are no applets. For example, settings [subject, weixin, old] with applets [subject,
     * weixin] keeps subject and weixin.
     */
    private void removeAppSettingByKey(List<AppSettingBean> list, List<AppletModel> appletModels) {
        if (!CommonUtils.isValidList(list)) return;
        if (!CommonUtils.isValidList(appletModels)) {
            list.clear();
            return;
        }
        for (Iterator<AppSettingBean> iterator = list.iterator(); iterator.hasNext(); ) {
            AppSettingBean settingBean = iterator.next();
            boolean isOk = false;
            for (Iterator<AppletModel> iterator1 = appletModels.iterator(); iterator1.hasNext(); ) {
                AppletModel applet = iterator1.next();
                if (TextUtils.equals(settingBean.getKey(), applet.getMachineName())) {
                    // A cms setting matched while no token is present leaves isOk false, so that
                    // setting is removed as well.
                    if ("cms".equals(applet.getMachineName()) && TextUtils.isEmpty(AppConfigManager.getInstance().getBaviewToken())) {
                        break;
                    }
                    isOk = true;
                    break;
                }
            }
            if (!isOk) {
                iterator.remove();
            }
        }
    }

    /**
     * Places applets into seven fixed slots in this order: subject, task, clue, doc, cms, weixin,
     * microblog. A slot stays null when its applet is absent, hidden by its setting, or (for cms)
     * has no token. Other machine names are ignored, and a repeated name overwrites the earlier
     * one in the same slot.
     */
    private AppletModel[] sortAppletArrays(List<AppSettingBean> settingBeans, List<AppletModel> appletModels) {
        AppletModel[] me_appModels = new AppletModel[7];
        if (CommonUtils.isValidList(appletModels)) {
            for (AppletModel appletModel : appletModels) {
                switch (appletModel.getMachineName()) {
                    case "subject":
                        if (checkInList(settingBeans, appletModel.getMachineName(), "选题")) {
                            me_appModels[0] = appletModel;
                        }
                        break;
                    case "task":
                        if (checkInList(settingBeans, appletModel.getMachineName(), "协同任务")) {
                            me_appModels[1] = appletModel;
                        }
                        break;
                    case "clue":
                        if (checkInList(settingBeans, appletModel.getMachineName(), "通稿")) {
                            me_appModels[2] = appletModel;
                        }
                        break;
                    case "doc":
                        if (checkInList(settingBeans, appletModel.getMachineName(), "电视文稿")) {
                            me_appModels[3] = appletModel;
                        }
                        break;
                    case "cms":
                        // Without a token checkInList is never called for cms, so no default
                        // setting is added for it either.
                        if (!TextUtils.isEmpty(AppConfigManager.getInstance().getBaviewToken())) {
                            if (checkInList(settingBeans, appletModel.getMachineName(), "新媒体")) {
                                me_appModels[4] = appletModel;
                            }
                        }

                        break;

                    case "weixin":
                        if (checkInList(settingBeans, appletModel.getMachineName(), "微信")) {
                            me_appModels[5] = appletModel;
                        }
                        break;
                    case "microblog":
                        if (checkInList(settingBeans, appletModel.getMachineName(), "微博")) {
                            me_appModels[6] = appletModel;
                        }
                        break;
                }
            }
        }

        return me_appModels;
    }


    //判断是否需要存入该热点接口
    private boolean checkInList(List<AppSettingBean> list, String thisKey, String showName) {
        if (list == null)
            list = new ArrayList<>();
        for (AppSettingBean bean : list) {
            if (TextUtils.equals(bean.getKey(), thisKey)) {
                if (bean.getName() == null || bean.getName().length() < 1) {
                    bean.setName(showName);
                }
                return bean.isIsShow();
            }
        }
        AppSettingBean bean = new AppSettingBean();
        bean.setIsShow(true);
        bean.setName(showName);
        bean.setKey(thisKey);
        list.add(bean);
        return true;
    }

    /**
     * Walks the slots in order and skips nulls; LinkedHashMap keeps that order for the tabs. Each
     * tab gets a fixed label, and an exception from a module lookup drops only that tab.
     */
    private LinkedHashMap<String, Fragment> oldArrayToMap(AppletModel[] me_appModels) {
        LinkedHashMap<String, Fragment> map = new LinkedHashMap<>();

        for (AppletModel appletModel : me_appModels) {
            if (appletModel != null) {
                try {
                    switch (appletModel.getMachineName()) {
                        case "subject":
                            map.put("选题", ModuleContext.getInstance().getServiceInstance(SubjectService.class).getTadaySubjectFragment());
                            break;
                        case "task":
                            map.put("协同任务", ModuleContext.getInstance().getServiceInstance(JointTaskService.class).getTodayTaskFragment());
                            break;
                        case "clue":
                            map.put("通稿", ModuleContext.getInstance().getServiceInstance(ClueService.class).getTodayListFragment());
                            break;
                        case "doc":
                            map.put("电视文稿", ModuleContext.getInstance().getServiceInstance(DocService.class).getTodayListFragment());
                            break;
                        case "cms":
                            map.put("新媒体", ModuleContext.getInstance().getServiceInstance(CmsService.class).getCmsHomeListFragment());
                            break;

                        case "weixin":
                            map.put("微信", ModuleContext.getInstance().getServiceInstance(WeixinService.class).getWeixinListFragment());
                            break;
                        case "microblog":
                            map.put("微博", ModuleContext.getInstance().getServiceInstance(WeiboService.class).getWeiboListFragment());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }


    /**
     * 新版本获取快捷热点
     */
    private void getNewQuickAndHotJump() {
        // The map step on io keeps hot jumps that have a non-empty key, and drops cms when there
        // is no token. keptJumps holds every kept entry and is saved. enabledJumps holds only the
        // enabled ones and is shown. For example, [subject enabled, cms enabled, weixin disabled]
        // with no token saves [subject, weixin] and shows [subject].
        RxHttpUtils.createApi(HomeApi.class)
                .queryAppConfigInfo()
                .observeOn(Schedulers.io())
                .map(new Function<AppConfigInfoBean, AppConfigInfoBean>() {
                    @Override
                    public AppConfigInfoBean apply(AppConfigInfoBean appConfigInfoBean) throws Exception {
                        List<AppQuickJump> keptJumps = new ArrayList<>();
                        List<AppQuickJump> enabledJumps = new ArrayList<>();
                        if (appConfigInfoBean != null) {
                            if (appConfigInfoBean.getHotJumps() != null && !appConfigInfoBean.getHotJumps().isEmpty()) {
                                for (AppQuickJump jump : appConfigInfoBean.getHotJumps()) {
                                    if (!TextUtils.isEmpty(jump.getKey())) {
                                        if (jump.getKey().equals("cms")) {
                                            String token = AppConfigManager.getInstance().getBaviewToken();
                                            if (!TextUtils.isEmpty(token)) {
                                                keptJumps.add(jump);
                                                if (jump.isEnable()) {
                                                    enabledJumps.add(jump);
                                                }
                                            }
                                        } else {
                                            keptJumps.add(jump);
                                            if (jump.isEnable()) {
                                                enabledJumps.add(jump);
                                            }
                                        }
                                    }
                                }
                            }
                            // Saving happens even when no hot jumps came back, in which case an
                            // empty list is written.
                            String str = GsonUtil.getGson().toJson(keptJumps);
                            api.setAppSetting(GsonUtils.json2String(str)).subscribe();
                            // Replaces the hot jumps in the bean, so onSuccess builds tabs only
                            // from the enabled entries.
                            appConfigInfoBean.setHotJumps(enabledJumps);
                        }
                        return appConfigInfoBean;
                    }
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<AppConfigInfoBean>() {
                    @Override
                    protected void onSuccess(AppConfigInfoBean configInfoBean) {
                        // Quick jumps are filtered by enable on the main thread; a null list sends
                        // an empty list. They are reported before the tabs.
                        if (configInfoBean != null) {
                            List<AppQuickJump> enableList = new ArrayList<>();
                            if (configInfoBean.getQuickJumps() != null) {
                                for (AppQuickJump jump : configInfoBean.getQuickJumps()) {
                                    if (jump.isEnable()) {
                                        enableList.add(jump);
                                    }
                                }
                            }
                            mView.getAppQuickJumpSucceed(enableList);
                            // Entries that share a label collapse into one tab, as newArrayToMap
                            // explains.
                            LinkedHashMap<String, Fragment> map = newArrayToMap(configInfoBean.getHotJumps());
                            List<Fragment> fragments = new ArrayList<>();
                            List<String> titles = new ArrayList<>();
                            Set<Map.Entry<String, Fragment>> set = map.entrySet();
                            for (Map.Entry entry : set) {
                                titles.add((String) entry.getKey());
                                fragments.add((Fragment) entry.getValue());
                            }
                            mView.getAppHotJumpSucceed(fragments, titles);
                        }
                    }
                });
    }

    /**
     * Same filtering and saving as getNewQuickAndHotJump, but it reports only the tabs and leaves
     * the quick jumps alone.
     */
    private void getNewHotJump() {
        RxHttpUtils.createApi(HomeApi.class)
                .queryAppConfigInfo()
                .observeOn(Schedulers.io())
                .map(new Function<AppConfigInfoBean, AppConfigInfoBean>() {
                    @Override
                    public AppConfigInfoBean apply(AppConfigInfoBean appConfigInfoBean) throws Exception {
                        List<AppQuickJump> keptJumps = new ArrayList<>();
                        List<AppQuickJump> enabledJumps = new ArrayList<>();
                        if (appConfigInfoBean != null) {
                            if (appConfigInfoBean.getHotJumps() != null && !appConfigInfoBean.getHotJumps().isEmpty()) {
                                for (AppQuickJump jump : appConfigInfoBean.getHotJumps()) {
                                    if (!TextUtils.isEmpty(jump.getKey())) {
                                        if (jump.getKey().equals("cms")) {
                                            String token = AppConfigManager.getInstance().getBaviewToken();
                                            if (!TextUtils.isEmpty(token)) {
                                                keptJumps.add(jump);
                                                if (jump.isEnable()) {
                                                    enabledJumps.add(jump);
                                                }
                                            }
                                        } else {
                                            keptJumps.add(jump);
                                            if (jump.isEnable()) {
                                                enabledJumps.add(jump);
                                            }
                                        }
                                    }
                                }
                            }

                            String str = GsonUtil.getGson().toJson(keptJumps);
                            api.setAppSetting(GsonUtils.json2String(str)).subscribe();
                            appConfigInfoBean.setHotJumps(enabledJumps);
                        }

                        return appConfigInfoBean;
                    }
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<AppConfigInfoBean>() {
                    @Override
                    protected void onSuccess(AppConfigInfoBean configInfoBean) {
                        if (configInfoBean != null) {
                            LinkedHashMap<String, Fragment> map = newArrayToMap(configInfoBean.getHotJumps());
                            List<Fragment> fragments = new ArrayList<>();
                            List<String> titles = new ArrayList<>();
                            Set<Map.Entry<String, Fragment>> set = map.entrySet();
                            for (Map.Entry entry : set) {
                                titles.add((String) entry.getKey());
                                fragments.add((Fragment) entry.getValue());
                            }
                            mView.getAppHotJumpSucceed(fragments, titles);
                        }
                    }
                });
    }

    /**
     * The tab label is the entry's value, or a fixed default for its key when the value is empty.
     * Unknown or empty keys are skipped. Two entries with the same label keep the first position
     * but take the later fragment, since put on an existing key keeps its place in the order. An
     * exception from a module lookup drops only that entry.
     */
    private LinkedHashMap<String, Fragment> newArrayToMap(List<AppQuickJump> appQuickJumps) {
        LinkedHashMap<String, Fragment> map = new LinkedHashMap<>();

        for (AppQuickJump appQuickJump : appQuickJumps) {
            if (TextUtils.isEmpty(appQuickJump.getKey())) continue;
            try {
                String showKey = appQuickJump.getValue();
                switch (appQuickJump.getKey()) {
                    case "subject":
                        if (TextUtils.isEmpty(showKey)) showKey = "选题";
                        map.put(showKey, ModuleContext.getInstance().getServiceInstance(SubjectService.class).getTadaySubjectFragment());
                        break;
                    case "task":
                        if (TextUtils.isEmpty(showKey)) showKey = "协同任务";
                        map.put(showKey, ModuleContext.getInstance().getServiceInstance(JointTaskService.class).getTodayTaskFragment());
                        break;
                    case "clue":
                        if (TextUtils.isEmpty(showKey)) showKey = "通稿";
                        map.put(showKey, ModuleContext.getInstance().getServiceInstance(ClueService.class).getTodayListFragment());
                        break;
                    case "doc":
                        if (TextUtils.isEmpty(showKey)) showKey = "电视文稿";
                        map.put(showKey, ModuleContext.getInstance().getServiceInstance(DocService.class).getTodayListFragment());
                        break;
                    case "cms":
                        if (TextUtils.isEmpty(showKey)) showKey = "新媒体";
                        map.put(showKey, ModuleContext.getInstance().getServiceInstance(CmsService.class).getCmsHomeListFragment());
                        break;

                    case "weixin":
                        if (TextUtils.isEmpty(showKey)) showKey = "微信";
                        map.put(showKey, ModuleContext.getInstance().getServiceInstance(WeixinService.class).getWeixinListFragment());
                        break;
                    case "microblog":
                        if (TextUtils.isEmpty(showKey)) showKey = "微博";
                        map.put(showKey, ModuleContext.getInstance().getServiceInstance(WeiboService.class).getWeiboListFragment());
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

}
