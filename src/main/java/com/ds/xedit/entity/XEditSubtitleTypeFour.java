package com.ds.xedit.entity;

import android.content.Context;

import com.ds.xedit.jni.CImageElement;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.jni.Font;
import com.ds.xedit.jni.Rect2;
import com.ds.xedit.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Subtitle template that stacks a title box above a description box over a background image at a
 * 10:1 aspect. Both boxes are sized from a 360dp-wide reference design: horizontal dp values are
 * rescaled to the real content width by scaleInScreen and then into project pixels by
 * projWidth/screenWidth. The content height is split into shares of 31 and 41 out of 72, with the
 * description placed directly below the title. The image area covers the inherited displaySize
 * from the origin.
 */
public class XEditSubtitleTypeFour extends XEditBaseSubtitleType{

    public XEditSubtitleTypeFour(Context context, int screenWidth, int projWidth, int projHeight, String backgroundLocalPath){
        super(context,screenWidth,projWidth,projHeight,backgroundLocalPath);
    }

    @Override
    protected String getBackgroundLocalFileName() {
        return "subtitle_bg_type_four.png";
    }

    @Override
    public List<CTextElement> getTextAreas() {
        // For example, projWidth 1920 over screenWidth 1080 gives a scale of about 1.778.
        float scale= (float) projWidth/screenWidth;
        float realContentWidth=screenWidth -PixelUtil.dp2px(context,40);
        // If dp2px(40) returned 120, a 1080-pixel screen gives a content width of 960 and, at
        // aspect 10, a height of 96.
        int realContentHeight=Math.round(realContentWidth/getAspect());

        // Ratio of the real content width to the 360dp design width; with the same density,
        // 960/1080 is about 0.889.
        float scaleInScreen=1.0f*realContentWidth/PixelUtil.dp2px(context,360);

        List<CTextElement> list=new ArrayList<>();

        CTextElement titleElement=new CTextElement();
        Font titleFont=new Font();
        titleFont.setStrFontFamily("Alibaba-PuHuiTi-R");
        titleFont.setNFontSize(Math.round(PixelUtil.dp2px(context,10)*scale));
        titleFont.setBIsBold(false);
        titleFont.setBIsItalic(false);
        titleElement.setFont(titleFont);
        titleElement.setFill(0xff);
        titleElement.setContent("");
        Rect2 titleEleRect=new Rect2();
        // The 7dp left inset is converted to screen pixels, then to real content width, then to
        // project pixels.
        titleEleRect.setNLeft(Math.round(PixelUtil.dp2px(context,7)*scaleInScreen*scale));
        titleEleRect.setNTop(0);
        titleEleRect.setNWidth(Math.round(PixelUtil.dp2px(context,96)*scaleInScreen*scale));
        // The title takes 31/72 of the content height: 96/72 × 31 × 1.778 rounds to 73.
        titleEleRect.setNHeight(Math.round(realContentHeight/72f*31*scale));
        titleElement.setPosRect(titleEleRect);
        list.add(titleElement);


        CTextElement descElement=new CTextElement();
        Font descFont=new Font();
        descFont.setStrFontFamily("Alibaba-PuHuiTi-R");
        descFont.setNFontSize(Math.round(PixelUtil.dp2px(context,12)*scale));
        descFont.setBIsBold(false);
        descFont.setBIsItalic(false);
        descElement.setFont(descFont);
        descElement.setFill(0xffffffff);
        descElement.setContent("");
        Rect2 descEleRect=new Rect2();
        descEleRect.setNLeft(Math.round(PixelUtil.dp2px(context,7)*scaleInScreen*scale));
        // Top is read back from the rounded title rect so the two boxes meet with no gap or
        // overlap.
        descEleRect.setNTop(titleEleRect.getNTop()+titleEleRect.getNHeight());
        descEleRect.setNWidth(Math.round(PixelUtil.dp2px(context,347)*scaleInScreen*scale));
        // The description takes the other 41/72: 96/72 × 41 × 1.778 rounds to 97, so the two rows
        // total 170 against an unrounded 170.7.
        descEleRect.setNHeight(Math.round(realContentHeight/72f*41*scale));
        descElement.setPosRect(descEleRect);
        list.add(descElement);

        return list;
    }

    @Override
    public List<CImageElement> getImageAreas() {
        List<CImageElement> list=new ArrayList<>();
        CImageElement element=new CImageElement();
        // The image comes from the background path passed to the constructor.
        element.setHref(backgroundLocalPath);
        Rect2 rect=new Rect2();
        rect.setNLeft(0);
        rect.setNTop(0);
        // Sized from displaySize rather than from the text geometry, so the background spans the
        // whole display area.
        rect.setNWidth(displaySize.getWidth());
        rect.setNHeight(displaySize.getHeight());
        element.setPosRect(rect);
        list.add(element);
        return list;
    }

    @Override
    public float getAspect() {
        return 10f;
    }

}
