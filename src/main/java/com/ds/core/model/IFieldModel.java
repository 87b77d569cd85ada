/*
 * Contract for one form field: an id, a key, a display name, a readable and writable value, and
 * content text. It also says whether several values are allowed, what the choice list is and which
 * ContentType governs the field's input. Implementations decide how value and content text relate.
 */
package com.ds.core.model;

import java.util.List;

/**
 * 字段信息
 */
public interface IFieldModel {

    long getId();

    String getKey();

    String getFiledValue();

    void setFiledValue(String fieldValue);

    String getFiledName();

    String getFiledContentText();

    void setFiledContentText(String contentText);

    boolean isMultiple();

    List<String> getContents();

    ContentType getContentType();

    boolean isEditable();

    //表单值类型
    public enum ContentType {

        //富文本
        CONTENT_TEXT,

        //下拉框
        CONTENT_SELECT,

        //时间类型
        CONTENT_DATE,

        //time
        CONTENT_TIME,

        //单选框 or 复选框
        CONTENT_OPTIONS,

        /**
         * Appears after the commented kinds without its own description; its meaning rests with
         * the implementations.
         */
        CONTENT_TIME_FRAME,

        CONTENT_UNKNOWN,
    }

}
