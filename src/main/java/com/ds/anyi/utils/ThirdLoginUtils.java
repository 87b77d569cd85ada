/*
 * Passes a login made in a host app into the core SDK. It initializes CoreApp with the host
 * Application, switches UserControl into SDK mode and stores the gateway and token. It then copies
 * the user fields into a StaffBean and posts a "user_login_success" Intent on RxBus. Callers reach
 * it through a lazily created shared instance.
 */
package com.ds.anyi.utils;

import android.app.Application;
import android.content.Intent;

import com.ds.anyi.entity.AnYiThirdLoginToken;
import com.ds.anyicore.CoreApp;
import com.ds.anyicore.user.StaffBean;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.RxBus;

public class ThirdLoginUtils {

    private static ThirdLoginUtils instance;

    public static ThirdLoginUtils getInstance() {
        if (instance == null) {
            synchronized (ThirdLoginUtils.class) {
                if (instance == null) {
                    instance = new ThirdLoginUtils();
                }
            }
        }
        return instance;
    }

    public void setUserAndBaseAPI(AnYiThirdLoginToken bean, Application context){
        // A null context skips initialization; CoreApp.init builds its instance only once, so a
        // later call with another Application does not change it.
        if (context != null){
            CoreApp.init(context);
        }

        // A null bean does nothing. The gateway, token and staff are all stored before the success
        // event is posted, so listeners reacting to it can already read them from UserControl.
        if (bean != null){
            UserControl.getInstance().setSDKModel(true);
            UserControl.getInstance().setGatewayAndPort(bean.getDirectorApiUrl());
            UserControl.getInstance().setToken(bean.getToken());
            StaffBean staff = new StaffBean();
            staff.setId(bean.getUser().getId());
            staff.setNickname(bean.getUser().getNickname());
            staff.setAppUser(bean.getUser().getAppUser());
            staff.setAppName(bean.getUser().getAppName());
            staff.setLastAppName(bean.getUser().getLastAppName());
            UserControl.getInstance().setStaffBean(staff);
            RxBus.getInstance().post(new Intent("user_login_success"));
        }
    }
}
