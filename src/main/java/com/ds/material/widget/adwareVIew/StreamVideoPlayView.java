/*
 * Plays a list of MediaItem entries in an IjkVideoView inside this RelativeLayout, where advert
 * items run on countdown timers before or between the main stream items. start(List, ...) resets
 * state and picks the first item. Each URL goes through NetChecker, whose PlayCallBack either
 * starts the checked path or resumes the view. Player callbacks then drive the
 * StreamVideoContoller UI, and playback moves on through playNext and finishes in endVew. The
 * advert countdowns live in durtaion and skinTime; pause() saves them to SharedPreferences and
 * start() reads them back. The view also listens for network changes until release() is called.
 */
package com.ds.material.widget.adwareVIew;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ds.material.R;
import com.example.ijkplayer.NetChecker;
import com.example.ijkplayer.media.IjkVideoView;
import com.example.ijkplayer.media.MediaItem;
import com.example.ijkplayer.media.Settings;
import com.example.ijkplayer.util.NetworkChangeManager;
import com.example.ijkplayer.util.NetworkChangeReceiver;
import com.example.ijkplayer.util.NetworkUtil;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 直播流播放控件
 */

public class StreamVideoPlayView extends RelativeLayout implements MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener, NetworkChangeReceiver.OnNetworkChangeListener {
    /**
     * Player settings built from the application context; setMediaPlayerByPath rewrites them
     * before every playback.
     */
    private Settings settings;
    private IjkVideoView mVideoView;
    /**
     * Built in initViews and attached to mVideoView; most public methods forward to it, so it must
     * exist before any of them run.
     */
    private StreamVideoContoller mediaController;
    private CompletionListener completionListener;
    public View view;
    private OnErrorListener errorListener;
    private OnPreparedListener preparedListener;
    private boolean isUseHardCodec = false;
    private OnBottomShareListener onBottomShareListener;
    private OnTimeCountDownListener onTimeCounDwonlister;
    // 是否是广告播放
    private boolean isPlayAdware = false;
    // 广告总时间
    private int durtaion = 5;
    //跳过
    private int skinTime;
    // 能跳过
    private boolean _isCanJump = true;
    // 广告播放是否完成
    private boolean isAdOver = true;
    /**
     * Created only on the first three-argument start call and kept afterwards, so the PlayCallBack
     * from that call, and the caller callback inside it, stays in use for every later check.
     */
    private NetChecker netChecker;
    // adware倒计时
    private CountDownTimer mTimer;
    // 跳过倒计时
    private CountDownTimer mTimerSkip;
    private static final String TAG = "TAG";
    /**
     * Playlist given to start(List, ...); currentPlayCount indexes into it, and each access first
     * checks currentPlayCount against its size.
     */
    private List<MediaItem> videoPlayDataList;
    private MediaItem scriptPath;//配置路径
    /**
     * Holds an advert item that is timed but not streamed; clear() and onStartInit reset it to
     * null.
     */
    private MediaItem filmParh;
    /**
     * Set only by onChanged, from the new configuration's orientation.
     */
    private boolean portrait;
    // 当前播放的position
    private int currentPlayCount;
    /**
     * Live flag from start(List, ...), reused when playNext starts a non-advert item; advert items
     * are always started with false.
     */
    private boolean _isLive = false;
    /**
     * inflate with attachToRoot true returns this view itself, so the click listener set on rView
     * catches taps anywhere on the player.
     */
    private View rView;
    private OnAdwareListener onAdwareListener;
    private OnVideoClickListener onVideoClickListener;
    private boolean isAdClickable = true;
    /**
     * Cover image shown until the first video frame renders; the video-rendering-start info event
     * or setStreamRvImgGone hides it.
     */
    private ImageView stream_rv_img;

    /**
     * 点击视频的回调
     */
    public interface OnVideoClickListener {
        void onClick();
    }

    /**
     * 显示播放更多的UI
     */
    public interface OnMoreBtnShowListener {
        void show(boolean ishow);
    }

    public interface OnTimeCountDownListener {
        void onTimeCounDown();
    }

    public interface OnErrorListener {
        void errorListener(IMediaPlayer iMediaPlayer);
    }

    public interface CompletionListener {

        void completion(IMediaPlayer iMediaPlayer);
    }

    public interface OnPreparedListener {
        void preparedlistener(IMediaPlayer iMediaPlayer);
    }

    public interface OnBottomShareListener {
        void onShareBtn();
    }

    public interface OnAdwareListener {
        void onClick(MediaItem mediaItem, int type);
    }

    /**
     * Receives the NetChecker result and passes it to the caller's callback first. On success, a
     * non-empty String result is played as a new path; any other result resumes the player if it
     * is already in a playback state. A failed check does nothing further here.
     */
    protected class PlayCallBack implements NetChecker.CheckCallBack {
        private NetChecker.CheckCallBack callBack;

        public PlayCallBack(NetChecker.CheckCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void callBack(boolean isSuccess, Object object) {
            if (callBack != null) {
                callBack.callBack(isSuccess, object);
            }
            if (isSuccess) {
                if (object != null && object instanceof String) {
                    String url = (String) object;
                    if (!TextUtils.isEmpty(url)) {
                        startPlayPath(url);
                    }
                } else {
                    if (isInPlaybackState()) {
                        start();
                    }
                }
            }
        }
    }

    /**
     * Left empty; buffering state comes from the ijk info listener set in initViews.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    /**
     * Returns false, so the event counts as unhandled.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int arg1, int arg2) {
        return false;
    }

    public StreamVideoContoller getMediaController() {
        return mediaController;
    }

    public IjkVideoView getmVideoView() {
        return mVideoView;
    }

    private Context mContext;

    /**
     * The order matters: settings must exist before playback configures them, views and player
     * listeners are wired next, and the network listener is registered last; release() unregisters
     * it.
     */
    public StreamVideoPlayView(Context context) {
        super(context);
        mContext = context;
        initData();
        initViews();
        initActions();
    }

    private void initData() {
        settings = new Settings(mContext.getApplicationContext());
    }

    private void initViews() {
        rView = LayoutInflater.from(mContext).inflate(R.layout.stream_video_view, this, true);
        view = findViewById(R.id.media_contoller);
        mVideoView = (IjkVideoView) findViewById(R.id.main_video);
        stream_rv_img = (ImageView) findViewById(R.id.stream_rv_img);
        mVideoView.setmCurrentRenderIndex(1);
        // Clicks that the controller reports from its pause image are passed on only when the item
        // has a non-empty link URL and a listener is set.
        mediaController = new StreamVideoContoller(mContext, rView, new StreamVideoContoller.OnPauseImagListener() {
            @Override
            public void onClick(MediaItem mediaItem, int type) {
                if (mediaItem != null && !TextUtils.isEmpty(mediaItem.getLinkUrl())) {
                    if (onAdwareListener != null) {
                        onAdwareListener.onClick(mediaItem, type);
                    }
                }
            }
        });
        mediaController.setContollerListener(new StreamVideoContoller.OnContollerListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }
        });
        mVideoView.setMediaController(mediaController);
        // A tap while an advert is playing hides the controller and reports the current item with
        // type 1 if it has a link. The plain video-click listener is then called in every case.
        rView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击广告
                if (isPlay() && isPlayAdware) {
                    mediaController.setShowContoller(false);
                    if (videoPlayDataList != null && currentPlayCount < videoPlayDataList.size()) {
                        MediaItem mediaItem = videoPlayDataList.get(currentPlayCount);
                        if (mediaItem != null && !TextUtils.isEmpty(mediaItem.getLinkUrl())) {
                            if (onAdwareListener != null) {
                                onAdwareListener.onClick(mediaItem, 1);
                            }
                        }
                    }
                }
                if (onVideoClickListener != null) {
                    onVideoClickListener.onClick();
                }

            }
        });
        // Each prepared event goes to the caller first. The controller is shown only for
        // non-advert playback. The current item then decides whether both countdowns stop (a
        // normal video) or restart (an advert).
        mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(IMediaPlayer mp) {
                Log.e(TAG, "onPrepared: ");
                if (preparedListener != null) {
                    preparedListener.preparedlistener(mp);
                }
                if (!isPlayAdware) {
                    mediaController.setShowContoller(true);
                }
                if (videoPlayDataList != null && currentPlayCount < videoPlayDataList.size()) {
                    MediaItem mediaItem = videoPlayDataList.get(currentPlayCount);
                    if (mediaItem != null) {
                        if (!mediaItem.isAdware()) {
                            stopTimer();
                        } else {
                            // pause true makes showTimeCountView also rebuild the skip timer,
                            // whatever currentPlayCount is.
                            showTimeCountView(true);
                        }
                    }
                }

            }
        });
        // Buffering start shows the progress bar; buffering end and the first audio or video
        // render hide it, and the first video frame also hides the cover image.
        mVideoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
                Log.e("setOnInfoListener", what + "");
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        mediaController.showProgressBar(true);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        mediaController.showProgressBar(false);
                        break;
                    case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                        mediaController.showProgressBar(false);
                        break;
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        stream_rv_img.setVisibility(GONE);
                        mediaController.showProgressBar(false);
                        break;

                }
                return false;
            }

        });
        // The caller is notified here for an earlier item; endVew notifies it otherwise. When the list is missing or empty, or the finished item is
        // the last one, the advert state is cleared and endVew runs; e.g. with 3 items and
        // currentPlayCount 2, 2 >= 2 ends the view. For an earlier item nothing advances here; in
        // this class only the advert countdown calls playNext.
        mVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                if (completionListener != null && isLegalUrlList() && currentPlayCount < videoPlayDataList.size() - 1) {
                    completionListener.completion(iMediaPlayer);
                }
                if (videoPlayDataList != null && !videoPlayDataList.isEmpty()) {
                    if (currentPlayCount >= videoPlayDataList.size() - 1) {
                        clear();
                        endVew(iMediaPlayer);
                    }
                } else {
                    view.setVisibility(GONE);
                    endVew(iMediaPlayer);
                }
            }

        });
        // Shows a failure toast, leaves full screen, lets the controller show its error state,
        // clears the advert state and then tells the caller; returning true marks the error as
        // handled.
        mVideoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                Toast.makeText(mContext, "视频播放失败", Toast.LENGTH_SHORT).show();
                if (mediaController.isFullScreen()) {
                    mediaController.switchScreen();
                }
                if (mediaController != null) {
                    mediaController.onPlayError();
                }
                clear();
                if (errorListener != null) {
                    errorListener.errorListener(iMediaPlayer);
                }
                return true;
            }
        });
    }


    /**
     * 设置首图
     */
    public void setStream_rv_img(Bitmap bitmap) {
        // A null bitmap leaves the current image unchanged.
        if (bitmap != null) {
            stream_rv_img.setImageBitmap(bitmap);
        }
    }

    public void setStreamRvImgGone() {
        stream_rv_img.setVisibility(GONE);
    }


    /**
     * Hides the controller view and tells the controller playback completed. If the activity is in
     * landscape, it requests portrait and sets this view's width and height to -1 (match_parent)
     * before notifying the completion listener. mContext is cast to Activity without a check, so
     * this view must be created with an Activity.
     */
    public void endVew(IMediaPlayer iMediaPlayer) {
        view.setVisibility(GONE);
        mediaController.onCompletion();
        int orientation = mediaController.getScreenOrientation((Activity) mContext);
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//判断当前是否是横屏
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ViewGroup.LayoutParams rlp = getLayoutParams();
            rlp.height = -1;
            rlp.width = -1;
            setLayoutParams(rlp);
        }
        if (completionListener != null) {
            completionListener.completion(iMediaPlayer);
        }
    }


    /**
     * 下一个
     */
    public void playNext(boolean isFirst) {
        if (videoPlayDataList == null) {
            return;
        }
        // On the last item there is nothing to advance to, so the view ends with a null player and
        // the index stays where it is.
        if (currentPlayCount == videoPlayDataList.size() - 1) {
            endVew(null);
            return;
        }
        currentPlayCount++;
        // An index already past the end stays past it, and nothing plays.
        if (currentPlayCount >= videoPlayDataList.size()) {
            return;
        }
        MediaItem mediaItem = null;
        // With isFirst the loop skips advert entries until it reaches a non-advert item or the
        // list end; e.g. [video, ad, ad, video] from index 0 moves to 1, then 2, then settles on
        // 3. If no non-advert item remains, the last entry it read is handled below.
        if (isFirst) {
            while (true) {
                mediaItem = videoPlayDataList.get(currentPlayCount);
                Log.e(TAG, "mediaItem====" + mediaItem.getUrl() + ",currentPlayCount==" + currentPlayCount);
                if (mediaItem != null && !mediaItem.isAdware()) {
                    break;
                }
                currentPlayCount++;
                if (videoPlayDataList == null || currentPlayCount >= videoPlayDataList.size()) {
                    break;
                }

            }
        } else {
            if (currentPlayCount >= videoPlayDataList.size()) {
                currentPlayCount = videoPlayDataList.size() - 1;
            }
            mediaItem = videoPlayDataList.get(currentPlayCount);
            Log.e(TAG, "mediaItem====" + mediaItem.getUrl() + ",currentPlayCount==" + currentPlayCount);
        }
        if (mediaItem != null) {
            // An advert item supplies its own duration as the new countdown. Type 2 is stored in
            // filmParh and only timed; other adverts drop any skip timer and stream without the
            // live flag, and their prepare callback restarts the countdowns.
            if (mediaItem.isAdware()) {
                isPlayAdware = true;
                durtaion = mediaItem.getDuration();
                if (mediaItem.getType() == 2) {
                    filmParh = mediaItem;
                    showTimeCountView(false);
                } else {
                    if (mTimerSkip != null) {
                        mTimerSkip.cancel();
                        mTimerSkip = null;
                    }
                    start(mediaItem.getUrl(), false, _checkCallBack);
                }
            } else {
                // A normal item clears the advert flag and streams with the list's live flag; its
                // prepare callback then stops both timers.
                isPlayAdware = false;
                start(mediaItem.getUrl(), _isLive, _checkCallBack);
            }
        }
    }


    /**
     * Resets only the controller's pause-advert path and the stored advert items, and marks the
     * advert as over; timers and playback keep running, so onDestroy pairs this with stopTimer.
     */
    public void clear() {
        if (mediaController != null) {
            mediaController.setPaseuAdPath(null);
        }
        scriptPath = null;
        filmParh = null;
        isAdOver = true;
    }

    /**
     * Registers with the process-wide NetworkChangeManager, so onChange keeps receiving calls
     * until release() removes this view.
     */
    private void initActions() {
        NetworkChangeManager.getInstance().addOnNetworkChangeListener(this);
    }

    /**
     * Works only in advert mode. It restarts the advert countdown from durtaion seconds, lowering
     * durtaion on each tick so pause() can save what is left, and calls playNext(false) when the
     * countdown ends while still in advert mode. For the first item, or when pause is true, it
     * also restarts the skip countdown from skinTime, which sets isAdOver when it runs out.
     */
    public void showTimeCountView(boolean pause) {
        if (!isPlayAdware) {
            return;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // durtaion is read once here; e.g. durtaion 5 gives a 5000 ms timer that ticks about once
        // a second, each tick lowering durtaion by one.
        mTimer = new CountDownTimer(durtaion * 1000, 1000) {
            @Override
            public void onTick(long l) {
                durtaion--;
            }

            @Override
            public void onFinish() {
                if (isPlayAdware) {
                    playNext(false);
                }
            }
        }.start();

        // currentPlayCount 0 covers the first advert of a list, and pause is true on resume or
        // re-prepare. A skinTime of 0 gives a zero-length timer that finishes at once and sets
        // isAdOver.
        if (currentPlayCount == 0 || pause) {
            if (mTimerSkip != null) {
                mTimerSkip.cancel();
                mTimerSkip = null;
            }
            mTimerSkip = new CountDownTimer(skinTime * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    skinTime--;
                }

                @Override
                public void onFinish() {
                    if (isPlayAdware) {
                        isAdOver = true;
                    }
                }
            }.start();
        }

    }

    public boolean isPlay() {
        return mVideoView.isPlaying();
    }

    /**
     * Toggles playback. A playing video is paused, and in advert mode the remaining durtaion and
     * skinTime replace whatever was saved before, then the timers stop. A video that is not
     * playing is started again through start(), which in advert mode also restores the countdowns.
     */
    public void pause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            if (isPlayAdware) {
                clearVideoPlayStatus();
                saveVideoPlayStatus(durtaion, skinTime);
                stopTimer();
            }
        } else {

            start();
        }
    }


    /**
     * Caller callback from start(List, ...), reused when playNext starts later items.
     */
    private NetChecker.CheckCallBack _checkCallBack;

    private boolean isLegalUrlList() {
        return videoPlayDataList != null && !videoPlayDataList.isEmpty();
    }

    /**
     * Stops any current playback and resets the index, advert flags and counters. It also drops
     * the video-click listener, so callers must set that listener again after each start(List,
     * ...).
     */
    public void onStartInit() {
        mVideoView.stopBackgroundPlay();
        mVideoView.stopPlayback();
        mVideoView.setVideoURI(null);
        currentPlayCount = 0;
        isPlayAdware = false;
        _isCanJump = true;
        isAdOver = true;
        skinTime = 0;
        durtaion = 0;
        filmParh = null;
        scriptPath = null;
        onVideoClickListener = null;
    }

    /**
     * Plays one URL as non-live with no callback; videoPlayDataList and the advert state are left
     * as they were.
     */
    public void start(String url) {
        start(url, false, null);
    }

    /**
     * Resets state, stores the list, live flag and callback, then handles only the first item;
     * later items are reached through playNext.
     */
    public void start(List<MediaItem> mediaItems, boolean isLive, NetChecker.CheckCallBack checkCallBack) {
        onStartInit();
        this._isLive = isLive;
        this.videoPlayDataList = mediaItems;
        this._checkCallBack = checkCallBack;
        if (isLegalUrlList()) {
            // time becomes the sum of getVideoDurtaion over all list items, and it caps the skip
            // time below.
            int time = 0;
            MediaItem mediaItem = videoPlayDataList.get(currentPlayCount);
            if (mediaItem != null) {
                if (mediaItem.isAdware()) {
                    // An advert with an empty URL starts nothing at all.
                    if (!TextUtils.isEmpty(mediaItem.getUrl())) {
                        durtaion = mediaItem.getDuration();
                        isPlayAdware = true;
                        mediaController.setShowContoller(false);
                        skinTime = mediaItem.getSkinTime();//跳过时间
                        if (videoPlayDataList != null && !videoPlayDataList.isEmpty()) {
                            for (int i = 0; i < videoPlayDataList.size(); i++) {
                                MediaItem item = videoPlayDataList.get(i);
                                if (item != null) {
                                    time = time + item.getVideoDurtaion();
                                }
                            }
                        }
                        // skinTime 0 means the advert is over at once. A negative value disables
                        // skipping and uses the whole list time instead. Any positive value is
                        // capped at time and then raised by one; e.g. skinTime 8 with time 30
                        // becomes 9, and skinTime -1 with time 30 becomes 31.
                        if (skinTime == 0) {
                            isAdOver = true;
                        } else if (skinTime < 0) {
                            _isCanJump = false;
                            if (videoPlayDataList != null && !videoPlayDataList.isEmpty()) {
                                skinTime = time;
                            }
                        }
                        if (skinTime > 0) {
                            isAdOver = false;
                            if (skinTime > time) {
                                skinTime = Math.min(skinTime, time);
                            }
                            skinTime = skinTime + 1;
                        }
                        // Type 1 adverts stream their URL; any other type is only stored and
                        // timed, and because currentPlayCount is 0 the skip timer starts too.
                        if (mediaItem.getType() == 1) {
                            start(mediaItem.getUrl(), false, _checkCallBack);
                        } else {
                            filmParh = mediaItem;
                            showTimeCountView(false);
                        }

                    }
                } else {
                    start(videoPlayDataList.get(currentPlayCount).getUrl(), _isLive, _checkCallBack);
                }
            }
        }
    }

    /**
     * @param ulr https://www.baidu.com或者是http://
     */
    public void start(String ulr, boolean isLive, NetChecker.CheckCallBack checkCallBack) {
        // Records the live flag for the controller, then hands the URL to NetChecker; playback
        // itself starts later in PlayCallBack, once the check succeeds.
        this.isLive = isLive;
        if (mediaController != null) {
            mediaController.setLive(isLive);
        }
        if (netChecker == null) {
            netChecker = new NetChecker(mContext, new PlayCallBack(checkCallBack));
        }
        netChecker.setSaveSettingToLocal(true);
        netChecker.checkNet(ulr);
    }

    private boolean isLive;

    /**
     * Applies the player settings, starts the controller, then sets the URI and starts the view; a
     * view that is already playing is stopped first, so the new URI replaces the running stream.
     */
    private void startPlayPath(String path) {
        setMediaPlayerByPath(path);
        Uri uri = Uri.parse(path);
        if (mediaController != null) {
            mediaController.start();
        }
        if (!mVideoView.isPlaying()) {
            mVideoView.setVideoURI(uri);
            mVideoView.start();
        } else {
            mVideoView.stopPlayback();
            mVideoView.setVideoURI(uri);
            mVideoView.start();
        }
    }

    /**
     * 设置播放器配置
     *
     * @param path
     */
    private void setMediaPlayerByPath(String path) {
        // Every path gets the same fixed configuration, and playback speed is reset to 1x.
        settings.setPlayer(2);
        settings.setUsingLiveStyle(true);
        setVideoSpeed(1.f);
    }

    /**
     * 设置倍速播放
     *
     * @param speed
     */
    public void setVideoSpeed(float speed) {
        // Without a created media player this does nothing. The soundtouch option is set to 0 from
        // Android M (API 23) onward and to 1 below it.
        if (mVideoView.getmMediaPlayer() != null) {
            mVideoView.getmMediaPlayer().setSpeed(speed);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mVideoView.getmMediaPlayer().setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 0);
            } else {
                mVideoView.getmMediaPlayer().setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1);
            }
        }
    }

    /**
     * Resumes the view if needed. In advert mode it reads back the countdown values pause() saved
     * and restarts both timers; the values are 0 when nothing was saved, because each read also
     * clears the file.
     */
    public void start() {
        if (!mVideoView.isPlaying()) {
            mVideoView.start();
        }
        if (isPlayAdware) {
            int[] status = getResumePlayerStatus();
            skinTime = status[1];
            durtaion = status[0];
            showTimeCountView(true);
        }
    }

    /**
     * All three preference helpers use one private file named from a fixed prefix plus the class
     * name, so every instance of this class shares the saved countdown.
     */
    private void clearVideoPlayStatus() {
        String tag = "VIdeoware_play_";
        tag = tag + getClass().getName();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(tag,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Keys are the class name plus _duration and _skip; commit writes them synchronously before
     * returning.
     */
    private void saveVideoPlayStatus(int duration, int skinTime) {
        String commitGoodsListTag = "VIdeoware_play_";
        commitGoodsListTag = commitGoodsListTag + getClass().getName();
        String durtaion = getClass().getName() + "_duration";
        String skin = getClass().getName() + "_skip";
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(commitGoodsListTag,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(durtaion, duration);
        editor.putInt(skin, skinTime);
        editor.commit();
    }

    /**
     * Returns {durtaion, skinTime}, with 0 for a missing key, and wipes the file, so a second
     * resume without a new pause gets zeros.
     */
    private int[] getResumePlayerStatus() {
        String commitGoodsListTag = "VIdeoware_play_";
        commitGoodsListTag = commitGoodsListTag + getClass().getName();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(commitGoodsListTag,
                Context.MODE_PRIVATE);
        String durtaion = getClass().getName() + "_duration";
        String skin = getClass().getName() + "_skip";
        int sn = sharedPreferences.getInt(durtaion, 0);
        int skind = sharedPreferences.getInt(skin, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
        return new int[]{sn, skind};
    }

    /**
     * 获取播放的进度
     *
     * @return
     */
    public int getVideoCurrentPostion() {
        return mVideoView.getCurrentPosition();
    }

    /**
     * 设置控制器
     */
    public void setContorllerVisiable() {
        mediaController.setVisiable();
    }

    public void seekTo(int time) {
        mVideoView.seekTo(time);
    }

    public boolean isInPlaybackState() {
        return mVideoView.isInPlaybackState();
    }

    public void onChanged(Configuration newConfig) {
        portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void switchScreen() {
        if (mediaController != null) {
            mediaController.switchScreen();
        }
    }

    /**
     * Stops the player only if it is playing, but always cancels both timers.
     */
    public void stop() {
        if (mVideoView.isPlaying()) {
            mVideoView.stopPlayback();
        }
        stopTimer();
    }

    /**
     * Neither releases the player nor unregisters the network listener; release() does both.
     */
    public void onDestroy() {
        stopTimer();
        clear();
    }


    /**
     * Adds or removes FLAG_FULLSCREEN in the window attributes and FLAG_LAYOUT_NO_LIMITS on the
     * window; a context that is not an Activity is ignored.
     */
    private void setFullScreen(boolean is) {
        if (mContext != null && mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            if (is) {
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                ((Activity) mContext).getWindow().setAttributes(attrs);
                ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } else {
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ((Activity) mContext).getWindow().setAttributes(attrs);
                ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }

    public void setIsUserHardCodec(boolean isUseHardCodec) {
        this.isUseHardCodec = isUseHardCodec;
    }

    public void setShowContoller(boolean isShow) {
        mediaController.setShowContoller(isShow);
    }

    /**
     * 获取当前播放进度
     *
     * @return
     */
    public long getPalyPostion() {
        return mVideoView.getCurrentPosition();
    }

    public void release() {
        mVideoView.release(true);
        NetworkChangeManager.getInstance().removeOnNetworkChangeListener(this);
    }

    public boolean isFullScreen() {
        return mediaController.isFullScreen();
    }

    public int VideoStatus() {
        return mVideoView.getCurrentStatue();
    }

    public void setErrorListener(OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setPreparedListener(OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    public void setOnBottomShareListener(OnBottomShareListener onBottomShareListener) {
        this.onBottomShareListener = onBottomShareListener;
    }

    public void setOnTimeCounDwonlister(OnTimeCountDownListener onTimeCounDwonlister) {
        this.onTimeCounDwonlister = onTimeCounDwonlister;
    }

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setOnAdwareListener(OnAdwareListener onAdwareListener) {
        this.onAdwareListener = onAdwareListener;
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public void setAdClickable(boolean adClickable) {
        isAdClickable = adClickable;
    }

    /**
     * A disconnection only shows a toast. A switch to mobile data pauses a playing video, which
     * saves the advert countdowns, and reruns the net check with no URL; its result goes through
     * PlayCallBack as usual. Other network types are ignored.
     */
    @Override
    public void onChange(int networkType) {
        if (networkType == NetworkUtil.TYPE_NOT_CONNECTED) {
            Toast.makeText(getContext(), "网络连接已断开", Toast.LENGTH_SHORT).show();
        } else if (networkType == NetworkUtil.TYPE_MOBILE) {
            if (isPlay()) {
                pause();
            }
            if (netChecker != null) {
                netChecker.checkNet(null);
            }
        }

    }


    /**
     * Values under 10 are padded to two characters with a leading space; e.g. 5 gives " 5秒" and 12
     * gives "12秒".
     */
    public String durtionoString(int skip) {
        return skip < 10 ? String.format("%2d", skip) + "秒" : String.format("%d", skip) + "秒";
    }

    /**
     * Cancels both countdowns and sets them to null, so later showTimeCountView calls build fresh
     * timers; durtaion and skinTime keep their current values.
     */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerSkip != null) {
            mTimerSkip.cancel();
            mTimerSkip = null;
        }
    }
}
