/*
 * A dashboard project of the signed-in member (GET dashboard/internal/members/current/projects)
 * with its modules; a module's config is JSON text, for the map module {"depts":[ids]}.
 */
package com.ds.command.entity;

import java.util.List;

public class CmdPojectsBean {
    private long id;
    private String name;
    private List<ModulesBean> modules;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ModulesBean> getModules() {
        return modules;
    }

    public static class ModulesBean {
        private long id;
        private String config;

        public long getId() {
            return id;
        }

        public String getConfig() {
            return config;
        }
    }
}
