/*
 * Stand-in for the Baidu location SDK (a location service and device positioning that are not
 * rebuilt here): the listener that receives location results.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
