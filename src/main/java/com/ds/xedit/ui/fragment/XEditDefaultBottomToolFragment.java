/*
 * Shows a bottom tool bar of four buttons over a shared detail area in which a subtitle-template
 * list, an audio-record panel or a music-type list appears. The host must set the project size and
 * listener before the view is created, since the subtitle templates are built from those values in
 * onViewCreated. Tool-bar clicks pause the host, reset any recording and switch the detail panels
 * so that at most one button stays checked. Item picks in either list uncheck their button and
 * forward the chosen entry to the listener.
 */
package com.ds.xedit.ui.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditBaseMusicType;
import com.ds.xedit.entity.XEditBaseSubtitleType;
import com.ds.xedit.entity.XEditSubtitleTypeFive;
import com.ds.xedit.entity.XEditSubtitleTypeFour;
import com.ds.xedit.entity.XEditSubtitleTypeOne;
import com.ds.xedit.entity.XEditSubtitleTypeSix;
import com.ds.xedit.entity.XEditSubtitleTypeThree;
import com.ds.xedit.entity.XEditSubtitleTypeTwo;
import com.ds.xedit.ui.adapter.XEditBaseItemOffsetDecoration;
import com.ds.xedit.ui.adapter.XEditMusicTypeSelectAdapter;
import com.ds.xedit.ui.adapter.XEditSubtitleTypeSelectAdapter;
import com.ds.xedit.utils.PixelUtil;
import com.ds.xedit.utils.XEditLinearLayoutManager;
import com.ds.xedit.widget.HorizontalListBarView;
import com.ds.xedit.widget.XEditAudioRecordView;

import java.util.ArrayList;
import java.util.List;

public class XEditDefaultBottomToolFragment extends XEditBaseBottomFragment {

    // project edit fragment listener
    private ProjectEditFragmentListener projectEditFragmentListener;

    // project width & height
    private int projWidth;
    private int projHeight;

    // bottom main view
    private HorizontalListBarView selectedToolBar;
    /**
     * Drawables for the bar buttons in order, so positions 0 to 3 are theme, subtitle, audio
     * record and music; the switch in onViewCreated and hideAll rely on this order.
     */
    private static final int[] selectedTools =
            new int[]{
                    R.drawable.xedit_theme_button_selector,
                    R.drawable.xedit_subtitle_button_selector,
                    R.drawable.xedit_audio_record_button_selector,
                    R.drawable.xedit_music_button_selector,

            };

    // bottom detail view
    private View detailView;

    // sub-titles
    private RecyclerView subtitleView;
    private XEditSubtitleTypeSelectAdapter subtitleAdapter;
    private List<XEditBaseSubtitleType> subtitles = new ArrayList<>();

    // bottom music view
    private RecyclerView musicView;
    private XEditMusicTypeSelectAdapter musicAdaper;
    private List<XEditBaseMusicType> musics = new ArrayList<>();

    // audio record view
    private XEditAudioRecordView audioRecordView;

    // whether remote music is offered
    private boolean removeEnabled;
    /**
     * Bundle key for the remote-music flag, read back with requireArguments in onViewCreated.
     */
    private static final String KEY_REMOVE_ENABLED = "removeEnabled";

    // constructor; the flag is kept in the arguments, which the FragmentManager hands back when it
    // re-creates the fragment with the no-argument constructor after the activity is recreated
    public XEditDefaultBottomToolFragment(boolean removeEnabled) {
        super();
        Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_REMOVE_ENABLED, removeEnabled);
        setArguments(arguments);
    }

    /**
     * Used by the FragmentManager on re-creation; if nothing ever set arguments, requireArguments
     * in onViewCreated throws IllegalStateException.
     */
    public XEditDefaultBottomToolFragment() {
        super();
    }

    // set project edit listener
    public void setProjectEditFragmentListener(
            final ProjectEditFragmentListener projectEditFragmentListener) {
        // May stay null; every call site checks for null before forwarding.
        this.projectEditFragmentListener = projectEditFragmentListener;
    }

    // set project width & height
    public void setProjWidth(int projWidth) {
        // Must be called before onViewCreated, because the subtitle templates take this value when
        // they are built there; later changes do not reach templates already built.
        this.projWidth = projWidth;
    }

    public void setProjHeight(int projHeight) {
        this.projHeight = projHeight;
    }

    // hide all selected button
    public void hideAll() {
        // Passes all four bar positions, 0 to 3, so no button is left in the clicked state.
        selectedToolBar.cancelButtonsClicked(0, 1, 2, 3);
    }

    @Override
    protected void setBottomContentView(FrameLayout bottomContentView) {
        // The base class is called first; the inflated layout is then added to the frame it
        // supplies, and onViewCreated finds its views inside it.
        super.setBottomContentView(bottomContentView);
        View layoutView = LayoutInflater.from(context).inflate(R.layout.xedit_default_bottom_tool_layout, null);
        bottomContentView.addView(layoutView);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // set up tool bar buttons
        selectedToolBar = view.findViewById(R.id.xedit_default_bottom_tool_main_view);
        // Fills the bar from selectedTools, so bar positions match that array's order.
        selectedToolBar.setUpBarContentView(selectedTools);

        // detail view consumes all touches
        detailView = view.findViewById(R.id.xedit_default_bottom_tool_rl);
        // Returning true consumes every touch on the detail area, so taps on its empty parts do
        // not reach views beneath it.
        detailView.setOnTouchListener((v, event) -> true);

        // set item offset decoration
        int edgePadding = PixelUtil.dp2px(getContext(), 5);
        XEditBaseItemOffsetDecoration offsetDecoration =
                new XEditBaseItemOffsetDecoration(edgePadding, 0, edgePadding, 0);
        // One decoration instance is shared by both lists, giving them the same edge and start
        // offsets.
        offsetDecoration.setStartOffet(PixelUtil.dp2px(getContext(), 2));

        // on detail sub-title select view
        subtitleView = view.findViewById(R.id.xedit_default_bottom_tool_cg_select_rv);
        subtitleView.setLayoutManager(new XEditLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        subtitleView.setClipToPadding(true);
        subtitleView.addItemDecoration(offsetDecoration);

        subtitleAdapter = new XEditSubtitleTypeSelectAdapter(getContext());
        // The adapter is attached empty and filled once the templates below are built.
        subtitleView.setAdapter(subtitleAdapter);

        // init subtitles
        subtitles.add(new XEditSubtitleTypeFive(context, projWidth, projHeight, getScreenWidth(), "标题字幕"));
        // Each template gets the project size and the screen width in pixels from getScreenWidth;
        // the list order here is the order shown in the adapter.
        subtitles.add(new XEditSubtitleTypeSix(context, projWidth, projHeight, getScreenWidth(), "正文字幕"));
        subtitles.add(new XEditSubtitleTypeOne(context, projWidth, projHeight, getScreenWidth(), "字幕模板1"));
        subtitles.add(new XEditSubtitleTypeTwo(context, projWidth, projHeight, getScreenWidth(), "字幕模板2"));
        subtitles.add(new XEditSubtitleTypeThree(context, projWidth, projHeight, getScreenWidth(), "字幕模板3"));
        subtitles.add(new XEditSubtitleTypeFour(context, projWidth, projHeight, getScreenWidth(), "字幕模板4"));
        // The second argument is passed as false to update, in the same way as the music adapter
        // update below.
        subtitleAdapter.update(subtitles, false);

        subtitleAdapter.setOnItemClickListener(position -> {
            // Position 1 is the subtitle button; cancelling it after a pick unchecks it while the
            // chosen template goes to the listener.
            selectedToolBar.cancelButtonsClicked(1);
            if (projectEditFragmentListener != null) {
                // The clicked position indexes the adapter's own data, not the local subtitles
                // list.
                projectEditFragmentListener.onSubtitleClicked(subtitleAdapter.getData().get(position));
            }
        });

        audioRecordView = view.findViewById(R.id.xedit_default_bottom_tool_record_view);
        audioRecordView.setListener(new XEditAudioRecordView.AudioRecordViewListener() {
            @Override
            public void onShouldHide() {
                // Closing from inside the record view unchecks record button 2, clears the
                // recording and hides both the detail area and the record panel, matching what
                // clicking button 2 again would do.
                selectedToolBar.getSubview(2).setChecked(false);
                audioRecordView.reset();
                detailView.setVisibility(View.GONE);
                audioRecordView.setVisibility(View.GONE);
            }
        });

        // on detail music select view
        musicView = view.findViewById(R.id.xedit_default_bottom_tool_music_select_rv);
        musicView.setLayoutManager(new XEditLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        musicView.setClipToPadding(true);
        musicView.addItemDecoration(offsetDecoration);

        musicAdaper = new XEditMusicTypeSelectAdapter(getContext());
        musicView.setAdapter(musicAdaper);

        // local and effect music types
        musics.add(new XEditBaseMusicType(XEditBaseMusicType.MusicType.LOCAL));
        // Local and effect types are always listed first; remote is appended only when the flag
        // allows it, so with the flag on the list holds three types.
        musics.add(new XEditBaseMusicType(XEditBaseMusicType.MusicType.EFFECT));

        // remote music type
        removeEnabled = requireArguments().getBoolean(KEY_REMOVE_ENABLED);
        if (removeEnabled) {
            // With the flag off only the two types above are offered.
            musics.add(new XEditBaseMusicType(XEditBaseMusicType.MusicType.REMOTE));
        }

        // update music adapter
        musicAdaper.update(musics, false);

        // set music type adapter click listener
        musicAdaper.setOnItemClickListener(position -> {
            // Position 3 is the music button; it is unchecked once a music type is picked.
            selectedToolBar.cancelButtonsClicked(3);
            if (projectEditFragmentListener != null) {
                projectEditFragmentListener.onMusicClicked(
                        musicAdaper.getData().get(position));
            }
        });

        // disable theme selector at first
        selectedToolBar.enabledButtonsByPositions(false, 0);
        selectedToolBar.setOnItemClickListener(new HorizontalListBarView.OnItemClickListener() {
            @Override
            public void onItemClick(View subView, int position) {
                if (null != projectEditFragmentListener) {
                    // Any button click asks the host to pause before panels change.
                    projectEditFragmentListener.onShouldPause();
                }

                // reset recorded audio
                audioRecordView.reset();
                // Bar buttons are CheckedTextViews; their checked state decides below whether a
                // panel opens or closes.
                CheckedTextView checkedTextView = (CheckedTextView) subView;
                // show or hide the chosen detail view
                switch (position) {
                    // Each case unchecks the other two panel buttons and hides their panels, then
                    // shows the detail area and its own panel only if the clicked button is
                    // checked. For example, clicking subtitle while music is open hides music and
                    // shows subtitles; clicking subtitle again while it is open, with it now
                    // unchecked, hides the whole detail area.
                    case 1:
                        selectedToolBar.getSubview(2).setChecked(false);
                        audioRecordView.setVisibility(View.GONE);
                        selectedToolBar.getSubview(3).setChecked(false);
                        musicView.setVisibility(View.GONE);
                        detailView.setVisibility(checkedTextView.isChecked() ? View.VISIBLE : View.GONE);
                        subtitleView.setVisibility(checkedTextView.isChecked() ? View.VISIBLE : View.GONE);
                        break;
                    case 2:
                        selectedToolBar.getSubview(1).setChecked(false);
                        subtitleView.setVisibility(View.GONE);
                        selectedToolBar.getSubview(3).setChecked(false);
                        musicView.setVisibility(View.GONE);
                        detailView.setVisibility(checkedTextView.isChecked() ? View.VISIBLE : View.GONE);
                        audioRecordView.setVisibility(checkedTextView.isChecked() ? View.VISIBLE : View.GONE);
                        break;
                    case 3:
                        selectedToolBar.getSubview(1).setChecked(false);
                        subtitleView.setVisibility(View.GONE);
                        selectedToolBar.getSubview(2).setChecked(false);
                        audioRecordView.setVisibility(View.GONE);
                        detailView.setVisibility(checkedTextView.isChecked() ? View.VISIBLE : View.GONE);
                        musicView.setVisibility(checkedTextView.isChecked() ? View.VISIBLE : View.GONE);
                        break;
                    default:
                        // Any other position, such as theme at 0 if enabled, only shows a short
                        // toast and changes no panel.
                        Toast.makeText(context, "暂未开通", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

    }

    // get screen width
    private int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Uses the base class's activity field and the default display, so the result is the full
        // display width in pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    // reset buttons and detail views
    public void reset() {
        // reset button check state
        for (CheckedTextView subView : this.selectedToolBar.getAllSubviews()) {
            // Clears the checked state of every bar button, whatever the count.
            subView.setChecked(false);
        }

        // reset detail views
        detailView.setVisibility(View.GONE);
        // Hides the detail area and the subtitle and record panels; musicView's own visibility is
        // left as it was.
        subtitleView.setVisibility(View.GONE);
        audioRecordView.setVisibility(View.GONE);

        // reset audio record related
        audioRecordView.reset();
    }

    // project edit fragment listener
    public interface ProjectEditFragmentListener {

        // on music selected
        void onMusicClicked(final XEditBaseMusicType xEditBaseMusicType);

        // on a tool bar button clicked
        void onShouldPause();

        // on subtitle clicked
        void onSubtitleClicked(XEditBaseSubtitleType subtitle);
    }
}
