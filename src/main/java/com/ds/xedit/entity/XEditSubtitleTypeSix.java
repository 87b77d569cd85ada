/*
 * Builds a single-box subtitle template with no background image: getTextAreas resets the shared
 * filter list, adds one drop shadow, and links the only text box to it by the filter's id. The box
 * spans the full workspace width, at a height derived from getAspect, and is scaled by the
 * project-to-screen width ratio.
 */
package com.ds.xedit.entity;

import android.content.Context;
import android.graphics.Color;

import com.ds.xedit.jni.CDropShadowFilter;
import com.ds.xedit.jni.CImageElement;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.jni.Font;
import com.ds.xedit.jni.Rect2;
import com.ds.xedit.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

public class XEditSubtitleTypeSix extends XEditBaseSubtitleType {

    public XEditSubtitleTypeSix(Context context, int displayWidth, int displayHeight, int projectDisplayWidth, String localBgPath) {
        super(context, displayWidth, displayHeight, projectDisplayWidth, localBgPath);
    }

    @Override
    public List<CTextElement> getTextAreas() {
        // Cleared on every call, so calling getTextAreas repeatedly leaves one shadow filter
        // rather than piling up copies.
        filters.clear();
        CDropShadowFilter shadowFilter = new CDropShadowFilter();
        shadowFilter.setDx(1);
        shadowFilter.setDy(1);
        shadowFilter.setStdDeviation(1);
        shadowFilter.setFloodColor(255);
        filters.add(shadowFilter);

        float workSpaceWidth = screenWidth - PixelUtil.dp2px(context, 40f);
        float aspect = getAspect();
        int workSpaceHeight = Math.round(workSpaceWidth / aspect);
        float screenDisplayRadio = (float) projWidth / (float) screenWidth;//视频分辨率与屏幕分辨率比例

        List<CTextElement> textElements = new ArrayList<>();
        CTextElement textElement = new CTextElement();
        Font font = new Font();
        font.setStrFontFamily("FZHTJW--GB1-0");
        font.setNFontSize(Math.round(PixelUtil.dp2px(context, 15f) * screenDisplayRadio));
        font.setBIsBold(false);
        font.setBIsItalic(false);
        textElement.setFont(font);
        textElement.setFill(Color.WHITE);
        textElement.setContent("");
        // The filter must already exist here because the element refers to it only by id.
        textElement.setFilterId(shadowFilter.getId());
        Rect2 textElement2Rect = new Rect2();
        textElement2Rect.setNLeft(0);
        textElement2Rect.setNTop(0);
        // Full workspace width with no left inset, unlike the column templates; e.g. a 960-pixel
        // workspace at a ratio of 2 gives 1920.
        textElement2Rect.setNWidth(Math.round(workSpaceWidth * 1f * screenDisplayRadio));
        textElement2Rect.setNHeight(Math.round(workSpaceHeight * screenDisplayRadio));
        textElement.setPosRect(textElement2Rect);
        textElements.add(textElement);

        return textElements;
    }

    @Override
    public List<CImageElement> getImageAreas() {
        // Returns a fresh empty list, so no background image is placed.
        return new ArrayList<>();
    }

    @Override
    public float getAspect() {
        return 15.411765f;
    }
}
