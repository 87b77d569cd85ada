/*
 * Lets the user draw on a still image and publish it as an annotation, with either a voice clip or
 * typed text. Setup decodes the image, either a video frame on a worker thread or a file from the
 * intent, then hands it to drawPic on the main thread; drawPic scales it, makes the editable copy
 * and installs the touch handler. Each stroke is kept in shapes and redrawn over the original on
 * every move, so undo and clear only edit that list. Publishing saves the drawn copy to a file,
 * asks the presenter for upload URLs, uploads each file, and adds the mark once the needed ids
 * have all arrived.
 */
package com.ds.material.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.material.R;
import com.ds.material.entity.DrawPath;
import com.ds.material.entity.MaterialInfoBean;
import com.ds.material.entity.Shapes;
import com.ds.material.entity.UploadBaseBean;
import com.ds.material.event.NotationRefreshType;
import com.ds.material.ui.contract.FrameEditeAndPushContract;
import com.ds.material.ui.presenter.FrameEditeAndPushPresenter;
import com.ds.material.utils.ImageUtil;
import com.ds.material.utils.KeyboardStateObserver;
import com.ds.material.utils.MediaUtils;
import com.ds.material.widget.MMLoading;
import com.ds.material.widget.VoiceInputPop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MediaFrameEditeAndPushActivity extends BaseMvpActivity<FrameEditeAndPushPresenter> implements FrameEditeAndPushContract.View {
    private int current_position;
    /**
     * Scaled in drawPic to fit the drawing area; every redraw paints it first as the base layer.
     */
    private Bitmap srcPic;      // 原图
    /**
     * Editable bitmap the canvas draws into and the ImageView shows; it is the image that gets
     * saved and uploaded.
     */
    private Bitmap copyPic;     // 复制图
    private Canvas canvas; // 画布
    private Paint paint;    // 画笔
    @BindView(R.id.iv)
    ImageView iv;
    private Matrix matrix; // 影像矩阵
    /**
     * Stroke history in drawing order. Freehand entries carry a DrawPath (path plus its own
     * Paint); the other kinds carry start and end coordinates. Undo removes the last entry.
     */
    private ArrayList<Shapes> shapes = new ArrayList<>();
    private int paintColor;
    @BindView(R.id.frame_color_check_green)
    RadioButton frameColorCheckGreen;

    @BindView(R.id.frame_color_check_blue)
    RadioButton frameColorCheckBlue;
    @BindView(R.id.frame_color_check_yellow)
    RadioButton frameColorCheckYellow;
    @BindView(R.id.frame_color_check_red)
    RadioButton frameColorCheckRed;
    @BindView(R.id.frame_color_check_rg)
    RadioGroup frameColorCheckRg;
    @BindView(R.id.frame_paint_check_tuya)
    RadioButton framePaintCheckTuya;  // 涂鸦
    @BindView(R.id.frame_paint_check_jiantou)
    RadioButton framePaintCheckJiantou; // 箭头
    @BindView(R.id.frame_paint_check_kuang)
    RadioButton framePaintCheckKuang; // 框线
    @BindView(R.id.frame_paint_check_rg)
    RadioGroup framePaintCheckRg;
    @BindView(R.id.frame_paint_cancle)
    ImageView framePaintCancle; // 关闭
    @BindView(R.id.frame_paint_clear)
    ImageView framePaintClear; // 清除
    /**
     * Stroke width for every shape; drawArrow also uses it to choose the arrowhead size.
     */
    private int width = 5;
    private Path path;
    /**
     * Drawing mode read by the touch handler and drawGuiji: 3 freehand path, 2 arrow, 1 rectangle,
     * 0 oval. The radio group sets only 1, 2 and 3, and the default is 3.
     */
    private int circle = 3;
    private MaterialInfoBean infoBean;
    private Thread th;
    /**
     * Taken from the intent in initData: 1 means decode the frame at current_position, any other
     * value means load image_path.
     */
    private int state;
    @BindView(R.id.paint_ll)
    RelativeLayout paint_ll;
    private MMLoading mmLoading;
    private String image_path = "";
    private String voiceFilePath;
    private int screenWidth;
    private int screenHeight;
    /**
     * Picks which ids uploadFrameFile waits for before adding the mark: 0 needs both picture and
     * voice ids, 1 needs only the picture id.
     */
    public int voiceAndPic = 0; // 0:语音 1:文字
    public String voiceId;
    public String picId;
    private long voiceLength;
    private boolean picMarkered = false; // 标示图片是否画过
    private String picFilePath;
    /**
     * Handler() with no arguments binds to the thread that builds the activity, so a message 1
     * from the decode thread makes drawPic run on the UI thread, which is where view work must
     * happen.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width and height come from the default display, and screenWidth later caps the scaled
        // bitmap's width in drawPic.
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //获得自己布局根布局的视图
        View decorView = getWindow().getDecorView();
        //将自定义的全局监听加入
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        //获取屏幕尺寸,但是不包括虚拟功能高度
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_frame_edit_push;
    }

    @Override
    protected FrameEditeAndPushPresenter getPresenter() {
        return new FrameEditeAndPushPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // color_e94 is also what the red button selects, so the default matches that choice. Each
        // later check replaces paintColor, and initPaint and the move step read it.
        paintColor = getResources().getColor(R.color.color_e94);//初始化颜色
        frameColorCheckRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取点击的颜色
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

        /**
         * 笔的形状
         */
        framePaintCheckRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.frame_paint_check_tuya) {
                    circle = 3;
                } else if (id == R.id.frame_paint_check_jiantou) {
                    circle = 2;
                } else if (id == R.id.frame_paint_check_kuang) {
                    circle = 1;
                }
            }
        });
    }

    /**
     * 解码耗时操作
     */
    public void startThread() {
        // Decoding runs off the UI thread. srcPic is assigned there, and only the handler message
        // moves drawing back to the UI thread. If decoding throws, the trace is printed and
        // nothing is drawn.
        th = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    //耗时的操作
                    srcPic = MediaUtils.getInstance().decodeFrame(current_position);
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        th.start();
    }

    @Override
    protected void initData() {
        // Callers must pass infoBean, because the upload and mark calls read its column id and id
        // with no null check.
        infoBean = (MaterialInfoBean) getIntent().getSerializableExtra("infoBean");
        current_position = getIntent().getIntExtra("current_position", 0);
        state = getIntent().getIntExtra("state", 1);
        if (state == 1) {
            startThread();
        } else {
            try {
                image_path = getIntent().getStringExtra("image_path");
                srcPic = BitmapFactory.decodeFile(image_path);
                // drawPic sizes the bitmap from paint_ll's height, which stays 0 until the first
                // layout pass, so drawing is posted 500 ms later instead of running here.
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
        }
        // The bottom input bar is padded by the keyboard height that mGlobalLayoutListener
        // measures, so it sits above the keyboard while the keyboard is shown.
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                mediaFrameEditBottomLl.setPadding(0, 0, 0, softKeyboardHeight);
            }

            @Override
            public void onKeyboardHide() {
                mediaFrameEditBottomLl.setPadding(0, 0, 0, 0);
            }
        });

        voiceInputPop = new VoiceInputPop(this, mediaFrameEditBottomVoice);
        voiceInputPop.setOnPopItemClickListenter(new VoiceInputPop.OnNoticePopClickListenter() {
            @Override
            public void sureClick(long length, String voiceFilePath) {
                MediaFrameEditeAndPushActivity.this.voiceFilePath = voiceFilePath;
                MediaFrameEditeAndPushActivity.this.voiceLength = length;
                if (!TextUtils.isEmpty(MediaFrameEditeAndPushActivity.this.voiceFilePath)) {
                    showLoading("批注上传中...");
                    voiceAndPic = 0;
                    picId = null;
                    voiceId = null;
                    picFilePath = ImageUtil.saveBitmapToFile(MediaFrameEditeAndPushActivity.this, copyPic);
                    mPresenter.getUploadUrl(infoBean.getColumn_id(), 1); // 文件类型 1.图片  2.音频
                    mPresenter.getUploadUrl(infoBean.getColumn_id(), 2);
                }
            }
        });
    }

    /**
     * Scales bm uniformly by the smaller of the two ratios, so the result fits inside dstWidth by
     * dstHeight and keeps its aspect ratio. For example, 1080x1920 into 1080x1500 gives
     * min(1500/1920, 1080/1080) = 0.78125, so the result is about 844x1500. The input is recycled,
     * so callers must use only the returned bitmap. A null input returns null.
     */
    public static Bitmap scaleImage(Bitmap bm, int dstWidth, int dstHeight) {
        //判断原始bitmap合法性
        if (null == bm) {
            return null;
        }
        int originWidth = bm.getWidth();
        int originHeight = bm.getHeight();

        //伸缩比
        float scale = Math.min((float) dstHeight / originHeight, (float) dstWidth / originWidth);

        //创建缩放操作所需要的matrix对象
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        //缩放图片
        Bitmap newBitMap = Bitmap.createBitmap(bm, 0, 0, originWidth, originHeight, matrix, true);
        //释放原始图片占用的内存，防止out of memory异常发生
        if (newBitMap != bm && !bm.isRecycled()) {
            bm.recycle();
        }
        return newBitMap;

    }

    private void drawPic() {
        // drawPic can run again after a new decode, so the old strokes are dropped; their
        // coordinates belonged to the previous bitmap.
        shapes.clear();
        srcPic = scaleImage(srcPic, screenWidth, paint_ll.getHeight());
        // Starts empty, with the same size and config as the scaled source. Because it is the same
        // size, drawing srcPic at the origin covers every pixel.
        copyPic = Bitmap.createBitmap(srcPic.getWidth(), srcPic.getHeight(), srcPic.getConfig());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                srcPic.getWidth(), srcPic.getHeight());
        // The ImageView gets the bitmap's exact pixel size, so touch coordinates map one to one
        // onto canvas coordinates.
        iv.setLayoutParams(lp);
        canvas = new Canvas(copyPic);  // 所有绘制的图形都以原画布为基础,第一次画就是原图这个画布对象
        paint = new Paint();  // 创建新的画笔
        paint.setAntiAlias(true);

        drawOld();
        iv.setImageBitmap(copyPic);
        iv.setOnTouchListener(new View.OnTouchListener() {
            // These stay alive between events: start is the down point, end the latest move point,
            // and temp the previous freehand point used as the quad control point.
            private float startX;
            private float startY;
            private float endY;
            private float endX;
            private float tempX;
            private float tempY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {  // 0 按下
                        startX = event.getX();
                        startY = event.getY();
                        endX = startX;
                        endY = startY;
                        // For freehand, the new Path is added to shapes at once and holds a
                        // reference, so each later quadTo grows the stored stroke. Undo then
                        // removes the whole stroke.
                        drawGuiji();  //在画之前把图层轨迹重新画一遍
                        if (circle == 3) {//判断是否为涂鸦
                            // A fresh Paint is made so the stroke keeps its own color and width.
                            // Later changes to the shared paint field in drawGuiji and the move
                            // step would otherwise change strokes already recorded.
                            initPaint();//调用初始化画笔
                            path = new Path();
                            path.moveTo(startX, startY);
                            DrawPath drawPath = new DrawPath();
                            drawPath.paint = paint;
                            drawPath.path = path;
                            shapes.add(new Shapes(width, paint.getColor(), circle, drawPath));
                            iv.invalidate();
                            tempX = startX;
                            tempY = startY;
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {  // 2 移动
                        endX = event.getX();
                        endY = event.getY();
                        // 清空画布
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        canvas.drawPaint(paint);
                        drawGuiji();
                        paint.setStrokeWidth(width);//设置画笔粗细
                        paint.setColor(paintColor);//画笔颜色
                        if (circle == 1) { //正方形、长方形 1
                            paint.setStyle(Paint.Style.STROKE);//空心
                            canvas.drawRect(startX, startY, endX, endY, paint);
                        } else if (circle == 0) { //圆圈
                            paint.setStyle(Paint.Style.STROKE);//空心
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                //大于5.0才有这个方法
                                canvas.drawOval(startX, startY, endX, endY, paint);//椭圆圆圈
                            }
                        } else if (circle == 2) { //箭头
                            paint.setStyle(Paint.Style.FILL);//实心填充
                            drawArrow(startX, startY, endX, endY, width, paint);//箭头
                        } else if (circle == 3) {
                            //涂鸦
                            //tempX,tempY为上一次的坐标. endX,endY:为当前MotionEvent获取的坐标. 这样做是因为用贝塞尔曲线绘制的曲面是一段一段的小贝塞尔曲线.
                            paint.setStyle(Paint.Style.STROKE);//空心
                            // Each move adds a quadratic segment from the last point to the
                            // current one, with the last point as control. For example, (10,10)
                            // then a move to (20,15) adds quadTo(10,10,20,15), and temp becomes
                            // (20,15).
                            path.quadTo(tempX, tempY, endX, endY);
                            iv.invalidate();
                            tempX = endX;
                            tempY = endY;
                        }

                        iv.setImageBitmap(copyPic);
                        // Any drag sets this flag, and it becomes the mark's "marked" value. It is
                        // cleared only by the clear button.
                        picMarkered = true;//标示项目以画过
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                        // A freehand stroke is already in shapes, so it only swaps to a fresh
                        // Paint. Rectangles, ovals and arrows are recorded only here, from the
                        // last move coordinates.
                        if (circle == 3) {  //判断是否为涂鸦
                            initPaint();
                        } else {
                            //自由绘图时，把各点记录下，在画重画的时候重新生成
                            shapes.add(new Shapes(startX, startY, endX, endY, width, paint.getColor(), circle));
                        }
                        break;
                    default: {
                    }
                }
                // Returning true claims the gesture, so MOVE and UP events keep coming to this
                // listener.
                return true;
            }


        });
    }

    /**
     * 初始化笔
     */
    private void initPaint() {
        // Replaces the shared paint field instead of changing it; the Paint stored with a previous
        // freehand stroke stays as it was.
        paint = new Paint();
        paint.setAntiAlias(true);//去除锯齿
        paint.setStrokeWidth(width);//设置画笔粗细
        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.STROKE);//设置画笔空心
    }

    //重画涂鸦
    private void drawGuiji() {
        // SRC mode makes drawOld overwrite every pixel of copyPic with the original, which erases
        // older strokes without a separate clear. This is why undo and clear only need to change
        // the list and call this method.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        drawOld();
        for (Shapes shapes1 : shapes) {
            paint.setColor(shapes1.color);
            paint.setStrokeWidth(shapes1.width);
            if (shapes1.circle == 1) { // 正方形、长方形
                paint.setStyle(Paint.Style.STROKE);//空心
                canvas.drawRect(shapes1.startX, shapes1.startY, shapes1.endX, shapes1.endY, paint);
            } else if (shapes1.circle == 0) { // 圆圈
                paint.setStyle(Paint.Style.STROKE);//空心
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //大于5.0才有这个方法
                    canvas.drawOval(shapes1.startX, shapes1.startY, shapes1.endX, shapes1.endY, paint);//圆圈
                }
            } else if (shapes1.circle == 2) { //箭头
                paint.setStyle(Paint.Style.FILL);//实心填充
                drawArrow(shapes1.startX, shapes1.startY, shapes1.endX, shapes1.endY, shapes1.width, paint);//箭头
            } else if (shapes1.circle == 3) {    //涂鸦
                if (shapes1.drawPath != null) {
                    paint.setStyle(Paint.Style.STROKE);//空心
                    // Freehand strokes use their own stored Paint, not the shared one, so each
                    // keeps the color and width it was drawn with.
                    canvas.drawPath(shapes1.drawPath.path, shapes1.drawPath.paint);
                }
            }
        }
        iv.setImageBitmap(copyPic);   // 将copyPic内容显示在了iv控件中
    }

    // 把原来的老照片画上去
    private void drawOld() {
        // The color and alignment settings have no visible effect, since drawBitmap with an
        // identity matrix only copies srcPic to the canvas origin.
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        matrix = new Matrix();
        canvas.drawBitmap(srcPic, matrix, paint);  // 原始照片画上去，做底
    }


    /**
     * 撤销
     */
    public void oneStep(View v) {
        // On an empty list nothing is removed and nothing is redrawn.
        int size = shapes.size();
        if (size > 0) {
            shapes.remove(size - 1);
            drawGuiji();
        }
    }

    public void clearAll(View v) {
        shapes.clear();
        drawGuiji();
    }


    /**
     * 画箭头
     */
    private void drawArrow(float sx, float sy, float ex, float ey, int width, Paint paint) {
        // H is how far the head's base is set back from the tip, and L is half the shaft width at
        // that base; the head spans 2L each side. Width 5, the only value the field holds, gives
        // L=8 and H=30, and any width not listed keeps 5 and 20.
        int H = 20; // 箭头头部长度
        int L = 5; // 箭头宽度

        switch (width) {
            case 0:
                L = 5;
                H = 20;
                break;
            case 5:
                L = 8;
                H = 30;
                break;
            case 10:
                L = 11;
                H = 40;
                break;
        }

        float dx = ex - sx;
        float dy = ey - sy;
        double len = Math.sqrt(dx * dx + dy * dy);
        // 箭头头部底边中点，从终点沿线段后退H
        float x3 = (float) (ex - dx * H / len);
        float y3 = (float) (ey - H * dy / len);
        float bx = x3 - sx;
        float by = y3 - sy;
        double baseLen = Math.sqrt(bx * bx + by * by);
        // 垂直于线段方向的偏移量
        double offX1 = L * by / baseLen;
        double offY1 = L * bx / baseLen;
        double offX2 = by * (2 * L) / baseLen;
        double offY2 = (2 * L) * bx / baseLen;
        Path triangle = new Path();
        triangle.moveTo(sx, sy); // 此点为三边形的起点
        triangle.lineTo((float) (x3 + offX1), (float) (y3 - offY1));
        triangle.lineTo((float) (x3 + offX2), (float) (y3 - offY2));
        triangle.lineTo(ex, ey);
        triangle.lineTo((float) (x3 - offX2), (float) (offY2 + y3));
        triangle.lineTo((float) (x3 - offX1), (float) (y3 + offY1));
        triangle.close();  //当前点连接到起始点
        canvas.drawPath(triangle, paint);
    }

    @OnClick({R.id.frame_paint_cancle, R.id.frame_paint_clear, R.id.media_frame_edit_bottom_voice, R.id.media_frame_edit_bottom_send})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.frame_paint_cancle) { // 关闭
            // finish() only schedules the close, so the lines after it still run, and the bitmaps
            // are dropped while the activity is going away.
            finish();
            shapes.clear();
            copyPic = null;
            srcPic = null;
        } else if (id == R.id.frame_paint_clear) { // 清除
            // Clearing also resets picMarkered and picFilePath, so a later send reports the image
            // as unmarked.
            clearAll(view);
            picMarkered = false;
            picFilePath = "";
        } else if (id == R.id.media_frame_edit_bottom_voice) { // 语音
            if (voiceInputPop != null) {
                voiceInputPop.showPop();
            }
        } else if (id == R.id.media_frame_edit_bottom_send) { // 发送
            // Text path: only the picture is uploaded. The description is read from the edit text
            // later, when the picture id arrives in uploadFrameFile.
            voiceAndPic = 1;
            picFilePath = ImageUtil.saveBitmapToFile(this, copyPic);
            showLoading("批注上传中...");
            mPresenter.getUploadUrl(infoBean.getColumn_id(), 1); // 文件类型 1.图片  2.音频
        }
    }

    /**
     * 输入部分
     */
    @BindView(R.id.media_frame_edit_bottom_voice)
    ImageView mediaFrameEditBottomVoice;
    @BindView(R.id.media_frame_edit_bottom_edittext)
    EditText mediaFrameEditBottomEdittext;
    @BindView(R.id.media_frame_edit_bottom_send)
    TextView mediaFrameEditBottomSend;
    @BindView(R.id.media_frame_edit_bottom_ll)
    LinearLayout mediaFrameEditBottomLl;
    private VoiceInputPop voiceInputPop;

    @Override
    public void getUploadUrl(String result, int voiceOrFile) {
        if (!TextUtils.isEmpty(result)) {
            Log.d("TAG", "getUploadUrl: " + result);
            result = result.replace("\"", "");
            File file = null;
            if (voiceOrFile == 1) { // file
                file = new File(picFilePath);
            } else {
                file = new File(voiceFilePath);
            }
            String url = result + "&uri_name=" + file.getName() + "#url_ignore";
            Log.d("TAG", "url: " + url);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form field name and the file name sent with the part are fixed here; the
            // presenter receives the finished part.
            MultipartBody.Part body = MultipartBody.Part.createFormData("ParameterName", file.getName(), requestFile);
            mPresenter.uploadFrameFile(url, body, voiceOrFile);
        }
    }

    @Override
    public void uploadFrameFile(UploadBaseBean result, int voiceOrFile) {
        Log.d("TAG", "UploadBaseBean ： " + result.toString());
        // Every successful upload stores its id by type, then checks whether the current mode has
        // all it needs. In voice mode the first of the two replies returns early, and the second
        // sends the mark.
        if (result != null && result.getError() == 0) {// 上传成功
            if (voiceOrFile == 1) { // file 上传图片得到的id
                picId = result.getId();
            } else {
                voiceId = result.getId();
            }
            if (voiceAndPic == 0) {// 语音
                if (!TextUtils.isEmpty(picId) && !TextUtils.isEmpty(voiceId)) {
                    HashMap<String, Object> map = new HashMap<>();
                    // Voice marks send the frame position, both ids, the clip length from the
                    // recorder and an empty description.
                    map.put("position", current_position); // 当前位置
                    map.put("picture_id", picId); // 背景图片
                    map.put("audio_id", voiceId); // 语音id
                    map.put("audio_duration", voiceLength); // 语音时长
                    map.put("description", "");

                    if (picMarkered) {
                        map.put("marked", true);
                    } else {
                        map.put("marked", false);
                    }
                    mPresenter.materialAddMark(infoBean.getId(), map);
                }
            } else if (voiceAndPic == 1) {// 文字
                if (!TextUtils.isEmpty(picId)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("position", current_position); // 当前位置
                    map.put("picture_id", picId); // 背景图片
                    map.put("description", mediaFrameEditBottomEdittext.getText().toString().trim());
                    if (picMarkered) {
                        map.put("marked", true);
                    } else {
                        map.put("marked", false);
                    }
                    mPresenter.materialAddMark(infoBean.getId(), map);
                }
            }
        } else {
            hideLoading();
            ToastUtil.showToast(this, "批注上传失败");
        }
    }

    @Override
    public void materialAddMark(String result) {
        // Loading is hidden whatever the result. Only a non-empty result deletes the temporary
        // picture and voice files, closes the keyboard, posts NotationRefreshType(0) on RxBus so
        // listeners refresh, and closes the screen.
        hideLoading();
        if (!TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(picFilePath)) {
                ImageUtil.delFile(picFilePath);
            }
            if (!TextUtils.isEmpty(voiceFilePath)) {
                ImageUtil.delFile(voiceFilePath);
            }
            KeyBoardUtil.closeKeyBoard(this, mediaFrameEditBottomEdittext);
            ToastUtil.showToast(this, "标注发布成功");
            RxBus.getInstance().post(new NotationRefreshType(NotationRefreshType.NOTATION_REFRESH));
            finish();
        }
    }

    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void showLoading(String title) {
        // A new dialog is always built so the message is current, and an open one is dismissed
        // first so only one shows at a time.
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(this)
                    .setMessage(title)
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(this)
                    .setMessage(title)
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .create();
        }
        mmLoading.show();
    }

    @Override
    protected void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }


    //获取软键盘高度
    private int softKeyboardHeight = 0;
    private int mWindowHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener
            = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            final Rect r = new Rect();

            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int h = r.height();
            if (mWindowHeight == 0) {
                mWindowHeight = h;
            } else {
                if (mWindowHeight != h) {
                    softKeyboardHeight = mWindowHeight - h;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Registered in onCreate on the same decor view observer. Removing it here stops
            // layout passes from calling into a destroyed activity, and any exception is only
            // printed.
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
