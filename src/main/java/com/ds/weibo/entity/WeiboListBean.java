/*
 * One microblog article as microblog/internal/articles lists it: its id, the account it belongs
 * to, title, author, state and publish time (seconds). It serves as an IManuscriptModel, so the
 * home tab shows it with ManuscriptAdapter. State 20 is published.
 */
package com.ds.weibo.entity;

import com.ds.core.model.IManuscriptModel;
import com.ds.core.utils.DateUtil;

public class WeiboListBean implements IManuscriptModel {

    private long id;
    private String account_name;
    private String title;
    private String author;
    private int state;
    private String state_name;
    private long publish_time;

    @Override
    public long getId() {
        return id;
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
        return "微博";
    }

    @Override
    public Category getCategory() {
        return Category.weobo;
    }

    /**
     * The microblog account the article was posted from.
     */
    @Override
    public String getColumnName() {
        return account_name;
    }
}
