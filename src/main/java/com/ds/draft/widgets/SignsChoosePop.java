/*
 * Shows a full-width popup at the bottom of the screen that lists signs, lets the user toggle each
 * one, and reports the chosen signs through OnSignSelectedListener when confirm is tapped. show
 * first marks the signs whose id appears in the earlier selection. It then calls initPop, which
 * builds the list, the toggling row handler and the window, and stores the adapter and the window
 * in fields that onClick reads later. show must therefore run before any click can arrive. Both
 * cancel and confirm close the window, but only confirm reports.
 */
package com.ds.draft.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.core.utils.CommonUtils;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.draft.R;
import com.ds.draft.entity.SignsModel;
import com.ds.draft.ui.createclue.contract.SignSelectAdapter;

import java.util.List;

public class SignsChoosePop implements View.OnClickListener {

    private Context context;
    private CustomPopWindow popWindow;
    private SignSelectAdapter adapter;
    private OnSignSelectedListener onSignSelectedListener;

    public void setOnSignSelectedListener(OnSignSelectedListener onSignSelectedListener) {
        this.onSignSelectedListener = onSignSelectedListener;
    }

    public SignsChoosePop(Context context) {
        this.context = context;
    }

    /**
     * Marking only ever sets flags to true on the passed sign objects, so a sign already flagged
     * from an earlier call keeps its flag. The marking is skipped when either list fails
     * CommonUtils.isValidList. Example: signs with ids 1, 2, 3 and a selection with id 2 flag only
     * sign 2, and the inner break stops at the first match.
     */
    public void show(View view, List<SignsModel> signs, List<SignsModel> selectedStatusModels) {
        if (CommonUtils.isValidList(signs) && CommonUtils.isValidList(selectedStatusModels)) {
            for (SignsModel s : signs) {
                for (SignsModel e : selectedStatusModels) {
                    if (s.getId() == e.getId()) {
                        s.setSelected(true);
                        break;
                    }
                }
            }
        }
        //初始化弹框,并加载弹框数据
        CustomPopWindow popWindow = initPop(signs);
        // The local popWindow is the same instance that initPop stored in the field, so onClick
        // dismisses this window.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 初始化弹窗和弹窗上控件的点击事件
     */
    private CustomPopWindow initPop(List<SignsModel> signs) {
        //获取弹窗对象
        View customView = LayoutInflater.from(context).inflate(R.layout.pop_signs_choose, null);
        RecyclerView recyclerContent = customView.findViewById(R.id.recycler_content);
        TextView cancelView = customView.findViewById(R.id.text_cancel);
        TextView confirmView = customView.findViewById(R.id.text_confirm);

        adapter = new SignSelectAdapter();
        recyclerContent.setAdapter(adapter);
        recyclerContent.setLayoutManager(new LinearLayoutManager(context));
        adapter.addData(signs);
        // Tapping a row flips that model's selected flag in place and redraws only that row. These
        // toggled flags are what the adapter holds when confirm calls getSelectedModels.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            SignsModel model = adapter.getData().get(position);
            model.setSelected(!model.isSelected());
            adapter.notifyItemChanged(position);
        });
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);


        popWindow = new CustomPopWindow.PopupWindowBuilder(context).setView(customView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).create();
        return popWindow;
    }

    @Override
    public void onClick(View view) {
        // Any other click, which here can only come from the cancel view, skips the listener. A
        // null listener also just closes the window.
        if (view.getId() == R.id.text_confirm) {
            if (null != onSignSelectedListener) {
                onSignSelectedListener.onSignSelected(adapter.getSelectedModels());
            }
        }

        popWindow.dissmiss();
    }

    public interface OnSignSelectedListener {
        void onSignSelected(List<SignsModel> models);
    }
}
