/*
 * Wraps a location client that reports fixes through a callback: construction initializes the map
 * SDK, creates the client, registers this object as its listener and applies default options with
 * the given interval. start asks for location permissions, including background location on
 * Android Q and later, and only then starts the client; stop unregisters and stops it. Each fix is
 * checked, stripped of its leading country name and delivered as a LacationModlel, and an interval
 * of 0 turns the helper into a one-shot that stops after the first good fix. objLock serializes
 * starting and stopping.
 */
package com.ds.map;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.gun0912.tedpermission.PermissionListener;

import java.io.Serializable;
import java.util.List;

public class LocationHelper extends BDAbstractLocationListener {
    /**
     * 定位客户端
     */
    public LocationClient mLocationClient = null;
    /**
     * Used only for the permission check; the other constructor context initializes the SDK and
     * the client.
     */
    private Context mContext;
    //定位类别
    private LocationClientOption.LocationMode locationMode = LocationClientOption.LocationMode.Hight_Accuracy;
    //坐标系
    private String coorType = "bd09ll";
    //定位间隔
    private int intervalTime;
    //结果回调
    private OnGetLocationSucess onGetLocationSucess;

    /**
     * Last successful fix, null until one arrives and overwritten by every later good fix.
     */
    private LacationModlel lacationModlel;

    private Object objLock = new Object();

    private void initMap(Context context) {
        // 初始化百度地图
        SDKInitializer.initialize(context);
        // The SDK coordinate type matches the bd09ll coordinate string used in the default
        // options.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    /**
     * The client is created, registered and configured under objLock; setDefaultOption needs the
     * client to exist and intervalTime to be set, so those assignments come before it.
     */
    public LocationHelper(Context context, Context mContext, int intervalTime, OnGetLocationSucess onGetLocationSucess) {
        synchronized (objLock) {
            if (null == mLocationClient) {
                this.mContext = mContext;
                initMap(context);
                // 初始化定位
                mLocationClient = new LocationClient(context);
                // 注册监听函数
                mLocationClient.registerLocationListener(this);
                this.onGetLocationSucess = onGetLocationSucess;
                this.intervalTime = intervalTime;
                // 默认属性设置
                setDefaultOption();
            }
        }
    }

    // 定位属性设置
    public void setLocationOption(LocationClientOption locationClientOption) {
        if (locationClientOption != null && mLocationClient != null) {
            // A running client is stopped before the new option is applied and is not restarted
            // here, so start must be called again to resume updates.
            if (mLocationClient.isStarted())
                mLocationClient.stop();
            mLocationClient.setLocOption(locationClientOption);
        }
    }

    // 开始定位
    public void start() {
        String[] permissions;
        // From Q onward background location is a separate permission, so it is requested alongside
        // fine and coarse.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }
        PermissionUtil.check(mContext, new PermissionListener() {

            @Override
            public void onPermissionGranted() {
                synchronized (objLock) {
                    //未被销毁
                    if (mLocationClient != null && !mLocationClient.isStarted()) {
                        // The listener is registered again because stop unregisters it, so a
                        // restarted client still reports here; the isStarted check keeps a
                        // repeated start from starting the client twice.
                        mLocationClient.registerLocationListener(LocationHelper.this);
                        mLocationClient.start();
                    }
                }
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                // Denial is reported through the same failure callback as a rejected fix.
                onGetLocationSucess.getLocationFaile("缺少定位权限");
            }
        }, permissions);
    }

    // 停止定位
    public void stop() {
        synchronized (objLock) {
            if (mLocationClient != null && mLocationClient.isStarted()) {
                // Only a started client is unregistered and stopped, so a second stop call does
                // nothing.
                mLocationClient.unRegisterLocationListener(this);
                mLocationClient.stop();
            }
        }
    }

    /**
     * False when no client exists.
     */
    public boolean isStart() {
        if (mLocationClient != null) {
            return mLocationClient.isStarted();
        }
        return false;
    }

    // 默认属性设置
    private void setDefaultOption() {
        //初始化client
        LocationClientOption option = new LocationClientOption();
        // 高精度定位
        option.setLocationMode(locationMode);
        // GPS开启（true）
        option.setOpenGps(true);
        // 坐标系
        option.setCoorType(coorType);
        //可选，设置发起定位请求的间隔（ms）（为0表示是一次定位）
        option.setScanSpan(intervalTime);
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址描述
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要设备方向结果
        option.setNeedDeviceDirect(false);
        //可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(false);
        //可选，默认true，定位SDK内部是一个service，并放到了独立进程。
        // 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(true);
        //可选，默认false，设置是否需要POI结果，可以在BDLocation
        //.getPoiList里得到
        option.setIsNeedLocationPoiList(true);
        // 异常信息收集开关
        option.SetIgnoreCacheException(false);
        // 可选，设置是否需要海拔信息
        option.setIsNeedAltitude(false);

        // Must run after mLocationClient exists; address and description are requested above
        // because onReceiveLocation rejects any fix whose address or country is empty.
        mLocationClient.setLocOption(option);
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        //Receive Location
        if (location == null || (location.getLocType() == 167) || TextUtils.isEmpty(location.getAddrStr()) || TextUtils.isEmpty(location.getCountry())) {
            // A null fix, a location type of 167, or a fix missing address or country counts as
            // failure; this branch returns before the one-shot stop below, so the client keeps
            // running after a failed fix.
            if (onGetLocationSucess != null) {
                onGetLocationSucess.getLocationFaile("定位失败");
            }
            return;
        } else {
            if (onGetLocationSucess != null) {
                Log.e("getLocationSucess", location.getLatitude() + "" + location.getLongitude() + location.getAddrStr());
                //去除地址中的国家，只保留省市区
                String country = location.getCountry();
                String address = location.getAddrStr();
                StringBuilder sb = new StringBuilder(address);
                // Removes as many leading characters as the country name has, taking the address
                // to begin with it; e.g. country "China" (5 characters) and address "ChinaJiangsu"
                // leaves "Jiangsu".
                sb.delete(0, country.length());
                lacationModlel = new LacationModlel(location.getLatitude(), location.getLongitude(), sb.toString(), location.getCity());
                Log.e("onReceiveLocation", location.getLatitude() + "||" + location.getLongitude());
                onGetLocationSucess.getLocationSucess(lacationModlel);
            }
            // One-shot mode stops even when no callback is set, but only after a fix that passed
            // the checks above.
            if (intervalTime == 0) {
                stop();
            }
        }
    }


    /**
     * With a repeating interval both methods can be called many times; getLocationFaile also
     * receives the permission-denied message.
     */
    public interface OnGetLocationSucess {
        public void getLocationSucess(LacationModlel lacationModlel);

        public void getLocationFaile(String msg);
    }

    public LacationModlel getLacationModlel() {
        return lacationModlel;
    }

    public void setLacationModlel(LacationModlel lacationModlel) {
        this.lacationModlel = lacationModlel;
    }

    /**
     * A Serializable holder, so it can be put into a Bundle or Intent extra; its address has the
     * country prefix already removed by onReceiveLocation.
     */
    public static class LacationModlel implements Serializable {
        private double latitude;
        private double longitude;
        private String Address;
        private String city;

        public LacationModlel(double latitude, double longitude, String address, String city) {
            super();
            this.latitude = latitude;
            this.longitude = longitude;
            Address = address;
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }
    }
}
