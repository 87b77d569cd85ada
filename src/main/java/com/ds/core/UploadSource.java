/*
 * Holds the string keys naming upload source types, such as news, documents, clues, media and
 * subjects, as shared constants.
 */
package com.ds.core;

/**
 * desc:上传类型
 *
 */
public class UploadSource {
    public static final String SOURCE_NEWS = "news";
    public static final String SOURCE_DOC = "doc";
    // 线索
    public static final String SOURCE_CLUE = "clue";
    public static final String SOURCE_MEDIA = "media";
    public static final String SOURCE_NLE = "nle";
    // 题目
    public static final String SOURCE_SUBJECT = "subject";
}
