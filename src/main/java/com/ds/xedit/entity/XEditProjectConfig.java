package com.ds.xedit.entity;

/**
 * The picture size of a project, as the engine's ProjectSetting keeps it. DefaultConfigBuilder
 * starts from 1920x1080.
 */
public class XEditProjectConfig {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public static class DefaultConfigBuilder {
        private final XEditProjectConfig config = new XEditProjectConfig();

        public DefaultConfigBuilder() {
            config.width = 1920;
            config.height = 1080;
        }

        public XEditProjectConfig build() {
            return config;
        }
    }
}
