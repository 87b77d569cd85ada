/*
 * Bottom tool panel for editing subtitle text style. Three tabs switch between a font list, a
 * color list and a size seek bar, and each user choice updates the selection fields and is
 * reported to SubtitleEditFragmentListener. Font and color options are model objects in the fonts
 * and colors lists, each carrying its own selected flag. The code keeps at most one flagged in
 * each list, with selectedFont and selectedColor pointing at it. Outside callers can push a
 * selection with setSelectedTextFont, setSelectedTextColor and updateTextSize before or after the
 * view exists, and onViewCreated then shows whatever is stored.
 */
package com.ds.xedit.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.R;
import com.ds.xedit.ui.adapter.XEditBaseItemOffsetDecoration;
import com.ds.xedit.ui.adapter.XEditSubtitleTextColorSelectAdapter;
import com.ds.xedit.ui.adapter.XEditSubtitleTextFontSelectAdapter;
import com.ds.xedit.ui.adapter.XEditSubtitleTypeSelectAdapter;
import com.ds.xedit.utils.PixelUtil;
import com.ds.xedit.utils.XEditLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XEditCGClipBottomToolFragment extends XEditBaseBottomFragment {

    private Button cancelButton;
    private Button completeButton;
    private TextView textFontTV;
    private TextView textColorTV;
    private TextView textSizeTV;
    private RecyclerView textFontRecyclerView;
    private RecyclerView textColorRecyclerView;
    private View textSizeView;
    private SeekBar textSizeCurrentSeekBar;
    private TextView textSizeCurrentTV;

    private XEditSubtitleTextFontSelectAdapter fontSelectAdapter;
    private XEditSubtitleTextColorSelectAdapter colorSelectAdapter;

    private LinearLayout oprationBg;

    //选中的字体、颜色、大小
    private SubtitleTextFont selectedFont;
    private SubtitleTextColor selectedColor;
    /**
     * Last size picked on the seek bar or pushed in, 0 until set. It is clamped to maxSize only
     * when it arrives through updateTextSize.
     */
    private int selectedSize;

    /**
     * May be null; every callback site checks it before calling.
     */
    private SubtitleEditFragmentListener listener;

    public void setListener(SubtitleEditFragmentListener listener) {
        this.listener = listener;
    }

    //设置选择的字体
    public void setSelectedTextFont(String fontName) {
        // Clears the old selection first, so a name with no matching entry leaves nothing
        // selected. fontName must not be null because equals is called on it. Before onViewCreated
        // the adapters are null, so only the flags change and onViewCreated refreshes the list
        // later. The listener is not told about this change.
        if (selectedFont != null) {
            selectedFont.setSelected(false);
            selectedFont = null;
            if (fontSelectAdapter != null) {
                fontSelectAdapter.notifyDataSetChanged();
            }
        }
        for (SubtitleTextFont font : fonts) {
            if (fontName.equals(font.getFontName())) {
                font.setSelected(true);
                selectedFont = font;

                if (fontSelectAdapter != null) {
                    fontSelectAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    //设置选择的颜色
    public void setSelectedTextColor(int color) {
        // Same flow as setSelectedTextFont, using an exact int match with the first matching entry
        // winning; an unmatched color clears the selection.
        if (selectedColor != null) {
            selectedColor.setSelected(false);
            selectedColor = null;
            if (colorSelectAdapter != null) {
                colorSelectAdapter.notifyDataSetChanged();
            }
        }
        for (SubtitleTextColor textColor : colors) {
            if (color == textColor.getColor()) {
                textColor.setSelected(true);
                selectedColor = textColor;

                if (colorSelectAdapter != null) {
                    colorSelectAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    public String getSelectedTextFont() {
        // Returns null when no font is selected.
        return selectedFont != null ? selectedFont.getFontName() : null;
    }

    public int getSelectedTextColor() {
        // Returns 0 when no color is selected.
        return selectedColor != null ? selectedColor.getColor() : 0;
    }

    public int getSelectedSize() {
        return selectedSize;
    }

    public void updateTextSize(int clipWidth) {
        // Clamps from above only: with maxSize 128, a width of 200 is stored and shown as 128.
        if (clipWidth > maxSize) {
            clipWidth = maxSize;
        }
        selectedSize = clipWidth;
        // The seek bar and its label are both assigned in onViewCreated, so checking one covers
        // both. setMax runs before setProgress so the progress is bounded by maxSize. The seek bar
        // callback sees fromUser false, so the listener is not called.
        if (textSizeCurrentSeekBar != null) {
            textSizeCurrentSeekBar.setMax(maxSize);
            textSizeCurrentSeekBar.setProgress(clipWidth);
            textSizeCurrentTV.setText(String.valueOf(clipWidth));
        }
    }

    /**
     * 字体
     */
    public class SubtitleTextFont {

        private String fontName;
        private boolean isSelected;

        public SubtitleTextFont(String fontName) {
            this.fontName = fontName;
        }

        public String getFontName() {
            return fontName;
        }

        /**
         * Builds a new Typeface from the asset named fontName plus ".ttf" on every call. It uses
         * the outer fragment's context, which is only assigned in onCreateView.
         */
        public Typeface getFont() {
            return Typeface.createFromAsset(context.getAssets(), fontName + ".ttf");
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSelected() {
            return isSelected;
        }
    }

    /**
     * 颜色
     */
    public class SubtitleTextColor {

        private int color;
        private boolean isSelected;

        public SubtitleTextColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSelected() {
            return isSelected;
        }
    }

    /**
     * 可设置的最大字号
     */
    private int maxSize = 128;

    /**
     * The same objects are handed to the font adapter. Item clicks read entries back through the
     * adapter's data and compare them by identity with selectedFont, so the adapter must hold
     * these objects.
     */
    public List<SubtitleTextFont> fonts = new ArrayList<>(Arrays.asList(
            new SubtitleTextFont("Alibaba-PuHuiTi-R"),
            new SubtitleTextFont("FZHTJW--GB1-0"),
            new SubtitleTextFont("PangMenZhengDao")));

    /**
     * Entries are matched by exact int value in setSelectedTextColor. Like fonts, these objects go
     * to the color adapter and are compared by identity on click.
     */
    public List<SubtitleTextColor> colors = new ArrayList<>(Arrays.asList(
            new SubtitleTextColor(-33554177),
            new SubtitleTextColor(-11795969),
            new SubtitleTextColor(-10092289),
            new SubtitleTextColor(-5897985),
            new SubtitleTextColor(-1762561),
            new SubtitleTextColor(1946091775),
            new SubtitleTextColor(16712191),
            new SubtitleTextColor(16744447),
            new SubtitleTextColor(23527423),
            new SubtitleTextColor(302709759),
            new SubtitleTextColor(-1557541633),
            new SubtitleTextColor(-1945570817),
            new SubtitleTextColor(Color.WHITE),
            new SubtitleTextColor(255),
            new SubtitleTextColor(858993663),
            new SubtitleTextColor(1717987071),
            new SubtitleTextColor(-1717986817)));

    @Override
    protected void setBottomContentView(FrameLayout contentView) {
        super.setBottomContentView(contentView);
        // Adds the panel layout to the base class's content frame. This runs during onCreateView,
        // before onViewCreated looks up the panel's children.
        contentView.addView(LayoutInflater.from(context).inflate(R.layout.xedit_cg_clip_bottom_tool_layout, null));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        oprationBg = view.findViewById(R.id.xedit_cg_bottom_tool_opration_ll);
        // Returning true consumes every touch on this area, so presses on the panel do not reach
        // views behind it.
        oprationBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        cancelButton = view.findViewById(R.id.xedit_cg_bottom_tool_cancel_button);
        completeButton = view.findViewById(R.id.xedit_cg_bottom_tool_complete_button);
        textFontTV = view.findViewById(R.id.xedit_cg_bottom_tool_text_font_tv);
        textColorTV = view.findViewById(R.id.xedit_cg_bottom_tool_text_color_tv);
        textSizeTV = view.findViewById(R.id.xedit_cg_bottom_tool_text_size_tv);

        // A 12dp gap on the left and right of each item. The same decoration instance is added to
        // both the font and color lists.
        int gap = PixelUtil.dp2px(getContext(), 12);
        XEditBaseItemOffsetDecoration textFontItemOffsetDecoration = new XEditBaseItemOffsetDecoration(gap, 0, gap, 0);
        textFontItemOffsetDecoration.setStartOffet(PixelUtil.dp2px(getContext(), 12));

        textFontRecyclerView = view.findViewById(R.id.xedit_cg_bottom_tool_text_font_rv);
        textFontRecyclerView.setLayoutManager(new XEditLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        textFontRecyclerView.setClipToPadding(true);
        textFontRecyclerView.addItemDecoration(textFontItemOffsetDecoration);
        fontSelectAdapter = new XEditSubtitleTextFontSelectAdapter(context);
        textFontRecyclerView.setAdapter(fontSelectAdapter);
        fontSelectAdapter.update(fonts, false);

        textColorRecyclerView = view.findViewById(R.id.xedit_cg_bottom_tool_text_color_rv);
        textColorRecyclerView.setLayoutManager(new XEditLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        textColorRecyclerView.setClipToPadding(true);
        textColorRecyclerView.addItemDecoration(textFontItemOffsetDecoration);
        colorSelectAdapter = new XEditSubtitleTextColorSelectAdapter(context);
        textColorRecyclerView.setAdapter(colorSelectAdapter);
        colorSelectAdapter.update(colors, false);

        textSizeView = view.findViewById(R.id.xedit_cg_bottom_tool_text_size_ll);
        textSizeCurrentSeekBar = view.findViewById(R.id.xedit_cg_bottom_tool_text_size_sb);
        // Set here as well as in updateTextSize, so the bar's range matches maxSize even if no
        // size was pushed in.
        textSizeCurrentSeekBar.setMax(maxSize);
        textSizeCurrentTV = view.findViewById(R.id.xedit_cg_bottom_tool_text_size_current_tv);

        // Needs every view and both adapters assigned above, so it runs after them.
        setupActions();

        // Initial tab: the font tab is highlighted and its list is shown. The other panels start
        // with whatever visibility the layout gives them.
        textFontTV.setTextColor(Color.parseColor("#F6BA0A"));
        textFontRecyclerView.setVisibility(View.VISIBLE);

        // Redraws a selection that was stored through the setters before the view existed.
        if (selectedFont != null) {
            fontSelectAdapter.notifyDataSetChanged();
        }

        if (selectedColor != null) {
            colorSelectAdapter.notifyDataSetChanged();
        }

        // This setProgress is not from the user, so it shows a stored size without firing
        // onTextSizeChanged.
        textSizeCurrentSeekBar.setProgress(selectedSize);
        textSizeCurrentTV.setText(String.valueOf(selectedSize));
    }

    private void setupActions() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and complete only forward to the listener; the selection fields are left
                // as they are.
                if (listener != null) {
                    listener.onEditCanceled();
                }
            }
        });

        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditCompleted();
                }
            }
        });

        textFontTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab highlights itself in #F6BA0A and grays the other two in #CFCFCF. Hidden
                // panels use INVISIBLE, so they keep their layout space.
                textFontTV.setTextColor(Color.parseColor("#F6BA0A"));
                textColorTV.setTextColor(Color.parseColor("#CFCFCF"));
                textSizeTV.setTextColor(Color.parseColor("#CFCFCF"));
                textFontRecyclerView.setVisibility(View.VISIBLE);
                textColorRecyclerView.setVisibility(View.INVISIBLE);
                textSizeView.setVisibility(View.INVISIBLE);
            }
        });

        textColorTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textColorTV.setTextColor(Color.parseColor("#F6BA0A"));
                textFontTV.setTextColor(Color.parseColor("#CFCFCF"));
                textSizeTV.setTextColor(Color.parseColor("#CFCFCF"));
                textColorRecyclerView.setVisibility(View.VISIBLE);
                textFontRecyclerView.setVisibility(View.INVISIBLE);
                textSizeView.setVisibility(View.INVISIBLE);
            }
        });

        textSizeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSizeTV.setTextColor(Color.parseColor("#F6BA0A"));
                textFontTV.setTextColor(Color.parseColor("#CFCFCF"));
                textColorTV.setTextColor(Color.parseColor("#CFCFCF"));
                textSizeView.setVisibility(View.VISIBLE);
                textFontRecyclerView.setVisibility(View.INVISIBLE);
                textColorRecyclerView.setVisibility(View.INVISIBLE);
            }
        });

        fontSelectAdapter.setOnItemClickListener(new XEditSubtitleTypeSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Clicking the entry that is already selected falls through both branches and does
                // nothing, with no callback.
                SubtitleTextFont subtitleTextFont = fontSelectAdapter.getData().get(position);
                if (selectedFont != null) {
                    if (selectedFont != subtitleTextFont) {
                        // The old entry is unflagged before the new one is flagged, keeping one
                        // selection. notifyDataSetChanged redraws both the old and the new row.
                        selectedFont.setSelected(false);
                        subtitleTextFont.setSelected(true);
                        selectedFont = subtitleTextFont;
                        fontSelectAdapter.notifyDataSetChanged();

                        if (listener != null) {
                            listener.onTextFontChanged(selectedFont);
                        }
                    }
                } else {
                    // With no previous selection, only the clicked row changes, so a single-item
                    // notify is enough.
                    subtitleTextFont.setSelected(true);
                    selectedFont = subtitleTextFont;
                    fontSelectAdapter.notifyItemChanged(position);
                    if (listener != null) {
                        listener.onTextFontChanged(selectedFont);
                    }
                }
            }
        });

        colorSelectAdapter.setOnItemClickListener(new XEditSubtitleTypeSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Same selection rules as the font list, applied to colors and reported through
                // onTextColorChanged.
                SubtitleTextColor subtitleTextColor = colorSelectAdapter.getData().get(position);
                if (selectedColor != null) {
                    if (selectedColor != subtitleTextColor) {
                        selectedColor.setSelected(false);
                        subtitleTextColor.setSelected(true);
                        selectedColor = subtitleTextColor;
                        colorSelectAdapter.notifyDataSetChanged();

                        if (listener != null) {
                            listener.onTextColorChanged(selectedColor);
                        }
                    }
                } else {
                    subtitleTextColor.setSelected(true);
                    selectedColor = subtitleTextColor;
                    colorSelectAdapter.notifyItemChanged(position);
                    if (listener != null) {
                        listener.onTextColorChanged(selectedColor);
                    }
                }
            }
        });

        textSizeCurrentSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user update selectedSize and notify. Programmatic setProgress
                // from updateTextSize, onViewCreated and clearAllSelected is ignored here.
                if (fromUser) {
                    textSizeCurrentTV.setText(String.valueOf(progress));
                    selectedSize = progress;
                    if (listener != null) {
                        listener.onTextSizeChanged(selectedSize);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Called only for user actions in this panel. The public setters and clearAllSelected never
     * invoke it.
     */
    public interface SubtitleEditFragmentListener {
        void onEditCanceled();

        void onEditCompleted();

        void onTextFontChanged(SubtitleTextFont textFont);

        void onTextColorChanged(SubtitleTextColor textColor);

        void onTextSizeChanged(int textSize);
    }

    public void removeSelf() {
        // commitAllowingStateLoss lets the removal go through even after the host has saved its
        // state, but then the removal may not survive a state restore.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public void clearAllSelected() {
        // Only call this after onViewCreated, because the adapters and seek bar are used without
        // null checks. Afterwards getSelectedTextFont returns null, getSelectedTextColor returns 0
        // and getSelectedSize returns 0, and the listener is not called.
        if (selectedFont != null) {
            selectedFont.setSelected(false);
            selectedFont = null;
            fontSelectAdapter.notifyDataSetChanged();
        }
        if (selectedColor != null) {
            selectedColor.setSelected(false);
            selectedColor = null;
            colorSelectAdapter.notifyDataSetChanged();
        }
        selectedSize = 0;
        textSizeCurrentSeekBar.setProgress(selectedSize);
        textSizeCurrentTV.setText(String.valueOf(selectedSize));
    }
}
