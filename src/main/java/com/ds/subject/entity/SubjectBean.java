/*
 * One page of subjects as the subject lists return it: {"total": n, "data": [...]}. Each record
 * also serves as an IManuscriptModel, so the home tab shows it with ManuscriptAdapter. Status
 * values: 0 draft, 1-3 first to third review, 10 passed, 11 assigned. Times are in seconds.
 */
package com.ds.subject.entity;

import com.ds.core.model.IManuscriptModel;
import com.ds.core.utils.DateUtil;

import java.util.List;

public class SubjectBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IManuscriptModel {

        private long id;
        private String title;
        private String col_name;
        private String category_name;
        private String creator_nickname;
        private int status;
        private String status_name;
        private long edit_time;
        private long delete_time;

        @Override
        public long getId() {
            return id;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public String getColName() {
            return col_name;
        }

        @Override
        public String getCategoryName() {
            return category_name;
        }

        public String getCreatorNickname() {
            return creator_nickname;
        }

        public int getStatus() {
            return status;
        }

        @Override
        public String getStatusName() {
            return status_name;
        }

        public long getEdit_time() {
            return edit_time;
        }

        public long getDelete_time() {
            return delete_time;
        }

        /**
         * A deleted subject (in the recycle bin) is delete; passed or assigned is finish; under
         * review is process; a draft is original.
         */
        @Override
        public Status getManuscriptStatus() {
            if (delete_time > 0) {
                return Status.delete;
            }
            if (status >= 10) {
                return Status.finish;
            }
            return status > 0 ? Status.process : Status.original;
        }

        @Override
        public String getTimeStr() {
            return DateUtil.getEditTimeFormatText(edit_time);
        }

        @Override
        public String getAuthorName() {
            return creator_nickname;
        }

        @Override
        public Category getCategory() {
            return Category.subject;
        }

        @Override
        public String getColumnName() {
            return col_name;
        }
    }
}
