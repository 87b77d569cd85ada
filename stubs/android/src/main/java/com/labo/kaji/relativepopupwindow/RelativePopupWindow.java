/*
 * Stand-in for RelativePopupWindow (com.labo.kaji.relativepopupwindow): a PopupWindow shown
 * relative to an anchor view. Vertical position: 0 centre, 1 above, 2 below, 3 top edges aligned,
 * 4 bottom edges aligned; horizontal: 0 centre, 1 left of, 2 right of, 3 left edges aligned,
 * 4 right edges aligned; x and y are added offsets.
 */
package com.labo.kaji.relativepopupwindow;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class RelativePopupWindow extends PopupWindow {

    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();
        int dy;
        switch (vertPos) {
            case 1:
                dy = -ah - h;
                break;
            case 2:
                dy = 0;
                break;
            case 3:
                dy = -ah;
                break;
            case 4:
                dy = -h;
                break;
            default:
                dy = -ah / 2 - h / 2;
                break;
        }
        int dx;
        switch (horizPos) {
            case 1:
                dx = -w;
                break;
            case 2:
                dx = aw;
                break;
            case 3:
                dx = 0;
                break;
            case 4:
                dx = aw - w;
                break;
            default:
                dx = aw / 2 - w / 2;
                break;
        }
        showAsDropDown(anchor, dx + x, dy + y, Gravity.NO_GRAVITY);
    }
}
