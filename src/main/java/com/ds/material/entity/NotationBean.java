/*
 * One audit mark on a material (media/internal/media/{id}/audit-mark) or one audit record
 * (.../audit-logs): the frame position in milliseconds, the text, the marked picture and/or voice
 * clip, the creator and, for records, the audit node and state (1 pass, 2 back, 3 re-edit,
 * 4 commit). check and audio_play are the list's own flags.
 */
package com.ds.material.entity;

import java.io.Serializable;

public class NotationBean implements Serializable {
    private long id;
    private long position;
    private String description;
    private String picture_url;
    private String audio_url;
    private int audio_duration;
    private long create_time;
    private int audit_state;
    private String audit_node_name;
    private boolean marked;
    private CreatorBean creator;

    private boolean check;
    private boolean audio_play;

    public long getId() {
        return id;
    }

    public long getPosition() {
        return position;
    }

    public String getDescription() {
        return description;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public int getAudio_duration() {
        return audio_duration;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getAudit_state() {
        return audit_state;
    }

    public String getAudit_node_name() {
        return audit_node_name;
    }

    public boolean isMarked() {
        return marked;
    }

    public CreatorBean getCreator() {
        return creator;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isAudio_play() {
        return audio_play;
    }

    public void setAudio_play(boolean audio_play) {
        this.audio_play = audio_play;
    }

    public static class CreatorBean implements Serializable {
        private long id;
        private String username;
        private String nickname;
        private String avatar_url;
        private String department_name;

        public long getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getDepartment_name() {
            return department_name;
        }
    }
}
