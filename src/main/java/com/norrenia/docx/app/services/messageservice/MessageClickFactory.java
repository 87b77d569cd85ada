/*
 * Maps a message category string to the handler that acts when that message is opened.
 * NotificationMessageStartManager asks createMessageClick for a handler using the message's
 * category, then calls onMessageClick on it at once. Each call builds a new handler, so no state
 * carries between clicks. Categories without a handler, including the stream one, get a
 * DefaultClick that does nothing, so callers never receive null.
 */
package com.norrenia.docx.app.services.messageservice;

import android.content.Context;

import com.norrenia.docx.app.services.messageservice.messageclick.AbsOnMessageClick;
import com.norrenia.docx.app.services.messageservice.messageclick.ClueMessageClick;
import com.norrenia.docx.app.services.messageservice.messageclick.DocMessageClick;
import com.norrenia.docx.app.services.messageservice.messageclick.EquipmentMessageClick;
import com.norrenia.docx.app.services.messageservice.messageclick.MaterialMessageClick;
import com.norrenia.docx.app.services.messageservice.messageclick.MonitorMessageClick;
import com.norrenia.docx.app.services.messageservice.messageclick.NoticeMessageClick;
import com.norrenia.docx.app.services.messageservice.messageclick.SeriesMessageClick;
import com.norrenia.docx.app.services.messageservice.messageclick.SubjectMessageClick;
import com.norrenia.docx.app.services.messageservice.messageclick.SystemMessageClick;
import com.norrenia.docx.app.services.messageservice.messageclick.TaskMessageClick;
import com.norrenia.docx.app.services.messageservice.messageclick.WeiboMessageClick;
import com.norrenia.docx.app.services.messageservice.messageclick.WeixinMessageClick;

public class MessageClickFactory {

    /**
     * The switch below compares against these values exactly and case-sensitively, so for example
     * "WeChat" falls to the default branch.
     */
    private static final String CATEGORY_CLUE = "clue";
    private static final String CATEGORY_DEVICE = "device";
    private static final String CATEGORY_DOC = "doc";
    private static final String CATEGORY_MEDIA = "media";
    private static final String CATEGORY_MONITOR = "monitor";
    private static final String CATEGORY_NOTICE = "notice";
    private static final String CATEGORY_SERIES = "series";
    private static final String CATEGORY_STREAM = "stream";
    private static final String CATEGORY_SUBJECT = "subject";
    private static final String CATEGORY_SYSTEM = "system";
    private static final String CATEGORY_TASK = "task";
    private static final String CATEGORY_WECHAT = "wechat";
    private static final String CATEGORY_MICRO_BLOG = "micro-blog";


    /**
     * Returns a fresh handler for the given category. The argument must not be null, since a
     * switch on a null String throws NullPointerException before any case is tested.
     */
    public static AbsOnMessageClick createMessageClick(String category) {
        switch (category) {
            case CATEGORY_WECHAT:
                return new WeixinMessageClick();
            // The stream category breaks out of the switch instead of returning, so it reaches the
            // final return and gets the no-op handler, just like an unknown category.
            case CATEGORY_STREAM:
                //直播
                break;
            case CATEGORY_MICRO_BLOG:
                return new WeiboMessageClick();
            case CATEGORY_SERIES:
                return new SeriesMessageClick();
            case CATEGORY_DOC:
                return new DocMessageClick();
            case CATEGORY_SUBJECT:
                return new SubjectMessageClick();

            case CATEGORY_TASK:
                return new TaskMessageClick();
            case CATEGORY_CLUE:
                return new ClueMessageClick();

            case CATEGORY_MEDIA:
                return new MaterialMessageClick();

            case CATEGORY_DEVICE:
                return new EquipmentMessageClick();
//          超级系统，也需要处理
            case CATEGORY_SYSTEM:
                return new SystemMessageClick();
            case CATEGORY_MONITOR:
                return new MonitorMessageClick();


            case CATEGORY_NOTICE:
                return new NoticeMessageClick();
            default:
                return new DefaultClick();
        }

        return new DefaultClick();
    }


    /**
     * Handler whose onMessageClick ignores all its arguments, so opening a message of an unhandled
     * category has no effect beyond the caller's own steps.
     */
    private static class DefaultClick implements AbsOnMessageClick {

        @Override
        public void onMessageClick(Context context, String type, String extension, String client_id) {
        }
    }


}
