/*
 * Shows one judge record for editing: a grade and a tag picked from drop-down lists, per-member
 * entries in one list and annotations in another. startAct packs the record type, judge id and
 * column id into the intent. initView reads them back, picks the clue or doc presenter by type and
 * builds both adapters. initData asks the presenter for details, and getDetailsSucceed fills the
 * screen, stores the current grade number and tag id, then requests settings. getGradesSucceed and
 * getTagsSucceed rebuild the popup labels and preselect the entry that matches the stored values,
 * and saving posts grade, tag and member data, closing the screen once judgeGradeSucceed is called
 * back.
 */
package com.ds.merits.ui.judge.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.core.base.activity.BaseMvpActivity;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.dropdownpop.DropDownPop;
import com.ds.merits.R;
import com.ds.merits.entity.Type;
import com.ds.merits.entity.judge.AnnotationModel;
import com.ds.merits.entity.judge.Grade;
import com.ds.merits.entity.judge.JudgeDetailsModel;
import com.ds.merits.entity.judge.Tag;
import com.ds.merits.ui.MertisActivity;
import com.ds.merits.ui.judge.adapter.MemberAdapter;
import com.ds.merits.ui.judge.adapter.PostilsAdapter;
import com.ds.merits.ui.judge.contract.JudgeContract;
import com.ds.merits.ui.judge.presenter.JudgeCluePresenter;
import com.ds.merits.ui.judge.presenter.JudgeDocPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeritsJudgeActivity extends BaseMvpActivity<JudgeContract.Presenter> implements JudgeContract.View {

    private static final String TAG = "MeritsJudgeActivity";

    /**
     * Intent extra keys written by startAct and read by initView; both sides must use the same
     * key.
     */
    private static String ID = "MeritsJudgeActivity_ID";
    private static String COLUMN_ID = "MeritsJudgeActivity_column_id";
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.image_save)
    ImageView imageSave;
    @BindView(R.id.text_level)
    TextView textLevel;
    @BindView(R.id.text_tag)
    TextView textTag;
    @BindView(R.id.recycler_worker)
    RecyclerView recyclerWorker;
    @BindView(R.id.recycler_postils)
    RecyclerView recyclerPostils;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.relative_level)
    RelativeLayout relativeLevel;
    @BindView(R.id.relative_tag)
    RelativeLayout relativeTag;
    JudgeDetailsModel detailsModel;

    long judgeId;
    long columnId;
    Type type;
    MemberAdapter memberAdapter;
    PostilsAdapter postilsAdapter;
    DropDownPop gradePop;

    /**
     * Grade number and tag id sent on save: first taken from the details, then replaced by popup
     * picks. Zero means no current value, which getGradesSucceed and getTagsSucceed both check
     * for.
     */
    long gradeNumber;
    long tagId;
    List<Grade> grades;
    /**
     * Popup labels, index-aligned with grades; gradePos is the selected index and stays -1 while
     * nothing is chosen.
     */
    List<String> gradeList=new ArrayList<>();
    int gradePos=-1;

    List<Tag> tags;
    List<String> tagList=new ArrayList<>();
    DropDownPop tagPop;
    int tagPos=-1;

    /**
     * The enum type travels as a Serializable extra under MertisActivity.ENUM_TYPE, which initView
     * casts back to Type.
     */
    public static void startAct(Context context, Type enumType, long judgeId,long columnId) {
        Intent intent = new Intent(context, MeritsJudgeActivity.class);
        intent.putExtra(MertisActivity.ENUM_TYPE, enumType);
        intent.putExtra(ID, judgeId);
        intent.putExtra(COLUMN_ID, columnId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merits_judge;
    }

    @Override
    protected JudgeContract.Presenter getPresenter() {
        JudgeContract.Presenter presenter;
        // Draft records get the clue presenter and doc records the doc presenter; any other type
        // falls back to the clue presenter. type must be assigned before this runs.
        switch (type) {
            case draft://clue
                presenter = new JudgeCluePresenter();
                break;
            case doc:
                presenter = new JudgeDocPresenter();
                break;
            default:
                presenter = new JudgeCluePresenter();
                break;
        }
        return presenter;
    }

    @Override
    protected void initView() {
        // Missing extras read as 0. These fields are read before super.initView(); getPresenter
        // switches on type, and mPresenter is used right after the super call, so the presenter
        // must exist by then.
        judgeId = getIntent().getLongExtra(ID, 0);
        columnId = getIntent().getLongExtra(COLUMN_ID, 0);
        type = (Type) getIntent().getSerializableExtra(MertisActivity.ENUM_TYPE);
        super.initView();
        recyclerWorker.setLayoutManager(new LinearLayoutManager(this));
        // Whether members can be judged is decided once here from columnId and fixed in the
        // adapter.
        recyclerWorker.setAdapter(memberAdapter=new MemberAdapter(mPresenter.hasJudgePermission(columnId)));
        recyclerPostils.setLayoutManager(new LinearLayoutManager(this));
        recyclerPostils.setAdapter(postilsAdapter=new PostilsAdapter());
    }

    @Override
    protected void initData() {
        mPresenter.getDetails(judgeId);
    }

    @Override
    protected boolean setBlackTextStatusBar() {
        return true;
    }

    @OnClick({R.id.image_back, R.id.image_save, R.id.relative_level, R.id.relative_tag, R.id.button_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_save://保存数据
                // The payload keys are grade_number, tag_id and members; gradeNumber and tagId
                // hold either the loaded values or the latest popup pick.
                Map<String, Object> map = new HashMap<>();
                map.put("grade_number", gradeNumber);
                map.put("tag_id", tagId);
                map.put("members", memberAdapter.getPostData());
                mPresenter.judgeGrade(judgeId, map);
                break;
            case R.id.relative_level:
                // The popup is built once, anchored to the clicked row, then reused. In its
                // listener pos indexes both grades and gradeList, so the picked grade's number
                // goes to gradeNumber and its label to textLevel.
                if (null == gradePop) {
                    gradePop = new DropDownPop(this, view);
                    gradePop.setOnPopItemClickListenter(new DropDownPop.OnPopItemClickListenter() {
                        @Override
                        public void itemClick(int pos) {
                            gradePos = pos;
                            gradeNumber=grades.get(pos).getNumber();
                            textLevel.setText(gradeList.get(pos));
                        }
                    });
                }
                // The popup object is created even without permission but only shown with it; the
                // tag row below checks this same grade permission.
                if(mPresenter.hasGradePermission(columnId)){
                    gradePop.showPop(gradeList,gradePos);
                }else{
                    ToastUtil.showToast(this,"没有权限");
                }
                break;
            case R.id.relative_tag:
                // Same lazy popup as for grades, indexing tags and tagList; a pick sets tagId.
                if (null == tagPop) {
                    tagPop = new DropDownPop(this, view);
                    tagPop.setOnPopItemClickListenter(new DropDownPop.OnPopItemClickListenter() {
                        @Override
                        public void itemClick(int pos) {
                            tagPos = pos;
                            tagId=tags.get(pos).getId();
                            textTag.setText(tagList.get(pos));
                        }
                    });
                }
                if(mPresenter.hasGradePermission(columnId)){
                    tagPop.showPop(tagList,tagPos);
                }else{
                    ToastUtil.showToast(this,"没有权限");
                }
                break;
            case R.id.button_confirm://添加批注
                if(mPresenter.hasPostilsPermission(columnId)){
                    // Blank or whitespace-only input sends nothing and shows no message; the
                    // trimmed text is what gets posted.
                    if (!TextUtils.isEmpty(editContent.getText().toString().trim())) {
                        mPresenter.addPostils(judgeId, editContent.getText().toString().trim());
                    }
                }else{
                    ToastUtil.showToast(this,"没有权限");
                }
                break;
        }

    }

    @Override
    public void getDetailsSucceed(final JudgeDetailsModel detailsModel) {
        // A null model leaves the screen as it was, but settings are still requested below.
        if(null!=detailsModel) {
            this.detailsModel = detailsModel;
            textLevel.setText(detailsModel.getGradeName());
            textTag.setText(detailsModel.getTagName());
            postilsAdapter.addData(detailsModel.getAnnotations());
            // gradeNumber and tagId are stored before getSettings so the grade and tag callbacks
            // can find and preselect the matching entries.
            gradeNumber=detailsModel.getGradeNumber();
            tagId=detailsModel.getTagId();
            memberAdapter.addData(detailsModel.getMembers());
        }
        mPresenter.getSettings();
    }

    @Override
    public void getGradesSucceed(List<Grade> grades) {
        this.grades=grades;
        gradeList.clear();
        if(CommonUtils.isValidList(grades)){
            // Example: grade numbers 1, 2 and 3 with gradeNumber 2 give three labels and gradePos
            // 1. A gradeNumber of 0 matches nothing. When nothing matches, gradePos keeps its
            // earlier value, which is -1 on first load.
            for(int i=0;i<grades.size();i++){
                gradeList.add(grades.get(i).getName());
                if(0!=gradeNumber&&gradeNumber==grades.get(i).getNumber()){
                    gradePos=i;
                }
            }
        }
        if(-1!=gradePos){
            textLevel.setText(gradeList.get(gradePos));
        }
    }

    @Override
    public void getTagsSucceed(List<Tag> tags) {
        this.tags=tags;
        tagList.clear();
        // With a stored tagId, the tag whose id equals it is selected; with tagId 0, the tag
        // flagged default is selected instead. If several match, the last one wins because the
        // loop keeps overwriting tagPos.
        for(int i=0;i<tags.size();i++){
            tagList.add(tags.get(i).getName());
            if(0!=tagId){
                if(tagId==tags.get(i).getId()){
                    tagPos=i;
                }
            }else{
                if(tags.get(i).isIsDefault()){
                    tagPos=i;
                }
            }
        }
        // The label is only overwritten when a position was found; otherwise the tag name set from
        // the details stays.
        if(-1!=tagPos){

            textTag.setText(tagList.get(tagPos));
        }
    }

    @Override
    public void getMaxScoreSucceed(int maxScore) {
        // The maximum score is passed to the member adapter, which holds the per-member entries.
        memberAdapter.setMaxScore(maxScore);
    }

    @Override
    public void modifyScoreSucceed() {

    }

    @Override
    public void addPostilsSucceed(AnnotationModel annotationModel) {
        ToastUtil.showToast(this,"添加批注成功");
        // The annotation is appended and the input cleared only on this success callback, so the
        // typed text stays until the add is reported as done.
        postilsAdapter.addData(annotationModel);
        editContent.setText("");
    }

    @Override
    public void judgeScoreSucceed() {

    }

    @Override
    public void judgeGradeSucceed() {
        // The screen closes only after a successful grade save; until then the user stays on it.
        finish();
    }

    @Override
    protected boolean setKeyBoardEnable() {
        return true;
    }
}
