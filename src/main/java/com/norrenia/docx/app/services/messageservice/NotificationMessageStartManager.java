/*
 * Holds the message from a tapped notification and opens its target screen once the app can show
 * it. If the app is in the foreground, startApp opens the message at once. If it is in the
 * background, startApp brings it forward and opens the message 300 ms later. If the app has not
 * been opened yet, startApp only sets hasPushMessage, so that a later startMessageAct call handles
 * the stored message.
 */
package com.norrenia.docx.app.services.messageservice;

import android.content.Context;

import com.norrenia.docx.app.MainApp;
import com.norrenia.docx.app.entity.message.MessageNumber;
import com.norrenia.docx.app.services.messageservice.messageclick.AbsOnMessageClick;
import com.ds.core.CoreApp;
import com.ds.core.utils.AppStateUtils;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ThreadDispatchUtil;

public class NotificationMessageStartManager {

    private boolean hasPushMessage = false;

    private Message message;


    public boolean isHasPushMessage() {
        return hasPushMessage;
    }

    private NotificationMessageStartManager() {

    }

    private static NotificationMessageStartManager instance = new NotificationMessageStartManager();

    public static NotificationMessageStartManager getInstance() {
        return instance;
    }

    public void startApp(Message message) {
        this.message = message;
        if (MainApp.getInstance().isAppOpened()) {
            if (AppStateUtils.isRunningForeground(CoreApp.getInstance().getApplication())) {
                //应该再次获取一次最顶层的activity。
                startMessageAct(MainApp.getInstance().getTopActivityContext());
            } else {
                AppStateUtils.setTopApp(CoreApp.getInstance().getApplication());

                // The top activity is read inside the delayed runnable, so it reflects the app
                // after it has come forward.
                ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
                    @Override
                    public void run() {
                        //应该再次获取一次最顶层的activity。
                        startMessageAct(MainApp.getInstance().getTopActivityContext());
                    }
                }, 300L);
            }
        } else {
            hasPushMessage = true;
        }

    }


    /**
     * Consumes the stored message. It posts a MessageNumber with the category and -1, then hands
     * the type, the extension and the creation time as text (empty when absent) to the category's
     * handler. Both fields are reset even when no message is stored, so a second call does
     * nothing.
     */
    public void startMessageAct(Context context) {

        if (message != null) {
            RxBus.getInstance().post(new MessageNumber(message.getCategory(), -1));

            String creation_time = "";
            if (message.getCreationTime() != null) {
                creation_time = message.getCreationTime().toString();
            }

            AbsOnMessageClick messageClick = MessageClickFactory.createMessageClick(message.getCategory());

            messageClick.onMessageClick(context, message.getType(), message.getExtension(), creation_time);
        }
        message = null;
        hasPushMessage = false;
    }
}
