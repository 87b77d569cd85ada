/*
 * Body of PUT internal/members/current/geo: the member's current place.
 */
package com.ds.command.entity;

public class UpLocationRepuest {
    private double geo_latitude;
    private double geo_longitude;
    private String geo_address;

    /**
     * Arguments fill the geo_latitude, geo_longitude and geo_address keys in that order; with no
     * setters, the values stay as built.
     */
    public UpLocationRepuest(double latitude, double longitude, String address) {
        this.geo_latitude = latitude;
        this.geo_longitude = longitude;
        this.geo_address = address;
    }
}
