/*
 * The map module's config: the departments whose staff the dashboard shows.
 */
package com.ds.command.entity;

import java.util.List;

public class CmdModulesDeptsBean {
    private List<Long> depts;

    public List<Long> getDepts() {
        return depts;
    }
}
