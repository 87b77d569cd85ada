package com.ds.xedit.entity;

/**
 * The editable values of one subtitle text element (CTextElement): its element id, text, font
 * name, colour (RGBA, as the engine keeps it) and size in project pixels.
 */
public class XEditSubtitleTextArea {
    private String id;
    private String text;
    private String fontName;
    private int textColor;
    private int textSize;

    public XEditSubtitleTextArea(String id, String text, String fontName, int textColor, int textSize) {
        this.id = id;
        this.text = text;
        this.fontName = fontName;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
