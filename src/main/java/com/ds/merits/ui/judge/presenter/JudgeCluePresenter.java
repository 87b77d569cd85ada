/*
 * Loads and submits judging data for a clue through JudgeClueApi and reports each result to the
 * view. getDetails enriches the fetched details by requesting every member's score records and
 * marking the members the current clue user has already scored. Each of the other calls sends one
 * request and forwards success to the matching view callback. Permission checks ask ClueService
 * with a fixed key. Only onSuccess is overridden, so failures are left to CoreComObserver.
 */
package com.ds.merits.ui.judge.presenter;

import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.presenter.BaseMvpPresenter;
import com.ds.core.http.CoreComObserver;
import com.ds.core.service.clue.ClueService;
import com.ds.core.utils.CommonUtils;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.merits.api.judge.JudgeClueApi;
import com.ds.merits.entity.judge.AnnotationModel;
import com.ds.merits.entity.judge.DetailsSetting;
import com.ds.merits.entity.judge.IMember;
import com.ds.merits.entity.judge.JudgeDetailsModel;
import com.ds.merits.entity.judge.Member;
import com.ds.merits.entity.score.ScoreRecord;
import com.ds.merits.ui.judge.contract.JudgeContract;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class JudgeCluePresenter extends BaseMvpPresenter<JudgeContract.View>
        implements JudgeContract.Presenter {

    /**
     * Stays null when the service lookup in the constructor throws, because the exception is only
     * logged there.
     */
    private ClueService clueService;

    /**
     * Created once, when the presenter instance is built.
     */
    private JudgeClueApi api = RxHttpUtils.createApi(JudgeClueApi.class);

    public JudgeCluePresenter() {
        try {
            clueService = ModuleContext.getInstance().getServiceInstance(ClueService.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDetails(final long id) {
        api.getDetails(id)
                .map(new Function<JudgeDetailsModel, JudgeDetailsModel>() {
                    @Override
                    public JudgeDetailsModel apply(JudgeDetailsModel details) throws Exception {
                        if (details != null) {
                            List<Member> members = details.getMembers();
                            if (CommonUtils.isValidList(members)) {
                                for (Member member: members) {
                                    // execute() blocks, so one request per member runs in sequence
                                    // inside map before the details reach the view. Details with
                                    // three members mean three more calls after the details call.
                                    Response<List<ScoreRecord>> response = api.getScoreRecord(id, member.getId(), member.getWorkId()).execute();
                                    // Retrofit gives a null body for an unsuccessful response, so
                                    // such a member ends up with null scores.
                                    List<ScoreRecord> scores = response.body();
                                    //获取我的评分
                                    if (CommonUtils.isValidList(scores)) {
                                        for (ScoreRecord score : scores) {
                                            // Every match overwrites the member's own score, so if
                                            // the user has several records the last one wins.
                                            // Setting modify records that this user has scored the
                                            // member before.
                                            if (score.getId() == clueService.getClueUserId()) {
                                                member.setMineScore(score.getScore());
                                                member.setModify(true);
                                            }
                                        }
                                    }
                                    // Set even when scores is null or empty, replacing whatever
                                    // list the member held.
                                    member.setScores(scores);

                                }
                            }
                        }
                        return details;
                    }
                })
                .compose(Transformer.<JudgeDetailsModel>switchSchedulers())
                .subscribe(new CoreComObserver<JudgeDetailsModel>() {

                    @Override
                    protected void onSuccess(JudgeDetailsModel details) {
                        mView.getDetailsSucceed(details);
                    }
                });
    }

    @Override
    public void getSettings() {
        api.getSettings()
                .compose(Transformer.<DetailsSetting>switchSchedulers())
                .subscribe(new CoreComObserver<DetailsSetting>() {

                    @Override
                    protected void onSuccess(DetailsSetting details) {
                        // One settings response fans out to tags, then grades, then the maximum
                        // score. A null response triggers none of them.
                        if (details != null) {
                            mView.getTagsSucceed(details.getTags());
                            mView.getGradesSucceed(details.getGrades());
                            mView.getMaxScoreSucceed(details.getMaxScore());
                        }
                    }
                });
    }

    @Override
    public void judgeScore(long id, IMember member) {
        // Sends the member's own score as it stands now, which is 0 if the field was cleared or
        // held non-numeric text.
        api.judge(id, member.getId(), member.getWorkId(), member.getMineScore())
                .compose(Transformer.<ResponseBody>switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {

                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        mView.judgeScoreSucceed();
                    }
                });
    }

    @Override
    public void modifyScore(long id, IMember member) {
        Map<String,Object> params = new HashMap<>();
        // The body names the scorer by the clue user id, sent next to the new score.
        params.put("id", clueService.getClueUserId());
        params.put("score", member.getMineScore());
        api.modifyScore(id, member.getId(), member.getWorkId(), params)
                .compose(Transformer.<ResponseBody>switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {

                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        mView.modifyScoreSucceed();
                    }
                });
    }

    @Override
    public void judgeGrade(long id, Map<String, Object> params) {
        api.grade(id, params)
                .compose(Transformer.<ResponseBody>switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {

                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        mView.judgeGradeSucceed();
                    }
                });
    }

    @Override
    public void addPostils(final long id, final String content) {
        Map<String,String> params = new HashMap<>();
        params.put("content", content);
        api.addPostils(id, params)
                .compose(Transformer.<ResponseBody>switchSchedulers())
                .subscribe(new CoreComObserver<ResponseBody>() {

                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        AnnotationModel model = new AnnotationModel();
                        model.setContent(content);
                        // Seconds since the epoch. The view receives this locally built annotation
                        // rather than a copy from the server.
                        model.setTime(System.currentTimeMillis() / 1000);
                        mView.addPostilsSucceed(model);
                    }
                });
    }

    @Override
    public boolean hasJudgePermission(long id) {
        // Judging, grading and adding postils all share the clue_grade key. Only changing a score
        // uses update_score.
        return  clueService.hasPermission(id, "clue_grade");
    }

    @Override
    public boolean hasGradePermission(long id) {
       return clueService.hasPermission(id, "clue_grade");
    }

    @Override
    public boolean hasModifyScorePermission(long id) {
        return clueService.hasPermission(id, "update_score");
    }

    @Override
    public boolean hasPostilsPermission(long id) {
        return clueService.hasPermission(id, "clue_grade");
    }
}
