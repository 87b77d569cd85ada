/*
 * Shows a centred, dimmed popup offering up to four security levels and reports the picked row
 * number and its radio-button label to a listener. The level given at construction decides once,
 * in initView, which rows are shown. showPop checks the radio for the current level and builds a
 * fresh window, and any row or cancel tap dismisses it and clears the window reference.
 */
package com.ds.core.wedget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ds.core.R;

public class SecurityPop {
    /**
     * Labels indexed by level number; getPrivacyStr guards the index, so the array length sets the
     * accepted range.
     */
    private static String[] privacyStr = new String[]{"", "公开", "内部", "秘密", "机密"};
    private View jimi;
    private CustomPopWindow customPopWindow;
    private View locationView;
    private Context mContext;
    private RadioButton pop_jimi1_rb, pop_jimi2_rb, pop_jimi3_rb, pop_jimi4_rb;
    private OnPopItemClickListenter onPopItemClickListenter;
    /**
     * Highest level the rows may offer; 0 (from the two-argument constructor) or any value other
     * than 1, 2 or 3 shows all four rows.
     */
    private int privacy = 0;

    public SecurityPop(Context context, View view) {
        this.mContext = context;
        this.locationView = view;
        initView();
    }

    public SecurityPop(Context context, View view, int safety) {
        this.mContext = context;
        this.locationView = view;
        this.privacy = safety;
        initView();
    }

    public static String getPrivacyStr(int type) {
        // Accepts 0 through length - 1, that is 0 to 4; getPrivacyStr(5) or a negative type
        // returns an empty string instead of throwing.
        if (type >= 0 && type <= privacyStr.length - 1) {
            return privacyStr[type];
        } else {
            return "";
        }
    }

    public void setOnPopItemClicklistener(OnPopItemClickListenter onPopItemClickListenter) {
        this.onPopItemClickListenter = onPopItemClickListenter;
    }

    /**
     * Inflates the layout without a parent and wires every row once; it reads privacy, so it must
     * run after that field is set, as both constructors do.
     */
    public void initView() {
        jimi = LayoutInflater.from(mContext).inflate(R.layout.pop_upload_jimi, null);
        LinearLayout jimi1_ll = jimi.findViewById(R.id.pop_jimi1_ll);
        LinearLayout jimi2_ll = jimi.findViewById(R.id.pop_jimi2_ll);
        LinearLayout jimi3_ll = jimi.findViewById(R.id.pop_jimi3_ll);
        LinearLayout jimi4_ll = jimi.findViewById(R.id.pop_jimi4_ll);
        pop_jimi1_rb = jimi.findViewById(R.id.pop_jimi1_rb);
        pop_jimi2_rb = jimi.findViewById(R.id.pop_jimi2_rb);
        pop_jimi3_rb = jimi.findViewById(R.id.pop_jimi3_rb);
        pop_jimi4_rb = jimi.findViewById(R.id.pop_jimi4_rb);
        // The radio buttons take no taps themselves, so a tap reaches the enclosing row's listener
        // and the checked state changes only through showPop.
        pop_jimi1_rb.setClickable(false);
        pop_jimi2_rb.setClickable(false);
        pop_jimi3_rb.setClickable(false);
        pop_jimi4_rb.setClickable(false);
        TextView jimi1_cancle = jimi.findViewById(R.id.pop_jimi1_cancle);
        // Row 1 is never hidden, and each level shows the rows up to itself; for example, privacy
        // 2 keeps rows 1 and 2 and hides 3 and 4.
        if (privacy == 3) {
            //秘密
            jimi2_ll.setVisibility(View.VISIBLE);
            jimi3_ll.setVisibility(View.VISIBLE);
            jimi4_ll.setVisibility(View.GONE);
        } else if (privacy == 2) {
            //内部
            jimi2_ll.setVisibility(View.VISIBLE);
            jimi3_ll.setVisibility(View.GONE);
            jimi4_ll.setVisibility(View.GONE);
        } else if (privacy == 1) {
            //公开
            jimi2_ll.setVisibility(View.GONE);
            jimi3_ll.setVisibility(View.GONE);
            jimi4_ll.setVisibility(View.GONE);
        } else {
            jimi2_ll.setVisibility(View.VISIBLE);
            jimi3_ll.setVisibility(View.VISIBLE);
            jimi4_ll.setVisibility(View.VISIBLE);
        }
        jimi1_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the reference after dismissing makes a repeated tap skip the window,
                // and the next showPop creates a new one.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                // The reported value is the radio button's displayed text, not the privacyStr
                // entry, paired with the fixed row number.
                onPopItemClickListenter.itemClick(1, pop_jimi1_rb.getText().toString());
            }
        });
        jimi2_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                onPopItemClickListenter.itemClick(2, pop_jimi2_rb.getText().toString());
            }
        });
        jimi3_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                onPopItemClickListenter.itemClick(3, pop_jimi3_rb.getText().toString());
            }
        });
        jimi4_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
                onPopItemClickListenter.itemClick(4, pop_jimi4_rb.getText().toString());
            }
        });
        jimi1_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
    }

    public void showPop(int safetyLevel) {
        // Exactly one radio is checked for levels 1 to 4; any other value, such as 0, leaves all
        // four unchecked.
        pop_jimi1_rb.setChecked(safetyLevel == 1);
        pop_jimi2_rb.setChecked(safetyLevel == 2);
        pop_jimi3_rb.setChecked(safetyLevel == 3);
        pop_jimi4_rb.setChecked(safetyLevel == 4);
        // A new window is built on every call around the shared inflated view, dimmed to 0.7 alpha
        // and centred on locationView; the old reference is overwritten here without being
        // dismissed.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(jimi).enableBackgroundDark(true).setBgDarkAlpha(0.7f).size(-1, -1).create().showAtLocation(locationView, Gravity.CENTER, 0, 0);
    }

    public interface OnPopItemClickListenter {
        void itemClick(int position, String value);
    }
}
