/*
 * Row contract for CommonChoosePop: the title and desc fill each row, and isSelected holds the
 * state that the popup toggles.
 */
package com.ds.core.wedget.CommonChoosePop;

public interface ICommonChoosePopBean {

    String getTitle();
    void setTitle(String title);
    String getDesc();
    void setDesc(String desc);
    boolean isSelected();
    void setSelected(boolean isSelected);

    long  getId();
    void setId(long id);
}
