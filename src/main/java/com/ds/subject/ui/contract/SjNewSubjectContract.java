/*
 * Declares the view and presenter pair for creating or editing a subject. The presenter loads the
 * form options, namely categories, fields, sources, the user's columns and channels, and loads an
 * existing subject's detail; each result comes back through its matching view callback. A subject
 * can be submitted as a raw body string, as a new CreatSubjectRequest, or as a change to an
 * existing subject id.
 */
package com.ds.subject.ui.contract;

import android.content.Context;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.subject.api.CreatSubjectRequest;
import com.ds.subject.api.SjChannelBean;
import com.ds.subject.entity.SjCategoriesBean;
import com.ds.subject.entity.SjColumnsBean;
import com.ds.subject.entity.SjFieldsBean;
import com.ds.subject.entity.SubjectDetailBean;
import com.ess.filepicker.model.EssFile;

import java.util.ArrayList;
import java.util.List;

public interface SjNewSubjectContract {
    interface View extends BaseView {
        void setCategoriesData(List<SjCategoriesBean> mCategories);

        void setFileldsData(SjFieldsBean mFields);

        void setSourcesData(List<SjCategoriesBean> mSources);

        void setMineCol(List<SjColumnsBean> mineList);

        void setChannelData(List<SjChannelBean> mChannels);

        void putSubjectSucess(String id);

        void createSubjectSucess(String id);

        void changeSubjectSucess(String id);

        void querySubjectDateSucess(SubjectDetailBean data);

        void addLocalFileFinsh(boolean finish);
    }

    interface Presenter extends BasePresenter<View> {
        void getCategories();

        void getFilelds();

        void getSources();

        void getMineCol(String login_id);

        void getChannel();

        void putSubject(String sj_body);

        void createSubject(CreatSubjectRequest request);

        void querySubjectDate(String subject_id);

        void changeSubject(String subjectId, CreatSubjectRequest sjBody);

        /**
         * Attaches the chosen EssFile list to a subject id using the given Context; the outcome
         * reaches the view as a boolean through addLocalFileFinsh.
         */
        void addLocalFiles(Context context, ArrayList<EssFile> fileList, String subjectId);

        void onDestroy();
    }
}
