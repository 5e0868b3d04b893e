/*
 * Takes call states from PhoneStatReceiver and passes them to the Cocos2d-x view. onStart reads
 * the "state" extra: idle calls changePhoneStat(true), ringing and state 3 call
 * changePhoneStat(false), and off hook changes nothing. Each start ends by stopping the service,
 * so it runs once per state change.
 */
package com.meldelia.zhaoqin.BroadcastReceiver;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/***
 * 手机状态Service 来电，去电，接听
 *
 */
public class PhoneStatService extends Service {
	private Context context=null;

	/**
	 * Returning null means the service can only be started, not bound.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	
	@Override
	public void onDestroy(){
		super.onDestroy();
	}
	
	
	@Override
	public void onStart(Intent intent,int start)
	{

		super.onStart(intent, start);
		System.out.println("super.onStart");
		// A null intent carries no state, so the service stops without touching the game view.
		if(intent==null){
			System.out.println("intent is null in notifyservice");
			this.stopSelf();
		}else{
			Bundle bundle=intent.getExtras();
            // An intent with no extras makes bundle null and this line throws; a missing key
            // yields 0, which is handled as idle.
            int state=bundle.getInt("state");
            System.out.println("111111state="+state);
            switch (state)   
            {    
                case TelephonyManager.CALL_STATE_IDLE:   
                	System.out.println("222222222222TelephonyManager.CALL_STATE_OFFHOOK");
                	Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().changePhoneStat(true);
                    break;   
                // Off hook leaves the changePhoneStat(false) from ringing in effect until idle
                // arrives.
                case  TelephonyManager.CALL_STATE_OFFHOOK:   
                	System.out.println("2222222222TelephonyManager.CALL_STATE_OFFHOOK");
                	break;
                case  TelephonyManager.CALL_STATE_RINGING:   
                	System.out.println("22222222TelephonyManager.CALL_STATE_RINGING");
                	Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().changePhoneStat(false);
                	break;
                case 3:
                	System.out.println("2222222222222111111state="+state);
                	Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().changePhoneStat(false);
                	break;
                default:
                	break;
            } 
            // The intent names this service, so this call ends the service once the state is
            // handled.
            this.stopService(intent);
		}

	}
}
