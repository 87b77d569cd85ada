/*
 * Shows one subtitle or graphic as an on-screen overlay that the user can drag, rotate, scale and
 * retitle, and converts the result back into project coordinates. Callers first set the view size,
 * project width, screen width, activity and listener, and only then call setSubtitleType or
 * setTimeLineStaticCGSource, because building the child views reads those values. Image and text
 * elements become child views inside detailContainer, placed by margins scaled by width /
 * projWidth. Touch handling for the body, each text view and the rotate and zoom handles shares
 * the lastX/lastY and transform fields. The final state is read back through getTextAreas,
 * getDisplayPoint, getDisplaySize and snapshot.
 */
package com.ds.xedit.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ds.xedit.R;
import com.ds.xedit.entity.XEditBaseSubtitleType;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.entity.XEditSubtitleTextArea;
import com.ds.xedit.jni.CDropShadowFilter;
import com.ds.xedit.jni.CImageElement;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.jni.Font;
import com.ds.xedit.jni.IFilter;
import com.ds.xedit.jni.Rect2;
import com.ds.xedit.utils.ColorUtil;
import com.ds.xedit.utils.PixelUtil;
import com.ds.xedit.utils.XEditPathConstants;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One instance handles touches for itself, for every text view it creates and for both handles.
 * Which gesture runs is chosen by comparing the touched view with the handle fields.
 */
public class XEditCGRectChangeView extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    private Context context;
    private RelativeLayout detailContainer;
    private ImageButton deleteButton;
    private ImageButton rotateButton;
    private ImageButton zoomButton;

    /**
     * Raw screen position from the previous event. Dragging sets it only on ACTION_DOWN, while
     * rotating and zooming refresh it after each move, so those gestures work in steps.
     */
    private int lastX;
    private int lastY;

    /**
     * Layout position when a drag began. The drag adds the finger offset to it, and ACTION_UP
     * compares against it to tell a tap from a drag.
     */
    private int touchedBeginLeft;
    private int touchedBeginTop;

    /**
     * Screen-space bounds captured when a rotation starts. delDrag takes their midpoint as the
     * rotation centre.
     */
    private int startLeft;
    private int startRight;
    private int startBottom;
    private int startTop;

    /**
     * Overlay size in screen pixels from setViewWidthAndHeight. onMeasure forces the view to
     * exactly this size, and it is the numerator of the project-to-screen ratio.
     */
    private int width;
    private int height;

    private Activity activity;

    /**
     * Current rotation in degrees and scale factors, kept alongside the view's own transform. They
     * are read back when converting to project space and when taking the snapshot.
     */
    private float oriRotation = 0;
    private float oriScaleX = 1;
    private float oriScaleY = 1;

    private SimpleDateFormat simpleDateFormat;

    /**
     * CONSTRAIN keeps the X and Y scale equal. FREE changes them separately from the horizontal
     * and vertical finger motion.
     */
    private ScaleMode scaleMode = ScaleMode.CONSTRAIN;

    private XEditBaseSubtitleType subtitleType;
    private XEditClipSource timeLineStaticCGSource;

    /**
     * projWidth / screenWidth converts screen pixels to project pixels, and the inverse ratio
     * scales element rectangles down to the screen.
     */
    private int projWidth;
    private int screenWidth;

    private String snapshotPath;

    private List<SubtitleTextView> textViews = new ArrayList<>();
    /**
     * Pairs an engine text element with its on-screen TextView and an edit record. Setters change
     * only the view and the record, so the element keeps its original values until getTextAreas
     * writes the record back. checkIfAnyChanged relies on that gap.
     */
    public class SubtitleTextView {
        private CTextElement textArea;
        private TextView textView;
        private XEditSubtitleTextArea editInfo;

        public SubtitleTextView(TextView textView, CTextElement textArea) {
            this.textView = textView;
            this.textArea = textArea;
            // The record starts as a copy of the element's content, font family, fill colour and
            // font size, which are the four values checkIfAnyChanged later compares.
            editInfo = new XEditSubtitleTextArea(textArea.getId(),
                    textArea.getContent(),
                    textArea.getFont().getStrFontFamily(),
                    textArea.getFill(),
                    textArea.getFont().getNFontSize());
        }

        public CTextElement getTextArea() {
            return textArea;
        }

        public TextView getTextView() {
            return textView;
        }

        public XEditSubtitleTextArea getEditInfo() {
            return editInfo;
        }

        public void setText(String text) {
            textView.setText(text);
            editInfo.setText(text);
        }

        /**
         * Fonts are loaded from the app assets. A missing ".ttf" suffix is added, but the record
         * keeps the name exactly as it was passed in.
         */
        public void setTextFont(String fontName) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    fontName.endsWith(".ttf") ? fontName : fontName + ".ttf"));
            editInfo.setFontName(fontName);
        }

        /**
         * Colours are stored as RGBA and converted to Android's ARGB only for display. The hint
         * uses the same colour as the text.
         */
        public void setTextColor(int color) {
            textView.setTextColor(ColorUtil.RGBA2ARGB(color));
            textView.setHintTextColor(ColorUtil.RGBA2ARGB(color));
            editInfo.setTextColor(color);
        }

        /**
         * The record keeps the project-space size, and the view gets it scaled to screen pixels.
         * For example, width 540 and projWidth 1920 give a ratio of 0.28125, so size 64 is shown
         * as round(18.0) = 18 px.
         */
        public void setTextSize(int chrsize) {
            float ratio = (float) width /(float) projWidth;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.round(chrsize * ratio));
            editInfo.setTextSize(chrsize);
        }

        public String getText() {
            return editInfo.getText();
        }

        public String getTextFont() {
            return editInfo.getFontName();
        }

        public int getTextColor() {
            return editInfo.getTextColor();
        }

        public int getTextSize() {
            return editInfo.getTextSize();
        }

        /**
         * Returns true as soon as content, font family, fill or font size differs from the
         * element. It uses equals for the strings and != for the two ints.
         */
        public boolean checkIfAnyChanged() {
            if (!textArea.getContent().equals(editInfo.getText())) {
                return true;
            }

            if (!textArea.getFont().getStrFontFamily().equals(editInfo.getFontName())) {
                return true;
            }

            if (textArea.getFill() != editInfo.getTextColor()) {
                return true;
            }

            if (textArea.getFont().getNFontSize() != editInfo.getTextSize()) {
                return true;
            }

            return false;
        }
    }
    /**
     * Text view under the last ACTION_DOWN, cleared on every down that misses all text views. A
     * tap on it opens the edit dialog.
     */
    private SubtitleTextView touchedTextView;
    /**
     * Text view last opened for editing, or the first text view if none was opened yet (see
     * getFocusedTextView).
     */
    private SubtitleTextView focusedTextView;

    private SubtitleViewListener listener;
    /**
     * onConvertPath maps an image href to a loadable path. It is consulted only while image views
     * are being built, so it must be set before the content is loaded.
     */
    public interface SubtitleViewListener {
        void onDeleteClick(XEditCGRectChangeView subtitleView);
        void onTextViewFocusedChanged();
        String onConvertPath(String originHref);
    }

    public enum ScaleMode {
        CONSTRAIN,
        FREE
    }

    public XEditCGRectChangeView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public XEditCGRectChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public XEditCGRectChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Ignores the parent's constraints and measures to width × height exactly. Before
     * setViewWidthAndHeight runs, both are 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setListener(SubtitleViewListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the layout into this view, so the handle lookups below find their children here.
     */
    private void init() {
        LayoutInflater.from(context).inflate(R.layout.xedit_cg_rect_change_view_layout, this);

        detailContainer = findViewById(R.id.xedit_cg_rect_change_detail_rl);
        deleteButton = findViewById(R.id.xedit_cg_rect_change_delete_ib);
        rotateButton = findViewById(R.id.xedit_cg_rect_change_rotate_ib);
        zoomButton = findViewById(R.id.xedit_cg_rect_change_zoom_ib);

        // The delete button takes clicks, while the body and both handles take raw touches. All of
        // them are routed to this object.
        setOnTouchListener(this);
        deleteButton.setOnClickListener(this);
        rotateButton.setOnTouchListener(this);
        zoomButton.setOnTouchListener(this);

        // Timestamp pattern with second resolution, used in snapshot file names.
        simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");

        // Lets child content draw beyond this view's bounds instead of being clipped.
        this.setClipChildren(false);
    }

    /**
     * Builds a single-line, end-ellipsized TextView for one element. Its font, colour, size and
     * position are scaled from project space by width / projWidth, and it is registered so taps
     * can reach it.
     */
    private void createTextView(CTextElement textArea, List<IFilter> filters) {
        float ratio = (float) width /(float) projWidth;

        TextView textView = new TextView(context);
        textView.setOnTouchListener(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        String fontName = textArea.getFont().getStrFontFamily();
        // Same ".ttf" suffix rule as setTextFont.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                fontName.endsWith(".ttf") ? textArea.getFont().getStrFontFamily() : textArea.getFont().getStrFontFamily() + ".ttf"));
        textView.setHint("请输入内容");
        textView.setHintTextColor(ColorUtil.RGBA2ARGB(textArea.getFill()));
        textView.setTextColor(ColorUtil.RGBA2ARGB(textArea.getFill()));
        textView.setText(textArea.getContent());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.round(textArea.getFont().getNFontSize() * ratio));

        // Looks for a drop-shadow filter whose id equals the element's filter id. If several
        // match, the last one in the list wins.
        CDropShadowFilter target = null;
        for (IFilter filter : filters) {
            if (filter instanceof CDropShadowFilter) {
                if (textArea.getFilterId().equals(filter.getId())) {
                    target = CDropShadowFilter.dynamic_cast(filter);
                }
            }
        }
        // The shadow's standard deviation is used as the blur radius, and its offsets are used
        // unchanged in pixels. The flood colour is converted from RGBA.
        if (target != null) {
            textView.setShadowLayer(target.getStdDeviation(), target.getDx(), target.getDy(), ColorUtil.RGBA2ARGB(target.getFloodColor()));
        }

        // For example, with ratio 0.28125 a rect of left 320, top 160 and width 1280 becomes x 90,
        // y 45 and w 360 in screen pixels.
        Rect2 rect = textArea.getPosRect();
        int w = Math.round(rect.getNWidth() * ratio);
        int h = Math.round(rect.getNHeight() * ratio);
        int x = Math.round(rect.getNLeft() * ratio);
        int y = Math.round(rect.getNTop() * ratio);

        // Anchored to the container's top-left corner, so the margins alone decide the position.
        RelativeLayout.LayoutParams lpt = new RelativeLayout.LayoutParams(w, h);
        lpt.addRule(RelativeLayout.ALIGN_PARENT_LEFT, TRUE);
        lpt.addRule(RelativeLayout.ALIGN_PARENT_TOP, TRUE);
        lpt.topMargin = y;
        lpt.leftMargin = x;
        detailContainer.addView(textView, lpt);

        // Keeps the pair so edits, change checks and write-back can find this element later.
        SubtitleTextView stv = new SubtitleTextView(textView, textArea);
        textViews.add(stv);
    }

    /**
     * Shows one image element. The bitmap is centre-cropped into a box scaled from the element's
     * rect the same way as text.
     */
    private void createImageView(CImageElement imageArea) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        String path = imageArea.getHref();
        // Without a listener the raw href is passed to Glide.
        if (listener != null) {
            path = listener.onConvertPath(path);
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate();
        // Glide loads the bitmap asynchronously, so the view may still be empty right after this
        // call.
        Glide.with(this.context).asBitmap().load(path).apply(options).into(imageView);

        Rect2 rect = imageArea.getPosRect();
        float ratio = (float) width /(float) projWidth;
        int w = Math.round(rect.getNWidth() * ratio);
        int h = Math.round(rect.getNHeight() * ratio);
        int x = Math.round(rect.getNLeft() * ratio);
        int y = Math.round(rect.getNTop() * ratio);

        RelativeLayout.LayoutParams lpt = new RelativeLayout.LayoutParams(w, h);
        lpt.addRule(RelativeLayout.ALIGN_PARENT_LEFT, TRUE);
        lpt.addRule(RelativeLayout.ALIGN_PARENT_TOP, TRUE);
        lpt.topMargin = y;
        lpt.leftMargin = x;
        detailContainer.addView(imageView, lpt);
    }

    @Override
    public void onClick(View v) {
        if (v == deleteButton) {
            if (listener != null) {
                listener.onDeleteClick(this);
            }
        }
    }

    /**
     * Returning true on every path except the tap-to-edit case claims the gesture, so later MOVE
     * and UP events keep arriving here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Rotate handle. The gesture turns the whole overlay around its centre.
        if (v == rotateButton) {
            int action = event.getAction();
            int actionType = action & MotionEvent.ACTION_MASK;
            if (actionType == MotionEvent.ACTION_DOWN) {
                //获取起始left right top bottom
                int[] parentLocation = new int[2];
                ((View) getParent()).getLocationOnScreen(parentLocation);
                // Layout edges plus the parent's screen position give screen coordinates that
                // match getRawX/Y. The layout edges ignore rotation and scale, so their midpoint
                // stays the true centre for the default centre pivot.
                startLeft = getLeft() + parentLocation[0];
                startRight = getRight() + parentLocation[0];
                startTop = getTop() + parentLocation[1];
                startBottom = getBottom() + parentLocation[1];
                //获取x,y
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                oriRotation = getRotation();
            }
            delDrag(event, actionType);
            invalidate();
            return true;
        }

        // Zoom handle. The scale is seeded from the view's current scale, then changed step by
        // step in delScale.
        if (v == zoomButton) {
            int action = event.getAction();
            int actionType = action & MotionEvent.ACTION_MASK;
            if (actionType == MotionEvent.ACTION_DOWN) {
                //获取起始x,y
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                oriScaleX = getScaleX();
                oriScaleY = getScaleY();
            }
            delScale(event, actionType);
            invalidate();
            return true;
        }

        //触摸拖动时计算视图的偏移位置
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int action = event.getAction();
        // The switch compares the full action value, not the masked one used by the handle
        // branches.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchedBeginLeft = getLeft();
                touchedBeginTop = getTop();

                lastX = x;
                lastY = y;
                break;
//拖动移动
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are unaffected by this view's rotation and scale.
                // lastX/lastY are set only on ACTION_DOWN, so the offset from the down position is
                // applied to the starting position.
                int dx = x - lastX;
                int dy = y - lastY;
                setRelativeViewLocation(touchedBeginLeft + dx, touchedBeginTop + dy);
                break;
            // A finger that moved the view less than 2 px on both axes counts as a tap. A tap that
            // began on a text view opens its editor, and touchedTextView is cleared so the editor
            // cannot open twice.
            case MotionEvent.ACTION_UP:
                int pdx = getLeft() - touchedBeginLeft;
                int pdy = getTop() - touchedBeginTop;
                if (Math.abs(pdx) < 2 && Math.abs(pdy) < 2) {
                    if (touchedTextView != null) {
                        showEditTextAreaText(touchedTextView);
                        touchedTextView = null;
                        // Returning false here means this UP is not reported as handled.
                        return false;
                    }
                }
                break;
        }

        // Runs after the switch, so the text view hit by this down is recorded for the tap check
        // on ACTION_UP.
        if (action == MotionEvent.ACTION_DOWN) {
            touchedTextView = null;
            for (SubtitleTextView subtitleTextView : textViews) {
                if (subtitleTextView.getTextView() == v) {
                    touchedTextView = subtitleTextView;
                    break;
                }
            }
        }

        return true;
    }

    /**
     * Moves the overlay by setting its margins, after clamping so that part of it always stays
     * inside a 16:9 preview the width of the screen.
     */
    private void setRelativeViewLocation(int x, int y) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        int w = width;
        int h = height;
        int gw = screenWidth;
        // The preview height comes from the screen width at 16:9. For example, 1080 / (16 / 9) =
        // 607.5, which rounds to 608.
        int gh = Math.round(gw / (16f / 9f));

        // 限制位置，使视图不会完全移出16:9的预览区域
        x = Math.max(-(Math.round(w * oriScaleX) + Math.round(w * (1 - oriScaleX) / 2) - Math.round(PixelUtil.dp2px(context, 20) * oriScaleX) - PixelUtil.dp2px(context, 1)), x);
        x = Math.min(gw - Math.round(w * (1 - oriScaleX) / 2)- Math.round(PixelUtil.dp2px(context, 20) * oriScaleX) - PixelUtil.dp2px(context, 1), x);
        y = Math.max(-(Math.round(h * oriScaleY) + Math.round(h * (1 - oriScaleY) / 2)- Math.round(PixelUtil.dp2px(context, 20) * oriScaleY) - PixelUtil.dp2px(context, 1)), y);
        y = Math.min(gh - Math.round(h * (1 - oriScaleY) / 2) - Math.round(PixelUtil.dp2px(context, 20) * oriScaleY) - PixelUtil.dp2px(context, 1), y);

        lp.leftMargin = x;
        lp.topMargin = y;

        setLayoutParams(lp);
    }

    /**
     * Opens a dialog preloaded with the text view's current text. Only the confirm button writes
     * the new text, through setText, so the view and the edit record change together. Requires
     * setActivity to have been called.
     */
    private void showEditTextAreaText(SubtitleTextView subtitleTextView) {
        focusedTextView = subtitleTextView;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("请输入内容");

        // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        View alertDialogView = activity.getLayoutInflater().inflate(R.layout.xedit_project_list_edit_rename_layout, null);
        EditText edit = alertDialogView.findViewById(R.id.xedit_project_list_edit_new_name_et);
        edit.setText(focusedTextView.getText());
        builder.setView(alertDialogView);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String content = edit.getText().toString();
                // The dialog keeps a reference to the text view, so a later tap on another text
                // view cannot redirect this edit.
                focusedTextView.setText(content);
                InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
            }
        });

        builder.create().show();

        // Fires as soon as the dialog is shown, before the user confirms or cancels.
        if (listener != null) {
            listener.onTextViewFocusedChanged();
        }
    }

    /**
     * Rotates by the signed angle the finger swept around the centre since the previous event,
     * added to oriRotation. Only ACTION_MOVE changes anything.
     */
    protected void delDrag(MotionEvent event, int actionType) {
        //获取中心点
        int left = startLeft + (startRight - startLeft) / 2;
        int top = startTop + (startBottom - startTop) / 2;

        Point pcenter = new Point(left, top);

        switch (actionType) {
            case MotionEvent.ACTION_MOVE:
                Point start = new Point(lastX, lastY);
                Point end = new Point((int) event.getRawX(), (int) event.getRawY());
                // For example, with the centre at (500,500), a move from (600,500) to (500,600)
                // sweeps 90° and adds +90, which is clockwise on screen.
                float rotation = angle(pcenter, start, end);
                oriRotation += rotation;
                setRotation(oriRotation);

                // Resets the reference point, so the next move measures only its own small step.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
        }
    }

    /**
     * Returns the angle between po→p1 and po→p2 in degrees, from the law of cosines, with a sign
     * from the 2D cross product. In screen coordinates, where y grows downward, a positive sign
     * means clockwise, which matches View rotation. For example, po (0,0), p1 (10,0) and p2 (0,10)
     * give cu 0, cos 0, 90°, and cross 100 > 0, so the result is +90.
     */
    protected float angle(Point po, Point p1, Point p2) {
        float cu = (float) (Math.pow(p1.x - po.x, 2) + Math.pow(p1.y - po.y, 2)
                + Math.pow(p2.x - po.x, 2) + Math.pow(p2.y - po.y, 2) - Math.pow(
                p2.x - p1.x, 2) - Math.pow(p2.y - p1.y, 2));
        float ca = (float) (2 * Math.sqrt(Math.pow(p1.x - po.x, 2) + Math.pow(p1.y - po.y, 2)) * Math.sqrt(Math.pow(p2.x - po.x, 2) + Math.pow(p2.y - po.y, 2)));
        boolean flag = (p1.x - po.x) * (p2.y - po.y) - (p1.y - po.y) * (p2.x - po.x) > 0;
        double cos_ = cu / ca;
        // Float rounding can push the ratio slightly past ±1, where acos would return NaN, so it
        // is clamped first.
        if (cos_ > 1) {
            cos_ = 1;
        } else if (cos_ < -1) {
            cos_ = -1;
        }
        float result = (float) Math.toDegrees(Math.acos(cos_));
        if (flag) {
            return result;
        } else {
            return -result;
        }
    }

    /**
     * Adds the step's finger motion, as a fraction of the current view size, to the scale factors.
     * Only ACTION_MOVE changes anything.
     */
    protected void delScale(MotionEvent event, int actionType) {
        switch (actionType) {
            case MotionEvent.ACTION_MOVE:
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();

                switch (scaleMode) {
                    case CONSTRAIN:
                        // In CONSTRAIN mode, moves whose X and Y go in opposite directions are
                        // ignored. Only the vertical step drives the shared factor, so dragging
                        // the handle down and right grows the overlay.
                        if ((rawX - lastX) < 0 && (rawY -lastY) > 0) {
                            return;
                        }

                        if ((rawX - lastX) > 0 && (rawY -lastY) < 0) {
                            return;
                        }

                        // Skips any step that would bring the scale to 0 or below, which also
                        // keeps the inverse handle scale in setOriScale finite.
                        if (oriScaleY + scaleY(rawY) <= 0) {
                            return;
                        }
                        // For example, a 30 px downward step on a view 300 px high adds 0.1, so a
                        // scale of 1.0 becomes 1.1 on both axes.
                        oriScaleX = oriScaleY += scaleY(rawY);
                        setOriScale(oriScaleX, oriScaleX);
                        break;
                    case FREE:
                        oriScaleY +=  scaleY(rawY);
                        oriScaleX +=  scaleX(rawX);
                        setOriScale(oriScaleX, oriScaleY);
                        break;
                }

                // Refreshed even when neither factor changed, so each step is measured from this
                // event.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
        }
    }

    /**
     * Vertical step since the last event as a fraction of the laid-out height. getHeight is not
     * affected by the scale transform.
     */
    protected float scaleY(int moveY) {
        int dy = moveY - lastY;
        int vHeight = getHeight();
        return (float)dy / (float)vHeight;
    }

    protected float scaleX(int moveX) {
        int dx = moveX - lastX;
        int vWidth = getWidth();
        return (float)dx / (float)vWidth;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void setOriRotation(float rotation) {
        this.oriRotation = rotation;
        setRotation(oriRotation);
        invalidate();
    }

    /**
     * Applies the scale to this view and divides each handle by it, so the handles keep their
     * on-screen size. For example, scale 2 gives the handles 0.5.
     */
    private void setOriScale(float scaleX, float scaleY) {
        this.oriScaleX = scaleX;
        this.oriScaleY = scaleY;
        setScaleX(oriScaleX);
        setScaleY(oriScaleY);
        deleteButton.setScaleX(1/oriScaleX);
        deleteButton.setScaleY(1/oriScaleY);
        rotateButton.setScaleX(1/oriScaleX);
        rotateButton.setScaleY(1/oriScaleY);
        zoomButton.setScaleX(1/oriScaleX);
        zoomButton.setScaleY(1/oriScaleY);

        invalidate();
    }

    public XEditBaseSubtitleType getSubtitleType() {
        return subtitleType;
    }

    /**
     * Resets rotation and scale, then appends image views and then text views, so text is drawn
     * above images. The containers are not cleared first.
     */
    public void setSubtitleType(XEditBaseSubtitleType subtitleType) {
        this.subtitleType = subtitleType;

        setOriRotation(0);
        setOriScale(1, 1);
        for (CImageElement imageArea : subtitleType.getImageAreas()) {
            createImageView(imageArea);
        }
        for (CTextElement textArea : subtitleType.getTextAreas()) {
            createTextView(textArea, subtitleType.getFilters());
        }
    }

    public XEditClipSource getTimeLineStaticCGSource() {
        return timeLineStaticCGSource;
    }

    /**
     * Like setSubtitleType, but restores the clip's saved rotation and scale. It also keeps the
     * clip, which checkoutIfAnyChanged later compares against.
     */
    public void setTimeLineStaticCGSource(XEditClipSource clipSource) {
        this.timeLineStaticCGSource = clipSource;

        setOriRotation(clipSource.getRotation());
        setOriScale(clipSource.getScaleX(), clipSource.getScaleY());
        for (CImageElement imageArea : clipSource.getImageAreas()) {
            createImageView(imageArea);
        }
        for (CTextElement textArea : clipSource.getTextAreas()) {
            createTextView(textArea, clipSource.getFilters());
        }
    }

    public void setProjWidth(int projWidth) {
        this.projWidth = projWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Defaults to the first text view when none has been opened for editing. Returns null only if
     * there are no text views.
     */
    public SubtitleTextView getFocusedTextView() {
        if (focusedTextView == null) {
            if (textViews.size() > 0) {
                focusedTextView = textViews.get(0);
            }
        }
        return focusedTextView;
    }

    /**
     * Must be called before the content is loaded, because the element layout divides this width
     * by projWidth.
     */
    public void setViewWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Writes each edit record back into the same CTextElement objects it came from and returns
     * them. Each element gets a new Font set only to the edited family and size.
     */
    public List<CTextElement> getTextAreas() {
        List<CTextElement> texts = new ArrayList<>();
        for (SubtitleTextView subtitleTextView : textViews) {
            CTextElement textElement = subtitleTextView.getTextArea();
            XEditSubtitleTextArea editInfo = subtitleTextView.getEditInfo();
            textElement.setContent(editInfo.getText());
            Font font = new Font();
            font.setStrFontFamily(editInfo.getFontName());
            font.setNFontSize(editInfo.getTextSize());
            textElement.setFont(font);
            textElement.setFill(editInfo.getTextColor());

            texts.add(textElement);
        }

        return texts;
    }

    public List<XEditSubtitleTextArea> getTextAreasEditInfos() {
        List<XEditSubtitleTextArea> texts = new ArrayList<>();
        for (SubtitleTextView subtitleTextView : textViews) {
            texts.add(subtitleTextView.getEditInfo());
        }

        return texts;
    }

    /**
     * Converts the overlay's visible top-left corner into project coordinates. It starts from the
     * layout position plus a 20 dp inset, adds the centre-pivot scale inset, then moves to the
     * top-left corner of the rotated bounding box.
     */
    public Point getDisplayPoint() {
        Point p = new Point();
        int left = getLeft() + PixelUtil.dp2px(context, 20) + Math.round(detailContainer.getWidth() * (1 - oriScaleX) / 2);
        int top = getTop() + PixelUtil.dp2px(context, 20) + Math.round(detailContainer.getHeight() * (1 - oriScaleY) / 2);
        RectF dst = new RectF();
        // The rotated rectangle's axis-aligned bounds are found with a rotation matrix.
        RectF src = new RectF(0, 0, detailContainer.getWidth() * oriScaleX, detailContainer.getHeight() * oriScaleY );
        Matrix matrix = new Matrix();
        matrix.setRotate(oriRotation);
        matrix.mapRect(dst, src);
        float dw = dst.width();
        float dh = dst.height();

        // For example, a 400×100 box at scale 1 rotated 90° has bounds of 100×400. Then ddx is 300
        // and ddy is −300, so the point moves 150 right and 150 up.
        float ddx = detailContainer.getWidth() * oriScaleX - dw;
        float ddy = detailContainer.getHeight() * oriScaleY - dh;

        left += Math.round(ddx / 2);
        top += Math.round(ddy / 2);

        // For example, projWidth 1920 on a 1080-wide screen scales each coordinate by about 1.778.
        float ratio = (float) projWidth /(float) screenWidth;
        p.set(Math.round(left * ratio), Math.round(top * ratio));
        return p;
    }

    /**
     * Container size × scale × projWidth / screenWidth. It ignores rotation. For example, 540 ×
     * 1.7778 × 1.2 = 1152.
     */
    public Size getDisplaySize() {
        float ratio = (float) projWidth /(float) screenWidth;
        return new Size(Math.round(detailContainer.getWidth() * ratio * oriScaleX), Math.round(detailContainer.getHeight() * ratio * oriScaleY));
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    /**
     * Renders the container to a PNG in project scale, rotated by the current angle, and records
     * its path. Returns false on any failure, and in that case snapshotPath keeps its previous
     * value.
     */
    public boolean snapshot() {
        // Blanks the hints so empty text views do not draw the placeholder into the image.
        allTextAreasHintHidden(true);
        String path = XEditPathConstants.getSubtitleDir() + "subtitle_render_" + simpleDateFormat.format(new Date(System.currentTimeMillis())) + ".png";
        detailContainer.setDrawingCacheEnabled(true);
        detailContainer.buildDrawingCache();
        boolean ok = true;
        try {
            Bitmap bitmap = detailContainer.getDrawingCache();

            // The bitmap is at on-screen size, so its scale becomes ratio × the current scale
            // factor. For example, 1.7778 × 1.2 ≈ 2.13.
            float ratio = (float) projWidth /(float) screenWidth;
            int w = Math.round(detailContainer.getWidth() * oriScaleX);
            int h = Math.round(detailContainer.getHeight() * oriScaleY);
            float sx = ratio * w / detailContainer.getWidth();
            float sy = ratio * h / detailContainer.getHeight();
            bitmap = scaleBitmap(bitmap, sx, sy);

            // Rotating after scaling makes the bitmap grow to the rotated bounding box.
            bitmap = rotateBitmap(bitmap, oriRotation);

            try (FileOutputStream fileOutputStream = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            }
            // Set only after the stream has been written and closed.
            snapshotPath = path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ok = false;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            ok = false;
        } catch (Throwable e) {
            ok = false;
        }
        detailContainer.destroyDrawingCache();
        detailContainer.setDrawingCacheEnabled(false);
        return ok;
    }

    /**
     * Reports any text edit, or any change in display size or display point, against the loaded
     * clip. Requires setTimeLineStaticCGSource to have been called.
     */
    public boolean checkoutIfAnyChanged() {
        for (SubtitleTextView subtitleTextView : textViews) {
            if (subtitleTextView.checkIfAnyChanged()) {
                return true;
            }
        }
        // The clip's stored size × scale is compared with getDisplaySize, both as rounded
        // integers.
        int dw = Math.round(timeLineStaticCGSource.getWidth() * timeLineStaticCGSource.getScaleX());
        int dh = Math.round(timeLineStaticCGSource.getHeight() * timeLineStaticCGSource.getScaleY());
        if (!new Size(dw, dh).equals(getDisplaySize())) {
            return true;
        }

        // Compared with getDisplayPoint, both in project coordinates.
        Point originPoint = timeLineStaticCGSource.getDisplayPoint();
        Point point = getDisplayPoint();
        if (!originPoint.equals(point.x, point.y)) {
            return true;
        }
        return false;
    }

    /**
     * Clears or restores the placeholder hint on every text view.
     */
    private void allTextAreasHintHidden(boolean isHidden) {
        for (SubtitleTextView subtitleTextView : textViews) {
            subtitleTextView.getTextView().setHint(isHidden ? "" : "请输入内容");
        }
    }

    /**
     * 缩放位图
     * */
    private Bitmap scaleBitmap(Bitmap origin, float ratio_x, float ratio_y) {
        // Returns a copy scaled by the given factors. When createBitmap hands back the same
        // object, as it does for an identity transform, it is returned without recycling.
        // Otherwise the source is recycled.
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio_x, ratio_y);
        Bitmap dst = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (dst.equals(origin)) {
            return dst;
        }
        origin.recycle();
        return dst;
    }

    /**
     * 旋转图片
     * */
    private Bitmap rotateBitmap(Bitmap origin, float alpha) {
        // Returns a copy rotated by alpha degrees, with the same recycle rule as scaleBitmap.
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(alpha);
        Bitmap dst = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (dst.equals(origin)) {
            return dst;
        }
        origin.recycle();
        return dst;
    }
}
