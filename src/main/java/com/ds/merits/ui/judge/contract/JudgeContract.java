/*
 * Declares the calls a judge screen makes on its presenter and the view callbacks that report
 * their results. Both the clue presenter and the document presenter implement it against the same
 * view.
 */
package com.ds.merits.ui.judge.contract;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;
import com.ds.merits.entity.judge.AnnotationModel;
import com.ds.merits.entity.judge.Grade;
import com.ds.merits.entity.judge.IMember;
import com.ds.merits.entity.judge.JudgeDetailsModel;
import com.ds.merits.entity.judge.Tag;

import java.util.List;
import java.util.Map;

public interface JudgeContract {

    interface  Presenter extends BasePresenter<View> {

        void getDetails(long id);

        void getSettings();

        void judgeScore(long id, IMember member);

        void modifyScore(long id, IMember member);

        void judgeGrade(long id, Map<String,Object> params);

        void addPostils(long id, String content);

        /**
         * Permission checks answer synchronously, unlike the other calls, whose results come back
         * through View callbacks.
         */
        boolean hasJudgePermission(long id);

        boolean hasGradePermission(long id);

        boolean hasModifyScorePermission(long id);

        boolean hasPostilsPermission(long id);
    }


    interface  View extends BaseView {

        void getDetailsSucceed(JudgeDetailsModel details);

        void getTagsSucceed(List<Tag> tags);

        void getGradesSucceed(List<Grade> grades);

        /**
         * Both presenters pass the settings' maximum score here, whatever the parameter is called.
         */
        void getMaxScoreSucceed(int zeroWordNum);

        void judgeScoreSucceed();

        void modifyScoreSucceed();

        void judgeGradeSucceed();

        void addPostilsSucceed(AnnotationModel model);
    }
}
