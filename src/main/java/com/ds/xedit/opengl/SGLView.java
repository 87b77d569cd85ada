package com.ds.xedit.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The preview surface of the editor: shows the last frame the engine rendered, scaled to the
 * view, on black. Frames may arrive on any thread; the view redraws on the main thread.
 */
public class SGLView extends View {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Rect dest = new Rect();
    private Bitmap frame;

    public SGLView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Takes a copy of the pixels (ARGB, row by row) of a width x height frame.
     */
    public void showFrame(int width, int height, int[] pixels) {
        if (width <= 0 || height <= 0 || pixels == null || pixels.length < width * height) {
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                frame = bitmap;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame != null) {
            dest.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(frame, null, dest, null);
        }
    }
}
