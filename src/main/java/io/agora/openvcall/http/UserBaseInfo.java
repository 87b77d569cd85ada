/*
 * A call participant's profile (GET internal/dashboard/staffs/{id}). bigVideo marks the one shown
 * in the big video view; it is kept on the phone and not sent.
 */
package io.agora.openvcall.http;

public class UserBaseInfo {
    private long id;
    private String username;
    private String nickname;
    private String avatar_url;
    private transient boolean bigVideo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public boolean isBigVideo() {
        return bigVideo;
    }

    public void setBigVideo(boolean bigVideo) {
        this.bigVideo = bigVideo;
    }
}
