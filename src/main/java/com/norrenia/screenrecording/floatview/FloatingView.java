/*
 * A draggable screen-recording control that lives in its own overlay window. It is added through
 * WindowManager with one shared params object, and every drag, snap and slide rewrites that
 * object's x and y. Touches that move more than 10 px are taken over as a drag. On release the
 * window is pulled back on screen and slid to the nearer side edge, and a visible operate panel is
 * then scheduled to slide off-screen and be replaced by a narrow indicator docked to that edge.
 * Tapping the indicator slides the panel back in. Record, microphone and back buttons toggle local
 * state and report to an IFloatViewOperateListener, while ActivityLifeCycle visibility callbacks
 * decide when show and hide run.
 */
package com.norrenia.screenrecording.floatview;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.screenrecorder.R;
import com.norrenia.screenrecording.util.ActivityLifeCycle;
import com.norrenia.screenrecording.util.ThreadDispatchUtil;
import com.norrenia.screenrecording.util.Utils;
import com.norrenia.screenrecording.util.WindowManagerUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FloatingView extends FrameLayout implements ActivityLifeCycle.VisibleListener {

    private static final String TAG = "FloatingView";
    private final Application context;
    private final WindowManager.LayoutParams params;
    private final int statusHeight;
    private final int screenWidth;
    private final int screenHeight;
    /**
     * Set by checkGravity when the configured gravity anchors to the bottom or right edge.
     * WindowManager then measures params.y or params.x from that edge, so onTouchEvent negates the
     * drag deltas.
     */
    private boolean gravityBottom;
    private boolean gravityRight;
    private WindowManager windowManager;
    /**
     * Raw screen coordinates of the last touch point, updated on every MOVE so each delta is
     * incremental, and zeroed on release.
     */
    private int startX;
    private int startY;
    /**
     * True while this view is attached to the window manager. It keeps show from adding the view
     * twice, keeps hide from removing a detached view, and stops the panel and indicator steps
     * from running after removal.
     */
    private boolean isAdd;

    private boolean isFirst;
    private Floating floating;
    private ShowListener showListener;

    private View operateView = null;
    private View indicatorView = null;

    private ImageView startView;
    private ImageView microView;
    private TextView startText;
    private ImageView closeFloatView;
    private ImageView backAppView;

    private IFloatViewOperateListener operateListener;

    /**
     * Toggled by the microphone button and passed to updateMicroState; it starts on, so the first
     * tap turns the microphone off.
     */
    private boolean isMicroOn = true;
    /**
     * Recording flag shared by the start button and by startCountTime and stopCountTime, which
     * keep the icon and the elapsed-time label in step with it.
     */
    private boolean isRecording = false;

    /**
     * Drives the once-per-second elapsed-time label; updateRecordTime and hide cancel and replace
     * it.
     */
    private Timer recordTimer = null;
    /**
     * Elapsed-realtime start of the current recording, or 0 when not recording.
     */
    private long recordStartTime = 0;

    private View flashing_view;
    private View little_flashing_view;
    /**
     * Blink animation for the small flashing view. It is attached while recording and cleared when
     * recording stops.
     */
    AlphaAnimation littleFlashingAnimation;

    /**
     * Starting per-frame step in pixels for the slide animations; each frame adds 2, so the
     * movement speeds up.
     */
    private static final int OFFSET_INIT_VALUE = 5;

    /**
     * Pixel widths of the 258 dp panel and the 31 dp indicator, set in initOperateViews and used
     * to place them off-screen or flush with an edge.
     */
    int operateWidth;
    int indicatorWidth;

    /**
     * Side the widget last settled on, recomputed from its centre after each snap or slide; it
     * decides where the panel enters and where the indicator docks.
     */
    boolean isLocateRight;
    int moveoffset = OFFSET_INIT_VALUE;
    /**
     * Single pending delay shared by the snap-to-edge and auto-hide steps. Starting a new one, or
     * starting a drag, cancels the old one, so only the latest pending step fires.
     */
    private CountDownTimer cdTimer = null;

    /**
     * Private, so instances come only from Builder. Screen and status-bar sizes are read once here
     * and reused by every edge calculation.
     */
    private FloatingView(Application context, FloatConfig config) {
        super(context);
        this.context = context;
        params = WindowManagerUtils.getLayoutParams(context);
        windowManager = WindowManagerUtils.getWindowManager(context);
        statusHeight = WindowManagerUtils.getStatusBarHeight(context);
        screenWidth = WindowManagerUtils.getScreenWidth(context);
        screenHeight = WindowManagerUtils.getScreenHeight(context);
        // init has to run after params is obtained, because it adds the margins to those params
        // and sets their gravity.
        init(config);
    }

    /**
     * Lets taps reach the child buttons. Once the finger has moved more than 10 px on either axis
     * from the DOWN point, it returns true and the rest of the gesture goes to onTouchEvent as a
     * drag. The DOWN coordinates recorded here also seed the first drag delta.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        //getX 相对于按钮 getRawX 相对于屏幕
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = (int) event.getRawX();
            startY = (int) event.getRawY();
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(event.getRawX() - startX) > 10 || Math.abs(event.getRawY() - startY) > 10) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Moves the overlay window by the raw pointer delta. On UP or CANCEL it pulls the window back
     * on screen and starts the snap-to-edge sequence.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // A new drag cancels any pending snap or auto-hide delay, so that step cannot move
                // the window during the gesture.
                if (cdTimer != null) {
                    cdTimer.cancel();
                    cdTimer = null;
                }
                // 获取手指移动的距离
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                int movedX = x - startX;
                int movedY = y - startY;
                // 手指移动的时候更新小悬浮球的起始位置
                startX = x;
                startY = y;
                // 更新悬浮球控件位置
                params.x += gravityRight ? -movedX : movedX;
                params.y += gravityBottom ? -movedY : movedY;
                windowManager.updateViewLayout(FloatingView.this, params);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The window is clamped first so the snap animation starts from an on-screen
                // position.
                computeEdge();
                startX = 0;
                startY = 0;
                resetToEdge();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Waits 200 ms, then every 5 ms moves params.x toward the nearer horizontal edge, with a step
     * that grows by 2 per frame, until x reaches 0 or screenWidth minus the width. For example,
     * with screenWidth 1080, width 200 and x 500, the centre at 600 is past 540, so the view moves
     * right and stops at 880.
     */
    public void resetToEdge() {
        if (cdTimer != null) {
            cdTimer.cancel();
            cdTimer = null;
        }
        cdTimer = new CountDownTimer(200, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                final int FRAME = 5;
                moveoffset = OFFSET_INIT_VALUE;
                final Timer timer = new Timer();
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        ThreadDispatchUtil.dispatch_to_main(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdd) {
                                    timer.cancel();
                                    return;
                                }
                                // The centre test picks the target edge. The right-hand target is
                                // screenWidth minus the width, so the view ends fully visible.
                                if (params.x + getWidth() / 2 > screenWidth / 2) {
                                    moveoffset += 2;
                                    int x = params.x + moveoffset;
                                    if (x <= screenWidth - getWidth()) {
                                        params.x = x;
                                    } else {
                                        params.x = screenWidth - getWidth();
                                        timer.cancel();
                                    }
                                } else {
                                    moveoffset += 2;
                                    int x = params.x - moveoffset;
                                    if (x >= 0) {
                                        params.x = x;
                                    } else {
                                        params.x = 0;
                                        timer.cancel();
                                    }
                                }
                                windowManager.updateViewLayout(FloatingView.this, params);
                            }
                        });
                    }
                }, 0, FRAME);
                // After 500 ms the frame timer is stopped however far the slide got, and the
                // settled side is recorded. If the operate panel is showing, its auto-hide is then
                // scheduled.
                ThreadDispatchUtil.dispatch_after(new Runnable() {
                    @Override
                    public void run() {
                        if (timer != null) {
                            timer.cancel();
                            if (params.x + getWidth() / 2 > screenWidth / 2) {
                                isLocateRight = true;
                            } else {
                                isLocateRight = false;
                            }
                        } else {
                            return;
                        }
                        boolean visible = (operateView != null && operateView.getVisibility() == View.VISIBLE);
                        if (visible) {
                            animaHideOperateView();
                        }

                    }
                }, 500);
            }
        };
        cdTimer.start();
    }

    /**
     * Shifts the window just enough to bring it fully on screen, counting the status bar height as
     * used space. For example, with screenHeight 1920, statusHeight 60, height 200 and y 1700, the
     * sum 1960 is 40 too large, so y becomes 1660. A negative x or y is moved to 0.
     */
    private void computeEdge() {
        int offX = 0;
        int offY = 0;
        if (params.x + getWidth() > screenWidth) {
            offX = screenWidth - (params.x + getWidth());
        } else if (params.x < 0) {
            offX = 0 - params.x;
        }
        if ((params.y + getHeight() + statusHeight) > screenHeight) {
            offY = screenHeight - (params.y + getHeight() + statusHeight);
        } else if (params.y < 0) {
            offY = 0 - params.y;
        }
        // After clear() windowManager is null, and the window is left where it is.
        if (windowManager != null) {
            params.x += offX;
            params.y += offY;
            windowManager.updateViewLayout(FloatingView.this, params);
        }
    }

    /**
     * A supplied View is added as it is; otherwise the layout resource is inflated and its operate
     * controls are wired. Both blink views are looked up by id afterwards, so whichever content is
     * used has to contain them.
     */
    private void init(FloatConfig config) {
        // Gravity flags are derived before the margins are applied. The margins are added to the
        // defaults from WindowManagerUtils rather than replacing them.
        checkGravity(config);
        params.x += config.getMarginX();
        params.y += config.getMarginY();
        params.gravity = config.getGravity();
        floating = config.getFloating();
        showListener = config.getShowListener();
        operateListener = config.getOperateListener();
        // Registers for app visibility callbacks; clear() is the only place that removes this
        // registration.
        ActivityLifeCycle.getInstance().addVisibleListener(this);

        if (config.getView() != null) {
            addView(config.getView());
        } else if (config.getResId() != 0) {
            LayoutInflater.from(getContext()).inflate(config.getResId(), this, true);
            initOperateViews();
        }

        // Fast 50 ms fade from 10% to full opacity, repeated forever, so flashing_view blinks
        // continuously.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(50);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);

        flashing_view = findViewById(R.id.flashing_view);
        flashing_view.setAnimation(alphaAnimation);
        alphaAnimation.start();

        little_flashing_view = findViewById(R.id.little_flashing_view);
        // Slower 100 ms blink for the recording indicator. startCountTime and the start button
        // attach it again and restart it.
        littleFlashingAnimation = new AlphaAnimation(0.1f, 1.0f);
        littleFlashingAnimation.setDuration(100);
        littleFlashingAnimation.setRepeatCount(Animation.INFINITE);
        littleFlashingAnimation.setRepeatMode(Animation.RESTART);
        little_flashing_view.setAnimation(littleFlashingAnimation);
        little_flashing_view.clearAnimation();
        littleFlashingAnimation.start();
    }

    /**
     * Binds the panel controls from the inflated layout. Its listeners share the recording and
     * microphone flags with startCountTime and stopCountTime.
     */
    private void initOperateViews() {
        operateView = findViewById(R.id.operate);
        indicatorView = findViewById(R.id.indicator);

        startView = (ImageView) findViewById(R.id.startImg);
        startText = (TextView) findViewById(R.id.start);
        startView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Local state flips first, so the icon and timer update even when no operate
                // listener is set.
                isRecording = !isRecording;
                if (isRecording) {
                    startView.setImageResource(R.mipmap.stoprecord);
                    updateRecordTime(true);
                } else {
                    startView.setImageResource(R.mipmap.startrecord);
                    updateRecordTime(false);
                }

                if (operateListener != null) {
                    if (isRecording) {
                        operateListener.startRecord();
                        // The blink animation is attached again because stopping cleared it from
                        // the view.
                        little_flashing_view.setAnimation(littleFlashingAnimation);
                        littleFlashingAnimation.start();
                    } else {
                        operateListener.stopRecord();
                        little_flashing_view.clearAnimation();
                    }

                }
            }
        });

        backAppView = (ImageView) findViewById(R.id.backImg);
        backAppView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (operateListener != null) {
                    // Starts this app's own launch intent from the Application context, then
                    // notifies the listener; nothing happens when no listener is set.
                    final String packName = context.getPackageName();
                    Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packName);
                    context.startActivity(intent);
                    operateListener.backToApp();
                }
            }
        });

        microView = (ImageView) findViewById(R.id.microImg);
        final TextView micText = (TextView) findViewById(R.id.micro);
        microView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isMicroOn = !isMicroOn;
                if (isMicroOn) {
                    microView.setImageResource(R.mipmap.startmicro);
                    micText.setText(R.string.microOn);
                } else {
                    microView.setImageResource(R.mipmap.stopmicro);
                    micText.setText(R.string.microOff);
                }
                if (operateListener != null) {
                    operateListener.updateMicroState(isMicroOn);
                }
            }
        });

        closeFloatView = (ImageView) findViewById(R.id.closeImg);
        closeFloatView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Closing only detaches the window. The visibility listener stays registered, so a
                // later visibility callback can show the window again.
                hide();
            }
        });

        // The dp sizes are converted once here. The slide end points assume these are the widths
        // the panel and indicator are laid out with.
        indicatorWidth = Utils.dp2px(getContext(), 31);
        operateWidth = Utils.dp2px(getContext(), 258);
        indicatorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showOperateView();
            }
        });

    }

    /**
     * 更新录屏时间
     */
    private void updateRecordTime(Boolean start) {
        // Any previous counter is cancelled first, so repeated starts never leave two timers
        // writing the label.
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        if (start) {
            // A one-element array is used because the TimerTask can only capture an effectively
            // final local. The count is taken from this recording's start time, so each recording
            // counts from zero and a restarted counter continues from the elapsed time.
            if (recordStartTime == 0) {
                recordStartTime = SystemClock.elapsedRealtime();
            }
            final int[] during = {(int) ((SystemClock.elapsedRealtime() - recordStartTime) / 1000)};
            recordTimer = new Timer();
            // The first run is immediate, so the label shows 00:01 at once and then advances each
            // second. The text is set through the main thread because TimerTask runs on the
            // Timer's own thread.
            recordTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    during[0]++;
                    final String duringText = secToTime(during[0]);
                    ThreadDispatchUtil.dispatch_to_main(new Runnable() {
                        @Override
                        public void run() {
                            startText.setText(duringText);
                        }
                    });
                }
            }, 0, 1000);
        } else {
            // Stopping puts the start text back in place of the elapsed time.
            recordStartTime = 0;
            startText.setText(R.string.start);
        }
    }

    /**
     * Formats seconds as zero-padded minutes and seconds, with hours in front once reached. For
     * example, 125 gives minute 2 and second 5, so the result is "02:05".
     */
    private String secToTime(int time) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        StringBuilder stringBuilder = new StringBuilder();
        hour = time / 3600;
        minute = time / 60 % 60;
        second = time % 60;
        if (hour > 0) {
            if (hour < 10) {
                stringBuilder.append("0");
            }
            stringBuilder.append(hour).append(":");
        }
        if (minute < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minute).append(":");
        if (second < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(second);

        return stringBuilder.toString();
    }

    /**
     * Attaches the window only when the window manager is still set, overlay permission is granted
     * and the show listener allows it; isAdd makes repeated calls do nothing. Without permission
     * it only shows a toast asking the user to turn on the floating-window permission.
     */
    public void show() {
        if (windowManager != null) {
            if (Settings.canDrawOverlays(context)) {
                boolean canShow = showListener.isCanShow();
                if (canShow) {
                    if (!isAdd) {
                        windowManager.addView(this, params);
                        isAdd = true;
                        if (isRecording && recordTimer == null) {
                            updateRecordTime(true);
                        }
                    }

                }
            } else {
                Toast.makeText(context, "请在应用设置中打开悬浮窗权限！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Brings the UI in line with a recording started elsewhere. The blink restarts on every call,
     * but the icon and counter change only when the view is attached and not already recording, so
     * a running counter is not restarted.
     */
    public void startCountTime() {
        little_flashing_view.setAnimation(littleFlashingAnimation);
        littleFlashingAnimation.start();
        if (!isRecording && isAdd) {
            isRecording = true;
            startView.setImageResource(R.mipmap.stoprecord);
            updateRecordTime(true);
        }
    }

    /**
     * Counterpart to startCountTime; it does nothing unless the view is attached and recording.
     */
    public void stopCountTime() {
        if (isRecording && isAdd) {
            isRecording = false;
            updateRecordTime(false);
            startView.setImageResource(R.mipmap.startrecord);
            little_flashing_view.clearAnimation();
        }
    }

    /**
     * Cancels the elapsed-time timer and the pending delay before detaching, so neither touches
     * the view after removal. The visibility listener stays registered.
     */
    public void hide() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        if (cdTimer != null) {
            cdTimer.cancel();
            cdTimer = null;
        }

        if (isAdd && windowManager != null) {
            windowManager.removeView(this);
            isAdd = false;
        }
    }

    /**
     * Waits one second, then starts hideOperateView, replacing any pending snap or hide delay held
     * in cdTimer.
     */
    private void animaHideOperateView() {
        if (cdTimer != null) {
            cdTimer.cancel();
            cdTimer = null;
        }
        cdTimer = new CountDownTimer(1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                hideOperateView();
            }
        };
        cdTimer.start();
    }

    /**
     * After a further 1500 ms, slides the whole view off the nearer edge, to screenWidth + 2 on
     * the right or minus its width on the left, using the same speeding-up 5 ms steps. 800 ms
     * after the slide starts, it stops the animation and swaps in the docked indicator.
     */
    private void hideOperateView() {
        ThreadDispatchUtil.dispatch_after(new Runnable() {
            @Override
            public void run() {
                if (!isAdd) {
                    return;
                }
                // Each slide starts slowly again from the initial step.
                moveoffset = OFFSET_INIT_VALUE;
                final Timer timer = new Timer();
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        final int toRight = screenWidth + 2;
                        ThreadDispatchUtil.dispatch_to_main(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdd) {
                                    timer.cancel();
                                    return;
                                }
                                if (params.x + getWidth() / 2 > screenWidth / 2) {
                                    moveoffset += 2;
                                    int x = params.x + moveoffset;
                                    if (x <= toRight) {
                                        params.x = x;
                                    } else {
                                        params.x = toRight;
                                        timer.cancel();
                                    }
                                } else {
                                    moveoffset += 2;
                                    int x = params.x - moveoffset;
                                    if (x >= -getWidth()) {
                                        params.x = x;
                                    } else {
                                        params.x = -getWidth();
                                        timer.cancel();
                                    }
                                }
                                windowManager.updateViewLayout(FloatingView.this, params);
                            }
                        });
                    }
                }, 0, 5);
                ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
                    @Override
                    public void run() {
                        if (timer != null) {
                            timer.cancel();
                            if (params.x + getWidth() / 2 > screenWidth / 2) {
                                isLocateRight = true;
                            } else {
                                isLocateRight = false;
                            }

                            showIndicatorView();
                        }
                    }
                }, 800);
            }
        }, 1500);
    }

    /**
     * Swaps the indicator for the panel, places the panel just off-screen on the remembered side
     * and slides it in until fully visible. For example, with screenWidth 1080 and an operateWidth
     * of 774 px (258 dp at density 3), it travels from 1080 to 306 on the right. After 2 s the
     * slide is stopped, the side is recomputed and the auto-hide chain starts again.
     */
    private void showOperateView() {
        if (!isAdd) {
            return;
        }
        if (isLocateRight) {
            params.x = screenWidth;
        } else {
            params.x = -operateWidth;
        }
        indicatorView.setVisibility(GONE);
        operateView.setVisibility(VISIBLE);

        moveoffset = OFFSET_INIT_VALUE;
        final Timer timer = new Timer();
        if (isLocateRight) {
            params.x = screenWidth;
        } else {
            params.x = -operateWidth;
        }
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                ThreadDispatchUtil.dispatch_to_main(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdd) {
                            timer.cancel();
                            return;
                        }
                        if (isLocateRight) {
                            moveoffset += 2;
                            int x = params.x - moveoffset;

                            if (x > (screenWidth - operateWidth)) {
                                params.x = x;
                            } else {
                                params.x = (screenWidth - operateWidth);
                                timer.cancel();
                            }
                        } else {
                            moveoffset += 2;
                            int x = params.x + moveoffset;
                            if (x < 0) {
                                params.x = x;
                            } else {
                                params.x = 0;
                                timer.cancel();
                            }
                        }
                        windowManager.updateViewLayout(FloatingView.this, params);
                    }
                });
            }
        }, 0, 5);
        ThreadDispatchUtil.dispatch_to_main_after(new Runnable() {
            @Override
            public void run() {
                // The window may have been closed during the 2 s wait; in that case nothing more
                // is scheduled.
                if (!isAdd) {
                    return;
                }
                if (timer != null) {
                    timer.cancel();
                    if (params.x + getWidth() / 2 > screenWidth / 2) {
                        isLocateRight = true;
                    } else {
                        isLocateRight = false;
                    }
                } else {
                    return;
                }
                boolean visible = (operateView.getVisibility() == View.VISIBLE);
                if (visible) {
                    animaHideOperateView();
                }
            }
        }, 2000);
    }

    /**
     * Shows only the indicator and docks it flush with the remembered side. For example, with
     * screenWidth 1080 and an indicatorWidth of 93 px (31 dp at density 3) on the right, x becomes
     * 987.
     */
    private void showIndicatorView() {
        if (!isAdd) {
            return;
        }
        operateView.setVisibility(GONE);
        indicatorView.setVisibility(VISIBLE);
        this.invalidate();
        params.x = 2;
        if (isLocateRight) {
            params.x = screenWidth - indicatorWidth;
        } else {
            params.x = 0;
        }
        windowManager.updateViewLayout(FloatingView.this, params);
    }

    /**
     * Unregisters from visibility callbacks and drops the window manager, after which show, hide
     * and computeEdge do nothing. hide has to run before this for the window to be removed,
     * because hide skips removal once windowManager is null.
     */
    public void clear() {
        ActivityLifeCycle.getInstance().removeVisibleListener(this);
        windowManager = null;
    }

    /**
     * XOR with a single edge flag leaves only the other bits. BOTTOM|RIGHT is 85, and 85 ^ BOTTOM
     * (80) is 5, which equals RIGHT, so gravityBottom is set. RIGHT|TOP is 53, and 53 ^ RIGHT (5)
     * is 48, which equals TOP, so gravityRight is set.
     */
    private void checkGravity(FloatConfig config) {
        int gravityBottomCheck = config.getGravity() ^ Gravity.BOTTOM;
        if (gravityBottomCheck == 0
                || gravityBottomCheck == Gravity.LEFT
                || gravityBottomCheck == Gravity.RIGHT) {
            gravityBottom = true;
        }
        int gravityRightCheck = config.getGravity() ^ Gravity.RIGHT;
        if (gravityRightCheck == 0
                || gravityRightCheck == Gravity.TOP
                || gravityRightCheck == Gravity.BOTTOM) {
            gravityRight = true;
        }
    }

    /**
     * ActivityLifeCycle callback. INNER shows the widget while the app is visible and hides it
     * otherwise, OUT does the reverse, and any other mode always shows it.
     */
    @Override
    public void setFloatingViewVisible(boolean isVisible) {
        switch (floating) {
            case INNER:
                if (isVisible) {
                    show();
                } else {
                    hide();
                }
                break;
            case OUT:
                if (isVisible) {
                    hide();
                } else {
                    show();
                }
                break;
            default:
                show();
                break;
        }
    }

    /**
     * Collects options with these defaults: top-left gravity, zero margins, INNER mode, a show
     * listener that always allows showing, and no operate listener. build() copies them into a
     * FloatConfig.
     */
    public static class Builder {

        private final Application application;
        private int gravity = Gravity.LEFT | Gravity.TOP;
        private int marginX;
        private int marginY;
        private int resId;
        /**
         * A supplied view takes precedence over resId, and only the resId path wires the operate
         * controls.
         */
        private View view;
        private Floating floating = Floating.INNER;

        private ShowListener showListener = new ShowListener() {
            @Override
            public boolean isCanShow() {
                return true;
            }
        };
        private IFloatViewOperateListener operateListener = null;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setMarginX(int marginX) {
            this.marginX = marginX;
            return this;
        }

        public Builder setMarginY(int marginY) {
            this.marginY = marginY;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setFloating(Floating floating) {
            this.floating = floating;
            return this;
        }

        public Builder setShowListener(ShowListener showListener) {
            this.showListener = showListener;
            return this;
        }

        public FloatingView build() {
            return createFloatingView(this);
        }

        public Builder setOperateListener(IFloatViewOperateListener operateListener) {
            this.operateListener = operateListener;
            return this;
        }
    }

    /**
     * Copies every Builder option into a new FloatConfig and constructs the view; only
     * Builder.build calls it.
     */
    private static FloatingView createFloatingView(Builder builder) {
        FloatConfig config = new FloatConfig();
        config.setGravity(builder.gravity);
        config.setMarginY(builder.marginY);
        config.setMarginX(builder.marginX);
        config.setResId(builder.resId);
        config.setView(builder.view);
        config.setFloating(builder.floating);
        config.setShowListener(builder.showListener);
        config.setOperateListener(builder.operateListener);
        return new FloatingView(builder.application, config);
    }

}
