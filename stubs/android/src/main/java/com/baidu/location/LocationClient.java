/*
 * Stand-in for the Baidu location SDK (a location service and device positioning that are not
 * rebuilt here): the client. It asks the device instead: the newest last known position of the
 * device's location providers (Android's LocationManager, coordinates as the device gives them),
 * and, when the options want an address, the device's Geocoder for it (one Geocoder for the
 * process, in the static field geocoder, made on first use). Each start answers the registered
 * listeners on the main thread, unless the client was stopped before; with a scan span of 1000 ms
 * or more it answers again after every span until stop. Without a position (or without the
 * location permission) the answer has no fix (type 167).
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static Geocoder geocoder;
    private LocationClientOption option;
    private boolean started;
    /** Counts starts, so a lookup of an earlier run that ends after stop or a new start is dropped. */
    private int run;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public synchronized void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized void start() {
        if (started) return;
        started = true;
        locate(++run);
    }

    public synchronized void stop() {
        started = false;
        run++;
    }

    /** Looks the position up off the main thread and answers on it. */
    private void locate(final int thisRun) {
        final boolean wantAddress;
        synchronized (this) {
            wantAddress = option == null || option.isNeedAddress();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final BDLocation result = lookUp(wantAddress);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        answer(thisRun, result);
                    }
                });
            }
        }, "LocationClient").start();
    }

    private void answer(int thisRun, BDLocation result) {
        List<BDAbstractLocationListener> targets;
        int span;
        synchronized (this) {
            if (!started || thisRun != run) return;
            targets = new ArrayList<>(listeners);
            span = option == null ? 0 : option.getScanSpan();
        }
        for (BDAbstractLocationListener listener : targets) {
            listener.onReceiveLocation(result);
        }
        if (span >= 1000) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    synchronized (LocationClient.this) {
                        if (!started || thisRun != run) return;
                    }
                    locate(thisRun);
                }
            }, span);
        }
    }

    private static synchronized Geocoder geocoder(Context context) {
        if (geocoder == null) {
            geocoder = new Geocoder(context, Locale.getDefault());
        }
        return geocoder;
    }

    private BDLocation lookUp(boolean wantAddress) {
        BDLocation result = new BDLocation();
        result.setLocType(BDLocation.TypeServerError);
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                for (String provider : manager.getAllProviders()) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
        } catch (SecurityException e) {
            return result;
        }
        if (best == null) {
            return result;
        }
        result.setLocType(LocationManager.GPS_PROVIDER.equals(best.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        result.setLatitude(best.getLatitude());
        result.setLongitude(best.getLongitude());
        if (wantAddress && Geocoder.isPresent()) {
            try {
                List<Address> addresses = geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    StringBuilder text = new StringBuilder();
                    for (String part : new String[]{address.getCountryName(), address.getAdminArea(),
                            address.getLocality(), address.getSubLocality(), address.getThoroughfare(),
                            address.getSubThoroughfare()}) {
                        if (!TextUtils.isEmpty(part)) text.append(part);
                    }
                    result.setCountry(address.getCountryName());
                    result.setCity(address.getLocality());
                    result.setAddrStr(text.toString());
                }
            } catch (Exception e) {
                // no address: the result keeps only the position
            }
        }
        return result;
    }
}
