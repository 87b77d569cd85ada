/*
 * The processing graph of an upload task (media/internal/tasks/{id}/status): the task type
 * ("nle" or another kind, which picks the step names) and its steps, each with a step code, a
 * status (0 invalid, 1 not started, 2 running, 3 failed, 4 done) and the work record.
 */
package com.ds.material.entity;

import java.util.List;

public class TaskInfoBean {
    private String type;
    private List<GraphBean> graph;

    public String getType() {
        return type;
    }

    public List<GraphBean> getGraph() {
        return graph;
    }

    public static class GraphBean {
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

        public static class WorkBean {
            private String node_address;
            private long creation_time;
            private long completion_time;

            public String getNode_address() {
                return node_address;
            }

            public long getCreation_time() {
                return creation_time;
            }

            public long getCompletion_time() {
                return completion_time;
            }
        }
    }
}
