package com.norrenia.docx.app.entity.message;

/**
 * RxBus event changing a category's unread badge by count; -1001 clears the badge.
 */
public class MessageNumber {

    private String category;
    private int count;

    public MessageNumber(String category, int count) {
        this.category = category;
        this.count = count;
    }

    public String getCategory() {
        return category;
    }

    public int getCount() {
        return count;
    }
}
