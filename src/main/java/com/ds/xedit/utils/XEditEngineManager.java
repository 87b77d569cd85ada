/*
 * Wraps one XEditIEngine together with the engine thread that runs it, and offers the UI both
 * direct calls and callback-based calls into the engine. Most editing, playback, output and
 * project operations pack their arguments into an XEditMultiParamsTask and hand it to excuteTask
 * for the engine thread. The value the task returns goes to an XEditBaseMainCallBack. A few
 * getters and the synchronous create, openProject and saveProject overloads call the engine
 * directly on the caller's thread. The constructor builds the thread and the engine and calls
 * generated with the context. destroy queues engine teardown and then stops the thread from the
 * callback.
 */
package com.ds.xedit.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.ds.xedit.api.XEditIEngine;
import com.ds.xedit.api.XEditIGenerateListener;
import com.ds.xedit.api.XEditIPathConverter;
import com.ds.xedit.api.XEditIRender;
import com.ds.xedit.api.XEditITimeLineObserver;
import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.entity.XEditBaseThread;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.entity.XEditEngine;
import com.ds.xedit.entity.XEditEngineConfig;
import com.ds.xedit.entity.XEditMultiParamsTask;
import com.ds.xedit.entity.XEditProjectConfig;
import com.ds.xedit.entity.XEditSubtitleTextArea;
import com.ds.xedit.entity.XEditTimeLineGenerateConfig;
import com.ds.xedit.jni.CImageElement;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.jni.IFilter;

import java.util.List;

public class XEditEngineManager {

    /**
     * Thread that runs every queued task. Only the callback in destroy stops it.
     */
    private XEditBaseThread engineThread;
    /**
     * Engine instance shared by the direct calls and the queued tasks.
     */
    private XEditIEngine editEngine;
    /**
     * Context kept for initSync, which hands it to the engine.
     */
    private Context context;

    public XEditEngineManager(Context context) {
        this.context = context;
        engineThread = new XEditBaseThread(); // 引擎线程
        editEngine = new XEditEngine(); // XEditEngine 是 XEditIEngine 的实现类
        // Runs generated on the constructing thread, before any caller can queue a task through
        // this manager.
        initSync();
    }

    /**
     * Static entry point that forwards to XEditEngine.initialize. It reads no instance state, so
     * it can be called before any manager is constructed.
     */
    public static boolean initialize(Context context, XEditEngineConfig engineConfig) {
        return XEditEngine.initialize(context, engineConfig);
    }

    /**
     * Public, so callers can run generated again. It runs on the calling thread, not the engine
     * thread.
     */
    public void initSync() {
        editEngine.generated(context);
    }

    // 在引擎线程上执行任务，结果交给回调
    public <E> void excuteTask(final XEditBaseThread.IEngineTask<E> task, final XEditBaseMainCallBack<E> back) {
        // Every callback-based method below funnels through here, with its arguments packed into
        // the task's params array.
        engineThread.excuteTask (task, back);
    }

    // 获取引擎线程的 Looper
    public Looper getEngineThreadLooper() {
        return engineThread.getEngineThreadLooper();
    }

    /**
     * Runs on the caller's thread and propagates whatever createProject throws. The callback
     * overload below catches the exception instead.
     */
    public void create(String compositionPath, XEditProjectConfig config) throws Exception {
        editEngine.createProject(compositionPath, config);
    }
    /**
     * The arguments travel as params[0] and params[1] and are cast back in run, so the constructor
     * argument order must match the casts.
     */
    public void create(final String compositionPath, final XEditProjectConfig config, XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean>(compositionPath,config) {
            @Override
            public Boolean run(Object... params) {
                try {
                    editEngine.createProject((String) params[0], (XEditProjectConfig) params[1]);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }, back);
    }

    /**
     * Runs directly on the caller's thread. The overload that takes a callback queues the same
     * engine call on the engine thread.
     */
    public boolean openProject(String compositionPath) {
        return editEngine.openProject(compositionPath);
    }

    public boolean saveProject(String compositionPath) {
        return editEngine.saveProject(compositionPath);
    }

    public void openProject(final String compositionPath, XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean>(compositionPath) {
            @Override
            public Boolean run(Object... params) {
                return editEngine.openProject((String) params[0]);
            }
        }, back);
    }

    /**
     * Direct read on the caller's thread, like getTrackCount, getTrackSources,
     * getCurrentPlayingTime, getDuration and openingAProject.
     */
    public XEditProjectConfig getCurrentProjectConfig() {
        return editEngine.getCurrentProjectConfig();
    }

    public void saveProject(final String compositionPath, XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean>(compositionPath) {
            @Override
            public Boolean run(Object... params) {
                return editEngine.saveProject((String) params[0]);
            }
        }, back);
    }

    /**
     * Takes no arguments, so the task is built with an empty params array.
     */
    public void closeProject(XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean>() {
            @Override
            public Boolean run(Object... params) {
                return editEngine.closeProject();
            }
        }, back);
    }

    public boolean openingAProject() {
        return editEngine.isOpeningAProject();
    }

    /**
     * The callback receives whatever XEditClipSource the engine call returns.
     */
    public void addSourceInTimeLineTimeWithoutUndo(final XEditClipSource source, XEditBaseMainCallBack<XEditClipSource> back) {
        excuteTask(new XEditMultiParamsTask<XEditClipSource>(source) {
            @Override
            public XEditClipSource run(Object... params) {
                return editEngine.addSourceInTimeLineTimeWithoutUndo((XEditClipSource) params[0]);
            }
        }, back);
    }

    /**
     * The primitive trackIndex and time are autoboxed into the params array, which is why run
     * casts them to Integer and Long. Changing a parameter's type means changing the matching
     * cast.
     */
    public void addSourcesInTimeLineTime(final List<String> pathList, final XEditIEngine.TrackType trackType, final int trackIndex, final long time, XEditBaseMainCallBack<List<Integer>> back) {
        excuteTask(new XEditMultiParamsTask<List<Integer>>(pathList, trackType, trackIndex, time) {
            @Override
            public List<Integer> run(Object... params) {
                return editEngine.addSourcesInTimeLineTime((List<String>) params[0], (XEditIEngine.TrackType) params[1], (Integer) params[2], (Long) params[3]);
            }
        }, back);
    }

    /**
     * pos and size pass through unchanged as Point and Size, and the callback gets the engine's
     * boolean result.
     */
    public void changeSourceRect(final XEditClipSource clipSource, final Point pos, final Size size, XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean>(clipSource, pos, size) {
            @Override
            public Boolean run(Object... params) {
                return editEngine.changeSourceRect((XEditClipSource) params[0], (Point) params[1], (Size) params[2]);
            }
        }, back);
    }

    /**
     * The eight arguments are packed in order and unpacked by position as params[0] to params[7].
     * Reordering either side breaks the casts.
     */
    public void addStaticCGSourceInTimeLine(final Size engineSize, final String text, final List<CTextElement> textElements, final List<CImageElement> imgElements, final List<IFilter> filterList, final Point position, final Size size, final long time, XEditBaseMainCallBack<XEditClipSource> back) {
        excuteTask(new XEditMultiParamsTask<XEditClipSource> (engineSize, text, textElements, imgElements, filterList, position, size, time) {
            @Override
            public XEditClipSource run(Object... params) {
                return editEngine.addStaticCGSourceInTimeLine((Size) params[0],(String) params[1], (List<CTextElement>) params[2], (List<CImageElement>) params[3], (List<IFilter>) params[4], (Point) params[5], (Size) params[6], (Long) params[7]);
            }
        }, back);
    }

    /**
     * subtitleTextAreas is cast back to List<XEditSubtitleTextArea> unchecked, so a list with
     * another element type fails only when its elements are read as XEditSubtitleTextArea.
     */
    public void changeStaticCGMediaInfo(final XEditClipSource source, final String text,final List<XEditSubtitleTextArea> subtitleTextAreas, final Point pos, final Size size, XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean> (source, text, subtitleTextAreas, pos, size) {
            @Override
            public Boolean run(Object... params) {
                return editEngine.changeStaticCGMediaInfo((XEditClipSource) params[0], (String) params[1], (List<XEditSubtitleTextArea>) params[2], (Point) params[3], (Size) params[4]);
            }
        }, back);
    }

    public int getTrackCount(XEditIEngine.TrackType trackType) {
        return editEngine.getTrackCount(trackType);
    }

    public List<XEditClipSource> getTrackSources(XEditIEngine.TrackType trackType, int trackIndex) {
        return editEngine.getTrackSources(trackType, trackIndex);
    }

    /**
     * The callback receives the XEditClipSource array the engine call returns.
     */
    public void setMediaSourceStartTimeOnTrack(final XEditClipSource source, final long startTime, XEditBaseMainCallBack<XEditClipSource[]> back) {
        excuteTask(new XEditMultiParamsTask<XEditClipSource[]> (source, startTime) {
            @Override
            public XEditClipSource[] run(Object... params) {
                return editEngine.setMediaSourceStartTimeOnTrack((XEditClipSource) params[0], (Long) params[1]);
            }
        }, back);
    }

    /**
     * Fire-and-forget. An empty callback is supplied, so the engine call is queued but its
     * completion is never acted on.
     */
    public void setTrackEnabled(final XEditIEngine.TrackType trackType, final int trackIndex, final boolean enabled) {
        excuteTask(new XEditMultiParamsTask<Void> (trackType, trackIndex, enabled) {
            @Override
            public Void run(Object... params) {
                editEngine.setTrackEnabled((XEditIEngine.TrackType) params[0], (Integer) params[1], (Boolean) params[2]);
                return null;
            }
        }, new XEditBaseMainCallBack<Void>() {
            @Override
            public void onCallBack(Void result) {

            }
        });
    }

    /**
     * Uses the same empty-callback pattern as setTrackEnabled.
     */
    public void setAllTrackEnabled(final boolean enabled) {
        excuteTask(new XEditMultiParamsTask<Void> (enabled) {
            @Override
            public Void run(Object... params) {
                editEngine.setAllTrackEnabled((Boolean) params[0]);
                return null;
            }
        }, new XEditBaseMainCallBack<Void>() {
            @Override
            public void onCallBack(Void result) {

            }
        });
    }

    /**
     * Uses the same empty-callback pattern as setTrackEnabled.
     */
    public void setAllTrackMute(final boolean mute) {
        excuteTask(new XEditMultiParamsTask<Void> (mute) {
            @Override
            public Void run(Object... params) {
                editEngine.setAllTrackMute((Boolean) params[0]);
                return null;
            }
        }, new XEditBaseMainCallBack<Void>() {
            @Override
            public void onCallBack(Void result) {

            }
        });
    }

    public long getCurrentPlayingTime() {
        return editEngine.getCurrentPlayingTime();
    }

    /**
     * No callback is supplied, so the caller gets no signal when the surface has been handed to
     * the engine.
     */
    public void setUpWindow(final Surface surface) {
        excuteTask(new XEditMultiParamsTask<Void> (surface) {
            @Override
            public Void run(Object... params) {
                editEngine.setUpWindow((Surface) params[0]);
                return null;
            }
        }, null);
    }

    public void deleteSource(final XEditClipSource source, XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean> (source) {
            @Override
            public Boolean run(Object... params) {
                return editEngine.deleteSource((XEditClipSource) params[0]);
            }
        }, back);
    }

    /**
     * This is a Void task whose run returns null, so the callback only signals that the engine
     * call has finished.
     */
    public void deleteSourceWithoutUndo(final XEditClipSource source, XEditBaseMainCallBack<Void> back) {
        excuteTask(new XEditMultiParamsTask<Void>(source) {
            @Override
            public Void run(Object... params) {
                editEngine.deleteSourceWithoutUndo((XEditClipSource) params[0]);
                return null;
            }
        }, back);
    }

    /**
     * The callback gets the XEditClipSource that copySource returns.
     */
    public void copySource(final XEditClipSource source, XEditBaseMainCallBack<XEditClipSource> back) {
        excuteTask(new XEditMultiParamsTask<XEditClipSource> (source) {
            @Override
            public XEditClipSource run(Object... params) {
                return editEngine.copySource((XEditClipSource) params[0]);
            }
        }, back);
    }

    /**
     * inTime is not declared final but is read only while the params array is built, so the task
     * sees its value at call time.
     */
    public void splitSource(final XEditClipSource source, long inTime, XEditBaseMainCallBack<XEditClipSource[]> back) {
        excuteTask(new XEditMultiParamsTask<XEditClipSource[]> (source, inTime) {
            @Override
            public XEditClipSource[] run(Object... params) {
                return editEngine.splitSource((XEditClipSource) params[0], (Long) params[1]);
            }
        }, back);
    }

    /**
     * newOffset is boxed to Long in params and unboxed for the engine call, and
     * changeSourceDuration handles duration the same way.
     */
    public void changeSourceOffsetInMedia(final XEditClipSource source, final long newOffset, XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean> (source, newOffset) {
            @Override
            public Boolean run(Object... params) {
                return editEngine.changeSourceOffsetInMedia((XEditClipSource) params[0], (Long) params[1]);
            }
        }, back);
    }

    public void changeSourceDuration(final XEditClipSource source, final long duration, XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean> (source, duration) {
            @Override
            public Boolean run(Object... params) {
                return editEngine.changeSourceDuration((XEditClipSource) params[0], (Long) params[1]);
            }
        }, back);
    }

    public long getDuration() {
        return editEngine.getDuration();
    }

    /**
     * play and pause pass no callback, so callers get no signal when playback actually changes.
     */
    public void play() {
        excuteTask(new XEditMultiParamsTask<Void> () {
            @Override
            public Void run(Object... params) {
                editEngine.play();
                return null;
            }
        }, null);
    }

    public void pause() {
        excuteTask(new XEditMultiParamsTask<Void> () {
            @Override
            public Void run(Object... params) {
                editEngine.pause();
                return null;
            }
        }, null);
    }

    /**
     * Returns true as soon as the seek is queued. The engine's actual result reaches only the log
     * line in the callback.
     */
    public boolean seekTo(final long time) {
        excuteTask(new XEditMultiParamsTask<Boolean> (time) {
            @Override
            public Boolean run(Object... params) {
                return editEngine.seekTo((Long) params[0]);
            }
        }, new XEditBaseMainCallBack<Boolean>(time) {
            @Override
            public void onCallBack(Boolean result) {
                Log.e("XEdit", "seek time == " + ((Long) params[0]) + " --- " + result);
            }
        });
        return true;
    }

    /**
     * preOutput, output and postOutput are each queued as a separate task, so any ordering between
     * them is left to the caller.
     */
    public void preOutput(XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean> () {
            @Override
            public Boolean run(Object... params) {
                return editEngine.preOutput();
            }
        }, back);
    }

    /**
     * outputPath, config and listener become params[0] to params[2]. The callback receives the
     * boolean that output returns, and the listener object itself is passed to the engine.
     */
    public void output(final String outputPath, final XEditTimeLineGenerateConfig config, final XEditIGenerateListener listener, XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean> (outputPath, config, listener) {
            @Override
            public Boolean run(Object... params) {
                return editEngine.output((String) params[0], (XEditTimeLineGenerateConfig) params[1], (XEditIGenerateListener) params[2]);
            }
        }, back);
    }

    public void postOutput(XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean> () {
            @Override
            public Boolean run(Object... params) {
                return editEngine.postOutput();
            }
        }, back);
    }

    /**
     * Queued like the other tasks, so it reaches the engine only when the engine thread runs it.
     */
    public void cancelGenerate(XEditBaseMainCallBack<Void> back) {
        excuteTask(new XEditMultiParamsTask<Void> () {
            @Override
            public Void run(Object... params) {
                editEngine.cancelGenerate();
                return null;
            }
        }, back);
    }


    /**
     * Registers the observer from the engine thread. No callback is supplied, so completion is not
     * reported.
     */
    public void addEngineObserver(final XEditITimeLineObserver observer) {
        excuteTask(new XEditMultiParamsTask<Void> (observer) {
            @Override
            public Void run(Object... params) {
                editEngine.addEngineObserver((XEditITimeLineObserver) params[0]);
                return null;
            }
        }, null);
    }

    /**
     * Uses the same no-callback pattern as addEngineObserver.
     */
    public void addPathConverter(final XEditIPathConverter converter) {
        excuteTask(new XEditMultiParamsTask<Void> (converter) {
            @Override
            public Void run(Object... params) {
                editEngine.addEnginePathConverter((XEditIPathConverter) params[0]);
                return null;
            }
        }, null);
    }

    /**
     * cprojPath is handed to the engine as params[0], and the callback receives the engine's list
     * of paths.
     */
    public void getProjectAllMediaPaths(String cprojPath, XEditBaseMainCallBack<List<String>> back) {
        excuteTask(new XEditMultiParamsTask<List<String>> (cprojPath) {
            @Override
            public List<String> run(Object... params) {
                return editEngine.getProjectAllMediaPaths((String) params[0]);
            }
        }, back);
    }


    /**
     * Asks the engine through a queued task. The stacks in XEditActionManager are not consulted.
     */
    public void canUndo(XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean> () {
            @Override
            public Boolean run(Object... params) {
                return editEngine.canUnDo();
            }
        }, back);
    }

    public void canRedo(XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean> () {
            @Override
            public Boolean run(Object... params) {
                return editEngine.canReDo();
            }
        }, back);
    }

    /**
     * unDo and reDo likewise run on the engine thread and report the engine's boolean result.
     */
    public void unDo(XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean> () {
            @Override
            public Boolean run(Object... params) {
                return editEngine.unDo();
            }
        }, back);
    }

    public void reDo(XEditBaseMainCallBack<Boolean> back) {
        excuteTask(new XEditMultiParamsTask<Boolean> () {
            @Override
            public Boolean run(Object... params) {
                return editEngine.reDo();
            }
        }, back);
    }


    /**
     * Uses the same no-callback pattern as addEngineObserver.
     */
    public void addRenderer(final XEditIRender renderer) {
        excuteTask(new XEditMultiParamsTask<Void> (renderer) {
            @Override
            public Void run(Object... params) {
                editEngine.addRenderer((XEditIRender) params[0]);
                return null;
            }
        }, null);
    }

    /**
     * Queues engine destruction on the engine thread behind any pending tasks, then stops the
     * engine thread once it has run.
     */
    public void destroy() {
        excuteTask(new XEditMultiParamsTask<Void> () {
            @Override
            public Void run(Object... params) {
                editEngine.destroy();
                return null;
            }
        }, new XEditBaseMainCallBack<Void>() {
            @Override
            public void onCallBack(Void result) {
                engineThread.stop();
            }
        });
    }
}
