/*
 * Builds a three-box subtitle template: a narrow first column runs the full strip height, and to
 * its right two boxes share one left edge and stack vertically. The strip height comes from the
 * workspace width divided by getAspect. It is split into 72 units, 31 for the upper box and 41 for
 * the lower one, so together they cover the strip. Sizes are given in dp against a 360 dp
 * reference width and converted into project pixels by the project-to-screen width ratio, while
 * getImageAreas stretches the background over the whole display.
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

public class XEditSubtitleTypeTwo extends XEditBaseSubtitleType {


    public XEditSubtitleTypeTwo(Context context, int displayWidth, int displayHeight, int projectDisplayWidth, String localBgPath) {
        super(context, displayWidth, displayHeight, projectDisplayWidth, localBgPath);
    }

    @Override
    protected String getBackgroundLocalFileName() {
        return "subtitle_bg_type_two.png";
    }

    @Override
    public List<CTextElement> getTextAreas() {
        float workSpaceWidth = screenWidth - PixelUtil.dp2px(context, 40f);
        float aspect = getAspect();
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
        textElement1.setFill(255);
        textElement1.setContent("");
        Rect2 textElement1Rect = new Rect2();
        textElement1Rect.setNLeft(Math.round(PixelUtil.dp2px(context, 5f) * widthRatio * screenDisplayRadio));
        textElement1Rect.setNTop(0);
        textElement1Rect.setNWidth(Math.round(PixelUtil.dp2px(context, 36f) * widthRatio * screenDisplayRadio));
        // The first column fills the full strip height, unlike the split right side.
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
        // Starts after column one's right edge plus a 12 dp gap. The same expression is repeated
        // for the third box so the two stay aligned, and both must change together.
        textElement2Rect.setNLeft(textElement1Rect.getNLeft() + textElement1Rect.getNWidth() + Math.round(PixelUtil.dp2px(context, 12f) * widthRatio * screenDisplayRadio));
        textElement2Rect.setNTop(0);
        textElement2Rect.setNWidth(Math.round(PixelUtil.dp2px(context, 139f) * widthRatio * screenDisplayRadio));
        // With a 960-pixel workspace the height is round(960 / 9.818182) = 98, giving a unit of
        // about 1.361. The upper box then gets about 42.2 and the lower about 55.8 before scaling.
        float unit = workSpaceHeight / 72f;
        textElement2Rect.setNHeight(Math.round(31f * unit * screenDisplayRadio));
        textElement2.setPosRect(textElement2Rect);
        textElements.add(textElement2);
        CTextElement textElement3 = new CTextElement();//第三列
        Font font3 = new Font();
        font3.setStrFontFamily("Alibaba-PuHuiTi-R");
        font3.setNFontSize(Math.round(PixelUtil.dp2px(context, 10f) * screenDisplayRadio));
        font3.setBIsBold(false);
        font3.setBIsItalic(false);
        textElement3.setFont(font3);
        textElement3.setFill(Color.WHITE);
        textElement3.setContent("");
        Rect2 textElement3Rect = new Rect2();
        textElement3Rect.setNLeft(textElement1Rect.getNLeft() + textElement1Rect.getNWidth() + Math.round(PixelUtil.dp2px(context, 12f) * widthRatio * screenDisplayRadio));
        // The top is the upper box's rounded top plus its height, so the lower box sits directly
        // beneath it. Because each height is rounded separately, the pair can differ from the
        // strip height by a pixel.
        textElement3Rect.setNTop(textElement2Rect.getNTop() + textElement2Rect.getNHeight());
        // Wider than the upper box (300 dp against 139 dp), so the lower box extends further
        // right.
        textElement3Rect.setNWidth(Math.round(PixelUtil.dp2px(context, 300f) * widthRatio * screenDisplayRadio));
        textElement3Rect.setNHeight(Math.round(41f * unit * screenDisplayRadio));
        textElement3.setPosRect(textElement3Rect);
        textElements.add(textElement3);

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
        return 9.818182f;
    }
}
