/*
 * Lets a user withdraw a multi-audit item with a remark. route opens this fragment inside
 * WhiteTopBarActivity with the item id in its arguments, and onCreate adds a save button to the
 * top bar. A click on that button hands the id and the typed text to the presenter, which calls
 * recallSucceed on success.
 */
package com.ds.cms.ui.multi_audit.recall;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.event.CmsStateChangeEvent;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;

/**
 * 审批撤回
 */

public class CmsMultiRecallFragment extends BaseMvpFragment<MultiRecallContract.Presenter> implements MultiRecallContract.View {

    @BindView(R2.id.edit_content)
    EditText editContent;

    /**
     * Id of the item to withdraw; stays 0 when the fragment is created without arguments.
     */
    private long id;

    public static void route(Context context, long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        // The key "id" must match the key read back in onCreate.
        WhiteTopBarActivity.startAct(context, CmsMultiRecallFragment.class.getName(), "审批撤销", bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getLong("id");
        }
        // The save button is added only under WhiteTopBarActivity; under any other host nothing on
        // this screen triggers recall.
        if (getActivity() instanceof WhiteTopBarActivity) {
            WhiteTopBarActivity topBarActivity = (WhiteTopBarActivity) getActivity();
            View saveButton = topBarActivity.getLayoutInflater().inflate(R.layout.cms_layout_save_button, null);
            topBarActivity.addRightView(saveButton);
            // editContent is read at click time, after view binding has filled it, so the remark
            // sent is whatever is typed when the button is pressed.
            saveButton.setOnClickListener(v -> mPresenter.recall(id, editContent.getText().toString()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cms_fragment_multi_recall;
    }

    @Override
    protected MultiRecallContract.Presenter getPresenter() {
        return new MultiRecallPresenter();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void recallSucceed() {
        // If the fragment is already detached, nothing happens: no toast, no event posted and no
        // finish.
        if (getActivity() != null) {
            ToastUtil.showToast(getActivity(), "撤回成功");
            RxBus.getInstance().post(new CmsStateChangeEvent(14));
            getActivity().finish();
        }
    }
}
