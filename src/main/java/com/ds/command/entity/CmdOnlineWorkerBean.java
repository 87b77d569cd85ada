/*
 * One page of staff from GET internal/dashboard/staffs/online: each with the last location it sent
 * (geo_* keys, geo_time in seconds) and whether it is online. The task list is not in the JSON;
 * the screens fill it from the tasks endpoint afterwards.
 */
package com.ds.command.entity;

import com.ds.core.utils.DateUtil;

import java.util.List;

public class CmdOnlineWorkerBean {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String username;
        private String nickname;
        private String avatar_url;
        private String geo_address;
        private double geo_latitude;
        private double geo_longitude;
        private long geo_time;
        private boolean online;
        /**
         * Filled by the screens from the tasks endpoint, never read from the staff JSON.
         */
        private transient List<CmdTaskBean> cmdTaskBeans;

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

        public String getGeo_address() {
            return geo_address;
        }

        public double getGeo_latitude() {
            return geo_latitude;
        }

        public double getGeo_longitude() {
            return geo_longitude;
        }

        public long getGeo_time() {
            return geo_time;
        }

        /**
         * When the location was last sent, e.g. "5分钟前 更新"; empty when it never was.
         */
        public String getShowTime() {
            return geo_time > 0 ? DateUtil.getEditTimeFormatText(geo_time) : "";
        }

        public boolean isOnLine() {
            return online;
        }

        /**
         * On a task: one of the reporter's tasks is under way (status 2 or 3).
         */
        public boolean isDoingTask() {
            if (cmdTaskBeans == null) {
                return false;
            }
            for (CmdTaskBean task : cmdTaskBeans) {
                if (task.getStatus() == 2 || task.getStatus() == 3) {
                    return true;
                }
            }
            return false;
        }

        public List<CmdTaskBean> getCmdTaskBeans() {
            return cmdTaskBeans;
        }

        public void setCmdTaskBeans(List<CmdTaskBean> cmdTaskBeans) {
            this.cmdTaskBeans = cmdTaskBeans;
        }
    }
}
