package com.norrenia.docx.app.entity.message;

/**
 * A message category as listed by the server (key, name, icon_url). firstTime, firstTitle and
 * count are filled on the client from the category's newest message and the unread counts.
 */
public class CategoryModel {

    private String key;
    private String name;
    private String icon_url;

    private transient long firstTime;
    private transient String firstTitle;
    private transient int count;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return icon_url;
    }

    public long getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
