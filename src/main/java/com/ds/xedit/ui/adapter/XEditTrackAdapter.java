/*
 * Binds one timeline track's items (AV, audio, subtitle clips and empty gaps) to their own
 * layouts, and turns each clip's trims into pixel offsets for its view. Clip taps reach the
 * inherited eventListener as a selection, and gap taps as a cancel. Resize drags from clip views
 * and slide moves from the item touch helper first rewrite the affected tempRange values, then are
 * forwarded to the outer drag listener. A slide runs onItemDidSelected, then repeated
 * onItemShouldMovingDx calls that clamp the shift to the neighbouring gap, then onItemDidCanceled,
 * which reports the final offset and re-enables the clip views.
 */
package com.ds.xedit.ui.adapter;

import android.Manifest;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.R;
import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.entity.XEditEmptySource;
import com.ds.xedit.widget.XEditAudioClipView;
import com.ds.xedit.widget.XEditBaseClipView;
import com.ds.xedit.widget.XEditCGClipView;
import com.ds.xedit.widget.XEditClipView;
import com.ds.xedit.widget.XEditEmptyClipView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.List;

public class XEditTrackAdapter  extends XEditBaseClipAdapter implements XEditBaseClipView.OnDragSizeChangeListener, XEditBaseClipView.OnConverPathListener,XEditTrackItemTouchHelperCallback.TimeLineRecyclerTouchHelperListener {
    /**
     * Outer receiver of resize and slide events; when it is null, tempRange is still updated but
     * no one is notified.
     */
    private XEditBaseClipView.OnDragSizeChangeListener imageListDragSizeChangeListener;
    /**
     * Path converter used for AV clip views; when it is null, paths pass through unchanged.
     */
    private XEditBaseClipView.OnConverPathListener pathListener;

    public XEditTrackAdapter(Context context,int trackHeight){
        super(context,trackHeight);
    }

    @Override
    public int getItemTypeLayout(XEditIClipItem.ItemType itemType) {
        // Every type other than AV, audio and subtitle, including TYPE_EMPTY_TIME, gets the
        // empty-gap layout.
        int layoutId;
        switch (itemType){
            case TYPE_AV: layoutId = R.layout.xedit_clip_item_layout;
                          break;

            case TYPE_AUDIO: layoutId = R.layout.xedit_audio_clip_item_layout;
                             break;
            case TYPE_SUBTITLE: layoutId = R.layout.xedit_cg_clip_item_layout;
                          break;

            default: layoutId = R.layout.xedit_empty_clip_item_layout;
                     break;
        }
        return layoutId;
    }

    @Override
    public void onBindItemViewData(XEditIClipItem.ItemType itemType,
                                      XEditBaseRecyclerViewHolder holder, int position) {
        // Rows are recycled, so any horizontal translation left on the row is cleared before new
        // data is bound.
        holder.itemView.setTranslationX(0);
        switch (itemType) {
            case TYPE_AV:
                setAVTypeData(holder, position);
                break;
            case TYPE_AUDIO:
                setAudioTypeData(holder, position);
                break;
            case TYPE_SUBTITLE:
                setSubtitleTypeData(holder, position);
                break;
            case TYPE_EMPTY_TIME:
                setEmptyTypeData(holder, position);
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the gap view only when the item really is an XEditEmptySource; tapping a gap clears
     * the current clip selection.
     */
    private void setEmptyTypeData(XEditBaseRecyclerViewHolder holder, int position){
        XEditEmptyClipView emptyClipView = (XEditEmptyClipView) holder.getView(R.id.xedit_empty_clip_view);
        XEditIClipItem item = list.get(position);

        if (item instanceof XEditEmptySource){
            emptyClipView.setUp((XEditEmptySource) item,trackHeight);
        }

        emptyClipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                clearSelected();
            }
        });
    }

    private void setAVTypeData(XEditBaseRecyclerViewHolder holder, int position) {
        XEditClipView clipView = (XEditClipView)holder.getView(R.id.xedit_clip_view);

        clipView.nameTextView = (TextView)holder.getView(R.id.xedit_clip_filename_tv);

        XEditClipSource source = null;
        int leftOffset = 0;
        int rightOffset = 0;

        XEditIClipItem item = list.get(position);
        if (item instanceof XEditClipSource) {
            source = (XEditClipSource)item;

            long offsetInMedia = source.getOffsetInMedia();
            long mediaDuration = source.getMediaDuration();
            // Left and right offsets are the trimmed media before and after the used part, scaled
            // by TIMELINE_PER_FRAME_WIDTH and rounded. With offsetInMedia 10, mediaDuration 100
            // and duration 60, left is 10 and right is 30 before scaling. An item that is not a
            // clip leaves both at zero and passes a null source.
            leftOffset = Math.round(offsetInMedia * XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
            rightOffset = Math.round((mediaDuration - offsetInMedia - source.getDuration()) * XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
        }
        // Only AV clips get a path listener, and it is this adapter, so their path requests go
        // through onConvertPath.
        clipView.setPathListener(this);
        clipView.setUp( leftOffset , rightOffset,  source);
        clipView.setOnDragSizeChangeListener(XEditTrackAdapter.this);
        clipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // The clip comes from the view's tag at click time, not from the bound
                    // position. A null tag is ignored, and a tag of another type throws in the
                    // cast and is caught.
                    XEditIClipItem item =(XEditIClipItem) v.getTag();
                    if(item != null) {
                        setSelectedSource(v, (XEditClipSource)item);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });

        // Each bound clip view is recorded so that a slide can disable all of them and later
        // re-enable them.
        listViewHolderSet.add(clipView);
    }



    /**
     * Same binding as the AV case, but with no file name view and no path listener.
     */
    private void setSubtitleTypeData(XEditBaseRecyclerViewHolder holder, int position) {
        XEditCGClipView clipView = (XEditCGClipView)holder.getView(R.id.xedit_cg_clip_view);


        XEditClipSource source = null;
        int leftOffset = 0;
        int rightOffset = 0;

        XEditIClipItem item = list.get(position);
        if (item instanceof XEditClipSource) {
            source = (XEditClipSource)item;

            long offsetInMedia = source.getOffsetInMedia();
            long mediaDuration = source.getMediaDuration();
            leftOffset = Math.round(offsetInMedia * XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
            rightOffset = Math.round((mediaDuration - offsetInMedia - source.getDuration()) * XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
        }
        clipView.setUp( leftOffset , rightOffset,  source);
        clipView.setOnDragSizeChangeListener(XEditTrackAdapter.this);
        clipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    XEditIClipItem item =(XEditIClipItem) v.getTag();
                    if(item != null) {
                        setSelectedSource(v, (XEditClipSource)item);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });

        listViewHolderSet.add(clipView);
    }


    /**
     * Same binding as the AV case, using the audio file name view, and again with no path
     * listener.
     */
    private void setAudioTypeData(XEditBaseRecyclerViewHolder holder, int position) {
        XEditAudioClipView clipView = (XEditAudioClipView)holder.getView(R.id.xedit_audio_clip_view);

        clipView.nameTextView = (TextView)holder.getView(R.id.xedit_audio_clip_filename_tv);

        XEditClipSource source = null;
        int leftOffset = 0;
        int rightOffset = 0;

        XEditIClipItem item = list.get(position);
        if (item instanceof XEditClipSource) {
            source = (XEditClipSource)item;

            long offsetInMedia = source.getOffsetInMedia();
            long mediaDuration = source.getMediaDuration();

            leftOffset = Math.round(offsetInMedia * XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
            rightOffset = Math.round((mediaDuration - offsetInMedia - source.getDuration()) * XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
        }
        clipView.setUp( leftOffset , rightOffset,  source);
        clipView.setOnDragSizeChangeListener(XEditTrackAdapter.this);
        clipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    XEditIClipItem item =(XEditIClipItem) v.getTag();
                    if(item != null) {
                        setSelectedSource(v, (XEditClipSource)item);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });

        listViewHolderSet.add(clipView);
    }

    /**
     * The adapter keeps no selection of its own; it only reports the tapped clip and its view to
     * eventListener.
     */
    private void setSelectedSource(View view, XEditClipSource source) {
        if (eventListener != null) {
            eventListener.onClipClick(this, view, source);
        }
    }

    /**
     * Reported as a cancelled click; gap taps call this, and so does the start of every slide.
     */
    @Override
    public void clearSelected() {
        if (eventListener != null) {
            eventListener.onCancelClipClick();
        }
    }
    public void setOnDragSizeChangeListener(XEditBaseClipView.OnDragSizeChangeListener listener) {
        this.imageListDragSizeChangeListener = listener;
    }

    public void setPathListener(XEditBaseClipView.OnConverPathListener pathListener) {
        this.pathListener = pathListener;
    }


    /**
     * Last clamped slide shift in pixels; the end of the move reports this value.
     */
    private int movedOffsetX;

    /**
     * Clip being slid, taken from the held row's tag; it is null between moves.
     */
    private XEditClipSource movedItem;

    /**
     * Set when a slide is cancelled, so any later dx callbacks stop changing the offset.
     */
    private boolean moveEnded;


    @Override
    public void onItemWillSelected() {
        clearSelected();
    }

    @Override
    public void onItemDidSelected(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A 100 ms vibration marks the pick-up once the VIBRATE permission check passes; a denial
        // only skips the vibration.
        TedPermission.with(context).setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                try{
                    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(100);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {

            }
        }).setPermissions(Manifest.permission.VIBRATE)
                .check();

        // Per-move state is reset before the clip is read, so a new slide never starts from the
        // previous one's offset.
        movedOffsetX = 0;

        moveEnded = false;

        // The held row's tag must be an XEditClipSource; a gap or any other tag makes this cast
        // throw.
        movedItem = (XEditClipSource) viewHolder.itemView.getTag();

        // Clip views stay disabled while the slide runs; onItemDidCanceled turns them back on.
        for (XEditBaseClipView clipView : listViewHolderSet) {
            clipView.setEnabled(false);
        }

        onOffsetInTrackChangeBegin(movedItem);
    }

    @Override
    public void onItemDidCanceled(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // The flag is set before reporting, so any dx callback after this returns the final offset
        // unchanged.
        moveEnded = true;

        // The last clamped shift becomes the clip's tempRange and is forwarded.
        onOffsetInTrackChangeEnd(movedItem, movedOffsetX);

        movedItem = null;

        for (XEditBaseClipView clipView : listViewHolderSet) {
            clipView.setEnabled(true);
        }
    }

    /**
     * Always answers false, refusing every exchange; the horizontal slide is handled in
     * onItemShouldMovingDx instead.
     */
    @Override
    public boolean onItemShouldExchanged(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        return false;
    }

    @Override
    public float onItemShouldMovingDx(RecyclerView recyclerView, RecyclerView.ViewHolder movedViewHolder, float dx) {

        try{
            int position = movedViewHolder.getLayoutPosition();

            // A leftward shift is allowed only into an empty gap directly before the clip, and at
            // most as far as its width. A dx of -50 against a gap 30 wide becomes -30. A clip or
            // nothing at adapter position 0 makes it 0.
            if(dx < 0){
                position -= 1;
                // The neighbour is read from the data, so a gap that is not laid out still limits
                // the move.
                XEditIClipItem neighbour = position > 0 ? list.get(position - getHeaderViewCount()) : null;
                if(!(neighbour instanceof XEditEmptySource)){
                    dx = 0;
                }else if(Math.abs(dx) > ((XEditEmptySource) neighbour).getViewWidth()){
                    dx = -((XEditEmptySource) neighbour).getViewWidth();
                }
            }else if(dx > 0){
                // A rightward shift is capped the same way by a gap directly after the clip. A dx
                // of 70 against a gap 40 wide becomes 40, and a clip right after sets it to 0.
                position += 1;
                // After the last clip comes the footer, and the move to the right stays free.
                XEditIClipItem neighbour = position < getItemCount() - getFooterCount() ? list.get(position - getHeaderViewCount()) : null;
                if(neighbour != null && !(neighbour instanceof XEditEmptySource)){
                    dx = 0;
                }else if(neighbour != null && dx > ((XEditEmptySource) neighbour).getViewWidth()){
                    dx = ((XEditEmptySource) neighbour).getViewWidth();
                }
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }


        if (!moveEnded) {
            // The rounded dx replaces the stored shift instead of adding to it, and the moved
            // clip's tempRange is recomputed from it.
            movedOffsetX = Math.round(dx);

            onOffsetInTrackChange(movedItem, movedOffsetX);
        }

        // The caller receives this as the allowed shift; after a cancel it stays at the final
        // value.
        return movedOffsetX;
    }

    /**
     * The resize start is passed on unchanged; tempRange is first rewritten on the size-change
     * callbacks.
     */
    @Override
    public void onDragStart(View container, XEditBaseClipView.DragPosition dragPosition) {
        if (this.imageListDragSizeChangeListener != null) {
            this.imageListDragSizeChangeListener.onDragStart(container, dragPosition);
        }
    }

    @Override
    public void onDragSizeChange(View container, XEditBaseClipView.DragPosition dragPosition, int dx, int dy, int edgeX,
                                 int edgeOffset) {

        // 更新 tempRange 数据
        if (container.getTag() instanceof XEditClipSource) {
            XEditClipSource source = (XEditClipSource) container.getTag();
            long[] tempRange = new long[2];
            tempRange[0] = source.getOffsetInTrack();
            // The clip keeps its track start. Its end becomes the start plus dx converted to
            // timeline units and rounded, plus one. With offsetInTrack 100 and dx /
            // TIMELINE_PER_FRAME_WIDTH at 49.6, the range is 100 to 151.
            tempRange[1] = tempRange[0] + Math.round(dx / XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH) + 1;
            source.setTempRange(tempRange);

            // Every later item is chained after this clip: each starts at the previous item's
            // tempRange end and lasts its own duration, so a next item of duration 20 gets 151 to
            // 171. indexOf finds the clip by equals, and a clip not in the list updates only
            // itself.
            int index = list.indexOf(source);
            if (index >= 0) {
                for (int i = index + 1; i < list.size(); i++) {
                    long[] lastTempRange = list.get(i - 1).getTempRange();
                    long[] currentTempRange = new long[2];
                    currentTempRange[0] = lastTempRange[1];
                    currentTempRange[1] = currentTempRange[0] + list.get(i).getDuration();
                    list.get(i).setTempRange(currentTempRange);
                }
            }
        }

        // Listeners are notified only after the ranges are rewritten, so they see the new
        // tempRange values.
        if (this.imageListDragSizeChangeListener != null) {
            this.imageListDragSizeChangeListener.onDragSizeChange(container, dragPosition, dx, dy, edgeX,
                    edgeOffset);
        }
    }

    @Override
    public void onDragEnd(View container, XEditBaseClipView.DragPosition dragPosition, int dx, int dy, int edgeOffset) {

        // 更新 tempRange 数据
        if (container.getTag() instanceof XEditClipSource) {
            XEditClipSource source = (XEditClipSource) container.getTag();
            long[] tempRange = new long[2];
            tempRange[0] = source.getOffsetInTrack();
            // Same recomputation as during the drag, using the final dx, so the ranges left behind
            // match the released size.
            tempRange[1] = tempRange[0] + Math.round(dx / XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH) + 1;
            source.setTempRange(tempRange);

            int index = list.indexOf(source);
            if (index >= 0) {
                for (int i = index + 1; i < list.size(); i++) {
                    long[] lastTempRange = list.get(i - 1).getTempRange();
                    long[] currentTempRange = new long[2];
                    currentTempRange[0] = lastTempRange[1];
                    currentTempRange[1] = currentTempRange[0] + list.get(i).getDuration();
                    list.get(i).setTempRange(currentTempRange);
                }
            }
        }

        if (this.imageListDragSizeChangeListener != null) {
            this.imageListDragSizeChangeListener.onDragEnd(container, dragPosition, dx, dy, edgeOffset);
        }
    }



    /**
     * Only forwards; tempRange is first changed by the shift callbacks that follow.
     */
    @Override
    public void onOffsetInTrackChangeBegin(XEditClipSource source) {
        if (imageListDragSizeChangeListener != null) {
            imageListDragSizeChangeListener.onOffsetInTrackChangeBegin(source);
        }
    }

    @Override
    public void onOffsetInTrackChange(XEditClipSource source, int offset) {
        long[] currentTempRange = new long[2];
        // The start moves by the pixel shift converted to timeline units and rounded, while the
        // length stays the clip's duration. With offsetInTrack 200, offset /
        // TIMELINE_PER_FRAME_WIDTH at -15 and duration 40, the range becomes 185 to 225. Only the
        // moved clip's range changes, and offsetInTrack itself is left as it is.
        currentTempRange[0] = source.getOffsetInTrack() + Math.round(offset / XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
        currentTempRange[1] = currentTempRange[0] + source.getDuration();
        source.setTempRange(currentTempRange);

        if (imageListDragSizeChangeListener != null) {
            imageListDragSizeChangeListener.onOffsetInTrackChange(source, offset);
        }
    }

    @Override
    public void onOffsetInTrackChangeEnd(XEditClipSource source, int offset) {
        long[] currentTempRange = new long[2];
        // Same as onOffsetInTrackChange but with the final shift; the stored offsetInTrack is
        // still not changed here.
        currentTempRange[0] = source.getOffsetInTrack() + Math.round(offset / XEditITimeLineUI.TIMELINE_PER_FRAME_WIDTH);
        currentTempRange[1] = currentTempRange[0] + source.getDuration();
        source.setTempRange(currentTempRange);

        if (imageListDragSizeChangeListener != null) {
            imageListDragSizeChangeListener.onOffsetInTrackChangeEnd(source, offset);
        }
    }

    @Override
    public String onConvertPath(String path) {
        // Delegates to pathListener when one is set; otherwise returns the path unchanged.
        return pathListener != null ? pathListener.onConvertPath(path) : path;
    }
}
