/*
 * While the user has location upload enabled, sends each location fix to the server. Opens
 * incoming video or voice call screens after a short delay and marks the triggering message read.
 * Closes or checks calls by looking at which activity is on top, and closing posts an
 * EventCloseVCall on RxBus for the call screens to act on. The first call open waits 10 ms and
 * every later one waits 600 ms; isFirstOpenVCall tracks this and is shared by both call types.
 */
package com.ds.command.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.ds.command.api.CmdApi;
import com.ds.command.api.MessageApi;
import com.ds.command.entity.UpLocationRepuest;
import com.ds.command.ui.activity.CommandActivity;
import com.ds.core.CoreApp;
import com.ds.core.http.CoreComObserver;
import com.ds.core.service.command.CommandService;
import com.ds.core.user.UserControl;
import com.ds.core.utils.AppStateUtils;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.map.LocationHelper;

import io.agora.openvcall.OpenVCallUtil;
import io.agora.openvcall.model.EventCloseVCall;
import io.agora.openvcall.ui.CallActivity;
import io.agora.openvcall.ui.CallerActivity;
import io.agora.openvcall.ui.VoiceCallActivity;

import okhttp3.ResponseBody;

public class CommandServiceImpl implements CommandService {
    /**
     * Turns false after the first openVideoCall or openVoiceCall and is never reset, so only the
     * first open in this instance gets the short delay.
     */
    boolean isFirstOpenVCall = true;
    /**
     * Set by startUpLocation and stopped by stopUpLocation; it stays null until an upload has
     * started.
     */
    private LocationHelper locationHelper;
    @Override
    public void startUpLocation(Context context) {
        // Does nothing when the user has location upload switched off, and leaves locationHelper
        // as it was.
        if (!UserControl.getInstance().getIsUplocation()){
            return;
        }
        locationHelper = new LocationHelper(CoreApp.getInstance().getApplicationContext(), context, 30*1000, new LocationHelper.OnGetLocationSucess() {
            @Override
            public void getLocationSucess(LocationHelper.LacationModlel lacationModlel) {
                // Each fix is posted as latitude, longitude and address; isHideToast returns true
                // and the result is ignored.
                RxHttpUtils.createApi(CmdApi.class).upLocation(new UpLocationRepuest(lacationModlel.getLatitude(),lacationModlel.getLongitude(),lacationModlel.getAddress())).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<String>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(String s) {

                    }
                });

            }

            @Override
            public void getLocationFaile(String message) {
                ToastUtil.showToast(context,message);
            }
        });
        locationHelper.start();
    }

    @Override
    public void stopUpLocation() {
        if (locationHelper != null){
            locationHelper.stop();
        }
    }

    @Override
    public void startCommandActivity(Context context) {
        context.startActivity(new Intent(context, CommandActivity.class));
    }

    @Override
    public void openVideoCall(final Context context, final String channelId, String callerName, long messageId) {
        Log.d("OpenCall","---out--channelId"+callerName+"----messageId"+messageId);
        Log.d("OpenCall","--in---channelId"+callerName+"----messageId"+messageId);
        // Closes any video call screen on top before scheduling the new one.
        closeVideoCall();
        int t;
        if (!isFirstOpenVCall){
            t=600;
        }else{
            t = 10;
        }
        isFirstOpenVCall = false;
        // Read before the delay; if isRunningForeground returned false at this point, the delayed
        // block opens nothing.
        final boolean isBackground = AppStateUtils.isRunningForeground(context);
        new Handler().postDelayed(() -> {
            // The message is marked read even when the screen is not opened, because this runs
            // before the check below.
            readMessage(messageId);
            Activity activity = CoreApp.getInstance().getTopActivity();
            // Skips opening when a call screen is already on top, so a second incoming call does
            // not add another caller screen.
            if ((activity instanceof CallerActivity) || (activity instanceof CallActivity)||(activity instanceof VoiceCallActivity)||(!isBackground)){
                return;
            }
            // The last argument is true for video; openVoiceCall passes false.
            OpenVCallUtil.getInstance().startCallerAct(context,channelId,callerName,true);
        }, t);
    }

    @Override
    public void openVoiceCall(final Context context, final String channelId, String callerName, long messageId) {
        Log.d("OpenCall","---out--channelId"+callerName+"----messageId"+messageId);
        Log.d("OpenCall","--in---channelId"+callerName+"----messageId"+messageId);
        // Same flow as openVideoCall, except that it first closes an open voice call screen and
        // starts the caller screen with false.
        closeVoiceCall();
        int t;
        if (!isFirstOpenVCall){
            t=600;
        }else{
            t = 10;
        }
        isFirstOpenVCall = false;
        final boolean isBackground = AppStateUtils.isRunningForeground(context);
        new Handler().postDelayed(() -> {
            readMessage(messageId);
            Activity activity = CoreApp.getInstance().getTopActivity();
            if ((activity instanceof CallerActivity) || (activity instanceof CallActivity)||(activity instanceof VoiceCallActivity)||(!isBackground)){
                return;
            }
            OpenVCallUtil.getInstance().startCallerAct(context,channelId,callerName,false);
        }, t);
    }

    @Override
    public void closeVideoCall() {
        // The close event is posted only when a caller or video call screen is on top; otherwise
        // nothing is posted.
        if ((CoreApp.getInstance().getTopActivity() instanceof CallerActivity)
                ||(CoreApp.getInstance().getTopActivity() instanceof CallActivity)){
            RxBus.getInstance().post(new EventCloseVCall());
        }
    }

    @Override
    public void closeVoiceCall() {
        // Same as closeVideoCall, but it checks for a caller or voice call screen.
        if ((CoreApp.getInstance().getTopActivity() instanceof CallerActivity)
                ||(CoreApp.getInstance().getTopActivity() instanceof VoiceCallActivity)){
            RxBus.getInstance().post(new EventCloseVCall());
        }
    }

    @Override
    public Boolean isOnCall() {
        // True while any of the three call screens is the top activity.
        return (CoreApp.getInstance().getTopActivity() instanceof CallerActivity)
                ||(CoreApp.getInstance().getTopActivity() instanceof CallActivity)
                ||(CoreApp.getInstance().getTopActivity() instanceof VoiceCallActivity);
    }

    private void readMessage(long messageId) {
        // An id of zero or below means there is no message to mark, so no request is sent.
        if (messageId <= 0){
            return;
        }
        RxHttpUtils.createApi(MessageApi.class).markRead(messageId).compose(Transformer.switchSchedulers()).subscribe(new CoreComObserver<ResponseBody>() {
            @Override
            protected void onSuccess(ResponseBody responseBody) {

            }
        });
    }
}
