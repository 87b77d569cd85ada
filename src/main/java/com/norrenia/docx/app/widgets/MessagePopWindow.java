/*
 * A popup window that lists strings in a RecyclerView, sizes itself to its content and closes when
 * touched outside. The constructor builds the list and fills it with the given strings right away.
 * setClickListener forwards item clicks to the adapter. makeDropDownMeasureSpec turns a layout
 * size value into a measure spec.
 */
package com.norrenia.docx.app.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrenia.docx.app.R;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

import java.util.List;

public class MessagePopWindow extends RelativePopupWindow {
    private Context context;

    private List<String> strings;

    private RecyclerView recyclerView;

    private MessagePopAdapter adapter;

    private BaseQuickAdapter.OnItemClickListener clickListener;

    public MessagePopWindow(Context context, List<String> strings) {
        this.context = context;
        this.strings = strings;
        init();
    }

    public void setClickListener(BaseQuickAdapter.OnItemClickListener clickListener){
        this.clickListener = clickListener;
        // The adapter already exists, because init runs in the constructor.
        adapter.setOnItemClickListener(clickListener);
    }

    private void init() {
        // The layout's root view must be a RecyclerView, or this cast throws; it is inflated
        // without a parent.
        recyclerView = (RecyclerView) LayoutInflater.from(context)
                .inflate(R.layout.layout_recyclerview, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new MessagePopAdapter());
        // The Context.getDrawable(int) overload requires API 21 or higher.
        recyclerView.setBackground(context.getDrawable(R.drawable.shape_message_pop_bg));
        recyclerView.setZ(0.5f);
        adapter.setNewData(strings);
        setContentView(recyclerView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);//获取内容实际高度
        setOutsideTouchable(true);//设置点击外部关闭popupWindow
    }

    // wrap_content / match_parent 按 AT_MOST 测量，其余按 EXACTLY
    public int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT ||
                measureSpec == ViewGroup.LayoutParams.MATCH_PARENT) {
            mode = View.MeasureSpec.AT_MOST;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        // Example: 300 gives an EXACTLY spec of 300. WRAP_CONTENT (-2) keeps only the size bits of
        // -2, which gives a very large AT_MOST limit, so the content can still measure to its
        // natural size.
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }
}
