/*
 * Holds a result of materials: a total count and a list of DataBean entries. Each entry is a
 * flattened material record with creator, counters, audit state, sharing members and a local
 * selection flag. DataBean nests ShareMembersBean for each member an item was shared with. All
 * three classes implement Serializable, and each nesting level must do so for the whole result to
 * serialize. Accessors store and return values unchanged, and fields keep Java defaults until set.
 */
package com.ds.material.entity;

import java.io.Serializable;
import java.util.List;

public class MyMaterialListBean implements Serializable {

    /**
     * total is stored on its own and is not computed from data, so it can differ from data.size(),
     * for example total 120 with 20 entries in data.
     */
    private int total;
    /**
     * data may be null until set, and the getter returns the same list, so edits by a caller
     * change this bean's contents.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so its instances need no enclosing MyMaterialListBean and
     * can be created and serialized on their own.
     */
    public static class DataBean implements Serializable {

        private String description;
        /**
         * column_name is Object here, unlike the String in MaterialInfoBean, so check its type
         * before treating it as text.
         */
        private Object column_name;
        private Object metadata;
        private String cover_url;
        private long column_id;
        private int privacy;
        private int transcode_status;
        private int audit_state;
        private long creator_id;
        private String mobject_id;
        private Object upload_audit;
        /**
         * download_audits is a bare Object here but a List<?> in MaterialInfoBean.
         */
        private Object download_audits;
        /**
         * key_words is Object here, so a caller expecting a String must check its type first.
         */
        private Object key_words;
        private boolean collection;
        private int share_count;
        private int collection_count;
        /**
         * collection_time is a long here, while MaterialInfoBean keeps it as Object.
         */
        private long collection_time;
        private long creation_time;
        private long last_modification_time;
        private String creator_username;
        private String creator_nickname;
        private String creator_avatar_url;
        private String mobject_url;
        private int view_count;
        private int download_count;
        private int push_count;
        private int distribute_count;
        private String name;
        private long id;
        private int type;
        private long size;
        /**
         * This is a boxed Integer, so it can be null while audit_state, an int, cannot; unboxing
         * null throws NullPointerException.
         */
        private Integer download_audit_state;
        /**
         * share_members is typed as ShareMembersBean entries, giving each member's id, names,
         * share time and permissions.
         */
        private List<ShareMembersBean> share_members;
        /**
         * versions uses a wildcard list, so its elements come out as Object, and the single
         * version string is kept separately.
         */
        private List<?> versions;
        /**
         * isSelect has no counterpart among the MaterialInfoBean fields; it is read through
         * isSelect() and written through setSelect(), which makes the bean property name select.
         */
        private boolean isSelect;
        /**
         * name_path and share_time exist in DataBean but have no counterpart in MaterialInfoBean.
         */
        private String name_path;
        private List<String> shared_columns;
        private String version;

        private long share_time;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<String> getShared_columns() {
            return shared_columns;
        }

        /**
         * setShared_columns keeps the caller's list reference rather than a separate list.
         */
        public void setShared_columns(List<String> shared_columns) {
            this.shared_columns = shared_columns;
        }

        /**
         * This is the only constructor and takes just the name; declaring it removes the implicit
         * no-argument constructor, so every other field starts at 0, false or null until set.
         */
        public DataBean(String name) {
            this.name = name;
        }

        public long getShare_time() {
            return share_time;
        }

        public void setShare_time(long share_time) {
            this.share_time = share_time;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Only isSelect changes here; no other field and no enclosing list is touched.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getName_path() {
            return name_path;
        }

        public void setName_path(String name_path) {
            this.name_path = name_path;
        }

        public int getCollection_count() {
            return collection_count;
        }

        public void setCollection_count(int collection_count) {
            this.collection_count = collection_count;
        }

        /**
         * Returns the stored long, which reads 0 when setCollection_time was never called.
         */
        public long getCollection_time() {
            return collection_time;
        }

        public void setCollection_time(long collection_time) {
            this.collection_time = collection_time;
        }

        public long getCreation_time() {
            return creation_time;
        }

        public void setCreation_time(long creation_time) {
            this.creation_time = creation_time;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Object getColumn_name() {
            return column_name;
        }

        public void setColumn_name(Object column_name) {
            this.column_name = column_name;
        }

        public Object getMetadata() {
            return metadata;
        }

        public void setMetadata(Object metadata) {
            this.metadata = metadata;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public long getColumn_id() {
            return column_id;
        }

        public void setColumn_id(long column_id) {
            this.column_id = column_id;
        }

        public int getPrivacy() {
            return privacy;
        }

        public void setPrivacy(int privacy) {
            this.privacy = privacy;
        }

        public int getTranscode_status() {
            return transcode_status;
        }

        public void setTranscode_status(int transcode_status) {
            this.transcode_status = transcode_status;
        }

        public int getAudit_state() {
            return audit_state;
        }

        public void setAudit_state(int audit_state) {
            this.audit_state = audit_state;
        }

        public long getCreator_id() {
            return creator_id;
        }

        public void setCreator_id(long creator_id) {
            this.creator_id = creator_id;
        }

        public String getMobject_id() {
            return mobject_id;
        }

        public void setMobject_id(String mobject_id) {
            this.mobject_id = mobject_id;
        }

        public Object getDownload_audits() {
            return download_audits;
        }

        public void setDownload_audits(Object download_audits) {
            this.download_audits = download_audits;
        }

        public Object getUpload_audit() {
            return upload_audit;
        }

        public void setUpload_audit(Object upload_audit) {
            this.upload_audit = upload_audit;
        }

        public Object getKey_words() {
            return key_words;
        }

        public void setKey_words(Object key_words) {
            this.key_words = key_words;
        }

        public boolean isCollection() {
            return collection;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }

        public int getShare_count() {
            return share_count;
        }

        public void setShare_count(int share_count) {
            this.share_count = share_count;
        }

        public long getLast_modification_time() {
            return last_modification_time;
        }

        public void setLast_modification_time(long last_modification_time) {
            this.last_modification_time = last_modification_time;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public int getDownload_count() {
            return download_count;
        }

        public void setDownload_count(int download_count) {
            this.download_count = download_count;
        }

        public int getDistribute_count() {
            return distribute_count;
        }

        public void setDistribute_count(int distribute_count) {
            this.distribute_count = distribute_count;
        }

        public int getPush_count() {
            return push_count;
        }

        public void setPush_count(int push_count) {
            this.push_count = push_count;
        }

        public String getMobject_url() {
            return mobject_url;
        }

        public void setMobject_url(String mobject_url) {
            this.mobject_url = mobject_url;
        }

        public String getCreator_username() {
            return creator_username;
        }

        public void setCreator_username(String creator_username) {
            this.creator_username = creator_username;
        }

        public String getCreator_nickname() {
            return creator_nickname;
        }

        public void setCreator_nickname(String creator_nickname) {
            this.creator_nickname = creator_nickname;
        }

        public String getCreator_avatar_url() {
            return creator_avatar_url;
        }

        public void setCreator_avatar_url(String creator_avatar_url) {
            this.creator_avatar_url = creator_avatar_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * id is a long while mobject_id is a String; the two are separate fields and neither is
         * derived from the other.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        /**
         * Returns the stored list itself, which may be null when no members were set.
         */
        public List<ShareMembersBean> getShare_members() {
            return share_members;
        }

        public void setShare_members(List<ShareMembersBean> share_members) {
            this.share_members = share_members;
        }

        public List<?> getVersions() {
            return versions;
        }

        public void setVersions(List<?> versions) {
            this.versions = versions;
        }

        /**
         * This can return null, so check it before unboxing to int.
         */
        public Integer getDownload_audit_state() {
            return download_audit_state;
        }

        public void setDownload_audit_state(Integer download_audit_state) {
            this.download_audit_state = download_audit_state;
        }

        /**
         * ShareMembersBean implements Serializable so that a DataBean holding a list of these can
         * still be serialized.
         */
        public static class ShareMembersBean implements Serializable {
            private long id;
            /**
             * avatar_url is Object, unlike the String creator_avatar_url on DataBean, so check its
             * type before using it as a URL.
             */
            private Object avatar_url;
            private String username;
            /**
             * Each member keeps its own share_time, separate from the share_time on the enclosing
             * DataBean.
             */
            private long share_time;
            private String nickname;
            /**
             * This is a list of boxed Integers, so elements can be null, and unboxing such an
             * element into an int throws NullPointerException.
             */
            private List<Integer> permissions;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public Object getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(Object avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public long getShare_time() {
                return share_time;
            }

            public void setShare_time(long share_time) {
                this.share_time = share_time;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            /**
             * Returns the stored list itself, so edits by a caller change this member's
             * permissions.
             */
            public List<Integer> getPermissions() {
                return permissions;
            }

            public void setPermissions(List<Integer> permissions) {
                this.permissions = permissions;
            }
        }
    }
}
