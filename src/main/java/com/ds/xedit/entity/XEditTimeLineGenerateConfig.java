/*
 * Carries the output picture size to the engine, which defaults to 1920x1080. It is filled through
 * DefaultBuild, because the class itself has no setters.
 */
package com.ds.xedit.entity;

/**
 * The picture size of an output, handed to the engine's GenerateSetting. DefaultBuild starts from
 * 1920x1080.
 */
public class XEditTimeLineGenerateConfig {
    private int width = 1920;
    private int height = 1080;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The builder holds a single config. build() returns that same object every time, so a setter
     * called after build() still changes a config that was already handed out.
     */
    public static class DefaultBuild {
        private final XEditTimeLineGenerateConfig config = new XEditTimeLineGenerateConfig();

        public DefaultBuild setWidth(int width) {
            config.width = width;
            return this;
        }

        public DefaultBuild setHeight(int height) {
            config.height = height;
            return this;
        }

        public XEditTimeLineGenerateConfig build() {
            return config;
        }
    }
}
