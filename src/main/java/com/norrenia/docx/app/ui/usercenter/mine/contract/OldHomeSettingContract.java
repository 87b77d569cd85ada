/*
 * This is the same load-and-save pairing as HomeSettingContract, but for a list of AppSettingBean.
 */
package com.norrenia.docx.app.ui.usercenter.mine.contract;

import com.norrenia.docx.app.entity.usercenter.AppSettingBean;

import java.util.List;

public interface OldHomeSettingContract {
    interface View {

        void getDataSucceed(List<AppSettingBean> list);

    }

    interface Presenter {
        void getData();

        void setData(String json);
    }
}
