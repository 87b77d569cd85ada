/*
 * Routes a tapped applet to its destination by machine name. Most names open a module obtained
 * from ModuleContext. Others open local screens, post an event, share, or launch another installed
 * app through a URI scheme or its launcher activity. Each module call is wrapped so that a failure
 * only prints a stack trace and the tap does nothing. The third-party helpers ask PackageManager
 * whether some activity can handle the intent before starting it, and show a toast otherwise.
 */
package com.norrenia.docx.app.router;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.norrenia.docx.app.MainActivity;
import com.norrenia.docx.app.api.AnYIApi;
import com.norrenia.docx.app.api.UserCenterApi;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.entity.home.IAppletModel;
import com.norrenia.docx.app.entity.home.event.EventSkipTask;
import com.norrenia.docx.app.entity.usercenter.AppConfigManager;
import com.norrenia.docx.app.ui.home.applet.activity.AllAppletActivity;
import com.norrenia.docx.app.ui.home.applet.activity.WebAppletActivity;
import com.norrenia.modulehub.ModuleContext;
import com.norrenia.thirdloginandshare.share.ShareUtil;
import com.ds.anyi.entity.AnYiThirdLoginToken;
import com.ds.anyi.ui.activity.HomeActivity;
import com.ds.anyi.utils.ThirdLoginUtils;
import com.ds.core.CoreApp;
import com.ds.core.http.CoreComObserver;
import com.ds.core.service.clue.ClueService;
import com.ds.core.service.cms.CmsService;
import com.ds.core.service.command.CommandService;
import com.ds.core.service.doc.DocService;
import com.ds.core.service.equipment.EquipmentService;
import com.ds.core.service.material.MaterialService;
import com.ds.core.service.merits.MeritsService;
import com.ds.core.service.monitor.MonitorService;
import com.ds.core.service.news.NewsService;
import com.ds.core.service.subject.SubjectService;
import com.ds.core.service.weibo.WeiboService;
import com.ds.core.service.weixin.WeixinService;
import com.ds.core.user.UserControl;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppletSkipUtil {
    public static void skip(Context context, IAppletModel appletModel) {
        // Machine names not listed here fall to the default branch, which acts only on AppletModel
        // instances of type 3 that have a sub URL.
        switch (appletModel.getMachineName()) {
            case "cms":
                goCmsMainAct(context);
                break;
            case "device":
                try {
                    ModuleContext.getInstance().getServiceInstance(EquipmentService.class).navigationEquipment(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "doc":
                try {
                    ModuleContext.getInstance().getServiceInstance(DocService.class).navigationDoc(context,appletModel.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "clue":
                try {
                    ModuleContext.getInstance().getServiceInstance(ClueService.class).navigationClue(context, appletModel.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "microblog":
                try {
                    ModuleContext.getInstance().getServiceInstance(WeiboService.class).navigationWeiBo(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "weixin":
                try {
                    ModuleContext.getInstance().getServiceInstance(WeixinService.class).navigationWeixin(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "news":
                try {
                    ModuleContext.getInstance().getServiceInstance(NewsService.class).startNewsActivity(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "media":
                try {
                    ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialTabActivity(context, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "nle":
                try {
                    ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationStreamAuditActivity(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "monitor":
                try {
                    ModuleContext.getInstance().getServiceInstance(MonitorService.class).navigationMonitor(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "merits":
                try {
                    ModuleContext.getInstance().getServiceInstance(MeritsService.class).startMeritsActivity(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "subject":
                try {
                    ModuleContext.getInstance().getServiceInstance(SubjectService.class).startSubjectActivity(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "dashboard":
                try {
                    ModuleContext.getInstance().getServiceInstance(CommandService.class).startCommandActivity(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "web":
                WebAppletActivity.startAct(context,appletModel.getUrl());
                break;
            case "director_connection":
                goAnYiMainAct(context);
                break;
          case "task":
                // Any top activity other than MainActivity is finished first, then EventSkipTask
                // is posted with no data.
                Activity topActivity = CoreApp.getInstance().getTopActivity();
                if (!(topActivity instanceof MainActivity)) {
                    topActivity.finish();
                }
                RxBus.getInstance().post(new EventSkipTask());
                break;
          case "all":
              context.startActivity(new Intent(context, AllAppletActivity.class));
                break;
            case "series-apo":
                try {
                    ModuleContext.getInstance().getServiceInstance(DocService.class).navigationSeries(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "miniprogram":
                if (appletModel != null) {
                    try {
                        // Because of the cast, this branch works only for AppletModel; other
                        // IAppletModel types throw and are caught below.
                        AppletModel miniProgramModel = (AppletModel) appletModel;
                        // The last character of the URL is dropped before sharing, so a URL of
                        // length 10 is cut to its first 9 characters. The sub URL is passed
                        // unchanged.
                        int length = miniProgramModel.getUrl().length();
                        ShareUtil.share(context, miniProgramModel.getUrl().substring(0, length - 1), miniProgramModel.getSub_url());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "noHave":
                // Applets without a native module open a third-party app by name
                if (appletModel.getName().contains("舆情")) {
                    ToastUtil.showToast(context, "三方应用跳转中.");
                    try {
                        // launchAPK3 starts whatever intent the lookup returns. If the package has
                        // no launcher activity, the start throws, and this catch turns that into a
                        // failure toast.
                        launchAPK3(context);
                    } catch (Exception e) {
                        ToastUtil.showToast(context, "三方应用跳转失败,请检查是否下载其应用.");
                    }
                    break;
                }
                // Names with neither of these two keywords only get a not-available toast and stop
                // here.
                if (!appletModel.getName().contains("廊坊教育培训") && !appletModel.getName().contains("广电传媒学院")) {
                    ToastUtil.showToast(context, "暂未开放");
                    break;
                }
                ToastUtil.showToast(context, "三方应用跳转中.");
                try {
                    launchLanfangTrain(context);
                } catch (Exception e) {
                    ToastUtil.showToast(context, "三方应用跳转失败,请检查是否下载其应用.");
                }
                break;
            default:
                AppletModel appletModel1 = (AppletModel) appletModel;
                // Type-3 applets pass their sub_url to launchThirdAPK as the scheme URL. Type-3
                // applets without one, and all other types, do nothing.
                if (appletModel1.getType() == 3 && appletModel1.getSub_url() != null) {
                    launchThirdAPK(context, appletModel1.getSub_url());
                }
                break;
        }
    }
    private static void goCmsMainAct(Context context){
        try {
            // The CMS module opens only when the authorization callback reports true; a false
            // state changes nothing.
            AppConfigManager.getInstance().gotBaViewAuthorize(context, state -> {
                try {
                    if (state) {
                        ModuleContext.getInstance().getServiceInstance(CmsService.class).navigationCms(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static void goAnYiMainAct(Context context) {
        try {
            // zip runs both requests and combines them into the login token. The app info only
            // supplies the director API URL, copied onto the token when present and non-empty. If
            // either request fails, zip fails and HomeActivity is not opened.
            Observable.zip(RxHttpUtils.createApi(UserCenterApi.class).getAppInfo(), RxHttpUtils.createApi(AnYIApi.class).thirdLogin(), (appInfoBean, token) -> {
                if (appInfoBean != null && !TextUtils.isEmpty(appInfoBean.getDirectorApiUrl()) && token != null) {
                    token.setDirectorApiUrl(appInfoBean.getDirectorApiUrl());
                }
                return token;
            }).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<AnYiThirdLoginToken>() {
                @Override
                protected void onSuccess(AnYiThirdLoginToken token) {
                    // The token and the application are registered with ThirdLoginUtils before
                    // HomeActivity is started.
                    ThirdLoginUtils.getInstance().setUserAndBaseAPI(token, CoreApp.getInstance().getApplication());
                    Intent intent = new Intent();
                    intent.setClass(context, HomeActivity.class);
                    context.startActivity(intent);
                }

                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the scheme URL into an intent and starts it. A null intent means no handler was
     * found or building the intent failed, and a toast is shown.
     */
    public static void launchThirdAPK(Context context, String schemaUrl) {
        Intent intent = getAppOpenIntentBySchemaUrl(context, schemaUrl);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "打开第三方APP失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Finds the launcher activity of a fixed package name and starts it; the lookup returns null
     * when that package has no launcher activity.
     */
    public static void launchAPK3(Context context) {
        String packageNameApk3 = "com.yqzbw.yqms.lb.activity";//App的包名
        Intent intentApk3 = getAppOpenIntentByPackageName(context, packageNameApk3);
        context.startActivity(intentApk3);
    }


    public static void launchLanfangTrain(Context context) {
        try {
            //创建JSONObject 添加数据
            JSONObject jsonObject = new JSONObject();
            String userName = UserControl.getInstance().getUserName();
            // The payload is a JSON object holding loaderManager 1 and the current user name, as
            // in {"loaderManager":1,"username":"u1"}. It is Base64-encoded without line breaks and
            // appended as the join parameter.
            jsonObject.put("loaderManager", 1);
            jsonObject.put("username", userName);
            //进行base64编码
            String token = Base64.encodeToString(jsonObject.toString().getBytes("UTF-8"), Base64.NO_WRAP);//将token转换成Base64
            PackageManager packageManager = context.getPackageManager();
            Uri uri = Uri.parse("ialoader://activemeeting?join=" + token);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Checking that some installed app handles the ialoader scheme keeps startActivity
            // from throwing ActivityNotFoundException.
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            if (!activities.isEmpty()) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "打开第三方APP失败", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            Log.d("launch:廊坊教育平台APP", "Exception msg: " + e.getMessage());
        }
    }

    public static Intent getAppOpenIntentBySchemaUrl(Context context, String schemaUrl) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Uri uri = Uri.parse(schemaUrl);
            // For URLs containing this meeting prefix, the given URL is discarded. A credential
            // string built around the current user name is Base64-encoded and becomes the new info
            // value; other URLs are parsed as they are.
            if (schemaUrl.contains("activemeeting://info=")) {
                String string = String.format("SrvIP=203.0.113.23&UserName=%s&Password=YOUR_PASSWORD", UserControl.getInstance().getUserName()).toString();
                String base64 = Base64.encodeToString(string.getBytes("UTF-8"), Base64.NO_WRAP);//将token转换成Base64
                packageManager = context.getPackageManager();
                uri = Uri.parse("activemeeting://info=" + base64);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // An intent is returned only when some activity resolves it; otherwise a toast is
            // shown here and null is returned. Any exception, such as one from a null URL, also
            // yields null.
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            if (!activities.isEmpty()) {
                return intent;
            } else {
                Toast.makeText(context, "打开第三方APP失败", Toast.LENGTH_SHORT).show();
                return null;
            }
        } catch (Exception e) {
            Log.d("launch:廊坊教育平台APP", "Exception msg: " + e.getMessage());
            return null;
        }
    }

    /**
     * Builds a launcher intent for a package by scanning every launcher activity on the device and
     * taking the first one whose package matches.
     */
    public static Intent getAppOpenIntentByPackageName(Context context, String packageName) {
        //MainAct 根Activity
        String mainAct = null;

        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);//设置为启动类别
        // NEW_TASK lets the intent start from a non-activity context, and RESET_TASK_IF_NEEDED
        // resets the target's existing task when it is brought forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        // 通过getPackageManager()的queryIntentActivities方法遍历
        for (int i = 0; i < list.size(); i++) {
            ResolveInfo info = list.get(i);
            if (info.activityInfo.packageName.equals(packageName)) {
                mainAct = info.activityInfo.name;
                break;
            }
        }
        // A package with no launcher activity, or a match with an empty activity name, gives null,
        // which callers must handle.
        if (TextUtils.isEmpty(mainAct)) {
            return null;
        }

        // The explicit component targets exactly that activity, and the action, category and flags
        // set above stay on the intent.
        intent.setComponent(new ComponentName(packageName, mainAct));
        return intent;
    }

}
