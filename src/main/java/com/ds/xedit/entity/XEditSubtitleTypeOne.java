/*
 * Describes a two-column subtitle template: getTextAreas lays out two white text boxes across a
 * strip whose height comes from the workspace width divided by getAspect, and getImageAreas
 * stretches the background image over the whole display size. Layout sizes are given in dp against
 * a 360 dp reference width and scaled by the workspace-to-reference ratio. They are then scaled by
 * the project-to-screen width ratio, so the rectangles land in project pixels. The context,
 * screen, project and background fields come from the base type through the constructor, so they
 * must be set before either layout method runs.
 */
package com.ds.xedit.entity;

import android.content.Context;
import android.graphics.Color;

import com.ds.xedit.jni.CImageElement;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.jni.Font;
import com.ds.xedit.jni.Rect2;
import com.ds.xedit.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

public class XEditSubtitleTypeOne extends XEditBaseSubtitleType {


    public XEditSubtitleTypeOne(Context context, int displayWidth, int displayHeight, int projectDisplayWidth, String localBgPath) {
        super(context, displayWidth, displayHeight, projectDisplayWidth, localBgPath);
    }

    @Override
    protected String getBackgroundLocalFileName() {
        // Name of this template's background asset, handed to the base type through this override.
        return "subtitle_bg_type_one.png";
    }

    @Override
    public List<CTextElement> getTextAreas() {

        // The workspace is the screen width less 40 dp of margin. getAspect is width over height,
        // so dividing gives the strip height, e.g. 960 / 12.134831 rounds to 79.
        float workSpaceWidth = screenWidth - PixelUtil.dp2px(context, 40f);
        float aspect = getAspect();
        int workSpaceHeight = Math.round(workSpaceWidth / aspect);
        float widthRatio = workSpaceWidth / PixelUtil.dp2px(context, 360f);//手机宽度比例
        List<CTextElement> textElements = new ArrayList<>();
        // Float division, so a zero screenWidth yields Infinity or NaN rather than throwing.
        float screenDisplayRadio = (float) projWidth / (float) screenWidth;//视频分辨率与屏幕分辨率比例

        CTextElement textElement1 = new CTextElement();//第一个
        Font font1 = new Font();
        font1.setStrFontFamily("Alibaba-PuHuiTi-R");
        font1.setNFontSize(Math.round(PixelUtil.dp2px(context, 12f) * screenDisplayRadio));
        font1.setBIsBold(false);
        font1.setBIsItalic(false);
        textElement1.setFont(font1);
        textElement1.setFill(Color.WHITE);
        textElement1.setContent("");
        Rect2 textElement1Rect = new Rect2();
        textElement1Rect.setNLeft(Math.round(PixelUtil.dp2px(context, 16f) * widthRatio * screenDisplayRadio));
        textElement1Rect.setNTop(0);
        textElement1Rect.setNWidth(Math.round(PixelUtil.dp2px(context, 63f) * widthRatio * screenDisplayRadio));
        textElement1Rect.setNHeight(Math.round(workSpaceHeight * screenDisplayRadio));
        textElement1.setPosRect(textElement1Rect);
        textElements.add(textElement1);

        CTextElement textElement2 = new CTextElement();//第二列
        Font font2 = new Font();
        font2.setStrFontFamily("Alibaba-PuHuiTi-R");
        font2.setNFontSize(Math.round(PixelUtil.dp2px(context, 12f) * screenDisplayRadio));
        font2.setBIsBold(false);
        font2.setBIsItalic(false);
        textElement2.setFont(font2);
        textElement2.setFill(Color.WHITE);
        textElement2.setContent("");
        Rect2 textElement2Rect = new Rect2();
        // The second column starts after the first column's right edge plus a 26 dp gap, all built
        // from already-rounded values. For example, if the scaled left, width and gap come to 76,
        // 299 and 123, this column starts at 498.
        textElement2Rect.setNLeft(textElement1Rect.getNLeft() + textElement1Rect.getNWidth() + Math.round(PixelUtil.dp2px(context, 26f) * widthRatio * screenDisplayRadio));
        textElement2Rect.setNTop(0);
        textElement2Rect.setNWidth(Math.round(PixelUtil.dp2px(context, 244f) * widthRatio * screenDisplayRadio));
        textElement2Rect.setNHeight(Math.round(workSpaceHeight * screenDisplayRadio));
        textElement2.setPosRect(textElement2Rect);
        textElements.add(textElement2);

        return textElements;
    }

    @Override
    public List<CImageElement> getImageAreas() {
        List<CImageElement> imageElements = new ArrayList<>();
        CImageElement element = new CImageElement();
        element.setHref(backgroundLocalPath);
        Rect2 imageRect = new Rect2();
        imageRect.setNLeft(0);
        imageRect.setNTop(0);
        imageRect.setNWidth(displaySize.getWidth());
        imageRect.setNHeight(displaySize.getHeight());
        element.setPosRect(imageRect);
        imageElements.add(element);
        return imageElements;
    }

    @Override
    public float getAspect() {
        return 12.134831f;
    }
}
