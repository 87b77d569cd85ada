/*
 * Describes a manuscript entry for display: id, title, time text, author, category, status and
 * column names, plus category and status enums. Two default methods turn the status into colour
 * and background resource ids for its tag.
 */
package com.ds.anyicore.model;

import com.ds.anyicore.R;

public interface IManuscriptModel {
    long getId();//稿件Id

    String getTitle();//稿件标题

    String getTimeStr();

    String getAuthorName();

    String getCategoryName();//稿件类型名称（线索，书稿，日志。。。）

    String getStatusName();//稿件状态名称(未处理，处理中，已完成，已删除)

    String getColumnName();//栏目名称

    enum Category {
        clue, doc, weobo, weixin, joint, subject, cms
    }

    Category getCategory();//稿件类型（线索，书稿，日志。。。）

    enum Status {
        original, process, finish, delete
    }

    Status getManuscriptStatus();//稿件状态(未处理，处理中，已完成，已删除)

    /**
     * 获取稿件状态提示标签颜色
     */
    default int getTagColorId() {
        // original falls to the default branch with text_hint; a null status throws
        // NullPointerException when the switch runs.
        switch (getManuscriptStatus()) {
            case process:
                return R.color.activity_main_tab_selected;
            case finish:
                return R.color.text_green;
            case delete:
                return R.color.text_orange;
            default:
                return R.color.text_hint;
        }
    }

    /**
     * 获取稿件状态提示标签背景
     */
    default int getTagBackgroundId() {
        // Same status-to-case mapping as the colour method, so a new status needs adding to both.
        switch (getManuscriptStatus()) {
            case process:
                return R.drawable.shape_manuscript_tag_proceed;
            case finish:
                return R.drawable.shape_manuscript_tag_finished;
            case delete:
                return R.drawable.shape_manuscript_tag_deleted;
            default:
                return R.drawable.shape_manuscript_tag_original;
        }
    }
}
