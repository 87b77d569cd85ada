/*
 * Base RecyclerView adapter for a track of clip items that pads the data rows with one spacer row
 * before them and one after. Both spacers share HEADER_TYPE and are sized to headerViewWidth by
 * trackHeight, so the first and last clips can line up with the centered time line, and clicking a
 * spacer calls clearSelected. Data rows use their item type's number as view type, which
 * onCreateViewHolder maps back to a layout through getItemTypeLayout, and subclasses bind them in
 * onBindItemViewData.
 */
package com.ds.xedit.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ds.xedit.R;
import com.ds.xedit.api.XEditIClipEventListener;
import com.ds.xedit.api.XEditIClipItem;
import com.ds.xedit.widget.XEditBaseClipView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

abstract public class XEditBaseClipAdapter extends XEditBaseRecyclerViewDataAdapter<XEditIClipItem> {
    private static final int HEADER_TYPE = 10001;
    protected Context context;
    protected int trackHeight;
    private int headerViewWidth;
    protected XEditIClipEventListener eventListener;
    protected Set<XEditBaseClipView> listViewHolderSet = new HashSet<>();

    public XEditBaseClipAdapter(Context context, int trackHeight){
        this.context = context;
        this.trackHeight = trackHeight;
        Resources resources = context.getResources();
        // Half the screen width left over after the time line: a 1080px screen with a 2px line
        // gives (1080 - 2) / 2 = 539px.
        headerViewWidth = (int) ((resources.getDisplayMetrics().widthPixels - resources.getDimension(R.dimen.timeline_current_time_line_width))/2);
    }

    public void setEventListener(XEditIClipEventListener eventListener){
        this.eventListener = eventListener;
    }

    public void setHeaderViewWidth(int headerViewWidth) {
        this.headerViewWidth = headerViewWidth;
    }

    @NonNull
    @Override
    public XEditBaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = getViewTypeRes(viewType);
        return new XEditBaseRecyclerViewHolder(layout, parent, viewType);
    }

    /**
     * 子类复写此方法写入 item 的Layout
     */
    public abstract int getItemTypeLayout(XEditIClipItem.ItemType itemType);

    /**
     * 数据条目加上一个头部和一个尾部
     */
    @Override
    public int getItemCount() {
        // With 3 clips this returns 5: positions 0 and 4 are spacers and positions 1 to 3 are the
        // clips. getHeaderViewCount must stay 1 to match, since the base update uses it to offset
        // inserted rows.
        return super.getItemCount() + 2;
    }

    /**
     * HeaderView 数量, 默认返回 1
     */
    public int getHeaderViewCount(){
        return 1;
    }

    /**
     * FooterView 数量, 默认返回 1
     */
    public int getFooterCount(){
        return 1;
    }

    private int getViewTypeRes(int viewType) {
        if(viewType == HEADER_TYPE){
            return R.layout.xedit_track_header_item_layout;
        } else {
            // Item type numbers must differ from HEADER_TYPE, or a clip row would get the spacer
            // layout.
            return getItemTypeLayout(XEditIClipItem.ItemType.findType(viewType));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull XEditBaseRecyclerViewHolder holder, int position) {
        if(position==0 || position == getItemCount() - 1){
            setHeaderViewData(holder, position);
        } else {
            // Shifts past the leading spacer, so adapter position 2 binds list index 1.
            position -= 1;
            onBindItemViewData(list.get(position).getItemType(), holder, position);
        }
    }

    /**
     * 子类复写此方法绑定 数据到 item View
     */
    public abstract void onBindItemViewData(XEditIClipItem.ItemType itemType, @NonNull XEditBaseRecyclerViewHolder holder, int position);

    @Override
    public void onBindViewHolder(@NonNull XEditBaseRecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        if(payloads.isEmpty()){
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is checked. An isUpdateSelectedUI change leaves the row as it
            // is, and any other payload falls to RecyclerView's default, which binds the row
            // fully.
            if(payloads.get(0).equals("isUpdateSelectedUI")){
                doNothingWhenOnBindViewHolder();
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    private void doNothingWhenOnBindViewHolder() {
    }

    private void setHeaderViewData(@NonNull XEditBaseRecyclerViewHolder holder, int position) {
        setRelativeLayoutChildViewWidth(holder.itemView,
                headerViewWidth,
                trackHeight);
    }

    /**
     * Creates RelativeLayout params when the view has none; the click listener is set again on
     * every bind.
     */
    private void setRelativeLayoutChildViewWidth(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams == null){
            layoutParams = new RelativeLayout.LayoutParams(width, height);
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        view.setLayoutParams(layoutParams);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelected();
            }
        });
    }

    /**
     * 子类中进行选中item扫描清空操作
     */
    protected void clearSelected() {
    }

    @Override
    public int getItemViewType(int position) {
        // Must use the same test as onBindViewHolder, so both spacers are created from the header
        // layout.
        if(position==0 || position == getItemCount() - 1){
            return HEADER_TYPE;
        } else{
            return list != null?list.get(position - 1).getItemType().getTypeCount():0;
        }
    }
}
