/*
 * A push popup activity that reports the app alive exactly when the main app instance says it is
 * opened.
 */
package com.norrenia.docx.app.plus.aliapi;

import com.norrenia.docx.app.MainApp;
import com.norrenia.push.aliyunpush.BasePopupPushActivity;

public class AliPopupPushActivity extends BasePopupPushActivity {
    @Override
    public boolean isAppAlive() {
        return MainApp.getInstance().isAppOpened();
    }
}
