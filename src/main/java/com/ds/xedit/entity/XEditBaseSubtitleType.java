/*
 * Builds the shared data of a subtitle template: it caches the template's background asset as a
 * local file and computes where the subtitle box sits in project coordinates. Subclasses supply
 * the asset name, aspect ratio and element lists through the overridable hooks. The constructor
 * calls these hooks, so overrides must not rely on fields that the subclass constructor sets. The
 * box is placed inside a 16:9 preview as wide as the screen, inset by 20dp, and screen pixels are
 * then scaled to project pixels.
 */
package com.ds.xedit.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Size;

import com.ds.xedit.jni.CImageElement;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.jni.IFilter;
import com.ds.xedit.utils.PixelUtil;
import com.ds.xedit.utils.XEditPathConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class XEditBaseSubtitleType {

    protected Context context;
    protected String backgroundLocalPath;
    protected int projWidth,projHeight,screenWidth;
    private String title;

    protected List<IFilter> filters = new ArrayList<>();

    protected Point displayPoint;

    protected Size displaySize;

    public XEditBaseSubtitleType(Context context, int projwidth, int projheight, int screenWidth, String title) {
        this.title = title;
        this.context = context;
        this.projWidth = projwidth;
        this.projHeight = projheight;
        this.screenWidth = screenWidth;
        // The background is saved before the layout is computed; a null file name leaves
        // backgroundLocalPath null.
        backgroundLocalPath = saveDrawable2Local(getBackgroundLocalFileName());
        //计算展示坐标和大小
        calculateDisplayPoint();
        calculateDisplaySize();
    }

    public String getTitle() {
        return title;
    }

    public String getBackgroundImageLocalPath() {
        return backgroundLocalPath;
    }

    public List<IFilter> getFilters() {
        return filters;
    }

    public Point getDisplayPoint() {
        return displayPoint;
    }

    public Size getDisplaySize() {
        return displaySize;
    }

    /**
     * 计算显示的坐标
     */
    private void calculateDisplayPoint(){
        displayPoint = new Point();
        // Example with screenWidth 720, projWidth 1280, 20dp = 40px and aspect 4: scale is about
        // 1.778, subtitle height is round(640/4) = 160, preview height is 405, and top is 405 −
        // 160 − 40 = 205, so the point is (71, 364).
        final float scale = (float) projWidth / screenWidth;
        final float subitleHeight = Math.round((screenWidth - PixelUtil.dp2px(context, 40))/getAspect());
        final float previewHeight = Math.round(screenWidth/(16f/9f));
            final float displayLeft = PixelUtil.dp2px(context, 20);
            final float displayTop = previewHeight - subitleHeight - PixelUtil.dp2px(context, 20);
        displayPoint.set(Math.round(displayLeft*scale), Math.round(displayTop*scale));
    }


    /**
     * 计算显示的大小
     */
    private void calculateDisplaySize(){
        // With the same numbers, width is 720 − 80 = 640 and height is 160, which scale to a size
        // of (1138, 284).
        final float displayWidth = screenWidth - PixelUtil.dp2px(context, 40);
        final float displayHeight = Math.round(displayWidth/getAspect());
        final float scale = (float) projWidth / screenWidth;
        displaySize = new Size(Math.round(displayWidth*scale), Math.round(displayHeight*scale));
    }


    /**
     * 本地缓存bitmap
     */
    private String saveDrawable2Local(String name){
        // Returns null when there is no name, and the existing path when the file is already
        // cached. Otherwise it decodes the asset of that name and writes it as a full-quality PNG;
        // an IOException yields null.
        if(name==null)
            return null;

        final String localPath = XEditPathConstants.getSubtitleDir()+name;
        if(new File(localPath).exists())
            return localPath;
        try {
            Drawable drawable;
            try (InputStream inputStream = context.getAssets().open(name)) {
                drawable = Drawable.createFromStream(inputStream,null);
            }
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            if(bitmap!=null){
                try (FileOutputStream outputStream = new FileOutputStream(localPath)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                }
                return localPath;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public float getAspect() {
        return 0;
    }

    protected String getBackgroundLocalFileName(){
        return null;
    }

    public List<CImageElement> getImageAreas() {
        return null;
    }

    public List<CTextElement> getTextAreas() {
        return null;
    }
}
