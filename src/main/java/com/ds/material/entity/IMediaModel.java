/*
 * Contract for a media entry exposing its name, URL and selection state.
 */
package com.ds.material.entity;

public interface IMediaModel {
    String getName();

    String getUrl();

    boolean isSelected();
}
