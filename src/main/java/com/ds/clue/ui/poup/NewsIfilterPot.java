/*
 * Contract for a selectable entry with a long key and text, each readable and settable.
 */
package com.ds.clue.ui.poup;

public interface NewsIfilterPot {

    boolean isSelected();

    long getKey();

    String getContent();

    void setContent(String s);

    void setKey(long key);

    void setSelected(boolean selected);
}
