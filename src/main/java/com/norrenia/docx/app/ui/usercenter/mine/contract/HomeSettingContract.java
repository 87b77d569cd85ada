/*
 * Pairs a view that receives the AppQuickJump list with a presenter that loads it and saves it
 * back from a JSON string.
 */
package com.norrenia.docx.app.ui.usercenter.mine.contract;

import com.ds.core.model.AppInfoBean;

import java.util.List;

public interface HomeSettingContract {
    interface View {

        void getDataSucceed(List<AppInfoBean.AppQuickJump> list);

    }

    interface Presenter {
        void getData();

        void setData(String json);
    }
}
