package com.norrenia.docx.app.entity.home.event;

/**
 * 重新获取新闻列表
 */

public class EventHomeNewestRefresh {
}
