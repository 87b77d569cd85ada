/*
 * Contract for an item holding text, a numeric key and a selected flag.
 */
package com.ds.core.wedget.TypeChosePop;

public interface IfilterPot {
    String getContent();

    long getKey();

    void setContent(String content);

    void setKey(long key);

    boolean isSelected();

    void setSelected(boolean selected);
}
