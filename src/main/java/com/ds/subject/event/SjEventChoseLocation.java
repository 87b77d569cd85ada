/*
 * Posted on RxBus by SjChoseLocationActivity with the place the user confirmed: its address and
 * coordinates (bd09ll).
 */
package com.ds.subject.event;

public class SjEventChoseLocation {

    private final String address;
    private final double lat;
    private final double lon;

    public SjEventChoseLocation(String address, double lat, double lon) {
        this.address = address;
        this.lat = lat;
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
