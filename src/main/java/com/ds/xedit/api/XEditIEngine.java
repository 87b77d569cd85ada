/*
 * Contract of the editing engine. It covers the project lifecycle (create, open, save, close),
 * export with progress reporting, playback and seeking on a Surface, and clip editing with undo
 * and redo. Tracks are addressed by a TrackType plus an index within that type, and single clips
 * by a further clip index or by their XEditClipSource. Observers, path converters and renderers
 * are attached through the add methods.
 */
package com.ds.xedit.api;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;
import android.view.Surface;

import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.entity.XEditProjectConfig;
import com.ds.xedit.entity.XEditSubtitleTextArea;
import com.ds.xedit.entity.XEditTimeLineGenerateConfig;
import com.ds.xedit.jni.CImageElement;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.jni.IFilter;

import java.util.List;

public interface XEditIEngine {
    enum TrackType {
        INVALID,
        AV,
        AUDIO,
        CG,
        ;
    }

    boolean createProject(String projFilePath, XEditProjectConfig config);

    boolean openProject(String projFilePath);

    boolean closeProject();

    boolean saveProject(String savePath);

    boolean isOpeningAProject();

    XEditProjectConfig getCurrentProjectConfig();

    List<String> getProjectAllMediaPaths(String projectPath);

    boolean preOutput();

    boolean postOutput();

    /**
     * Export writes to destPath and reports progress and a final error code to the listener.
     */
    boolean output(String destPath, XEditTimeLineGenerateConfig timeLineGenerateConfig,
                   XEditIGenerateListener listener);

    void generated(Context context);

    void cancelGenerate();

    void addEngineObserver(XEditITimeLineObserver observer);

    void addEnginePathConverter(XEditIPathConverter encrypter);

    void play();

    void pause();

    boolean seekTo(long time);

    long getCurrentPlayingTime();

    void setUpWindow(Surface surface);

    void addRenderer(XEditIRender render);

    void destroy();

    long getDuration();

    void setTrackEnabled(TrackType trackType, int trackIndex, boolean enabled);

    void setAllTrackEnabled(boolean enabled);

    void setAllTrackMute(boolean mute);

    XEditClipSource addSource(String path, XEditIEngine.TrackType trackType, int trackIndex);

    /**
     * Like addSource, but places the clip at a given timeline time instead of leaving placement to
     * the engine.
     */
    XEditClipSource addSourceInTimeLineTime(String path, XEditIEngine.TrackType trackType, int trackIndex, long timeLineTime);

    /**
     * Takes an existing clip source rather than a path; it and deleteSourceWithoutUndo are the two
     * methods whose names exclude undo.
     */
    XEditClipSource addSourceInTimeLineTimeWithoutUndo(XEditClipSource clipSource);

    /**
     * Adds several paths in one call and returns a list of integers rather than the created clip
     * sources.
     */
    List<Integer> addSourcesInTimeLineTime(List<String> pathList, XEditIEngine.TrackType trackType, int trackIndex, long timeLineTime);

    XEditClipSource addStaticCGSourceInTimeLine(Size resolution, String config, List<CTextElement> textElements,
                                                List<CImageElement> imageElements, List<IFilter> effects,
                                                Point pos, Size size, long timeLineTime);

    boolean deleteSource(XEditClipSource clipSource);

    XEditClipSource copySource(XEditClipSource clipSource);

    /**
     * Returns an array of clip sources from splitting at a timeline time, and
     * setMediaSourceStartTimeOnTrack likewise returns an array.
     */
    XEditClipSource[] splitSource(XEditClipSource clipSource, long timeLineTime);

    XEditClipSource[] setMediaSourceStartTimeOnTrack(XEditClipSource source, long timeOnTrack);

    boolean changeSourceDuration(XEditClipSource clipSource, long duration);

    boolean changeSourceOffsetInMedia(XEditClipSource clipSource, long offsetInMedia);

    boolean changeStaticCGMediaInfo(XEditClipSource clipSource, String layout, List<XEditSubtitleTextArea> textAreaList, Point pos, Size size);

    boolean changeSourceRect(XEditClipSource clipSource, Point pos, Size size);

    List<XEditClipSource> getTrackSources(XEditIEngine.TrackType trackType, int trackIndex);

    /**
     * Looks up one clip by track type, track index and its position within that track.
     */
    XEditClipSource getSource(TrackType trackType, int trackIndex, int clipIndex);

    boolean canUnDo();

    boolean canReDo();

    boolean unDo();

    boolean reDo();

    int getTrackCount(TrackType type);

    void deleteSourceWithoutUndo(XEditClipSource source);
}
