/*
 * Forwards each broadcast to a receiver implementation loaded at runtime from a jar, then
 * separately turns phone call broadcasts into TelephonyStateEvent posts on the default EventBus.
 * getReceive builds the implementation once under a static lock: it reads the stored update info,
 * switches RoomSdkConstants.jarFileName to the stored jar when that one qualifies, creates a
 * DexClassLoader and instantiates the class by name. onReceive then calls that instance's
 * onReceive(BroadcastReceiver, Context, Intent) by reflection, passing itself as the first
 * argument.
 */
package com.fenberix.room.sdk.interfaces.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.fenberix.room.sdk.android.utils.Log;
import com.fenberix.room.sdk.constant.RoomSdkConstants;
import com.fenberix.room.sdk.constant.TelephonyStateEnum;
import com.fenberix.room.sdk.interfaces.config.SystemConfig;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;
import com.fenberix.room.sdk.interfaces.dynamicload.utils.JarUtils;
import com.fenberix.room.sdk.interfaces.logic.event.TelephonyStateEvent;
import com.fenberix.room.sdk.interfaces.logic.model.LocalStoreUpdateInfo;
import com.fenberix.room.sdk.interfaces.util.StringUtils;
import com.fenberix.room.sdk.interfaces.util.VersionUtil;

import dalvik.system.DexClassLoader;
import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;

public class FenberixReceiver extends BroadcastReceiver {

    private final String TAG = "FenberixReceiver";

    /**
     * Static lock shared by all instances. The receiver field is per instance, so each new
     * receiver object loads its own implementation.
     */
    private static final byte[] syncKey = new byte[0];

    private Object receiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive...");
        try {
            Object obj = getReceive(context);
            if(obj != null){
                // getDeclaredMethod finds only methods declared on the loaded class itself, not
                // inherited ones. A missing method throws and is logged below.
                Method onReceive = obj.getClass().getDeclaredMethod("onReceive", BroadcastReceiver.class, Context.class, Intent.class);
                onReceive.invoke(obj, this, context, intent);
            }

        } catch (Exception e) {
            Log.e(TAG, "dynamic load onReceive failure.exception:" + e.getMessage());
        }

        // Runs even when the dynamic delegate failed, because that exception is caught above.
        if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
            Log.d(TAG, "call out...");
            EventBus.getDefault().post(new TelephonyStateEvent(TelephonyStateEnum.OUTCALL));
        } else if (intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Only RINGING and IDLE post events; OFFHOOK and any other state are only logged.
            switch (tm.getCallState()) {
            case TelephonyManager.CALL_STATE_RINGING:
                // 电话响铃
                Log.d(TAG, "in call...");
                EventBus.getDefault().post(new TelephonyStateEvent(TelephonyStateEnum.INCALL));
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                // 电话挂机
                Log.d(TAG, "call ringOff...");
                EventBus.getDefault().post(new TelephonyStateEvent(TelephonyStateEnum.RINGOFF));
                break;
            default:
                Log.d(TAG, "call state:" + tm.getCallState());
            }
        }
    }

    public Object getReceive(Context context) {
        synchronized (syncKey) {
            // Stays null when config is null or loading fails, so the load is tried again on the
            // next call.
            if (null == receiver) {
                try {
                    SystemConfig config = SystemConfigFactory.getInstance().getSystemConfig();
                    if (config != null) {
                        LocalStoreUpdateInfo updateInfo = VersionUtil.getStoreUpdateInfo(SystemConfigFactory.getInstance().getUpdateInfoStorePath(),
                                SystemConfigFactory.getInstance().getUpdateInfoStoreFileName());
                        // 本地保存的版本比内置版本新时，改用更新后的jar
                        if (updateInfo != null && StringUtils.isNotEmpty(updateInfo.getVerSionName()) && updateInfo.getVerSionNumber() != null
                                && VersionUtil.DefaultVersion < updateInfo.getVerSionNumber()) {
                            // Reached only when the stored entry has a non-empty name and a number
                            // strictly above VersionUtil.DefaultVersion. For example, with a
                            // default of 117, a stored 118 switches jars and a stored 117 does
                            // not. The change is global and also affects FenberixScreenReceiver.
                            RoomSdkConstants.jarFileName = updateInfo.getVerSionName();
                        }

                        DexClassLoader cl = JarUtils.getDexClassLoader(context, RoomSdkConstants.jarFileName, SystemConfigFactory.getInstance().getJarPath());
                        Class<?> clazz = cl.loadClass("com.fenberix.room.sdk.receiver.FenberixReceiverImpl");

                        // newInstance needs an accessible no-argument constructor. Any failure
                        // leaves receiver null.
                        receiver = clazz.newInstance();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "dynamic load receiver instance failure.exception:" + e.getMessage());
                }
            }
        }
        return receiver;
    }

}
