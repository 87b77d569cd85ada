/*
 * The body of PUT media/internal/shares: the material and folder ids to share and the members
 * they go to, each with its permission codes. An empty member list cancels the sharing.
 */
package com.ds.material.entity;

import java.util.List;

public class ShareEntity {
    private List<Long> media;
    private List<Long> folders;
    private List<MembersBean> members;

    public void setMedia(List<Long> media) {
        this.media = media;
    }

    public void setFolders(List<Long> folders) {
        this.folders = folders;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public static class MembersBean {
        private long id;
        private List<Integer> permissions;

        public void setId(long id) {
            this.id = id;
        }

        public void setPermissions(List<Integer> permissions) {
            this.permissions = permissions;
        }
    }
}
