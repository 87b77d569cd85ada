/*
 * Shows one score row per judged member and writes each edit straight into that member. convert
 * swaps out the TextWatcher stored in the EditText tag, so a recycled row only feeds the member it
 * currently shows. The watcher updates the member's own score, its changed flag and the matching
 * ScoreRecord. getChangedItems and getPostData read those mutated members, so they only reflect
 * edits the watcher has already handled.
 */
package com.ds.merits.ui.judge.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.service.doc.DocService;
import com.ds.core.utils.CommonUtils;
import com.ds.merits.R;
import com.ds.merits.entity.judge.IMember;
import com.ds.merits.entity.score.ScoreRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberAdapter extends BaseQuickAdapter<IMember,BaseViewHolder> {
    /**
     * Upper bound shown only in the hint text. It stays 0 until setMaxScore is called, and the
     * watcher stores any integer that parses, whatever its range.
     */
    private int maxScore;
    /**
     * When false, every row's field is disabled and shows the no-permission hint instead of the
     * score range.
     */
    private boolean add;

    public MemberAdapter(boolean add) {
        super(R.layout.item_judge_worker);
        this.add = add;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
        // Rebinds every row so the hints pick up the new bound.
        notifyDataSetChanged();
    }

    //获取改变的item
    public  List<IMember> getChangedItems(){
        // Stays null when the data fails CommonUtils.isValidList. Callers therefore get null in
        // that case, but an empty list when the data passes and no member is flagged.
        List<IMember> list = null;
        if (CommonUtils.isValidList(mData)) {
          list = new ArrayList<>();
            for (IMember member : mData) {
                if (member.isChanged()) {
                    list.add(member);
                }
            }
        }
        return list;
    }

    @Override
    protected void convert(BaseViewHolder helper, IMember item) {
        helper.setText(R.id.text_work_name, item.getWorkName() + "：" + item.getUsername());
        EditText edit = helper.getView(R.id.edit_score);

        if (add) {
            edit.setHint("请输入分数" + " （1～" + maxScore + "）");
        }else {
            edit.setHint("没有权限评分");
        }
        edit.setEnabled(add);
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edit.setSelection(edit.getText().length());
                }
            }
        });

        //先移除后添加，防止添加多个
        if (edit.getTag() != null && edit.getTag() instanceof MyTextWatcher) {
            edit.removeTextChangedListener(((MyTextWatcher) edit.getTag()));
        }

        // A score of 0 is shown as empty text so the hint appears, which means a stored 0 is never
        // displayed as a number.
        if (item.getMineScore() != 0) {
            //必须在移除后添加，否者就会触发监听器
            edit.setText(String.valueOf(item.getMineScore()));
        } else {
            edit.setText("");
        }
        //防止重复添加，将监听器保存到edit中
        MyTextWatcher watcher = new MyTextWatcher(item);
        edit.addTextChangedListener(watcher);
        edit.setTag(watcher);
    }

    /**
     * Builds one map per member, changed or not, with the keys work_id, member_id and scores,
     * where scores comes from getPostScores.
     */
    public List<Map<String,Object>> getPostData() {
            List<Map<String,Object>> data = new ArrayList<>();
            List<IMember> lists = getData();
            for (IMember member : lists) {
                Map<String, Object> map = new HashMap<>();
                map.put("work_id", member.getWorkId());
                map.put("member_id", member.getId());
                map.put("scores", member.getPostScores());
                data.add(map);
            }
            return data;
    }

    private static class MyTextWatcher implements TextWatcher {
        private IMember member;

        private MyTextWatcher(IMember member) {
            this.member = member;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Empty or non-numeric text throws here and lands in the catch, which sets the
                // score to 0 but leaves the changed flag and the records alone. Example: typing 85
                // over a stored 0 sets changed, stores 85 and writes 85 into the record.
                int score = Integer.valueOf(s.toString());
                // The flag is only ever set here, never cleared. Typing a new value and then the
                // original one back still leaves the member marked changed.
                if (score != member.getMineScore()) {
                    member.setChanged(true);
                }
                // Kept as the member's own score, so a rebound row shows it again.
                member.setMineScore(score);
                // A member marked modify already holds a record from this user. The edit goes to
                // the record whose id is the DocService user id, and that record is added if it is
                // absent.
                if (member.isModify()) {
                    try {
                        long docUserId = ModuleContext.getInstance().getServiceInstance(DocService.class).getDocUserId();
                        ScoreRecord scoreRecord = getScoreById(member.getScores(), docUserId);
                        if (scoreRecord == null) {
                            scoreRecord = new ScoreRecord();
                            scoreRecord.setId(docUserId);
                            member.getScores().add(scoreRecord);
                        }
                        scoreRecord.setScore(score); ;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    // For a first-time score, the record with id 0 holds this user's entry. The
                    // scores list is created first when it is null.
                    ScoreRecord scoreRecord = getScoreById(member.getScores(), 0);
                    if (scoreRecord == null) {
                        scoreRecord = new ScoreRecord();
                        scoreRecord.setId(0);
                        if (member.getScores() == null) {
                            member.setScores(new ArrayList<>());
                        }
                        member.getScores().add(scoreRecord);
                    }
                    scoreRecord.setScore(score); ;
                }
            } catch (NumberFormatException e) {
                member.setMineScore(0);
            }
        }

        /**
         * Returns the first record whose id matches, or null when there is no match.
         */
        private ScoreRecord getScoreById(List<ScoreRecord> scores,long id) {
            if (CommonUtils.isValidList(scores)) {
                for (ScoreRecord record : scores) {
                    if (record.getId() == id) {
                        return record;
                    }
                }
            }
            return null;
        }
    }
}
