/*
 * Lazily creates one shared instance. When given a callback, it immediately picks the most
 * accurate last-known location among the enabled providers, reports it, then reverse-geocodes it
 * to one address. All of this runs synchronously on the caller's thread, including the Geocoder
 * lookup, which can block on network access. The callback receives onGetLocation before
 * onGetAddress, or only onFail when no provider has a cached fix.
 */
package com.selrario.classroom.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.selrario.classroom.MyApplication;

import java.util.List;
import java.util.Locale;

/**
 * 定位：取系统最近一次定位的经纬度，再反查地址（省、市、区、详细地址）
 * 调用前需已获得定位权限
 */
public class LocationUtils {

    /**
     * volatile together with the double check in getInstance makes other threads see a fully
     * constructed instance.
     */
    private static volatile LocationUtils instance;

    private AddressCallback addressCallback;

    private LocationUtils() {
    }

    public static LocationUtils getInstance() {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 设置回调并立即定位一次
     */
    public LocationUtils setAddressCallback(AddressCallback addressCallback) {
        // Replaces any earlier callback, so only the latest one receives results.
        this.addressCallback = addressCallback;
        getLocation();
        return this;
    }

    @SuppressLint("MissingPermission")
    private void getLocation() {
        Context context = MyApplication.getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location last = manager.getLastKnownLocation(provider);
                    // A smaller getAccuracy radius means a better fix: 10m from gps beats 30m from
                    // network. No new fix is requested, so a stale cached location can be
                    // returned.
                    if (last != null && (location == null || last.getAccuracy() < location.getAccuracy())) {
                        location = last;
                    }
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (addressCallback == null) {
            return;
        }
        if (location == null) {
            addressCallback.onFail("定位失败");
            return;
        }
        addressCallback.onGetLocation(location.getLatitude(), location.getLongitude());
        Address address = null;
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                address = list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // address is null when the geocoder fails or finds nothing, so onGetAddress must accept
        // null.
        addressCallback.onGetAddress(address);
    }

    public interface AddressCallback {
        void onGetAddress(Address address);

        void onGetLocation(double lat, double lng);

        void onFail(String msg);
    }
}
