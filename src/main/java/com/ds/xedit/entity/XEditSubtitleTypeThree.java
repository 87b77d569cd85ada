/*
 * Lays out a two-column subtitle template in the same way as the first type: a background image
 * over the whole display and two white text boxes positioned in dp against a 360 dp reference
 * width. The first column spans the full strip height. The second uses a smaller font and covers
 * only the upper 45 of 58 height units, leaving the lower part of the strip free. All rectangles
 * are converted into project pixels by the project-to-screen width ratio.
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

public class XEditSubtitleTypeThree extends XEditBaseSubtitleType {


    public XEditSubtitleTypeThree(Context context, int displayWidth, int displayHeight, int projectDisplayWidth, String localBgPath) {
        super(context, displayWidth, displayHeight, projectDisplayWidth, localBgPath);
    }

    @Override
    protected String getBackgroundLocalFileName() {
        // Name of this template's background asset, handed to the base type through this override.
        return "subtitle_bg_type_three.png";
    }

    @Override
    public List<CTextElement> getTextAreas() {
        float workSpaceWidth = screenWidth - PixelUtil.dp2px(context, 40f);
        float aspect = getAspect();
        // getAspect is width over height, so a 960-pixel workspace gives round(960 / 12.413794) =
        // 77.
        int workSpaceHeight = Math.round(workSpaceWidth / aspect);
        float widthRatio = workSpaceWidth / PixelUtil.dp2px(context, 360f);//手机宽度比例
        List<CTextElement> textElements = new ArrayList<>();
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
        textElement1Rect.setNLeft(Math.round(PixelUtil.dp2px(context, 7f) * widthRatio * screenDisplayRadio));
        textElement1Rect.setNTop(0);
        textElement1Rect.setNWidth(Math.round(PixelUtil.dp2px(context, 63f) * widthRatio * screenDisplayRadio));
        textElement1Rect.setNHeight(Math.round(workSpaceHeight * screenDisplayRadio));
        textElement1.setPosRect(textElement1Rect);
        textElements.add(textElement1);

        CTextElement textElement2 = new CTextElement();//第二列
        Font font2 = new Font();
        font2.setStrFontFamily("Alibaba-PuHuiTi-R");
        font2.setNFontSize(Math.round(PixelUtil.dp2px(context, 10f) * screenDisplayRadio));
        font2.setBIsBold(false);
        font2.setBIsItalic(false);
        textElement2.setFont(font2);
        textElement2.setFill(Color.WHITE);
        textElement2.setContent("");
        Rect2 textElement2Rect = new Rect2();
        // The left edge reuses the first column's rounded left and width, then adds a 30 dp gap
        // scaled like the other sizes, so changing the first column shifts this one.
        textElement2Rect.setNLeft(textElement1Rect.getNLeft() + textElement1Rect.getNWidth() + Math.round(PixelUtil.dp2px(context, 30f) * widthRatio * screenDisplayRadio));
        textElement2Rect.setNTop(0);
        textElement2Rect.setNWidth(Math.round(PixelUtil.dp2px(context, 257f) * widthRatio * screenDisplayRadio));
        // An int height divided by a float, so the unit keeps its fraction. With a height of 77
        // the unit is about 1.328, and 45 units come to about 59.7 before the screen ratio is
        // applied.
        float unit = workSpaceHeight / 58f;
        textElement2Rect.setNHeight(Math.round(45f * unit * screenDisplayRadio));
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
        return 12.413794f;
    }
}
