/*
 * The body of POST exchange/internal/tasks that pushes material to exchange sections: the app
 * code, a name, a type, the material (id, version, name) and the target section/column pairs.
 * The list screens fill the medias and pass the entity on to the push screen, so it is
 * Serializable.
 */
package com.ds.material.entity;

import java.io.Serializable;
import java.util.List;

public class SectionPushTaskEntity implements Serializable {
    private int app;
    private String name;
    private int type;
    private List<MediasBean> medias;
    private List<TargetsBean> targets;

    public void setApp(int app) {
        this.app = app;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MediasBean> getMedias() {
        return medias;
    }

    public void setMedias(List<MediasBean> medias) {
        this.medias = medias;
    }

    public void setTargets(List<TargetsBean> targets) {
        this.targets = targets;
    }

    public static class MediasBean implements Serializable {
        private String id;
        private String version;
        private String rename;

        public void setId(String id) {
            this.id = id;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setRename(String rename) {
            this.rename = rename;
        }
    }

    public static class TargetsBean implements Serializable {
        private Long section_id;
        private Long col_id;

        public void setSection_id(Long section_id) {
            this.section_id = section_id;
        }

        public void setCol_id(Long col_id) {
            this.col_id = col_id;
        }
    }
}
