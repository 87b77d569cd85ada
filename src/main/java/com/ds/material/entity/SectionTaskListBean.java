/*
 * One page of exchange push tasks (exchange/internal/tasks). A task names the source section, the
 * target section and column, its status (1 waiting ... 8, as the lists spell out) and its steps,
 * each with a step code, a status (0 invalid, 1 not run, 2 running, 3 failed, 4 done) and the
 * work record of where and when it ran. A task is handed to PushTaskInfoActivity as a
 * Serializable extra.
 */
package com.ds.material.entity;

import java.io.Serializable;
import java.util.List;

public class SectionTaskListBean {
    private int total;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long id;
        private String title;
        private String src_section_name;
        private String section_name;
        private String col_name;
        private int status;
        private long creation_time;
        private List<StepsBean> steps;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSrc_section_name() {
            return src_section_name;
        }

        public String getSection_name() {
            return section_name;
        }

        public String getCol_name() {
            return col_name;
        }

        public int getStatus() {
            return status;
        }

        public List<StepsBean> getSteps() {
            return steps;
        }

        public static class StepsBean implements Serializable {
            private String step;
            private int status;
            private WorkBean work;

            public String getStep() {
                return step;
            }

            public int getStatus() {
                return status;
            }

            public WorkBean getWork() {
                return work;
            }

            public static class WorkBean implements Serializable {
                private String node_address;
                private long creation_time;
                private long complete_time;

                public String getNode_address() {
                    return node_address;
                }

                public long getCreation_time() {
                    return creation_time;
                }

                public long getComplete_time() {
                    return complete_time;
                }
            }
        }
    }
}
