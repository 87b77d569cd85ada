/*
 * Wraps the shared native engine for the editor. The static initialize loads the library and sets
 * the engine up. generated then binds an instance to the shared engine and installs its path
 * converter, so it must run before any other instance method, since engine and pathConverter are
 * set only there. Each edit reaches the current timeline anew through timeLine(), looks tracks up
 * by type and index, and returns clips wrapped with their media, track and index, so later edits
 * act on that track directly. Most native calls count as success when they return 0. Timeline
 * events and output progress reach listeners through two inner observer classes.
 */
package com.ds.xedit.entity;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import com.ds.xedit.api.XEditIEngine;
import com.ds.xedit.api.XEditIGenerateListener;
import com.ds.xedit.api.XEditIPathConverter;
import com.ds.xedit.api.XEditIRender;
import com.ds.xedit.api.XEditITimeLineObserver;
import com.ds.xedit.jni.CImageElement;
import com.ds.xedit.jni.CInputStream;
import com.ds.xedit.jni.COutputFileStream;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.jni.EClipType;
import com.ds.xedit.jni.ETimeLineStatus;
import com.ds.xedit.jni.ETrackType;
import com.ds.xedit.jni.EncodeParam;
import com.ds.xedit.jni.EngineSetting;
import com.ds.xedit.jni.Font;
import com.ds.xedit.jni.GenerateSetting;
import com.ds.xedit.jni.ICGMedia;
import com.ds.xedit.jni.IClip;
import com.ds.xedit.jni.IElement;
import com.ds.xedit.jni.IFilter;
import com.ds.xedit.jni.IGenerateObserver;
import com.ds.xedit.jni.IMedia;
import com.ds.xedit.jni.IProject;
import com.ds.xedit.jni.IRenderer;
import com.ds.xedit.jni.ITimeLine;
import com.ds.xedit.jni.ITimeLineObserver;
import com.ds.xedit.jni.ITrack;
import com.ds.xedit.jni.IXEngine;
import com.ds.xedit.jni.ProjectSetting;
import com.ds.xedit.jni.Rational;
import com.ds.xedit.jni.Rect2;
import com.ds.xedit.jni.SCGMediaInfo;
import com.ds.xedit.jni.VideoCodecParam;
import com.ds.xedit.utils.XEditEnumConvertor;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The editing engine facade over the native engine (IXEngine, libxedit): one project open at a
 * time, its timeline of typed tracks (addressed by type and an index within the type), clips in
 * frames, the engine's own undo history, playback and output.
 * <p>
 * Clip edits that take more than one engine call run in one action session, so they undo as one
 * step. Output progress and its end are delivered on the main looper.
 */
public class XEditEngine implements XEditIEngine {
    /** The name of the native engine library (libxedit.so). */
    private static final String LIBRARY = "xedit";
    /**
     * Guards System.loadLibrary so repeated initialize calls load the library once; initialize is
     * synchronized, so the check and the set cannot interleave between threads.
     */
    private static boolean libraryLoaded;

    /**
     * Null until generated runs; every instance method except the static initialize dereferences
     * it, directly or through timeLine().
     */
    private IXEngine engine;
    private XEditPathConverter pathConverter;
    /**
     * Guarded by its own lock because the inner TimeLineObserver copies it while addEngineObserver
     * and destroy change it.
     */
    private final List<XEditITimeLineObserver> observers = new ArrayList<>();
    /**
     * Remembers each renderer handed to the timeline so destroy can detach exactly those.
     */
    private final List<IRenderer> renderers = new ArrayList<>();
    /**
     * Created and registered lazily by the first addEngineObserver, so one native observer serves
     * every listener; destroy unregisters it and sets it back to null.
     */
    private TimeLineObserver timeLineObserver;
    /**
     * Holds the observer of the latest output run; each output call replaces it with a new one.
     */
    private GenerateObserver generateObserver;
    /**
     * Used by GenerateObserver to move progress and finish events onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Loads the native engine once and initialises it with the cache and log directories.
     */
    public static synchronized boolean initialize(Context context, XEditEngineConfig engineConfig) {
        // Catching Throwable also turns an UnsatisfiedLinkError from a missing library into a
        // false result instead of a crash.
        try {
            if (!libraryLoaded) {
                System.loadLibrary(LIBRARY);
                // Set only after a successful load, so a failed load is tried again on the next
                // call.
                libraryLoaded = true;
            }
            IXEngine engine = IXEngine.getSharedInstance();
            if (engine == null) {
                return false;
            }
            // A null config, or a null directory in it, leaves that part of the setting at its
            // default.
            EngineSetting setting = new EngineSetting();
            if (engineConfig != null && engineConfig.getCacheDir() != null) {
                setting.setCacheDir(engineConfig.getCacheDir());
            }
            if (engineConfig != null && engineConfig.getLogDir() != null) {
                setting.setLogDir(engineConfig.getLogDir());
            }
            // Only the library load is skipped on later calls; the native initialise runs on every
            // call, and only a return of 0 counts as success.
            return engine.initialize(setting) == 0;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Takes the shared native engine and hangs this facade's path converter on it.
     */
    @Override
    public void generated(Context context) {
        // Each facade gets its own converter; addEnginePathConverter and destroy act on this one.
        engine = IXEngine.getSharedInstance();
        pathConverter = new XEditPathConverter();
        engine.setPathConverter(pathConverter);
    }

    /**
     * Asked of the engine on every call rather than cached, so nothing here keeps a timeline
     * across opening or closing projects.
     */
    private ITimeLine timeLine() {
        return engine.getTimeLine();
    }

    @Override
    public boolean createProject(String projFilePath, XEditProjectConfig config) {
        // Only width and height are copied from the config; every other project setting keeps
        // ProjectSetting's defaults.
        ProjectSetting setting = new ProjectSetting();
        setting.setNWidth(config.getWidth());
        setting.setNHeight(config.getHeight());
        return engine.newProject(projFilePath, setting) == 0;
    }

    @Override
    public boolean openProject(String projFilePath) {
        // A null path, a missing file or a directory fails before any native stream is opened.
        if (projFilePath == null || !new File(projFilePath).isFile()) {
            return false;
        }
        // The stream is closed in finally on every path, including a failed open and an exception
        // from openProject.
        CInputStream in = new CInputStream();
        try {
            if (in.open(projFilePath) != 0) {
                return false;
            }
            return engine.openProject(in) == 0;
        } finally {
            in.close();
        }
    }

    @Override
    public boolean closeProject() {
        return engine.closeCurrentProject() == 0;
    }

    @Override
    public boolean saveProject(String savePath) {
        // Without an open project there is nothing to save, so no file or directory is touched.
        if (savePath == null || engine.getCurrentProject() == null) {
            return false;
        }
        // Missing parent directories are created first so the native stream can create the file
        // inside them.
        File parent = new File(savePath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        COutputFileStream out = new COutputFileStream();
        try {
            if (out.open(savePath) != 0) {
                return false;
            }
            // The save code alone decides the result; the stream is flushed and closed whatever
            // that code is.
            int rc = engine.saveProject(out);
            out.flush();
            return rc == 0;
        } finally {
            out.close();
        }
    }

    @Override
    public boolean isOpeningAProject() {
        return engine.getCurrentProject() != null;
    }

    @Override
    public XEditProjectConfig getCurrentProjectConfig() {
        // A null config is how callers learn that no project is open.
        IProject project = engine.getCurrentProject();
        if (project == null) {
            return null;
        }
        ProjectSetting setting = project.getSetting();
        XEditProjectConfig config = new XEditProjectConfig();
        config.setWidth(setting.getNWidth());
        config.setHeight(setting.getNHeight());
        return config;
    }

    /**
     * The paths of the audio, video and image media of a project file (not the subtitles), as the
     * file keeps them ("ccw://<id>" for library media).
     */
    @Override
    public List<String> getProjectAllMediaPaths(String projectPath) {
        try {
            SAXReader reader = new SAXReader();
            try {
                // Refusing DOCTYPE declarations keeps the parser from loading external entities
                // when it supports this feature.
                reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Exception e) {
                // a parser without this feature (Android's) does not load external entities
            }
            Document doc = reader.read(new File(projectPath));
            List<String> paths = new ArrayList<>();
            // The double slash matches media elements at any depth under medialib, e.g.
            // /project/medialib/folder/medias/media as well as /project/medialib/medias/media.
            List<Node> nodes = doc.getRootElement().selectNodes("/project/medialib//medias/media");
            for (Node node : nodes) {
                Element media = (Element) node;
                String path = media.attributeValue("path");
                // Skips subtitle (type CG) entries, empty paths and repeats: two media entries
                // with path a.mp4 plus one CG entry give a one-item list.
                if (!"CG".equals(media.attributeValue("type")) && path != null && !path.isEmpty()
                        && !paths.contains(path)) {
                    paths.add(path);
                }
            }
            return paths;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean preOutput() {
        return timeLine().preGenerate() == 0;
    }

    @Override
    public boolean postOutput() {
        return timeLine().postGenerate() == 0;
    }

    @Override
    public boolean output(String destPath, XEditTimeLineGenerateConfig config, XEditIGenerateListener listener) {
        // Splits destPath into directory and file name; a bare file name with no parent gives an
        // empty directory string.
        File dest = new File(destPath);
        GenerateSetting setting = new GenerateSetting();
        setting.setStrDestDir(dest.getParent() == null ? "" : dest.getParent());
        setting.setStrDestName(dest.getName());
        // Always outputs the whole timeline, from frame 0 for getDuration frames, at the config's
        // size; other encoder fields keep their defaults.
        setting.setNStartFrame(0);
        setting.setNDuration(getDuration());
        EncodeParam encodeParam = new EncodeParam();
        VideoCodecParam videoParam = new VideoCodecParam();
        videoParam.setNWidth(config.getWidth());
        videoParam.setNHeight(config.getHeight());
        encodeParam.setVideoParam(videoParam);
        setting.setEncodeParam(encodeParam);
        // The return value only reflects the generate call's own code; the outcome of the run
        // arrives later through listener.onFinish.
        generateObserver = new GenerateObserver(listener);
        return timeLine().generate(setting, generateObserver) == 0;
    }

    @Override
    public void cancelGenerate() {
        timeLine().cancelGenerate();
    }

    @Override
    public void addEngineObserver(XEditITimeLineObserver observer) {
        // Locked because TimeLineObserver may be copying the list at the same time.
        synchronized (observers) {
            observers.add(observer);
        }
        // The first listener registers the single native observer; later listeners only join the
        // list.
        if (timeLineObserver == null) {
            timeLineObserver = new TimeLineObserver();
            timeLine().addObserver(timeLineObserver);
        }
    }

    @Override
    public void addEnginePathConverter(XEditIPathConverter converter) {
        // Delegates to this facade's converter, which generated installed on the engine.
        pathConverter.addEnginePathConverter(converter);
    }

    @Override
    public void play() {
        timeLine().play();
    }

    @Override
    public void pause() {
        timeLine().pause();
    }

    @Override
    public boolean seekTo(long time) {
        return timeLine().seek(time, true) == 0;
    }

    @Override
    public long getCurrentPlayingTime() {
        return timeLine().getCurrentPos();
    }

    /**
     * The preview goes to the renderers (SGLView); a window surface is not drawn into.
     */
    @Override
    public void setUpWindow(Surface surface) {
    }

    @Override
    public void addRenderer(XEditIRender render) {
        // The native renderer is remembered before it is added so destroy can remove it again.
        IRenderer renderer = render.getXRender();
        renderers.add(renderer);
        timeLine().addRenderer(renderer);
    }

    /**
     * Stops playback and detaches this facade's observer, renderers and path converter from the
     * shared engine; the engine itself stays for the next facade.
     */
    @Override
    public void destroy() {
        // Pauses first so playback stops before its renderers and observer are taken away.
        ITimeLine timeLine = timeLine();
        timeLine.pause();
        if (timeLineObserver != null) {
            timeLine.removeObserver(timeLineObserver);
            timeLineObserver = null;
        }
        for (IRenderer renderer : renderers) {
            timeLine.removeRenderer(renderer);
        }
        renderers.clear();
        synchronized (observers) {
            observers.clear();
        }
        // The converter stays installed on the engine but loses the converter added through
        // addEnginePathConverter.
        pathConverter.removeEnginePathConverter();
    }

    @Override
    public long getDuration() {
        // Used both as the output length and as the start time for clips appended after the
        // timeline's end.
        return timeLine().getDuration();
    }

    private ITrack track(TrackType trackType, int trackIndex) {
        // Converts the facade's TrackType to the native enum; the single-track methods check for a
        // null result before use.
        return timeLine().getTrack(XEditEnumConvertor.getETrackType(trackType), trackIndex);
    }

    @Override
    public void setTrackEnabled(TrackType trackType, int trackIndex, boolean enabled) {
        ITrack track = track(trackType, trackIndex);
        if (track == null) {
            return;
        }
        setEnabled(track, enabled);
        // Seeks to the current position again so the preview redraws with the track's new state.
        timeLine().seek(getCurrentPlayingTime(), true);
    }

    private static void setEnabled(ITrack track, boolean enabled) {
        if (enabled) {
            track.enable();
        } else {
            track.disable();
        }
    }

    @Override
    public void setAllTrackEnabled(boolean enabled) {
        // Visits every AV, CG and audio track; the indexes come from getTrackCount, so each lookup
        // names an existing track.
        for (TrackType type : new TrackType[]{TrackType.AV, TrackType.CG, TrackType.AUDIO}) {
            for (int i = 0; i < getTrackCount(type); i++) {
                setEnabled(track(type, i), enabled);
            }
        }
        // One refresh after all tracks change rather than one per track.
        timeLine().seek(getCurrentPlayingTime(), true);
    }

    @Override
    public void setAllTrackMute(boolean mute) {
        // Muting does not re-seek, unlike enabling, since nothing needs redrawing.
        for (TrackType type : new TrackType[]{TrackType.AV, TrackType.CG, TrackType.AUDIO}) {
            for (int i = 0; i < getTrackCount(type); i++) {
                ITrack track = track(type, i);
                if (mute) {
                    track.mute();
                } else {
                    track.unmute();
                }
            }
        }
    }

    /**
     * Wraps a clip with its media, found by the clip's media id, plus its track and index; a null
     * clip gives null, which is how failed engine calls reach callers.
     */
    private XEditClipSource source(IClip clip, ITrack track, int trackIndex) {
        if (clip == null) {
            return null;
        }
        IMedia media = timeLine().getMediaById(clip.getRefMediaId());
        return new XEditClipSource(media, clip, track, trackIndex);
    }

    private int trackIndexOf(XEditClipSource source) {
        return source.getTrackIndex();
    }

    @Override
    public XEditClipSource addSource(String path, TrackType trackType, int trackIndex) {
        ITrack track = track(trackType, trackIndex);
        // Appends at the track's end, using the track's duration as start time: if its clips end
        // at frame 250, the new clip starts at 250.
        return track == null ? null : addSourceInTimeLineTime(path, trackType, trackIndex, track.getDuration());
    }

    @Override
    public XEditClipSource addSourceInTimeLineTime(String path, TrackType trackType, int trackIndex, long timeLineTime) {
        ITrack track = track(trackType, trackIndex);
        IMedia media = timeLine().addMedia(path);
        if (track == null || media == null) {
            return null;
        }
        // Passes true, as every undoable add here does; the without-undo variants pass false.
        return source(track.addClip(media.getId(), timeLineTime, true), track, trackIndex);
    }

    /**
     * Adds the whole media of the clip, from its start, after the end of the timeline and outside
     * the undo history (a preview while a clip edge is dragged).
     */
    @Override
    public XEditClipSource addSourceInTimeLineTimeWithoutUndo(XEditClipSource clipSource) {
        ITrack track = clipSource.getTrack();
        // Uses the media id of the given clip and the timeline's end as start;
        // deleteSourceWithoutUndo removes such a preview outside the undo history too.
        IClip clip = track.addClip(clipSource.getMediaId(), getDuration(), false);
        return source(clip, track, trackIndexOf(clipSource));
    }

    /**
     * Adds the files one after another from the given time, as one undo step. Returns the indexes
     * of the files that could not be added, or null when none could.
     */
    @Override
    public List<Integer> addSourcesInTimeLineTime(List<String> pathList, TrackType trackType, int trackIndex, long timeLineTime) {
        ITrack track = track(trackType, trackIndex);
        if (track == null || pathList == null) {
            return null;
        }
        List<Integer> failed = new ArrayList<>();
        ITimeLine timeLine = timeLine();
        // Each added clip moves the next start to its end, and a failed file leaves the time as it
        // was: start 0, file 1 adds 100 frames, file 2 fails, file 3 starts at 100.
        long time = timeLineTime;
        // Opened before the loop and closed in finally, so even an exception ends the session and
        // the added clips stay one undo step.
        timeLine.beginActionSession();
        try {
            for (int i = 0; i < pathList.size(); i++) {
                IMedia media = pathList.get(i) == null ? null : timeLine.addMedia(pathList.get(i));
                IClip clip = media == null ? null : track.addClip(media.getId(), time, true);
                if (clip == null) {
                    failed.add(i);
                } else {
                    time = clip.getOffsetOnTrack() + clip.getDuration();
                }
            }
        } finally {
            timeLine.endActionSession();
        }
        // Null only when every path failed; an empty input or a full success gives an empty list.
        // Three paths with a failure at index 1 give [1].
        return failed.size() == pathList.size() && !pathList.isEmpty() ? null : failed;
    }

    @Override
    public XEditClipSource addStaticCGSourceInTimeLine(Size resolution, String config, List<CTextElement> textElements,
                                                       List<CImageElement> imageElements, List<IFilter> effects,
                                                       Point pos, Size size, long timeLineTime) {
        ITimeLine timeLine = timeLine();
        // Subtitles always go on the first CG track.
        ITrack track = track(TrackType.CG, 0);
        if (track == null) {
            return null;
        }
        timeLine.beginActionSession();
        try {
            // The CG media is built completely inside the session: size, images, texts, filters
            // and the rendered picture, then commitChange, before any clip refers to it.
            ICGMedia media = timeLine.addCGMedia();
            SCGMediaInfo info = new SCGMediaInfo();
            info.setNWidth(resolution.getWidth());
            info.setNHeight(resolution.getHeight());
            media.setMediaInfo(info);
            if (imageElements != null) {
                for (CImageElement element : imageElements) {
                    media.addElement(element);
                }
            }
            if (textElements != null) {
                for (CTextElement element : textElements) {
                    media.addElement(element);
                }
            }
            if (effects != null) {
                for (IFilter filter : effects) {
                    media.addFilter(filter);
                }
            }
            media.setStaticCGRenderImage(config);
            media.commitChange();
            IClip clip = track.addClip(media.getId(), timeLineTime, true);
            // Returning inside try still ends the session through finally.
            if (clip == null) {
                return null;
            }
            // The display rectangle is set through the clip id, so it can only be applied once the
            // clip exists.
            track.changeClipDisplayPosRect(clip.getId(), rect(pos, size));
            return source(clip, track, 0);
        } finally {
            timeLine.endActionSession();
        }
    }

    /**
     * Maps a top-left point and a size to the native rectangle: (10,20) with 300×80 gives left 10,
     * top 20, width 300, height 80.
     */
    private static Rect2 rect(Point pos, Size size) {
        Rect2 rect = new Rect2();
        rect.setNLeft(pos.x);
        rect.setNTop(pos.y);
        rect.setNWidth(size.getWidth());
        rect.setNHeight(size.getHeight());
        return rect;
    }

    @Override
    public boolean deleteSource(XEditClipSource clipSource) {
        // The true flag puts the removal into the undo history.
        return clipSource.getTrack().removeClipById(clipSource.getClip().getId(), true) == 0;
    }

    /**
     * The copy is put right after the clip (later clips move on by its length), with the same
     * range of the media and the same picture rectangle.
     */
    @Override
    public XEditClipSource copySource(XEditClipSource clipSource) {
        ITimeLine timeLine = timeLine();
        ITrack track = clipSource.getTrack();
        IClip from = clipSource.getClip();
        timeLine.beginActionSession();
        try {
            // Starts at the source clip's end: a clip at frame 100 lasting 50 frames gives a copy
            // at 150.
            IClip copy = track.addClip(from.getRefMediaId(), from.getOffsetOnTrack() + from.getDuration(), true);
            if (copy == null) {
                return null;
            }
            // The new clip is then trimmed to the same media offset and length as the source clip.
            track.changeClipOffsetInMedia(copy.getId(), from.getOffsetInMedia());
            track.changeClipDuration(copy.getId(), from.getDuration());
            // Only image and subtitle clips get a rectangle, at the display point or 0,0 without
            // one. A subtitle's size is scaled, so width 400 at scaleX 1.5 gives 600; an image
            // keeps its plain width and height.
            if (from.getType() == EClipType.EClipType_Image || from.getType() == EClipType.EClipType_CG) {
                Point point = clipSource.getDisplayPoint();
                Rect2 rect = new Rect2();
                rect.setNLeft(point == null ? 0 : point.x);
                rect.setNTop(point == null ? 0 : point.y);
                if (from.getType() == EClipType.EClipType_CG) {
                    rect.setNWidth(Math.round(clipSource.getWidth() * clipSource.getScaleX()));
                    rect.setNHeight(Math.round(clipSource.getHeight() * clipSource.getScaleY()));
                } else {
                    rect.setNWidth(clipSource.getWidth());
                    rect.setNHeight(clipSource.getHeight());
                }
                track.changeClipDisplayPosRect(copy.getId(), rect);
            }
            return source(copy, track, trackIndexOf(clipSource));
        } finally {
            timeLine.endActionSession();
        }
    }

    /**
     * Splits the clip after its first timeLineTime frames (the time is counted from the clip's
     * start); returns the two pieces, or null when the split is not possible.
     */
    @Override
    public XEditClipSource[] splitSource(XEditClipSource clipSource, long timeLineTime) {
        ITrack track = clipSource.getTrack();
        IClip clip = clipSource.getClip();
        // Converts the clip-relative time to timeline time: a clip starting at 200 split at 30 is
        // split at frame 230.
        long at = clip.getOffsetOnTrack() + timeLineTime;
        if (track.splitClip(at, clip) != 0) {
            return null;
        }
        // The first piece is read back by the original clip id, the second as the clip starting at
        // the split point.
        XEditClipSource first = source(track.getClipById(clip.getId()), track, trackIndexOf(clipSource));
        XEditClipSource second = source(track.getClipByOffset(at), track, trackIndexOf(clipSource));
        if (first == null || second == null) {
            return null;
        }
        return new XEditClipSource[]{first, second};
    }

    /**
     * Moves the clip to another place on its track; the place must be free. Returns the moved clip.
     */
    @Override
    public XEditClipSource[] setMediaSourceStartTimeOnTrack(XEditClipSource source, long timeOnTrack) {
        ITrack track = source.getTrack();
        IClip clip = source.getClip();
        // A negative time is refused before the engine is asked; the engine gets both the old and
        // the new offset.
        if (timeOnTrack < 0 || track.moveClip(clip.getOffsetOnTrack(), timeOnTrack, clip) != 0) {
            return null;
        }
        // Read back by id so the returned source carries the new offset.
        return new XEditClipSource[]{source(track.getClipById(clip.getId()), track, trackIndexOf(source))};
    }

    @Override
    public boolean changeSourceDuration(XEditClipSource clipSource, long duration) {
        return clipSource.getTrack().changeClipDuration(clipSource.getClip().getId(), duration) == 0;
    }

    @Override
    public boolean changeSourceOffsetInMedia(XEditClipSource clipSource, long offsetInMedia) {
        return clipSource.getTrack().changeClipOffsetInMedia(clipSource.getClip().getId(), offsetInMedia) == 0;
    }

    /**
     * Sets the texts (matched by element id), the rendered picture and the place of a subtitle, as
     * one undo step.
     */
    @Override
    public boolean changeStaticCGMediaInfo(XEditClipSource clipSource, String layout, List<XEditSubtitleTextArea> textAreaList, Point pos, Size size) {
        // Only a subtitle's CG media passes the cast; any other clip returns false before a
        // session is opened.
        ICGMedia media = ICGMedia.dynamic_cast(clipSource.getMedia());
        if (media == null) {
            return false;
        }
        ITimeLine timeLine = timeLine();
        timeLine.beginActionSession();
        try {
            if (textAreaList != null) {
                // Each text element is matched against the areas by id: an element with no
                // matching area keeps its text, and an area whose id no element has is ignored. A
                // match replaces text, colour, font family and size together.
                for (int i = 0; i < media.getElementCount(); i++) {
                    IElement element = media.getElement(i);
                    CTextElement text = CTextElement.dynamic_cast(element);
                    if (text == null) {
                        continue;
                    }
                    for (XEditSubtitleTextArea area : textAreaList) {
                        if (area.getId() != null && area.getId().equals(text.getId())) {
                            text.setContent(area.getText());
                            text.setFill(area.getTextColor());
                            Font font = new Font();
                            font.setStrFontFamily(area.getFontName());
                            font.setNFontSize(area.getTextSize());
                            text.setFont(font);
                        }
                    }
                }
            }
            media.setStaticCGRenderImage(layout);
            // A failed commit returns before the rectangle changes, and finally still ends the
            // session.
            if (media.commitChange() != 0) {
                return false;
            }
            return clipSource.getTrack().changeClipDisplayPosRect(clipSource.getClip().getId(), rect(pos, size)) == 0;
        } finally {
            timeLine.endActionSession();
        }
    }

    @Override
    public boolean changeSourceRect(XEditClipSource clipSource, Point pos, Size size) {
        return clipSource.getTrack().changeClipDisplayPosRect(clipSource.getClip().getId(), rect(pos, size)) == 0;
    }

    @Override
    public List<XEditClipSource> getTrackSources(TrackType trackType, int trackIndex) {
        List<XEditClipSource> sources = new ArrayList<>();
        ITrack track = track(trackType, trackIndex);
        if (track == null) {
            return sources;
        }
        for (int i = 0; i < track.getClipCount(); i++) {
            XEditClipSource source = source(track.getClip(i), track, trackIndex);
            if (source != null) {
                sources.add(source);
            }
        }
        // Sorted by start on the track, so index 0 is the earliest clip whatever order the track
        // lists them in.
        Collections.sort(sources, new Comparator<XEditClipSource>() {
            @Override
            public int compare(XEditClipSource o1, XEditClipSource o2) {
                return Long.compare(o1.getOffsetInTrack(), o2.getOffsetInTrack());
            }
        });
        return sources;
    }

    @Override
    public XEditClipSource getSource(TrackType trackType, int trackIndex, int clipIndex) {
        // Rebuilds and sorts the whole list on each call; a negative or too large index gives
        // null.
        List<XEditClipSource> sources = getTrackSources(trackType, trackIndex);
        return clipIndex >= 0 && clipIndex < sources.size() ? sources.get(clipIndex) : null;
    }

    @Override
    public boolean canUnDo() {
        return timeLine().canUndo();
    }

    @Override
    public boolean canReDo() {
        return timeLine().canRedo();
    }

    @Override
    public boolean unDo() {
        return timeLine().undo() != 0;
    }

    @Override
    public boolean reDo() {
        return timeLine().redo() != 0;
    }

    @Override
    public int getTrackCount(TrackType type) {
        return timeLine().getTrackCount(XEditEnumConvertor.getETrackType(type));
    }

    @Override
    public void deleteSourceWithoutUndo(XEditClipSource source) {
        // The false flag keeps the removal out of the undo history, matching
        // addSourceInTimeLineTimeWithoutUndo.
        source.getTrack().removeClipById(source.getClip().getId(), false);
    }

    /**
     * Hands the timeline's events to the facade's observers.
     */
    private class TimeLineObserver extends ITimeLineObserver {
        /**
         * Copies under the lock so listeners run without holding it, and the list may change while
         * they run.
         */
        private List<XEditITimeLineObserver> observers() {
            synchronized (observers) {
                return new ArrayList<>(observers);
            }
        }

        @Override
        public void onPosDidChanged(long pos) {
            for (XEditITimeLineObserver observer : observers()) {
                observer.onPositionDidChanged(pos);
            }
        }

        @Override
        public void onTrackCreated(ITrack track) {
            // A null track is ignored; each created track is wrapped once and the same wrapper
            // goes to every listener.
            if (track == null) {
                return;
            }
            XEditTrack xEditTrack = new XEditTrack(track);
            for (XEditITimeLineObserver observer : observers()) {
                observer.onTrackCreated(xEditTrack);
            }
        }

        @Override
        public void onTrackRemoved(long trackId) {
        }

        @Override
        public void onTimeLineStatusChanged(ETimeLineStatus status) {
            // Converted once, then the same PlayStatus is passed to each listener.
            XEditITimeLineObserver.PlayStatus playStatus = XEditEnumConvertor.getPlayStatus(status);
            for (XEditITimeLineObserver observer : observers()) {
                observer.onPlayStatusChanged(playStatus);
            }
        }
    }

    /**
     * Hands the output's progress (a fraction) and its end to the listener on the main looper.
     */
    private class GenerateObserver extends IGenerateObserver {
        private final XEditIGenerateListener listener;

        GenerateObserver(XEditIGenerateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onUpdateProcess(GenerateSetting setting, Rational process) {
            // Turns the rational into a fraction, e.g. 3/4 gives 0.75; a null value or a zero
            // denominator gives 0 instead of dividing by zero.
            final double ratio = process == null || process.getNDen() == 0 ? 0 : (double) process.getNNum() / process.getNDen();
            if (listener != null) {
                // The ratio is computed on the calling thread and the listener runs on the main
                // looper, so it may update views.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGenerateProcess(ratio);
                    }
                });
            }
        }

        @Override
        public void onFinish(GenerateSetting setting, final int rc) {
            if (listener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // rc is the native end code, passed on unchanged.
                        listener.onFinish(rc);
                    }
                });
            }
        }
    }
}
