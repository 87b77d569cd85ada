/*
 * Contract for a submission item. It gives an id, status, title, author, time, category and
 * column, with Category and Status enums for the fixed kinds. Two default methods turn the item's
 * Status into a text color resource and a tag background drawable. Both depend only on
 * getManuscriptStatus().
 */
package com.ds.core.model;

import com.ds.core.R;

/**
 * 供稿单顶层接口
 *
 */

public interface IManuscriptModel {

    public enum Category {

        //线索单
        clue,

        //资讯稿件
        doc,

        //微博稿子
        weobo,

        //微信稿子
        weixin,

        //新闻协作稿
        joint,

        //新闻专题稿
        subject,

        //舆情稿件
        cms
    }

    //供稿单状态
    public enum Status {

        //原始状态
        original,

        //进行中
        process,

        //完结
        finish,

        //废弃
        delete

    }

    public long getId();

    //用于：供稿单中显示发布状态
    public Status getManuscriptStatus();

    public String getStatusName();

    public String getTimeStr();

    public String getTitle();

    public String getAuthorName();

    /**
     * @return 供稿单来源
     */
    public String getCategoryName();

    public Category getCategory();

    /**
     * @return 供稿单所属的栏目
     */
    public String getColumnName();

    /**
     * @return 供稿单发布状态的颜色
     */
    default public int getTagColorId() {

        int colorResId;

        // Switching on a null enum throws NullPointerException, so implementations must never
        // return null from getManuscriptStatus().
        switch (getManuscriptStatus()) {

            case process:

                colorResId = R.color.activity_main_tab_selected;

                break;

            case finish:

                colorResId = R.color.text_green;

                break;

            case delete:

                colorResId = R.color.text_orange;

                break;

            // Only original reaches this branch, since the other three statuses have their own
            // cases; it gets the hint color.
            default:

                colorResId = R.color.text_hint;

                break;
        }

        return colorResId;
    }

    /**
     * Follows the same status mapping as getTagColorId, so color and background always match. For
     * example, finish yields text_green with shape_manuscript_tag_finished, and original yields
     * text_hint with shape_manuscript_tag_original.
     */
    default public int getTagBackgroundId() {

        int backgroundId;

        switch (getManuscriptStatus()) {

            case process:

                backgroundId = R.drawable.shape_manuscript_tag_proceed;

                break;

            case finish:

                backgroundId = R.drawable.shape_manuscript_tag_finished;

                break;

            case delete:

                backgroundId = R.drawable.shape_manuscript_tag_deleted;

                break;

            default:

                backgroundId = R.drawable.shape_manuscript_tag_original;

                break;
        }

        return backgroundId;
    }
}
