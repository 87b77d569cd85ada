/*
 * Screen for choosing columns, with a full list loaded by the presenter and a reorderable grid of
 * chosen columns, kept in step by column id. Tapping an entry in the full list adds or removes a
 * copy in the grid and flags the list entry. The cancel icon in the grid removes that entry and
 * clears the flag. The top-right action returns the grid's ids, in their dragged order, as the
 * result under RESULT_CODE.
 */
package com.ds.cms.ui.cmscreate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.entity.ColumnBean;
import com.ds.cms.entity.ColumnTreeWrapper;
import com.ds.cms.ui.cmscreate.adapter.ColumnAllListAdapter;
import com.ds.cms.ui.cmscreate.adapter.ColumnSelectedAdapter;
import com.ds.cms.ui.cmscreate.contract.ColumnSelectContract;
import com.ds.cms.ui.cmscreate.presenter.ColumnSelectPresenter;
import com.ds.cms.widgets.recyclermovehelper.DefaultItemTouchHelperCallback;
import com.ds.cms.widgets.recyclermovehelper.GetCallbackTouchHelper;
import com.ds.core.base.activity.BaseMvpActivity;

import java.util.Collections;
import java.util.List;

public class ColumnSelectActivity extends BaseMvpActivity<ColumnSelectContract.Presenter>
        implements ColumnSelectContract.View {
    /**
     * Request code that callers can pass when starting this screen for a result; RESULT_CODE is
     * the extra key that carries the chosen ids.
     */
    public static final int REQUEST_CODE = 1001;
    public static final String RESULT_CODE = "ColumnSelectActivity_RESULT_CODE";

    @BindView(R2.id.image_back)
    ImageView imageBack;
    @BindView(R2.id.text_top_right)
    TextView textTopRight;
    @BindView(R2.id.recycler_selected)
    RecyclerView recyclerSelected;
    @BindView(R2.id.recycler_all)
    RecyclerView recyclerAll;
    private ColumnSelectedAdapter selectedAdapter;
    private ColumnAllListAdapter allAdapter;

    @Override
    public void getDataSucceed(List<ColumnBean> list) {
        allAdapter.setData(list);
    }

    @Override
    protected ColumnSelectContract.Presenter getPresenter() {
        return new ColumnSelectPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.column_select_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycler();
    }

    private void initRecycler() {
        selectedAdapter = new ColumnSelectedAdapter();
        selectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the cancel icon acts. The bean is read before remove because the position no
            // longer points at it afterwards.
            if (view.getId() == R.id.image_cancel) {
                ColumnBean b = (ColumnBean) adapter.getData().get(position);
                selectedAdapter.remove(position);
                allAdapter.selectedById(b.getId(), false);
            }
        });
        recyclerSelected.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerSelected.setAdapter(selectedAdapter);
        // Drag-only helper: onMove moves the dragged item to the target position in the backing
        // list and reports the move,
        // so the grid's display and getSelectedIds keep the same order. For example, onMove(0, 1)
        // exchanges the first two columns.
        GetCallbackTouchHelper getCallbackTouchHelper = new GetCallbackTouchHelper(new DefaultItemTouchHelperCallback.OnItemTouchCallbackListener() {
            @Override
            public boolean onMove(int srcPosition, int targetPosition) {
                selectedAdapter.getData().add(targetPosition, selectedAdapter.getData().remove(srcPosition));
                selectedAdapter.notifyItemMoved(srcPosition, targetPosition);
                return true;
            }

            @Override
            public void onSwiped(int adapterPosition) {
            }
        });
        getCallbackTouchHelper.setDragEnable(true);
        getCallbackTouchHelper.setSwipeEnable(false);
        getCallbackTouchHelper.attachToRecyclerView(recyclerSelected);

        allAdapter = new ColumnAllListAdapter();
        allAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Columns whose isVisible is false cannot be toggled.
            ColumnBean b = ((ColumnTreeWrapper) adapter.getData().get(position)).getColumn();
            if (!b.isVisible()) {
                return;
            }
            // A clone with the flipped selection state goes to the grid, leaving the list's own
            // bean untouched. addOrRemove works from that copy, and selectedById then marks the
            // list entry by id with the same flipped value.
            ColumnBean added = b.clone();
            added.setSelected(!b.isSelected());
            selectedAdapter.addOrRemove(added);
            allAdapter.selectedById(b.getId(), !b.isSelected());
        });
        recyclerAll.setLayoutManager(new LinearLayoutManager(this));
        recyclerAll.setAdapter(allAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getData();
    }

    @OnClick({R2.id.image_back, R2.id.text_top_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_back) {
            finish();
        } else if (id == R.id.text_top_right) {
            // Returns whatever getSelectedIds builds from the grid's current contents; the back
            // button finishes without setting a result.
            setResult(RESULT_OK, new Intent().putExtra(RESULT_CODE, selectedAdapter.getSelectedIds()));
            finish();
        }
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @Override
    protected boolean setKeyBoardEnable() {
        return true;
    }
}
