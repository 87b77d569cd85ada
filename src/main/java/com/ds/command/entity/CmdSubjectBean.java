/*
 * One page of subjects from GET subject/internal/subjects, with the place each was reported from
 * (geo_* keys; a latitude of 0 means none). getData returns the list itself, which the screens
 * filter in place.
 */
package com.ds.command.entity;

import java.util.List;

public class CmdSubjectBean {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private long id;
        private String title;
        private int status;
        private String status_name;
        private String geo_address;
        private double geo_latitude;
        private double geo_longitude;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return status_name;
        }

        public String getGeo_address() {
            return geo_address;
        }

        public double getGeo_latitude() {
            return geo_latitude;
        }

        public double getGeo_longitude() {
            return geo_longitude;
        }
    }
}
