/*
 * Subtitle template with one full-width text box and no images. Building the text area also resets
 * the inherited filter list to a single drop shadow that the text element points to by id.
 * Geometry is laid out in screen pixels and then multiplied by projWidth/screenWidth, so the box
 * fits the project frame at the template's 10.6:1 aspect.
 */
package com.ds.xedit.entity;

import android.content.Context;

import com.ds.xedit.jni.CDropShadowFilter;
import com.ds.xedit.jni.CImageElement;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.jni.Font;
import com.ds.xedit.jni.Rect2;
import com.ds.xedit.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

public class XEditSubtitleTypeFive extends XEditBaseSubtitleType{

    public XEditSubtitleTypeFive(Context context, int screenWidth, int projWidth,int projHeight, String backgroundLocalPath) {
        super(context, screenWidth, projWidth,projHeight, backgroundLocalPath);
    }

    @Override
    public List<CTextElement> getTextAreas() {
        // Clearing first means repeated calls leave exactly one filter, matching the id set on the
        // element below.
        this.filters.clear();
        CDropShadowFilter filter=new CDropShadowFilter();
        filter.setDx(2);
        filter.setDy(2);
        filter.setStdDeviation(1);
        filter.setFloodColor(255);
        this.filters.add(filter);

        // Screen-to-project factor; for example, projWidth 1920 over screenWidth 1080 gives about
        // 1.778.
        float scale= (float) projWidth/screenWidth;

        // Content is the screen width minus 40dp of margin; if dp2px(40) returned 120, a
        // 1080-pixel screen gives 960, and 960/10.6 rounds to a height of 91.
        float realContentWidth=screenWidth -PixelUtil.dp2px(context,40);
        int realContentHeight=Math.round(realContentWidth/getAspect());

        List<CTextElement> list=new ArrayList<>();
        CTextElement element=new CTextElement();
        Font font=new Font();
        font.setStrFontFamily("PangMenZhengDao");
        // The font size is converted from dp to screen pixels and then scaled into project pixels
        // like the box.
        font.setNFontSize(Math.round(PixelUtil.dp2px(context,27)*scale));
        font.setBIsBold(false);
        font.setBIsItalic(false);
        element.setFont(font);
        element.setFill(0xffffffff);
        element.setContent("");
        element.setFilterId(filter.getId());
        Rect2 rect=new Rect2();
        rect.setNLeft(0);
        rect.setNTop(0);
        // With the numbers above: 960 × 1.778 rounds to 1707 wide, and 91 × 1.778 rounds to 162
        // high.
        int rectWidth=Math.round(1.0f*realContentWidth*scale);
        rect.setNWidth(rectWidth);
        rect.setNHeight(Math.round(realContentHeight*scale));
        element.setPosRect(rect);
        list.add(element);


        return list;
    }

    @Override
    public List<CImageElement> getImageAreas() {
        // Returns a fresh empty list, so this template draws no images.
        return new ArrayList<>();
    }

    @Override
    public float getAspect() {
        return 10.6f;
    }
}
