/*
 * Contract for a member row being scored: its score records, a mine score and a max score, changed
 * and modify flags, and getPostScores turning the records into request maps.
 */
package com.ds.merits.entity.judge;

import com.ds.merits.entity.score.ScoreRecord;

import java.util.List;
import java.util.Map;

public interface IMember {
    List<ScoreRecord> getScores();

    void setScores(List<ScoreRecord> scores);

    void setChanged(boolean changed);

    boolean isChanged();

    void setMineScore(int mineScore);

    int getMineScore();

    List<Map<String, Object>> getPostScores();

    long getId();

    long getWorkId();

    int getMaxScore();

    void setMaxScore(int maxScore);

    String getUsername();

    String getWorkName();

    boolean isModify();

    void setModify(boolean modify);
}
