/*
 * Keeps the device search terms of the signed-in member, newest first and without repeats, in a
 * file of that member's folder (FileUtil), so the history outlives the screen and the app.
 */
package com.ds.equipment.ui.search;

import android.content.Context;
import android.text.TextUtils;

import com.ds.core.CoreApp;
import com.ds.core.user.UserControl;
import com.ds.equipment.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryManager {
    private static final String FILE_NAME = "equipment_search_history";

    private static Context context() {
        return CoreApp.getInstance().getApplicationContext();
    }

    private static String accountId() {
        return String.valueOf(UserControl.getInstance().getUserId());
    }

    /**
     * Puts the term first; an earlier copy of it is dropped. Empty terms are not kept.
     */
    public static synchronized void addHistory(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ArrayList<String> history = new ArrayList<>(getHistory());
        history.remove(text);
        history.add(0, text);
        FileUtil.saveFileByAccountId(context(), FILE_NAME, accountId(), history);
    }

    /**
     * The terms, newest first; an empty list when there are none.
     */
    @SuppressWarnings("unchecked")
    public static synchronized List<String> getHistory() {
        Object record = FileUtil.getFileByAccountId(context(), FILE_NAME, accountId());
        if (record instanceof List) {
            return new ArrayList<>((List<String>) record);
        }
        return new ArrayList<>();
    }

    public static synchronized void clearHistory() {
        FileUtil.delFileByAccontId(context(), FILE_NAME, accountId());
    }
}
