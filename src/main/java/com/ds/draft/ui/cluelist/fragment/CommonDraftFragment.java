/*
 * Common draft list screen built on AbsDraftFragment. It filters by an auditState parameter chosen
 * from a dropdown on the right text, and its entries depend on the clue configuration. The
 * dropdown is built once at start and rebuilt when an Intent with action
 * "CLUE_GET_CONFIG_SUCCESSED" arrives on a separate bus. Broadcast DraftRefreshType events reload
 * the list once data has loaded.
 */
package com.ds.draft.ui.cluelist.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.ds.core.utils.RxBus;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.event.DraftRefreshType;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.ds.draft.R;
import com.ds.draft.api.ClueConfigManager;
import com.ds.draft.ui.cluelist.presenter.CommonPresenter;
import com.ds.draft.ui.createclue.fragment.NewDraftFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommonDraftFragment extends AbsDraftFragment<CommonPresenter> {
    /**
     * This subscription is separate from the base class's own. onDestroy disposes this one after
     * super has disposed the base one.
     */
    private Disposable disposable;
    private List<String> auditStateList = new ArrayList<>();
    private DropDownPop auditStatePop;
    private int rightSelected = 0;

    @Override
    protected void initView() {
        super.initView();
        initRegisters();
        initRightDropPop();
    }

    @Override
    protected void initMap() {
        super.initMap();
        // 0 is also the value the first dropdown entry sends.
        map.put("auditState", 0);
    }

    private void initRegisters() {
        disposable = RxBus.getInstance().toObserverable(Intent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Intent>() {
                    @Override
                    public void accept(Intent intent) {
                        // Only the configuration-loaded action rebuilds the dropdown; other
                        // Intents are ignored.
                        if (intent.getAction().equals("CLUE_GET_CONFIG_SUCCESSED")) {
                            initRightDropPop();
                        }
                    }
                });
    }

    private void initRightDropPop() {
        // Clearing first lets this method run again without duplicating entries, and the selection
        // returns to the first entry.
        auditStateList.clear();
        if (rightSelected != 0) {
            map.put("auditState", 0);
            refreshLayout.autoRefresh();
        }
        rightSelected = 0;
        auditStateList.add("所有状态");
        // The middle entry is added only when the configuration reports a clue state mode of 2, so
        // the list has either two or three entries.
        if (ClueConfigManager.getInstance().getDraftConfigModel() != null
                && ClueConfigManager.getInstance().getDraftConfigModel().getClueStateMode() != null
                && ClueConfigManager.getInstance().getDraftConfigModel().getClueStateMode() == 2) {
            auditStateList.add("待审核");
        }
        auditStateList.add("审核通过");
        auditStatePop = new DropDownPop(getActivity(), textRight);
        auditStatePop.setOnPopItemClickListenter(position -> {
            // The label, not the position, chooses the value. Position 1 sends 9 when the middle
            // entry exists and 10 when it does not.
            if (auditStateList.get(position).equals("所有状态")) {
                map.put("auditState", 0);
            } else if (auditStateList.get(position).equals("待审核")) {
                map.put("auditState", 9);
            } else if (auditStateList.get(position).equals("审核通过")) {
                map.put("auditState", 10);
            }
            rightSelected = position;
            textRight.setText(auditStateList.get(position));
            refreshLayout.autoRefresh();
        });
        // The label always shows the first entry after a build.
        textRight.setText(auditStateList.get(0));
    }

    @Override
    protected void rightTextClicked() {
        super.rightTextClicked();
        auditStatePop.showPop(auditStateList, rightSelected);
    }

    @Override
    protected void imageAddClicked() {
        super.imageAddClicked();
        Bundle bundle = new Bundle();
        bundle.putString("NewDraftFragment_DRAFT_CLUE_TYPE", "common/");
        // Opens the same new-draft page with the "common/" clue type.
        WhiteTopBarActivity.startAct(getActivity(), NewDraftFragment.class.getName(), getString(R.string.draft_new_draft), bundle);
    }

    @Override
    protected void getData(Map<String, Object> map) {
        mPresenter.getDraftList(map);
    }

    @Override
    protected void checkRefresh(DraftRefreshType draftRefreshType) {
        if (isLoadData) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public int getSearchType() {
        // Type 1 sends the column filter under "column".
        return ISearchTypeFragment.TYPE_COMMON;
    }
}
