/*
 * Bottom popup for auditing one document. show stores the document id and anchor, inflates a fresh
 * layout and displays it. A tap on either button dismisses it and reports the decision through
 * OnAuditCallbackListener. A pass is reported at once with target status 0. A send-back first
 * fetches the document's status list and lets the user pick a status in a SingleSelectPop.
 */
package com.ds.tvdraft.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CommonUtils;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.core.wedget.SingleSelectPop;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.tvdraft.R;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.entity.StatusModel;
import com.ess.filepicker.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 文稿审核
 */
public class AuditPop implements View.OnClickListener {
    private CustomPopWindow popWindow;
    private OnAuditCallbackListener callbackListener;
    private View rootView;
    private TextView textBack;
    private EditText editContent;
    private TextView textPass;
    private long docId;
    private View anchor;
    private Context context;

    public AuditPop(Context context, OnAuditCallbackListener listener) {
        this.context = context;
        this.callbackListener = listener;

    }

    /**
     * init runs on every call, so text typed during an earlier showing is lost. docId and anchor
     * are set first because the click handlers read these fields.
     */
    public void show(View anchor, long docId) {
        this.docId = docId;
        this.anchor = anchor;
        init();
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(rootView)
                .enableOutsideTouchableDissmiss(true)
                .size(-1, UiUtils.dpToPx(context, 68))
                .create()
                .showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void init() {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_doc_audit, null);

        editContent = rootView.findViewById(R.id.edit_content);
        textBack = rootView.findViewById(R.id.text_back);
        textPass = rootView.findViewById(R.id.text_pass);

        textBack.setOnClickListener(this);
        textPass.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The popup is dismissed before either branch runs, but editContent keeps its text, which
        // is read later inside the callbacks.
        popWindow.dissmiss();
        if (viewId == R.id.text_back) {
            //退回
            RxHttpUtils.createApi(DocApi.class).getStatusList(docId)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CoreComObserver<List<StatusModel>>() {
                        @Override
                        protected void onSuccess(List<StatusModel> statusModels) {
                            // When CommonUtils.isValidList rejects the list, no chooser appears
                            // and the listener is never called for this send-back.
                            if (CommonUtils.isValidList(statusModels)) {
                                List<String> listName = new ArrayList<>();
                                for (StatusModel statusModel : statusModels) {
                                    listName.add(statusModel.getStatusName());
                                }
                                SingleSelectPop selectPop = new SingleSelectPop(context, anchor);
                                selectPop.setItemList(-1, listName);
                                // The chosen index maps straight back to statusModels because
                                // listName was filled in the same order, one name per model. The
                                // selected model's status becomes targetStatus, with isPass false
                                // and the comment read at selection time.
                                selectPop.setOnSelectedListener((index, item) -> callbackListener.auditCallback(docId, false, editContent.getText().toString(), statusModels.get(index).getStatus()));
                                selectPop.show();
                            }
                        }
                    });

        } else if (viewId == R.id.text_pass) {
            //通过
            callbackListener.auditCallback(docId, true, editContent.getText().toString(), 0);
        }
    }


    public interface OnAuditCallbackListener {
        /**
         * targetStatus is 0 for a pass and the chosen status code for a send-back.
         */
        void auditCallback(long docId, boolean isPass, String content, int targetStatus);
    }

}
