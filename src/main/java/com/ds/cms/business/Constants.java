/*
 * Static helpers that pull the CMS token and the mobile web base URL from the HomeService obtained
 * through ModuleContext, and build web URLs from them. Every lookup catches exceptions and falls
 * back to an empty string, so a missing service yields URLs with an empty base or token rather
 * than a crash. CmsContentState maps the server's numeric audit state plus the published flag to
 * display states.
 */
package com.ds.cms.business;

import android.content.Context;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.view.OnBaViewAuthorizeSuccess;
import com.ds.core.service.home.HomeService;
import com.ds.core.user.UserControl;

/**
 * Cms业务常量
 * 包括：
 * 内容状态
 */
public class Constants {

    public static String getToken(){
        try {
            HomeService service = ModuleContext.getInstance().getServiceInstance(HomeService.class);
            return service.getBaviewToken();
        }catch (Exception e){
            e.printStackTrace();
            return  "";
        }
    }

    public static void gotBaViewAuthorize(Context context, OnBaViewAuthorizeSuccess listener){
        try {
            HomeService service = ModuleContext.getInstance().getServiceInstance(HomeService.class);
            service.gotBaViewAuthorize(context, listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Published content goes to the content path and any other state to the preview path; e.g. id
     * 7 in the published state gives base + /cms/content/7?onlyRead=true&client=android&token=
     * followed by the token.
     */
    public static String getCmsDetailViewUrl(String id, int state) {
        if (state == CmsContentState.PUBLISHED.state) {
            return getBaseMobileWebUrl() + "/cms/content/" + id + "?onlyRead=true&client=android&token=" + getToken();
        } else {
            return getBaseMobileWebUrl() + "/cms/content-preview/" + id + "?onlyRead=true&client=android&token=" + getToken();
        }
    }

    /**
     * 获取稿件数据统计的网络url
     */
    public static String getStatisticUrl(String realUrl){
        // Carries two tokens: the user token as a query parameter, and the CMS token inside the
        // fragment after #/cms/stat.
        String url = realUrl + "?" +
            "token=" + UserControl.getInstance().getToken() +
            "#/cms/stat?baview_token=" + Constants.getToken() +"&client=android";
        return url;
    }

    private static String getBaseMobileWebUrl(){
        try {
            HomeService service = ModuleContext.getInstance().getServiceInstance(HomeService.class);
            return service.getBaseMobileWebUrl();
        }catch (Exception e){
            e.printStackTrace();
            return  "";
        }
    }

    public enum CmsContentState {
        DRAFT("草稿", 0), // 草稿
        PENDING("待审核", 1), // 待审核
        UNPUBLISHED("待发布", 2), // 待发布
        PUBLISHED("已发布", 3), // 已发布
        REJECT("驳回", 4), // 驳回
        UNKNOWN("未知状态", -1);//   未知类型

        public String name;
        public int state;

        CmsContentState(String name, int state) {
            this.name = name;
            this.state = state;
        }

        /**
         * Server state 2 splits on isPublished into PUBLISHED or UNPUBLISHED, and server state 3
         * maps to REJECT; any other value, 4 included, gives UNKNOWN.
         */
        public static CmsContentState getState(int state, boolean isPublished) {
            switch (state) {
                case 0:
                    return DRAFT;
                case 1:
                    return PENDING;
                case 2:
                    if (isPublished) {
                        return PUBLISHED;
                    }
                    return UNPUBLISHED;
                case 3:
                    return REJECT;
                default:
                    return UNKNOWN;
            }
        }
    }
}
