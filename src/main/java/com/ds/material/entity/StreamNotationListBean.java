/*
 * One page of comments on an NLE project (nle/internal/projects/{id}/comments): each comment has
 * its timeline position in milliseconds, a text or a voice clip, its author and a status (2 marks
 * a handled comment). check and audio_play are the list's own flags.
 */
package com.ds.material.entity;

import java.util.List;

public class StreamNotationListBean {
    private int total;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String text;
        private long timeline;
        private String audio_url;
        private int audio_duration;
        private int status;
        private long modify_time;
        private String creator_nickname;
        private String creator_avatar_url;

        private boolean check;
        private boolean audio_play;

        public long getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public long getTimeline() {
            return timeline;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public int getAudio_duration() {
            return audio_duration;
        }

        public int getStatus() {
            return status;
        }

        public long getModify_time() {
            return modify_time;
        }

        public String getCreator_nickname() {
            return creator_nickname;
        }

        public String getCreator_avatar_url() {
            return creator_avatar_url;
        }

        public boolean isCheck() {
            return check;
        }

        public boolean isAudio_play() {
            return audio_play;
        }

        public void setAudio_play(boolean audio_play) {
            this.audio_play = audio_play;
        }
    }
}
