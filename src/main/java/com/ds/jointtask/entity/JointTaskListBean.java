/*
 * Holds one page of joint tasks: a total count and a list of task records. Each record keeps its
 * values in snake_case fields with plain getters and setters. It also serves as both an ITaskModel
 * and an IManuscriptModel, mapping its fields onto those interfaces. The numeric status is turned
 * into both a Status value and a Chinese label by the same switch, and the edit time is formatted
 * through DateUtil for both time getters.
 */
package com.ds.jointtask.entity;

import com.ds.core.model.IManuscriptModel;
import com.ds.core.utils.DateUtil;

import java.util.List;

/**
 * Wraps the task list together with a total that is stored apart from the list, so total is not
 * worked out from data.size().
 */
public class JointTaskListBean {

    private int total;
    /**
     * Stays null until setData is called. Callers that loop over getData must check for null
     * first.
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
     * One task record. Several interface getters return the same field under different names, so
     * list screens built on either interface show the same values.
     */
    public static class DataBean implements ITaskModel, IManuscriptModel {

        private long id;
        private String name;
        private int type;
        private String type_name;
        private int status;
        private String status_name;
        private long expire_time;
        private long over_time;
        private long creator_id;
        private String creator_nickname;
        /**
         * Unlike the other time fields, this one is an int, so it only holds values up to
         * 2,147,483,647.
         */
        private int creation_time;
        private long start_time;
        private long finish_time;
        private long accept_time;
        private long edit_time;
        private long leader_id;
        private String leader_nickname;
        private List<UsersBean> users;
        /**
         * Kept and returned as given. Nothing in this class reads its values.
         */
        private List<Integer> operate_able;

        public long getEdit_time() {
            return edit_time;
        }

        public void setEdit_time(long edit_time) {
            this.edit_time = edit_time;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public int getCreation_time() {
            return creation_time;
        }

        public void setCreation_time(int creation_time) {
            this.creation_time = creation_time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreator_nickname() {
            return creator_nickname;
        }

        public void setCreator_nickname(String creator_nickname) {
            this.creator_nickname = creator_nickname;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public long getOver_time() {
            return over_time;
        }

        public void setOver_time(long over_time) {
            this.over_time = over_time;
        }

        public long getCreator_id() {
            return creator_id;
        }

        public void setCreator_id(long creator_id) {
            this.creator_id = creator_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public long getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(long finish_time) {
            this.finish_time = finish_time;
        }

        public long getAccept_time() {
            return accept_time;
        }

        public void setAccept_time(long accept_time) {
            this.accept_time = accept_time;
        }

        public long getLeader_id() {
            return leader_id;
        }

        public void setLeader_id(long leader_id) {
            this.leader_id = leader_id;
        }

        public String getLeader_nickname() {
            return leader_nickname;
        }

        public void setLeader_nickname(String leader_nickname) {
            this.leader_nickname = leader_nickname;
        }

        /**
         * Serves both interfaces. The same id is returned whichever view asks for it.
         */
        @Override
        public long getId() {
            return id;
        }

        /**
         * Returns name, the same value as getName, so the manuscript title and the task name
         * always match.
         */
        @Override
        public String getTitle() {
            return name;
        }

        /**
         * Returns type_name, so the column shown is the task type name. getTaskType returns the
         * same string.
         */
        @Override
        public String getColumnName() {
            return type_name;
        }

        /**
         * Returns the leader's nickname, not creator_nickname, so the listed author is the task
         * leader.
         */
        @Override
        public String getAuthorName() {
            return leader_nickname;
        }

        @Override
        public Category getCategory() {
            return Category.joint;
        }

        /**
         * Statuses 2 and 3 both map to process, 4 to finish and 5 to delete. Every other value,
         * such as 0, 1 or 6, falls to original.
         */
        @Override
        public Status getManuscriptStatus() {
            switch (status) {
                case 2:
                case 3:
                    return Status.process;
                case 4:
                    return Status.finish;
                case 5:
                    return Status.delete;
                default:
                    return Status.original;
            }
        }

        /**
         * Uses the same grouping as getManuscriptStatus. For example, status 3 gives "执行中" and
         * status 7 gives "待接受".
         */
        @Override
        public String getStatusName() {
            switch (status) {
                case 2:
                case 3:
                    return "执行中";
                case 4:
                    return "已完成";
                case 5:
                    return "已终止";
                default:
                    return "待接受";
            }
        }

        /**
         * Formats edit_time, not start_time or finish_time. It returns the same text as
         * getTimeString.
         */
        @Override
        public String getTimeStr() {
            return DateUtil.getEditTimeFormatText(edit_time);
        }

        public void setId(long id) {
            this.id = id;
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * Goes through getType_name, so it returns the same value as getColumnName.
         */
        @Override
        public String getTaskType() {
            return getType_name();
        }

        /**
         * Goes through getEdit_time, so changing that getter changes this text as well.
         */
        @Override
        public String getTimeString() {
            return DateUtil.getEditTimeFormatText(getEdit_time());
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public void setUsers(List<UsersBean> users) {
            this.users = users;
        }

        public List<Integer> getOperate_able() {
            return operate_able;
        }

        public void setOperate_able(List<Integer> operate_able) {
            this.operate_able = operate_able;
        }

        /**
         * Returns a fixed label whatever the type or status of the task.
         */
        @Override
        public String getCategoryName() {
            return "选题";
        }

        /**
         * One participant of the task, holding only an id and a nickname.
         */
        public static class UsersBean {

            private long id;
            private String nickname;


            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
