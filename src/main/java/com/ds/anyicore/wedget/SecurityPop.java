/*
 * Centered full-screen popup for picking one of four classification levels; the labels come from
 * the radio buttons in the inflated layout. The constructor inflates the layout once and hides the
 * rows above an optional ceiling level. showPop then marks the current level and wraps the same
 * view in a new dimmed popup. Tapping a row dismisses the popup and reports the row's fixed level
 * number and label to the listener set with setOnPopItemClicklistener, which must be registered
 * before any row is tapped.
 */
package com.ds.anyicore.wedget;

import com.ds.core.wedget.CustomPopWindow;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ds.anyicore.R;

public class SecurityPop {
    /**
     * The index matches the level numbers the popup reports, 1 to 4; index 0 has no label.
     */
    private static String[] privacyStr = {"", "公开", "内部", "机密", "绝密"};

    /**
     * Any value outside 0 to 4 returns the same result as index 0, so callers can pass a level
     * without checking it first.
     */
    public static String getPrivacyStr(int privacy) {
        if (privacy >= 0 && privacy <= privacyStr.length - 1)
            return privacyStr[privacy];
        return "";
    }

    /**
     * Highest level offered. 0, as set by the two-argument constructor, shows all four rows.
     */
    private int privacy = 0;
    private View locationView;
    private Context mContext;
    private View jimi;
    private CustomPopWindow customPopWindow;
    private OnPopItemClickListenter onPopItemClickListenter;
    private RadioButton pop_jimi1_rb;
    private RadioButton pop_jimi2_rb;
    private RadioButton pop_jimi3_rb;
    private RadioButton pop_jimi4_rb;

    public SecurityPop(Context mContext, View locationView) {
        this.mContext = mContext;
        this.locationView = locationView;
        initView();
    }

    // 携带密级的构造函数，限制可选的密级

    public SecurityPop(Context mContext, View locationView, int privacy) {
        this.mContext = mContext;
        this.locationView = locationView;
        this.privacy = privacy;
        initView();
    }

    public void setOnPopItemClicklistener(OnPopItemClickListenter onPopItemClickListenter) {
        this.onPopItemClickListenter = onPopItemClickListenter;
    }

    /**
     * Runs from both constructors. A further call inflates a new view and rebuilds the rows, and
     * later showPop calls use that new view.
     */
    public void initView() {
        jimi = LayoutInflater.from(mContext).inflate(R.layout.pop_upload_jimi, null);
        LinearLayout pop_jimi1_ll = jimi.findViewById(R.id.pop_jimi1_ll);
        LinearLayout pop_jimi2_ll = jimi.findViewById(R.id.pop_jimi2_ll);
        LinearLayout pop_jimi3_ll = jimi.findViewById(R.id.pop_jimi3_ll);
        LinearLayout pop_jimi4_ll = jimi.findViewById(R.id.pop_jimi4_ll);

        pop_jimi1_rb = jimi.findViewById(R.id.pop_jimi1_rb);
        pop_jimi2_rb = jimi.findViewById(R.id.pop_jimi2_rb);
        pop_jimi3_rb = jimi.findViewById(R.id.pop_jimi3_rb);
        pop_jimi4_rb = jimi.findViewById(R.id.pop_jimi4_rb);
        // The radio buttons only display state. They ignore taps, so a touch reaches the row
        // container whose listener handles it.
        pop_jimi1_rb.setClickable(false);
        pop_jimi2_rb.setClickable(false);
        pop_jimi3_rb.setClickable(false);
        pop_jimi4_rb.setClickable(false);

        TextView pop_jimi1_cancle = jimi.findViewById(R.id.pop_jimi1_cancle);


        // Row 1 is never hidden. Example: a ceiling of 3 keeps rows 1 to 3 and hides row 4; a
        // ceiling of 1 leaves only row 1; 0 or any other unlisted value keeps all four.
        if (privacy == 3) {
            pop_jimi2_ll.setVisibility(View.VISIBLE);
            pop_jimi3_ll.setVisibility(View.VISIBLE);
            pop_jimi4_ll.setVisibility(View.GONE);
        } else if (privacy == 2) {
            pop_jimi2_ll.setVisibility(View.VISIBLE);
            pop_jimi3_ll.setVisibility(View.GONE);
            pop_jimi4_ll.setVisibility(View.GONE);
        } else if (privacy == 1) {
            pop_jimi2_ll.setVisibility(View.GONE);
            pop_jimi3_ll.setVisibility(View.GONE);
            pop_jimi4_ll.setVisibility(View.GONE);
        } else {
            pop_jimi2_ll.setVisibility(View.VISIBLE);
            pop_jimi3_ll.setVisibility(View.VISIBLE);
            pop_jimi4_ll.setVisibility(View.VISIBLE);
        }

        pop_jimi1_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed and the field cleared before the callback, so the
                // listener can open another popup. The reported level is fixed per row, not taken
                // from the row's place in the layout.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                onPopItemClickListenter.itemClick(1, pop_jimi1_rb.getText().toString());
            }
        });
        pop_jimi2_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                onPopItemClickListenter.itemClick(2, pop_jimi2_rb.getText().toString());
            }
        });
        pop_jimi3_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                onPopItemClickListenter.itemClick(3, pop_jimi3_rb.getText().toString());
            }
        });
        pop_jimi4_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                onPopItemClickListenter.itemClick(4, pop_jimi4_rb.getText().toString());
            }
        });
        // Cancel only dismisses the popup; the listener is not called.
        pop_jimi1_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });

    }

    /**
     * selectPosition uses the same 1 to 4 numbering, and any other value leaves every button
     * unchecked. Each call wraps the same view in a newly built popup.
     */
    public void showPop(int selectPosition) {
        pop_jimi1_rb.setChecked(1 == selectPosition);
        pop_jimi2_rb.setChecked(2 == selectPosition);
        pop_jimi3_rb.setChecked(3 == selectPosition);
        pop_jimi4_rb.setChecked(4 == selectPosition);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(jimi)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);
    }

    public interface OnPopItemClickListenter {
        /**
         * 1公开 2内部 3机密 4绝密
         */
        void itemClick(int position, String s);
    }

}
