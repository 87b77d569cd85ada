/*
 * Contract for a filter entry: display text, a numeric key and a mutable selected flag.
 */
package com.ds.anyicore.wedget.TypeChosePop;

public interface IfilterPot {

    String getContent();
    void setContent(String title);

    long getKey();
    void setKey(long key);

    void setSelected(boolean isSelected);
    boolean isSelected();

}
