/*
 * Implements HomeService for other modules. Config, token and authorization calls go straight to
 * the AppConfigManager singleton. Navigation methods open the attachment, login and agreement
 * screens. checkCMSEntry asks the server's applet list whether a "cms" entry exists. Both
 * agreement routes share one decision chain: no network, then the isMW flag, then the fragment's
 * canConnect() choose between a network-error toast, the remote page and the local page. Every
 * outcome is posted to the main thread.
 */
package com.norrenia.docx.app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.api.HomeApi;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.entity.usercenter.AppConfigManager;
import com.norrenia.docx.app.ui.attachment.activity.AttachmentDetailsActivity;
import com.norrenia.docx.app.ui.usercenter.login.activity.LoginActivity;
import com.norrenia.docx.app.ui.usercenter.login.fragment.LoginLocalPrivateAgreemtnWebFragement;
import com.norrenia.docx.app.ui.usercenter.login.fragment.LoginLocalUserAgreementWebFragment;
import com.norrenia.docx.app.ui.usercenter.login.fragment.LoginPrivateAgreemtnWebFragement;
import com.norrenia.docx.app.ui.usercenter.login.fragment.LoginUserAgreementWebFragment;
import com.ds.core.CoreApp;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.view.OnBaViewAuthorizeSuccess;
import com.ds.core.model.AppInfoBean;
import com.ds.core.service.home.HomeService;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.ThreadDispatchUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.example.ijkplayer.util.NetworkUtil;

import io.reactivex.Observable;

public class HomeServiceImpl implements HomeService {
  @Override
  public void navigationAttachmentDetails(Context context, String attachmentId) {
    AttachmentDetailsActivity.startAct(context, attachmentId);
  }

  @Override
  public Observable<AppInfoBean> getAppInfo(boolean refreshed) {
    return AppConfigManager.getInstance().getAppInfo(refreshed);
  }

  @Override
  public String getBaviewToken() {
    return AppConfigManager.getInstance().getBaviewToken();
  }

  @Override
  public void gotBaViewAuthorize(Context context, OnBaViewAuthorizeSuccess onBaViewAuthorizeSuccess) {
    AppConfigManager.getInstance().gotBaViewAuthorize(context, onBaViewAuthorizeSuccess);
  }

  @Override
  public String getBaseMobileWebUrl() {
    return AppConfigManager.getInstance().getBaseMobileWebUrl();
  }

  @Override
  public Observable<Boolean> checkCMSEntry() {
    // Maps the applet list to true as soon as one model's app_key is "cms". For example, keys
    // ["news", "cms"] give true at the second element. A null or empty list, or no match, gives
    // false. Because onErrorReturnItem comes last, request or mapping errors also emit false, so
    // subscribers never receive onError from this stream.
    return RxHttpUtils.createApi(HomeApi.class)
        .getApplets()
        .map(modelList -> {
          if (!CollectionUtil.isEmpty(modelList)) {
            for (AppletModel model : modelList) {
              // Calling equals on the literal keeps a null app_key from throwing and treats it as
              // no match.
              if ("cms".equals(model.getApp_key())) {
                return true;
              }
            }
          }
          return false;
        })
        .compose(Transformer.switchSchedulers())
        .onErrorReturnItem(false);
  }

  @Override
  public void clearAppConfig() {
    AppConfigManager.getInstance().clear();
  }

  @Override
  public void routeLoginAct(Context context) {
    // LoginActivity is not started again when it is already the top activity, so repeated calls do
    // not stack login screens. The intent adds no FLAG_ACTIVITY_NEW_TASK, so callers pass an
    // Activity context.
    Activity currentActivity = CoreApp.getInstance().getTopActivity();
    if (!(currentActivity instanceof LoginActivity)) {
      Intent intent = new Intent(context, LoginActivity.class);
      context.startActivity(intent);
    }
  }


  @Override
  public void routeUserAgreement(Context context,Boolean isMW) {
    // Every branch is posted through dispatch_to_main, so this method may be called from a
    // background thread. Toasts and activity starts still happen on the UI thread.
    if (NetworkUtil.getConnectivityStatus(context) == NetworkUtil.TYPE_NOT_CONNECTED) {
      ThreadDispatchUtil.dispatch_to_main(new Runnable() {
        @Override
        public void run() {
          ToastUtil.showToast(context, context.getResources().getString(R.string.main_login_tv_network_error));
        }
      });
    } else {
      // isMW is a Boolean that is unboxed here, so a null argument throws NullPointerException.
      // When it is false, the same network-error toast is shown as when there is no connection.
      if (!isMW) {
        ThreadDispatchUtil.dispatch_to_main(new Runnable() {
          @Override
          public void run() {
            ToastUtil.showToast(context, context.getResources().getString(R.string.main_login_tv_network_error));
          }
        });
      } else {
        // canConnect() picks the web-backed user-agreement fragment. Otherwise the local fragment
        // is used. Both are hosted in WhiteTopBarActivity with the title "用户协议" (user agreement).
        if (LoginUserAgreementWebFragment.canConnect()) {
          ThreadDispatchUtil.dispatch_to_main(new Runnable() {
            @Override
            public void run() {
              WhiteTopBarActivity.startAct(context, LoginUserAgreementWebFragment.class.getName(), "用户协议");
            }
          });
        } else {
          ThreadDispatchUtil.dispatch_to_main(new Runnable() {
            @Override
            public void run() {
              WhiteTopBarActivity.startAct(context, LoginLocalUserAgreementWebFragment.class.getName(), "用户协议");
            }
          });
        }
      }
    }
  }

  @Override
  public void routePrivateAgreement(Context context, Boolean isMW) {
    // 隐私权条款
    if (NetworkUtil.getConnectivityStatus(context)== NetworkUtil.TYPE_NOT_CONNECTED) {
      ThreadDispatchUtil.dispatch_to_main(new Runnable() {
        @Override
        public void run() {
          ToastUtil.showToast(context, context.getResources().getString(R.string.main_login_tv_network_error));
        }
      });
    } else {
      // Same connectivity and isMW checks as routeUserAgreement, with the same null-unboxing rule
      // for isMW.
      if (!isMW) {
        ThreadDispatchUtil.dispatch_to_main(new Runnable() {
          @Override
          public void run() {
            ToastUtil.showToast(context, context.getResources().getString(R.string.main_login_tv_network_error));
          }
        });
      } else {
        // Chooses between the remote and local privacy-terms fragments, both titled "隐私权条款"
        // (privacy terms).
        if (LoginPrivateAgreemtnWebFragement.canConnect()) {
          ThreadDispatchUtil.dispatch_to_main(new Runnable() {
            @Override
            public void run() {
              WhiteTopBarActivity.startAct(context, LoginPrivateAgreemtnWebFragement.class.getName(), "隐私权条款");
            }
          });
        } else {
          ThreadDispatchUtil.dispatch_to_main(new Runnable() {
            @Override
            public void run() {
              WhiteTopBarActivity.startAct(context, LoginLocalPrivateAgreemtnWebFragement.class.getName(), "隐私权条款");
            }
          });
        }
      }
    }
  }


}
