/*
 * Lets the user draw annotations (rectangles, arrows, freehand strokes) over one image and save
 * the result. The base image comes either from `MediaUtils.decodeFrame(current_position)` on a
 * background thread, handed back through `handler`, or from a file path decoded directly and drawn
 * after a 500 ms delay. `drawPic` scales the image and creates `copyPic` with a `Canvas` over it.
 * A touch listener then redraws the base image plus every stored `Shapes` entry on each move, and
 * previews the shape being dragged. The confirm button writes `copyPic` to a file and either opens
 * `PublishNotationActivity` or returns the path as a result.
 */
package com.ds.material.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.activity.BaseActivity;
import com.ds.material.R;
import com.ds.material.R2;
import com.ds.material.entity.DrawPath;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.Shapes;
import com.ds.material.utils.ImageUtil;
import com.ds.material.utils.MediaUtils;

import java.util.ArrayList;

public class MediaFrameEditeActivity extends BaseActivity {

    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.paint_ll)
    LinearLayout paint_ll;
    @BindView(R2.id.frame_color_check_green)
    RadioButton frameColorCheckGreen;
    @BindView(R2.id.frame_color_check_blue)
    RadioButton frameColorCheckBlue;
    @BindView(R2.id.frame_color_check_yellow)
    RadioButton frameColorCheckYellow;
    @BindView(R2.id.frame_color_check_red)
    RadioButton frameColorCheckRed;
    @BindView(R2.id.frame_color_check_rg)
    RadioGroup frameColorCheckRg;
    @BindView(R2.id.frame_paint_check_tuya)
    RadioButton framePaintCheckTuya;
    @BindView(R2.id.frame_paint_check_jiantou)
    RadioButton framePaintCheckJiantou;
    @BindView(R2.id.frame_paint_check_kuang)
    RadioButton framePaintCheckKuang;
    @BindView(R2.id.frame_paint_check_rg)
    RadioGroup framePaintCheckRg;
    @BindView(R2.id.frame_paint_cancle)
    ImageView framePaintCancle;
    @BindView(R2.id.frame_paint_clear)
    ImageView framePaintClear;
    @BindView(R2.id.frame_paint_sure)
    ImageView framePaintSure;



    /**
     * Base image. It is replaced by its scaled copy in `drawPic`, and it is written from the
     * decode thread and read on the main thread.
     */
    private Bitmap srcPic;
    private Bitmap copyPic;// 将要操作的图片
    private Canvas canvas;
    private Paint paint;
    private Path path;
    private Matrix matrix;
    private int screenWidth, screenHeight;
    /**
     * Committed shapes in drawing order. `drawGuiji` replays them all, and undo pops the last one.
     */
    private ArrayList<Shapes> shapes = new ArrayList<>();
    /**
     * Intent extra "state". When it is 1, confirm forwards to `PublishNotationActivity`; any other
     * value returns a result to the caller.
     */
    private int state;
    private MaterialInfoBean infoBean;
    private int current_position;
    private String camera_path = "";
    /**
     * Colour for new shapes, switched by the colour radio group and read on every move and in
     * `initPaint`.
     */
    private int paintColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen width taken here becomes the target width when `drawPic` scales a decoded
        // frame.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ///// 获取屏幕信息
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_frame_edit;
    }

    @Override
    protected void initView() {
        paintColor = getResources().getColor(R.color.color_e94);//初始颜色为红色

        // Changing colour affects only shapes drawn afterwards, because each committed shape keeps
        // its own colour.
        frameColorCheckRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.frame_color_check_green) {
                    paintColor = getResources().getColor(R.color.color_2bd);
                } else if (checkedId == R.id.frame_color_check_blue) {
                    paintColor = getResources().getColor(R.color.color_5cc);
                } else if (checkedId == R.id.frame_color_check_yellow) {
                    paintColor = getResources().getColor(R.color.color_ffc);
                } else if (checkedId == R.id.frame_color_check_red) {
                    paintColor = getResources().getColor(R.color.color_e94);
                }
            }
        });

        // Sets `circle` to 3, 2 or 1; the touch listener and `drawGuiji` branch on it.
        framePaintCheckRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.frame_paint_check_tuya) {
                    circle = 3;
                } else if (checkedId == R.id.frame_paint_check_jiantou) {
                    circle = 2;
                } else if (checkedId == R.id.frame_paint_check_kuang) {
                    circle = 1;
                }
            }

        });
    }

    //开启解码线程
    private Thread th;
    /**
     * Decodes the frame at `current_position` off the main thread, then sends what=1 so that
     * drawing and view changes happen on the handler's thread. If decoding throws, the trace is
     * printed and no message is sent, so nothing is ever drawn.
     */
    public void startThread(){
        th=new Thread(){
            public void run() {
                super.run();
                try {
                    srcPic= MediaUtils.getInstance().decodeFrame(current_position);
                    handler.sendEmptyMessage(1);
                }catch (Exception e){
                    e.printStackTrace();
                }
            };
        };
        th.start();
    }

    /**
     * Created during activity construction, so it is bound to the main looper. Message 1 means
     * `srcPic` is ready.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (srcPic != null) {
                    drawPic();
                }
            }
        }
    };
    private boolean isHasPath = false;
    private String markPath;
    @Override
    protected void initData() {
        // Three start paths: state 1 decodes a frame for `infoBean`; otherwise a marked file is
        // decoded when `isHasPath` is set, or a frame is decoded from "current_position" and
        // "url".
        state = getIntent().getIntExtra("state", 0);
        if (state==1) { // 获得对应的操作对象
            infoBean = (MaterialInfoBean) getIntent().getSerializableExtra("infoBean");
            current_position = getIntent().getIntExtra("current_position", 0);
            camera_path=getIntent().getStringExtra("url");
            startThread();
        }else {
            isHasPath = getIntent().getBooleanExtra("isHasPath", false);
            if (isHasPath) {
                try {
                    markPath = getIntent().getStringExtra("filePath");
                    srcPic = BitmapFactory.decodeFile(markPath);
                    // Drawing is deferred so that it runs from the main looper after a delay
                    // rather than inside `initData`.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (srcPic != null) {
                                drawPic();
                            }
                        }
                    }, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                current_position = getIntent().getIntExtra("current_position", 0);
                camera_path = getIntent().getStringExtra("url");
                startThread();
            }
        }
    }

    /**
     * Stroke width for new shapes. `drawArrow` maps the value 5 to wing half-width 8 and head
     * length 30.
     */
    private int width = 5;//宽度
    /**
     * 缩放图片
     */
    public static Bitmap scaleImage(Bitmap origin, int newWidth, int newHeight) {
        // Fits the image inside newWidth by newHeight while keeping the aspect ratio. For example,
        // 2000x1000 into 1080x1500 gives min(1500/1000, 1080/2000) = 0.54, so the result is
        // 1080x540. The origin bitmap is recycled, so callers must use only the returned bitmap.
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        float scaleWidth = ((float) newHeight) / height;
        float scaleHeight = ((float) newWidth) / width;
        float scale = Math.min(scaleWidth, scaleHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        if (newBM != origin && !origin.isRecycled()) {
            origin.recycle();
        }
        return newBM;
    }
    /**
     * Rebuilds the drawing surface from `srcPic`, dropping all earlier shapes. It must run on the
     * main thread, because it resizes `iv` and installs the touch listener.
     */
    private void drawPic() {
        shapes.clear();
        if(TextUtils.isEmpty(markPath)){
            // Only frame sources are scaled, to the screen width and to `paint_ll`'s current
            // height. A marked file keeps its own size. `paint_ll` must already be laid out here,
            // because a height of 0 gives a scale of 0.
            srcPic=scaleImage(srcPic,screenWidth,paint_ll.getHeight());
        }
        // `copyPic` matches `srcPic` exactly, so drawing `srcPic` at the identity matrix covers
        // every pixel. That is what lets a full redraw erase stale strokes.
        copyPic=Bitmap.createBitmap(srcPic.getWidth(),srcPic.getHeight(),srcPic.getConfig()); // 创建一个和原始图片一样大小位图
        // Sizing the view to the bitmap keeps touch coordinates in the same pixel space as the
        // canvas.
        iv.setLayoutParams(new LinearLayout.LayoutParams(srcPic.getWidth(),srcPic.getHeight()));
        canvas=new Canvas(copyPic); // 创建一个空的画板
        paint=new Paint(); // 创建画笔获取设置画笔属性
        paint.setAntiAlias(true);
        drawOld();
        iv.setImageBitmap(copyPic);
        //触摸事件监听
        View.OnTouchListener l = new View.OnTouchListener() {
            private float startX;
            private float startY;
            private float endX;
            private float endY;

            /**
             * 临时路径点
             */
            private float tempX;
            private float tempY;

            // DOWN records the start point, MOVE redraws everything and previews the current
            // shape, and UP commits it. Returning true keeps the rest of the gesture coming to
            // this listener.
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        endX = startX;
                        endY = startY;
                        // A full repaint at press time, which also sets the SRC transfer mode on
                        // the current paint.
                        drawGuiji();
                        /* 涂鸦的时候只有按下的时候创建一个画笔 */
                        if (circle == 3) {
                            // Freehand gets a fresh `Paint` per stroke. The stroke is added to
                            // `shapes` at once with its live `Path`, so replays in later MOVE
                            // events show it growing.
                            initPaint();
                            path = new Path();
                            path.moveTo(startX, startY);
                            DrawPath dp = new DrawPath();
                            dp.paint = paint;
                            dp.path = path;
                            shapes.add(new Shapes(width, paint.getColor(), circle, dp));
                            iv.invalidate();
                            /* 把临时点重置到开始位置 */
                            tempX = startX;
                            tempY = startY;
                        }

                        break;

                    case MotionEvent.ACTION_MOVE:
                        endX = event.getX();
                        endY = event.getY();
                        // 刷新界面扭动返回旧图，防止重复绘制
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        canvas.drawPaint(paint);
                        drawGuiji();
                        paint.setStrokeWidth(width);
                        paint.setColor(paintColor);
                        if (circle == 1) {
                            paint.setStyle(Paint.Style.STROKE); // 设置空心
                            canvas.drawRect(startX, startY, endX, endY, paint); // 画矩形
                        } else if (circle == 0) {
                            paint.setStyle(Paint.Style.STROKE); // 设置空心
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                canvas.drawOval(startX, startY, endX, endY, paint);
                            }
                        } else if (circle == 2) {
                            paint.setStyle(Paint.Style.FILL); // 设置实心
                            drawArrow(startX, startY, endX, endY, width, paint);

                        } else if (circle == 3) {
                            paint.setStyle(Paint.Style.STROKE); // 设置空心
                            // The previous point is the control point and the current one the end,
                            // which smooths the stroke between touch samples.
                            path.quadTo(tempX, tempY, endX, endY);
                            iv.invalidate();

                            /* 然后终点就是新的起点 */
                            tempX = endX;
                            tempY = endY;
                        }

                        // Reassigning the same bitmap makes the `ImageView` show the pixels just
                        // drawn.
                        iv.setImageBitmap(copyPic); //更新图片
                        break;

                    case MotionEvent.ACTION_UP:
                        //画矩形、圆形和箭头的时候，结束的点就是松开的点
                        if (circle == 3) {
                            // The finished stroke keeps its own `Paint` object. Swapping in a new
                            // one stops later MOVE changes (transfer mode, colour) from altering
                            // it.
                            initPaint();
                        } else {
                            // Rectangles and arrows are committed using the end point from the
                            // last MOVE. The colour is the one that MOVE set from `paintColor`.
                            shapes.add(new Shapes(startX, startY, endX, endY, width, paint.getColor(), circle));
                        }
                        break;
                }
                return true;
            }
        };

        iv.setOnTouchListener(l);
    }
    //初始化画笔
    private void initPaint() {
        // Builds a new stroke paint from the current `width` and `paintColor`.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(width);
        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.STROKE);
    }
    // 代开时需要先将原始图片和所涂抹图形同时绘制在画板
    private void drawGuiji() {
        // Repaints `copyPic` from scratch: the base image with SRC, then each stored shape in
        // insertion order using its own colour and width.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        drawOld();
        for (Shapes sp : shapes) {
            paint.setColor(sp.color);
            paint.setStrokeWidth(sp.width);
            if (sp.circle == 1) {
                paint.setStyle(Paint.Style.STROKE); // 设置空心
                canvas.drawRect(sp.startX, sp.startY, sp.endX, sp.endY, paint); // 画矩形

            } else if (sp.circle == 0) {
                paint.setStyle(Paint.Style.STROKE); // 设置空心
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    canvas.drawOval(sp.startX, sp.startY, sp.endX, sp.endY, paint);
                }

            } else if (sp.circle == 2) {
                paint.setStyle(Paint.Style.FILL); // 设置实心
                drawArrow(sp.startX, sp.startY, sp.endX, sp.endY, sp.width, paint);

            } else if (sp.circle == 3) {
                if (sp.drawPath != null) {
                    paint.setStyle(Paint.Style.STROKE); // 设置空心
                    // Freehand strokes are drawn with their own stored paint, not the shared one.
                    canvas.drawPath(sp.drawPath.path, sp.drawPath.paint);
                }
            }

        }

        /* 不要忘记必须最终更新图片 */
        iv.setImageBitmap(copyPic); //更新图片
    }

    // 将图片作底绘制于画板
    private void drawOld() {
        // Draws the unmodified `srcPic` over the whole canvas. Under SRC mode this replaces every
        // pixel of `copyPic`.
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        matrix=new Matrix();
        canvas.drawBitmap(srcPic, matrix, paint);
    }

    //撤销
    public void oneStep(View v) {
        // Undo removes only the newest shape. The full repaint then erases it, because the base
        // image is redrawn first.
        int size = shapes.size();
        if (size > 0) {
            shapes.remove(size - 1);
            drawGuiji();
        }
    }

    public void clearAll(View v) {
        // Drops every shape and repaints, leaving only the base image.
        shapes.clear();
        if (paint != null) {
            drawGuiji();
        }
    }

    // /涂鸦所画的图形为0空心圆，1矩形，2箭头，3涂鸦
    private int circle = 3;

    /**
     * 绘制指向箭头
     */

    private void drawArrow(float StartX, float StartY, float EndX, float EndY, int mWidth, Paint mPaint) {
        /* 箭头翅膀*/
        float mW = 5, mH = 20;
        // Arrowhead size grows with stroke width: 0 gives 5/20, 5 gives 8/30 and 10 gives 11/40.
        // Other widths keep 5/20.
        switch (mWidth) {
            case 0:
                mW = 5;
                mH = 20;
                break;
            case 5:
                mW = 8;
                mH = 30;
                break;
            case 10:
                mW = 11;
                mH = 40;
                break;
            default:
                break;
        }
        // H and L form the direction vector from start to end.
        float H = EndX - StartX;
        float L = EndY - StartY;
        double Sqrt = Math.sqrt(H * H + L * L);
        // (XX, YY) is the point mH back from the tip along the line. For a start of (0,0), an end
        // of (100,0) and width 5, it is (70,0).
        float XX = (float) (EndX - (H * mH / Sqrt));
        float YY = (float) (EndY - (L * mH / Sqrt));
        float HH = XX - StartX;
        float LL = YY - StartY;
        double SqrtHL = Math.sqrt(HH * HH + LL * LL);
        Path PathArrow = new Path();
        PathArrow.moveTo(StartX, StartY);
        // The polygon tapers from the start point to ±mW at the head base, widens to ±2mW for the
        // wings, and closes at the tip. In the (0,0)→(100,0) example its points are (70,-8),
        // (70,-16), (100,0), (70,16) and (70,8).
        PathArrow.lineTo((float) (XX + (mW * LL / SqrtHL)), (float) (YY - (mW * HH / SqrtHL)));
        PathArrow.lineTo((float) (XX + (2 * mW * LL / SqrtHL)), (float) (YY - (2 * mW * HH / SqrtHL)));
        PathArrow.lineTo(EndX, EndY);
        PathArrow.lineTo((float) (XX - (2 * mW * LL / SqrtHL)), (float) (YY + (2 * mW * HH / SqrtHL)));
        PathArrow.lineTo((float) (XX - (mW * LL / SqrtHL)), (float) (YY + (mW * HH / SqrtHL)));
        PathArrow.close();
        canvas.drawPath(PathArrow, mPaint);

    }

    /**
     * Handles the three toolbar buttons: cancel closes the screen, clear removes all shapes, and
     * confirm saves `copyPic`.
     */
    @OnClick({R2.id.frame_paint_cancle, R2.id.frame_paint_clear, R2.id.frame_paint_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.frame_paint_cancle) {
            finish();
            clearAll(view);
            copyPic = null;
            srcPic = null;
        } else if (id == R.id.frame_paint_clear) {
            clearAll(view);
        } else if (id == R.id.frame_paint_sure) {
            if(state==1){
                if(copyPic==null){
                    return;
                }
                // In state 1, the saved path goes to `PublishNotationActivity` together with
                // `current_position` and `infoBean`, and come=2.
                String savePath = ImageUtil.saveBitmapToFile(this, copyPic);
                Intent intent=new Intent();
                intent.setClass(this,PublishNotationActivity.class);
                intent.putExtra("come",2);
                intent.putExtra("current_position",current_position);
                intent.putExtra("infoBean",infoBean);
                intent.putExtra("path",savePath);
                startActivity(intent);
                finish();
            }else {
                // The marked source file is deleted only after the null check, so a confirm with
                // no bitmap keeps it.
                if(copyPic==null){
                    return;
                }
                if(!TextUtils.isEmpty(markPath)){
                    ImageUtil.delFile(markPath);
                }
                String savePath = ImageUtil.saveBitmapToFile(this, copyPic);
                Intent intent = new Intent();
                intent.putExtra("path", savePath);
                // The caller receives the saved image path under "path" with result code 9999.
                setResult(9999, intent);
                finish();
            }
        }
    }
}
