/*
 * Holds one related-material record as plain mutable fields, each with a getter and setter pair.
 * No method validates, converts or derives anything, so each getter returns exactly the last value
 * set. Fields never set keep Java defaults: 0 for the numeric ones and null for the strings.
 */
package com.ds.material.entity;

/**
 * Accessor names keep the fields' underscores (getMobject_id, not getMobjectId), so any code that
 * binds by bean-property name must use these exact spellings.
 */
public class RelatedMaterialBean {
   /**
    * Numeric, unlike mobject_id, which is a String, so the two identifiers cannot be compared or
    * swapped directly.
    */
   private long id;
   /**
    * As a String it must be compared with equals rather than ==, and it is null until set.
    */
   private String mobject_id;
   private String cover_url;
   private String mobject_url;
   private String column_name;
   private String name;
   private String description;
   private long column_id;
   /**
    * type and privacy are bare ints with no constants defined here, and both default to 0. A
    * record that never had them set cannot be told apart from one explicitly set to 0.
    */
   private int type;
   private int privacy;
   private int size;
   private long creator_id;
   private String creator_username;
   private String creator_nickname;
   private String creator_avatar_url;
   private long creation_time;//创建时间
   private long last_modification_time;//最后修改时间
   /**
    * Also defaults to 0 when unset, with the same ambiguity as type and privacy.
    */
   private int transcode_status;
   /**
    * Kept as text, not a number, so version strings sort and compare lexically unless the caller
    * parses them.
    */
   private String versions;//版本号

   public long getId() {
      return id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public String getMobject_id() {
      return mobject_id;
   }

   public void setMobject_id(String mobject_id) {
      this.mobject_id = mobject_id;
   }

   public String getCover_url() {
      return cover_url;
   }

   public void setCover_url(String cover_url) {
      this.cover_url = cover_url;
   }

   public String getMobject_url() {
      return mobject_url;
   }

   public void setMobject_url(String mobject_url) {
      this.mobject_url = mobject_url;
   }

   public String getColumn_name() {
      return column_name;
   }

   public void setColumn_name(String column_name) {
      this.column_name = column_name;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public long getColumn_id() {
      return column_id;
   }

   public void setColumn_id(long column_id) {
      this.column_id = column_id;
   }

   public int getType() {
      return type;
   }

   public void setType(int type) {
      this.type = type;
   }

   public int getPrivacy() {
      return privacy;
   }

   public void setPrivacy(int privacy) {
      this.privacy = privacy;
   }

   public int getSize() {
      return size;
   }

   public void setSize(int size) {
      this.size = size;
   }

   public long getCreator_id() {
      return creator_id;
   }

   public void setCreator_id(long creator_id) {
      this.creator_id = creator_id;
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

   public long getCreation_time() {
      return creation_time;
   }

   public void setCreation_time(long creation_time) {
      this.creation_time = creation_time;
   }

   public long getLast_modification_time() {
      return last_modification_time;
   }

   public void setLast_modification_time(long last_modification_time) {
      this.last_modification_time = last_modification_time;
   }

   public String getVersions() {
      return versions;
   }

   public void setVersions(String versions) {
      this.versions = versions;
   }

   public int getTranscode_status() {
      return transcode_status;
   }

   /**
    * Stores whatever int is passed; nothing here limits it to a known set of status codes.
    */
   public void setTranscode_status(int transcode_status) {
      this.transcode_status = transcode_status;
   }
}
