/*
 * One weixin (WeChat) article as weixin/internal/articles lists it: its id, the official account
 * and content it belongs to, title, author, state and publish time (seconds). It serves as an
 * IManuscriptModel, so the home tab shows it with ManuscriptAdapter. State 20 is published.
 */
package com.ds.weixin.entity;

import com.ds.core.model.IManuscriptModel;
import com.ds.core.utils.DateUtil;

public class WeixinListBean implements IManuscriptModel {

    private long id;
    private long account_id;
    private String account_name;
    private long content_id;
    private String title;
    private String author;
    private int state;
    private String state_name;
    private long publish_time;

    @Override
    public long getId() {
        return id;
    }

    public long getAccountId() {
        return account_id;
    }

    public long getContentId() {
        return content_id;
    }

    @Override
    public Status getManuscriptStatus() {
        return state == 20 ? Status.finish : Status.process;
    }

    @Override
    public String getStatusName() {
        return state_name;
    }

    @Override
    public String getTimeStr() {
        return DateUtil.getPublishTimeFormatText(publish_time);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getAuthorName() {
        return author;
    }

    @Override
    public String getCategoryName() {
        return "微信";
    }

    @Override
    public Category getCategory() {
        return Category.weixin;
    }

    /**
     * The official account the article was sent from.
     */
    @Override
    public String getColumnName() {
        return account_name;
    }
}
