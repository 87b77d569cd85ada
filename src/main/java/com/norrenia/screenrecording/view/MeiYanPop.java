/*
 * Builds a bottom popup with two tabs that share one stepped slider, and applies the chosen levels
 * as a beauty filter on a live camera view. initPop must run before show, because it inflates the
 * layout, wires the listeners and creates the window that show displays. While the popup is open,
 * the slider only records a step index into mbNum or mpNum, depending on which tab the check field
 * marks. Nothing reaches the camera until the confirm image is tapped, which installs a fresh
 * filter chain and turns both stored steps into filter levels.
 */
package com.norrenia.screenrecording.view;

import com.ds.core.wedget.CustomPopWindow;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.android.screenrecorder.R;
import com.norrenia.screenrecording.pushstream.SeekBarCheckView;

import java.util.LinkedList;

import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;
import me.lake.librestreaming.filter.hardvideofilter.HardVideoGroupFilter;
import me.lake.librestreaming.ws.StreamLiveCameraView;
import me.lake.librestreaming.ws.filter.hardfilter.GPUImageBeautyFilter;
import me.lake.librestreaming.ws.filter.hardfilter.extra.GPUImageCompatibleFilter;

public class MeiYanPop {

    public OnNoticePopClickListenter clickListenter;
    private Context mContext;
    private View view;
    private CustomPopWindow customPopWindow;
    private View locationView;
    private GPUImageBeautyFilter gpuImageBeautyFilter;
    private StreamLiveCameraView liveCameraView;
    private String[] meibaiStr = {"无美白", "较弱", "普通", "很高", "极高"};
    private String[] mopiStr = {"无磨皮", "较弱", "普通", "很高", "极高"};
    /**
     * Marks which tab owns the slider: 1 routes slider changes to mbNum and any other value routes
     * them to mpNum. It starts at 1 to match the meibai labels that are loaded first.
     */
    private int   check = 1;

    /**
     * Holds the last slider step for each tab, kept across tab switches and repeated openings.
     * Both start at 0, so the slider first appears at progress 0.
     */
    private int mbNum = 0;
    private int mpNum = 0;

    /**
     * Only stores its arguments. The confirm handler replaces the filter field with a new
     * instance, so the instance passed in here never receives the levels.
     */
    public MeiYanPop(Context context, View view, StreamLiveCameraView liveCameraView, GPUImageBeautyFilter gpuImageBeautyFilter) {
        this.mContext = context;
        locationView = view;
        this.liveCameraView = liveCameraView;
        this.gpuImageBeautyFilter = gpuImageBeautyFilter;
    }

    public void setOnPopItemClickListenter(OnNoticePopClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    public void initPop() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_meiyan, null);

        SeekBar meiyanSeekBar = view.findViewById(R.id.seekBar_meiyan);
        final SeekBar meibaiSeekBar = view.findViewById(R.id.seekBar_meibai);
        final SeekBar mopiSeekBar = view.findViewById(R.id.seekBar_mopi);
        RadioButton meibai_rb = view.findViewById(R.id.meibai_rb);
        RadioButton mopi_rb = view.findViewById(R.id.mopi_rb);
        final LinearLayout meiyan_seekbar_ll = view.findViewById(R.id.meiyan_seekbar_ll);
        ImageView sureImg = view.findViewById(R.id.meiyan_sure_img);

        // One slider view serves both tabs. The tab handlers detach it, swap its labels and add it
        // back instead of keeping two sliders.
        final SeekBarCheckView seekBarCheckView = new SeekBarCheckView(mContext);

        seekBarCheckView.setBgColor(R.color.color_212025);
        seekBarCheckView.setSeekBgColor(R.color.color_f3f3f3);
        seekBarCheckView.setTextColor(R.color.white);
        seekBarCheckView.setSplitNumAndText(meibaiStr);
        meiyan_seekbar_ll.addView(seekBarCheckView);

        seekBarCheckView.setOnSeekBarCheckChangeListener(new SeekBarCheckView.OnSeekBarCheckChangeListener() {
            @Override
            public void mChangeNum(int num, int splitNum) {
                if (check == 1) {
                    mbNum = num;
                } else {
                    mpNum = num;
                }

            }
        });


        meibai_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets check first so later slider changes go to mbNum, then reloads the labels
                // and restores the saved step as progress; for example, step 3 becomes 3 * 25 =
                // 75.
                check = 1;
                meiyan_seekbar_ll.removeAllViews();
                seekBarCheckView.setSplitNumAndText(meibaiStr);
                meiyan_seekbar_ll.addView(seekBarCheckView);
                seekBarCheckView.setProgress(mbNum * 25);
                meibai_rb.setTextColor(mContext.getResources().getColor(R.color.white));
                mopi_rb.setTextColor(mContext.getResources().getColor(R.color.color_909092));
            }
        });

        mopi_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the other tab: changes now go to mpNum and the slider is restored from
                // it, so step 2 shows at progress 50.
                check = 2;
                meiyan_seekbar_ll.removeAllViews();
                seekBarCheckView.setSplitNumAndText(mopiStr);
                meiyan_seekbar_ll.addView(seekBarCheckView);
                                seekBarCheckView.setProgress(mpNum * 25);

                mopi_rb.setTextColor(mContext.getResources().getColor(R.color.white));
                meibai_rb.setTextColor(mContext.getResources().getColor(R.color.color_909092));
            }
        });
        sureImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }

                // Each confirm builds a new beauty filter, wraps it in a compatible filter inside
                // a one-item group, and hands the group to the camera view in place of its
                // previous hardware filter.
                LinkedList<BaseHardVideoFilter> filters = new LinkedList<>();
                gpuImageBeautyFilter = new GPUImageBeautyFilter();
                GPUImageCompatibleFilter imageCompatibleFilter = new GPUImageCompatibleFilter(gpuImageBeautyFilter);
                filters.add(imageCompatibleFilter);
                HardVideoGroupFilter filter = new HardVideoGroupFilter(filters);
                liveCameraView.setHardVideoFilter(filter);
                // Divides each step by 4 to get a fraction: step 2 gives 0.5 and step 4 gives 1.0.
                // The 4.0f divisor keeps this a float division, whereas mbNum / 4 would truncate
                // steps 1 to 3 down to 0.
                float mb = mbNum / 4.0f;
                float mp = mpNum / 4.0f;
                // The meibai fraction feeds setBrightLevel and the mopi fraction feeds
                // setBeautyLevel, both on the instance just installed in the camera view.
                gpuImageBeautyFilter.setBrightLevel(mb);
                gpuImageBeautyFilter.setBeautyLevel(mp);

            }
        });
        // Sets the initial progress from the saved meibai step, so it is 0 on first use.
        seekBarCheckView.setProgress(mbNum * 25);

        // The window is built once per initPop call and kept, so show can be called repeatedly.
        // The confirm image dismisses it, and so can touches outside it.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .size(-1, -2)
                .create();
    }

    /**
     * Does nothing until initPop has created the window. The window is anchored at the bottom,
     * through locationView.
     */
    public void show(){
        if (customPopWindow != null) {
            customPopWindow.showAtLocation(locationView, Gravity.BOTTOM, 0, 0);
        }
    }

    public interface OnNoticePopClickListenter {
        public void textClick(int no);

    }

}
