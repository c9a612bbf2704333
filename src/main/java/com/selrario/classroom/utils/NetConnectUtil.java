/*
 * Answers yes-or-no questions about the device's current network and location providers by asking
 * the system connectivity and location services. Each method is stateless and takes a Context only
 * to reach those services.
 */
package com.selrario.classroom.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;

public class NetConnectUtil {

	/**
	 * 当前网络是否是连接的
	 */
	public static boolean isNetConnected(Context context) {
		 ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);  
		  if (manager != null) { 
			  NetworkInfo networkinfo = manager.getActiveNetworkInfo(); 
		  	  // Only the presence of an active network entry is tested, so any network type
		  	  // counts; a missing service or no active network gives false.
		  	  return  networkinfo != null; 
		  }
		  return false;
	}
	/**
	 * 当前网络是否为wifi
	 */
	public static boolean isWifiConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager != null) {
			NetworkInfo networkinfo = manager.getActiveNetworkInfo();
			if (networkinfo != null) {
				// Compares the active network's type; cellular gives false here and true in
				// is3gConnected, and other types give false in both.
				return networkinfo.getType() == ConnectivityManager.TYPE_WIFI;
			}
		}
		return false;
	}
	/**
	 * 当前网络是否是3g移动网络
	 */
	public static boolean is3gConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager != null) {
			NetworkInfo networkinfo = manager.getActiveNetworkInfo();
			if (networkinfo != null) {
				return networkinfo.getType() == ConnectivityManager.TYPE_MOBILE;
			}
		}
		return false;
	}
	/**
	 * 判断是否开启了gps功能		只判断了有没有开启gps功能，并没有判断用户是否搜索到了gps信号
	 */
	public static boolean isGpsEnabled(Context context){
		boolean isOpen = false;
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Passing true limits the list to enabled providers, so finding "gps" means the user has
		// turned it on.
		List<String> accessibleProviders = locationManager.getProviders(true);
		for (String provider : accessibleProviders) {
			if("gps".equals(provider)){
				isOpen = true;
				break;
			}
		}
		return isOpen;
	}
}
