/*
 * Static helpers that report device facts to the game: OS release and model, network availability
 * and connection type, phone number, a device identifier, external free space and GPS state. The
 * network, phone-number and identifier methods get their Context from GameManager.getActivity().
 * They return false or an empty string when that activity is null. getExternalFreeSpace and
 * isGpsEnable use GameActivity.getGameActivity() instead. getDeviceImei falls back from the
 * telephony id to the Wi-Fi MAC address and then to ANDROID_ID. getExternalFreeSpace may post a
 * message to the game's handler as a side effect.
 */
package com.meldelia.zhaoqin.devices;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.message.MyHandler;
import com.meldelia.zhaoqin.platform.GameManager;

public class DevicesUtils {

	public static String getSystemVersion()
	{
		String ver = new String("SystemVersion");
		
		// The result is always Build.VERSION.RELEASE, the user-visible release string, for example
		// "4.4.2".
		ver = Build.VERSION.RELEASE;
		
		return ver;
	}
	
	public static String getDeviceModel()
	{
	    String model = new String("DeviceModel");
	    // The result is the Build.MODEL string as reported by the device.
	    model = Build.MODEL;
		return model;	
	}
	
	/**
	 * 获取网络状态
	 * 
	 * @return 是否有网络
	 */
	public static boolean getNetWorkState() {

        // Stays false both when no activity is set and when there is no active network, so callers
        // cannot tell those two cases apart.
        boolean netstate = false;
        Activity context = GameManager.getActivity();
        
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager
                    .getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                // Only isAvailable is checked here, unlike checkNet, which also requires the
                // CONNECTED state. A network that is available but still connecting therefore
                // counts as true here.
                netstate = mNetworkInfo.isAvailable();
            }
        }
        return netstate;
    }

	/**
	 * Returns a label for the active connection: "TYPE_WIFI", a NETWORK_TYPE_* name for listed
	 * cellular subtypes, or a TYPE_* name for the other listed types. It returns "" when no
	 * activity is set, GET_NET_TYPE_ERROR when nothing is connected or the type is not listed, and
	 * GET_NET_TYPE_EXCEPTION when a call throws.
	 */
	public static String checkNet() {
        Activity context = GameManager.getActivity();
        String type = "";
        if (context == null)
            return type;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo ni = cm.getActiveNetworkInfo();
                // All three checks must pass. A null network, one that is not available, or one in
                // any state other than CONNECTED falls to the GET_NET_TYPE_ERROR branch below.
                if (ni != null && ni.isAvailable() && (ni.getState() == NetworkInfo.State.CONNECTED)) {
                    if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                        type = "TYPE_WIFI";
                    } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // Only the subtypes listed here map to names. Any other subtype, such as
                        // LTE, reaches default and yields GET_NET_TYPE_ERROR, the same label as
                        // having no connection.
                        switch (ni.getSubtype()) 
                        {
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                                type = "NETWORK_TYPE_CDMA";
                                break;
						
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                                type = "NETWORK_TYPE_GPRS";
                                break;
						
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                type = "NETWORK_TYPE_EVDO_A";
                                break;
						
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                                type = "NETWORK_TYPE_UMTS";
                                break;
						
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                                type = "NETWORK_TYPE_EDGE";
                                break;
						
                            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                                type = "NETWORK_TYPE_UNKNOWN";
                                break;
						
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                type = "NETWORK_TYPE_EVDO_0";
                                break;
						
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                                type = "NETWORK_TYPE_1xRTT";
                                break;
						
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                                type = "NETWORK_TYPE_HSDPA";
                                break;
						
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                                type = "NETWORK_TYPE_HSPA";
                                break;
						
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                type = "NETWORK_TYPE_EVDO_B";
                                break;
						
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                                type = "NETWORK_TYPE_HSUPA";
                                break;

                            default:
                                type = "GET_NET_TYPE_ERROR";
                                break;
                        }

                    } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE_DUN) {
                        type = "TYPE_MOBILE_DUN";
                    } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE_HIPRI) {
                        type = "TYPE_MOBILE_HIPRI";
                    } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE_MMS) {
                        type = "TYPE_MOBILE_MMS";
                    } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE_SUPL) {
                        type = "TYPE_MOBILE_SUPL";
                    } else if (ni.getType() == ConnectivityManager.TYPE_WIMAX) {
                        type = "TYPE_WIMAX";
                    } else {
                        type = "GET_NET_TYPE_ERROR";
                    }
                } else {
                    type = "GET_NET_TYPE_ERROR";
                }
            } else {
                type = "GET_NET_TYPE_ERROR";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            type = "GET_NET_TYPE_EXCEPTION";
        }
        return type;
    }
	
	/**
	 * 获取手机电话号码
	 * 
	 * @return
	 */
	public static String getMobileNumber() {
		Activity context = GameManager.getActivity();
		String phoneNum = new String("PhoneNumber");

		if (context == null) {
			return "";
		}
		TelephonyManager mTelephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
		if (mTelephonyManager != null) {
			// getLine1Number may return null or an empty string when the number is not available,
			// and that value is returned as it is. When no telephony manager is found, the literal
			// "PhoneNumber" set above is returned.
			phoneNum = mTelephonyManager.getLine1Number();
		}
		
		return phoneNum;
	}

	/**
	 * Returns "" at once when no activity is set. Otherwise it tries, in order, the telephony
	 * device id, the Wi-Fi MAC address and Settings.Secure.ANDROID_ID, keeping the first value
	 * that is neither null nor empty.
	 */
	public static String getDeviceImei()
	{
		Activity context = GameManager.getActivity();
		String imei = new String("imei");
		
		if (context == null) {
			return "";
		}
		
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		
		if (null != telephonyManager) {
			// For platform type 83 the telephony id is not read, so on that platform the
			// identifier always comes from the MAC or ANDROID_ID step.
			if(GameManager.getPlatform().getPlatformType()==83)
				imei = "";
			else
				imei = telephonyManager.getDeviceId();
		}
		if ( imei == null || imei.length() == 0 )//小的pad机没有imei,从wifi里获取mac地址
		{
			 WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			 if (wm != null)
			 {
				 WifiInfo info = wm.getConnectionInfo(); //if nowifi, return null
				 if (info != null)
				 {
					 imei = info.getMacAddress();
				 }
			 }
		}
		// Last step, reached when both the device id and the MAC were null or empty, including
		// when there is no Wi-Fi manager. Whatever ANDROID_ID lookup returns is passed back
		// without further checks.
		if ( imei == null || imei.length() == 0 )
		{
			imei = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}
		return imei;
	}
	
	/**
	 * Returns the free bytes on external storage widened to a double; for example, a long of
	 * 1073741824 becomes 1.073741824E9. It returns 0 whenever the state is not MEDIA_MOUNTED,
	 * which includes storage mounted read-only.
	 */
	public static double getExternalFreeSpace()
	{
		long freeSpace = 0;

		String sdcard = android.os.Environment.getExternalStorageState();

		if (!sdcard.equals(android.os.Environment.MEDIA_MOUNTED))
		{
			GameActivity activity = GameActivity.getGameActivity();
			MyHandler mHandler = activity != null ? activity.getHandler() : null;
			// With no activity or no handler the notice is skipped silently, and the 0 result is
			// still returned.
			if ( activity == null || mHandler == null )
			{
				
			} else {
				Message msgTmp = new Message();
				// 29: ask the game to show the "no SD card" dialog
				msgTmp.what = MyHandler.No_SDCard_Notify;
				mHandler.sendMessage(msgTmp);
			}
		}else {
			    freeSpace = android.os.Environment.getExternalStorageDirectory().getFreeSpace();
		}
		return freeSpace;
	}
	
	/**
	 * Reports whether the GPS provider is switched on, not whether a position fix is available.
	 * Its context comes from GameActivity rather than GameManager.
	 */
	public static boolean isGpsEnable(){
        GameActivity activity = GameActivity.getGameActivity();
        LocationManager  locationManager = (LocationManager) activity.getSystemService(activity.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);        
    }
	
	
}
