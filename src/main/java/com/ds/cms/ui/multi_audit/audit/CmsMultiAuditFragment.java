/*
 * Screen for approving or returning one content item in a multi-level audit. route packs the
 * content id, the pass flag and the current layer into a Bundle and opens this fragment in a
 * WhiteTopBarActivity with a title that depends on the mode. onCreate reads those values back and
 * adds a save button; initView fills the return-target grid from RevokeItem.createByLayer. On
 * save, a pass calls audit(true). A return with the first (draft) entry selected calls
 * audit(false), and any other entry calls sendBack with that entry's level. Either success shows a
 * toast, posts a CmsStateChangeEvent(14) and closes the activity.
 */
package com.ds.cms.ui.multi_audit.audit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.event.CmsStateChangeEvent;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseMvpFragment;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;

public class CmsMultiAuditFragment extends BaseMvpFragment<MultiAuditContract.Presenter> implements MultiAuditContract.View {
    @BindView(R2.id.text_hint)
    TextView textHint;
    @BindView(R2.id.edit_content)
    EditText editContent;

    @BindView(R2.id.linear_revoke_container)
    LinearLayout linearRevokeContainer;

    @BindView(R2.id.recycler_revert)
    RecyclerView recyclerRevoke;

    /**
     * Id of the content item being audited, sent with every request.
     */
    private long id;
    private boolean isPass;
    /**
     * Audit layer the item is at now; it decides which return levels are offered.
     */
    private int currentLayer;
    /**
     * Created with the fragment, so the click lambda and initView share the same selection state.
     */
    private final RevokeItemAdapter adapter = new RevokeItemAdapter();

    @Override
    protected MultiAuditContract.Presenter getPresenter() {
        return new MultiAuditPresenter();
    }

    public static void route(Context context, long id, boolean isPass, int currentLayer) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putBoolean("pass", isPass);
        bundle.putInt("currentLayer", currentLayer);
        // The title text is picked from isPass, so the same fragment serves both approving and
        // returning.
        WhiteTopBarActivity.startAct(context, CmsMultiAuditFragment.class.getName(), isPass ? "审批通过" : "审批退回", bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, id stays 0, isPass false and currentLayer 0, which gives a return
        // screen offering only the draft option.
        if (getArguments() != null) {
            id = getArguments().getLong("id");
            isPass = getArguments().getBoolean("pass");
            currentLayer = getArguments().getInt("currentLayer");
        }

        // The save button exists only when the host is a WhiteTopBarActivity; in any other host
        // this screen cannot submit.
        if (getActivity() instanceof WhiteTopBarActivity) {
            WhiteTopBarActivity activity = ((WhiteTopBarActivity) getActivity());

            View barItem = activity.getLayoutInflater().inflate(R.layout.cms_layout_save_button, null);
            activity.addRightView(barItem);
            barItem.setOnClickListener(v -> {
                // The remark text is read when the button is clicked, not when the screen is
                // created.
                if (isPass) {
                    mPresenter.audit(id, true, editContent.getText().toString());
                } else {
                    // Position 0 is always the draft entry (level 0) from createByLayer, so it
                    // goes through audit(false). For example, with currentLayer 3 the list is
                    // [draft, level 2, level 1], and picking position 1 sends toLevel 2.
                    if (adapter.getSelectPosition() != 0) {
                        // send back to the level of the selected item, not its list position
                        mPresenter.sendBack(id, adapter.getData().get(adapter.getSelectPosition()).getLevel(), editContent.getText().toString());
                    } else {
                        mPresenter.audit(id, false, editContent.getText().toString());
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cms_fragment_multi_audit;
    }

    @Override
    public void auditSucceed() {
        String tips = isPass ? "审批通过成功" : "审批否决成功";
        if (getActivity() != null) {
            ToastUtil.showToast(getActivity(), tips);
            // Posted before finish so that RxBus subscribers hear about the state change.
            RxBus.getInstance().post(new CmsStateChangeEvent(14));
            getActivity().finish();
        }
    }

    @Override
    public void sendBackSucceed() {
        if (getActivity() != null) {
            ToastUtil.showToast(getActivity(), "审批否决成功");
            RxBus.getInstance().post(new CmsStateChangeEvent(14));
            getActivity().finish();
        }
    }

    /**
     * Nothing is fetched here; all the data comes from the arguments.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        super.initView();
        textHint.setText(isPass ? "备注信息" : "退回原因");
        editContent.setHint(isPass ? "请填写备注信息，非必填" : "请填写退回原因，必填");
        // The return-target grid is shown only when returning an item.
        linearRevokeContainer.setVisibility(isPass ? View.GONE : View.VISIBLE);
        recyclerRevoke.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerRevoke.setAdapter(adapter);
        // createByLayer preselects the draft entry, so getSelectPosition is 0 until the user picks
        // another entry.
        adapter.setNewData(RevokeItem.createByLayer(currentLayer));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's own parameter is also named adapter, so this.adapter is needed to reach
            // the field.
            this.adapter.setCheck(position);
        });
    }
}
