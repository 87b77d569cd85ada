package com.norrenia.docx.app.ui.message.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.entity.message.MessageModel;
import com.norrenia.docx.app.entity.message.MessageNumber;
import com.norrenia.docx.app.services.messageservice.MessageClickFactory;
import com.norrenia.docx.app.ui.message.adapter.MessageListAdapter;
import com.norrenia.docx.app.ui.message.contract.MessageListContract;
import com.norrenia.docx.app.ui.message.contract.MessageListPresenter;
import com.norrenia.docx.app.widgets.MessagePopWindow;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseRefreshFragment;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends BaseRefreshFragment<MessageListPresenter> implements MessageListContract.View {

    public static final String MESSAGE_CATEGORY = "MessageListFragment_message_category";

    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;

    private int page = 1;
    private String category;
    private MessagePopWindow morePop, longClickPop;
    private List<String> moreList = new ArrayList<>();
    private List<String> longClickList = new ArrayList<>();
    private MessageListAdapter adapter;

    @Override
    protected MessageListPresenter getPresenter() {
        return new MessageListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            category = getArguments().getString(MESSAGE_CATEGORY);
        }
        if (getActivity() instanceof WhiteTopBarActivity) {
            WhiteTopBarActivity activity = ((WhiteTopBarActivity) getActivity());
            ImageView ivMore = new ImageView(getActivity());
            ivMore.setImageResource(R.mipmap.ic_message_more);
            ivMore.setOnClickListener(v -> showMorePop(v));
            ivMore.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ivMore.setLayoutParams(new ViewGroup.LayoutParams(
                    DisplayUtil.dip2px(getActivity(), 30), DisplayUtil.dip2px(getActivity(), 20)));
            activity.addRightView(ivMore);
        }
        recyclerContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageListAdapter();
        recyclerContent.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_message_empty, recyclerContent);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MessageModel messageModel = (MessageModel) adapter.getData().get(position);
            mPresenter.readMessage(messageModel.getId());
            MessageClickFactory.createMessageClick(category).onMessageClick(getActivity(), messageModel.getType(), messageModel.getExtension(), String.valueOf(messageModel.getCreationTime()));
        });
        adapter.setOnItemLongClickListener((adapter, view, position)  -> {
            showLongClickPop(view, ((MessageModel) adapter.getData().get(position)).getId());
            return true;
        });

    }

    /**
     * 显示弹框
     */
    private void showMorePop(View v) {
        if (morePop == null) {
            moreList.add("全部已读");
            moreList.add("清空");
            morePop = new MessagePopWindow(getActivity(), moreList);
        }
        morePop.setClickListener((adapter, view, position) -> {
            if (position == 0) {
                mPresenter.readAllMessage(category);
            } else if (position == 1) {
                mPresenter.clearMessage(category);
            } else {
                ToastUtil.showToast(getActivity(), "暂未开发");
            }
            morePop.dismiss();
        });
        morePop.showOnAnchor(v, 2, 4);
    }

    private void showLongClickPop(View v, long messageId) {
        longClickList.clear();
        longClickList.add("标记为已读");
        longClickList.add("删除");
        longClickPop = new MessagePopWindow(getActivity(), longClickList);
        longClickPop.setClickListener((adapter, view, position) -> {
            if (position == 0) {
                mPresenter.readMessage(messageId);
            } else if (position == 1) {
                mPresenter.deleteMessage(messageId);
            } else {
                ToastUtil.showToast(getActivity(), "暂未开发");
            }
            longClickPop.dismiss();
        });
        longClickPop.getContentView().measure(longClickPop.makeDropDownMeasureSpec(longClickPop.getWidth()),
                longClickPop.makeDropDownMeasureSpec(longClickPop.getHeight()));
        longClickPop.showOnAnchor(v, 2, 0, longClickPop.getContentView().getMeasuredWidth() / 2, 0);
    }

    @Override
    protected void loadData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void getMessageListSucceed(boolean isFirsePage, List<MessageModel> models) {
        refreshComplete();
        page++;
        if (isFirsePage) {
            adapter.setNewData(models);
        } else {
            adapter.addData(models);
        }
    }

    @Override
    public void deleteMessageSucceed(long messageId) {
        MessageModel messageModel = adapter.getModelById(messageId);
        if (!messageModel.isHasRead()) {
            // 更新badge
            RxBus.getInstance().post(new MessageNumber(category, -1));
        }
        adapter.removeById(messageId);
    }

    @Override
    public void readMessageSucceed(long messageId) {
        MessageModel messageModel = adapter.getModelById(messageId);
        if (!messageModel.isHasRead()) {
            RxBus.getInstance().post(new MessageNumber(category, -1));
        }
        messageModel.setHasRead(true);
        adapter.notifyItemChanged(adapter.getData().indexOf(messageModel));
    }

    @Override
    public void readAllMessageSucceed() {
        for (MessageModel model : adapter.getData()) {
            model.setHasRead(true);
        }
        adapter.notifyDataSetChanged();
        RxBus.getInstance().post(new MessageNumber(category, -1001));
    }

    @Override
    public void clearMessageSucceed() {
        adapter.setNewData(null);
        RxBus.getInstance().post(new MessageNumber(category, -1001));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getMessageList(category, page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getMessageList(category, page);
    }

}
