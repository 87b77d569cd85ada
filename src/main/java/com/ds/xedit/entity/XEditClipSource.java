/*
 * Wraps an engine clip, with its media and track, as an item on the timeline. Size, source
 * duration, source path, placement and CG elements are copied out of the native objects once, at
 * construction. The per-type branch in setupData decides which fields get filled, and the rest
 * keep Java defaults. Offset, duration and media offset are read live from the clip on each call,
 * while tempRange starts as the clip's range and callers can replace it. Native failures are
 * printed and turned into defaults instead of being thrown.
 */
package com.ds.xedit.entity;

import android.graphics.Point;

import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.jni.CDropShadowFilter;
import com.ds.xedit.jni.CImageElement;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.jni.EClipType;
import com.ds.xedit.jni.EElementType;
import com.ds.xedit.jni.EFilterType;
import com.ds.xedit.jni.IAVMedia;
import com.ds.xedit.jni.IAudioMedia;
import com.ds.xedit.jni.ICGClip;
import com.ds.xedit.jni.ICGMedia;
import com.ds.xedit.jni.IClip;
import com.ds.xedit.jni.IElement;
import com.ds.xedit.jni.IFilter;
import com.ds.xedit.jni.IImageClip;
import com.ds.xedit.jni.IImageMedia;
import com.ds.xedit.jni.IMedia;
import com.ds.xedit.jni.ITrack;
import com.ds.xedit.jni.SAVMediaInfo;
import com.ds.xedit.jni.SAudioMediaInfo;
import com.ds.xedit.jni.SCGMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class XEditClipSource implements XEditIClipItem {

    /**
     * Filled only for CG clips; null for other types unless set later.
     */
    private List<CTextElement> textAreas;
    private List<CImageElement> imageAreas;
    private IMedia media;
    private IClip clip;
    private ITrack track;
    /**
     * The media's duration for AV and audio clips, and a fixed 15000 for image and CG clips.
     */
    private long sourceDuration;
    private int width,height,trackIndex;
    private String sourcePath;

    /**
     * No code here changes rotation from 0; scale is 1 for images and is derived for CG clips.
     */
    private float rotation,scaleX,scaleY;

    /**
     * Top-left corner of the clip's position rect for image and CG clips; null for AV and audio
     * clips.
     */
    private Point displayPoint;
    /**
     * The item's [start, end] on the track; setupData initializes it, and setTempRange can replace
     * it.
     */
    private long[] tempRange;
    private List<IFilter> filters;

    private boolean isSelected;

    public XEditClipSource(IMedia media, IClip clip, ITrack track, int trackIndex) {
        this.media = media;
        this.clip = clip;
        this.track = track;
        this.trackIndex = trackIndex;
        // setupData reads media and clip, so it runs after they are assigned.
        setupData();
    }

    private XEditClipSource() {
    }

    private int calculateFrameThumbWidth(){
        final float ratio = (float) width / (float) height;
        return Math.round(ratio*XEditITimeLineUI.TIMELINE_VIDEO_TRACK_HEIGHT);
    }

    private void setupData(){
        try {
            // Each case down-casts the media, and for image and CG clips also the clip, to the
            // type matching the clip type. A mismatch or native error lands in the catch below and
            // leaves later fields unset, including tempRange.
            EClipType type = clip.getType();
            switch (type){
                case EClipType_AV:{
                    IAVMedia iavMedia = IAVMedia.dynamic_cast(media);
                    sourcePath = iavMedia.getPath();
                    SAVMediaInfo mediaInfo = new SAVMediaInfo();
                    iavMedia.getMediaInfo(mediaInfo);
                    width = mediaInfo.getNWidth();
                    height = mediaInfo.getNHeight();
                    sourceDuration = mediaInfo.getNDuration();
                }break;

                case EClipType_Audio:{
                    IAudioMedia iAudioMedia = IAudioMedia.dynamic_cast(media);
                    sourcePath = iAudioMedia.getPath();
                    SAudioMediaInfo audioMediaInfo = new SAudioMediaInfo();
                    iAudioMedia.getMediaInfo(audioMediaInfo);
                    // Audio clips get zero width and height.
                    width = 0;
                    height = 0;
                    sourceDuration = audioMediaInfo.getNDuration();
                }break;

                case EClipType_Image:{
                    IImageMedia imageMedia = IImageMedia.dynamic_cast(media);
                    sourcePath = imageMedia.getPath();
                    // Image sources use a fixed 15000 instead of a media duration; their size and
                    // position come from the clip's position rect, not from the image.
                    sourceDuration = 15000;

                    IImageClip imageClip = IImageClip.dynamic_cast(clip);

                    width = imageClip.getPosRect().getNWidth();
                    height = imageClip.getPosRect().getNHeight();
                    displayPoint = new Point(imageClip.getPosRect().getNLeft(), imageClip.getPosRect().getNTop());
                    rotation = 0;
                    scaleX = 1;
                    scaleY = 1;
                }break;

                case EClipType_CG:{
                    ICGMedia cgMedia = ICGMedia.dynamic_cast(media);
                    // CG media also gets the fixed 15000; width and height are the media's own
                    // size, while placement comes from the clip.
                    sourceDuration = 15000;

                    SCGMediaInfo mediaInfo = new SCGMediaInfo();
                    cgMedia.getMediaInfo(mediaInfo);
                    width = mediaInfo.getNWidth();
                    height = mediaInfo.getNHeight();

                    int elementCount = cgMedia.getElementCount();
                    List<CTextElement> textAreas = new ArrayList<>();
                    List<CImageElement> imageAreas = new ArrayList<>();
                    // Sorts elements by type into image and text lists; elements of other types,
                    // or ones whose down-cast returns null, are skipped.
                    for(int i = 0; i < elementCount; i++){
                        IElement element = cgMedia.getElement(i);
                        if(element.getElementType()==EElementType.EElementType_Image){
                            CImageElement imageElement = CImageElement.dynamic_cast(element);
                            if(imageElement != null){
                                imageAreas.add(imageElement);
                            }
                        }else if(element.getElementType()==EElementType.EElementType_Text){
                            CTextElement textElement = CTextElement.dynamic_cast(element);
                            if(textElement != null){
                                textAreas.add(textElement);
                            }
                        }
                    }
                    this.textAreas = textAreas;
                    this.imageAreas = imageAreas;

                    // Only drop-shadow filters are kept; other filter types are ignored.
                    int videFilterCount = cgMedia.getFilterCount();
                    List<IFilter> filters = new ArrayList<>();
                    for(int i = 0; i < videFilterCount; i++){
                        IFilter filter = cgMedia.getFilter(i);
                        if(filter.getFilterType()==EFilterType.EFilterType_DropShadow){
                            CDropShadowFilter shadowFilter = CDropShadowFilter.dynamic_cast(filter);
                            if(shadowFilter != null){
                                filters.add(shadowFilter);
                            }
                        }
                    }
                    this.filters = filters;

                    ICGClip cgClip = ICGClip.dynamic_cast(clip);
                    displayPoint = new Point(cgClip.getPosRect().getNLeft(), cgClip.getPosRect().getNTop());
                    rotation = 0;
                    // Scale is the clip rect size over the media size; for example, a 960×270 rect
                    // on 1920×540 media gives 0.5 on both axes.
                    scaleX = (float) cgClip.getPosRect().getNWidth()/mediaInfo.getNWidth();
                    scaleY = (float) cgClip.getPosRect().getNHeight()/mediaInfo.getNHeight();
                }break;

            }
            // tempRange starts as [offset, offset + duration]; for example, offset 2000 and
            // duration 3000 give [2000, 5000].
            long[] range = new long[2];
            range[0] = getOffsetInTrack();
            range[1] = range[0] + getDuration();
            setTempRange(range);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IClip getClip() {
        return clip;
    }

    public IMedia getMedia() {
        return media;
    }

    /**
     * Returns 0 if the native call throws.
     */
    public long getMediaId(){
        try {
            return media.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public ITrack getTrack() {
        return track;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public long getMediaDuration() {
        return sourceDuration;
    }

    /**
     * Read from the clip on each call; returns 0 if the native call throws.
     */
    @Override
    public long getOffsetInTrack() {
        try {
            return clip.getOffsetOnTrack();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        try {
            return clip.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Start position of the clip within its media, or 0 on failure.
     */
    public long getOffsetInMedia(){
        try {
            return clip.getOffsetInMedia();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Stores the array reference as given, so later changes to the caller's array show here.
     */
    @Override
    public void setTempRange(long[] range) {
        tempRange = range;
    }

    @Override
    public long[] getTempRange() {
        return tempRange;
    }

    /**
     * Image and AV clips both map to TYPE_AV. Invalid clips, any other type and native errors give
     * TYPE_EMPTY_TIME.
     */
    @Override
    public ItemType getItemType() {
        ItemType result = ItemType.TYPE_EMPTY_TIME;
        try {
            EClipType clipType = clip.getType();
            switch (clipType){
                case EClipType_Image:
                case EClipType_AV:{
                    result = ItemType.TYPE_AV;
                }break;
                case EClipType_Audio:{
                    result = ItemType.TYPE_AUDIO;
                }break;
                case EClipType_CG:{
                    result = ItemType.TYPE_SUBTITLE;
                }break;
                case EClipType_Invalid:{
                    result = ItemType.TYPE_EMPTY_TIME;
                }break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    public float getRotation() {
        return rotation;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setTextAreas(List<CTextElement> textAreas) {
        this.textAreas = textAreas;
    }

    public List<CTextElement> getTextAreas() {
        return textAreas;
    }

    public void setImageAreas(List<CImageElement> imageAreas) {
        this.imageAreas = imageAreas;
    }

    public List<CImageElement> getImageAreas() {
        return imageAreas;
    }

    public List<IFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<IFilter> filters) {
        this.filters = filters;
    }

    public void setDisplayPoint(Point displayPoint) {
        this.displayPoint = displayPoint;
    }

    public Point getDisplayPoint() {
        return displayPoint;
    }

    public String getFilename(){
        if(sourcePath==null)
            return null;
        if(sourcePath.startsWith("ccw://")){
            return sourcePath.replace("ccw://","");
        }else{
            final int start = sourcePath.lastIndexOf("/");
            final int end = sourcePath.lastIndexOf(".");
            // No slash, no dot, or a last dot before the last slash (as in "/a.b/file") gives
            // null.
            if(start==-1 || end == -1 || end < start)
                return null;
            return sourcePath.substring(start+1,end);
        }
    }

    /**
     * Selection is a plain flag here and has no effect on the engine clip.
     */
    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }
}
