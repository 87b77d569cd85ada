/*
 * One page of NLE projects awaiting stream audit (nle/internal/projects).
 */
package com.ds.material.entity;

import java.util.List;

/**
 * No setters or constructor fill these fields, so they are set only when the answer is
 * deserialized, and each field name must match its key in the answer.
 */
public class StreamProjectListBean {
    private int total;
    /**
     * Stays null unless the answer carried a data list, and getData hands out this same list
     * rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String name;
        private long creation_time;
        private long modify_time;
        private String creator_nickname;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getCreation_time() {
            return creation_time;
        }

        public long getModify_time() {
            return modify_time;
        }

        public String getCreator_nickname() {
            return creator_nickname;
        }
    }
}
