/*
 * Defines how the content edit screen and its presenter talk. Each Presenter action takes a
 * CmsDetailBean and reports back through a matching View callback, or through onFailed. The int
 * constants are operation codes chained by addition: SAVE_SERVER is 1, DELETE 2, SUBMIT 3, PUBLISH
 * 4, PASS 5 and REJECT 6. SAVE_LOCAL is 0, outside that chain.
 */
package com.ds.cms.ui.cmscreate.contract;

import com.ds.cms.entity.CmsDetailBean;

public interface CmsEditContract {

    /**
     * Unlike the other contracts in this package, neither interface here extends BaseView or
     * BasePresenter.
     */
    interface View {
        //展示那个按钮
        void showBtmBtn(int funcId);

        void onFailed(String msg);

        void onSaveServerSucceed();

        void onSaveLocalSucceed();

        void onDeleteSucceed();

        /**
         * Receives the whole bean rather than a plain success signal.
         */
        void navigationUpload(CmsDetailBean detailBean);

        void onSubmitSucceed();

        void onPublishSucceed();

        void onPassSucceed();

        void onRejectSucceed();
    }

    interface Presenter {
        void checkPermission(CmsDetailBean detailBean);

        void saveServer(CmsDetailBean detailBean);

        void saveLocal(CmsDetailBean detailBean);

        void delete(CmsDetailBean detailBean);

        void submit(CmsDetailBean detailBean);

        void publish(CmsDetailBean detailBean);

        void pass(CmsDetailBean detailBean);

        void reject(CmsDetailBean detailBean);
    }

    // 保存到服务器
    int SAVE_SERVER = 1;
    // 保存到本地
    int SAVE_LOCAL = 0;
    // 删除
    int DELETE = SAVE_SERVER + 1;
    // 提交
    int SUBMIT = DELETE + 1;
    // 发布/转发
    int PUBLISH = SUBMIT + 1;

    // 审核通过
    int PASS = PUBLISH + 1;

    // 退回
    int REJECT = PASS + 1;
}
