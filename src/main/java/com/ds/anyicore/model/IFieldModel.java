/*
 * Describes a form field: identity, name, displayed text and stored value, single or multiple
 * choice, option contents and a content type.
 */
package com.ds.anyicore.model;

import java.util.List;

public interface IFieldModel {
    long getId();//选项id

    String getKey();

    String getFiledName();//字段名

    String getFiledContentText();//内容name

    String getFiledValue();

    void setFiledContentText(String text);

    void setFiledValue(String value);

    boolean isMultiple();//true:多选，false:单选。

    List<String> getContents();

    enum ContentType {
        CONTENT_TEXT,
        CONTENT_SELECT,
        CONTENT_DATE,
        CONTENT_TIME,
        CONTENT_OPTIONS,
        /**
         * Catch-all for content types outside the other five.
         */
        CONTENT_UNKNOWN,
    }

    ContentType getContentType();
}
