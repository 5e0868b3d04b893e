/*
 * Turns phone call state changes into start requests for PhoneStatService. onReceive saves the
 * context. For any broadcast other than an outgoing call, it registers the shared listener with
 * TelephonyManager. Each later call state change is mapped to a small int and sent to the service
 * in a "state" extra.
 */
package com.meldelia.zhaoqin.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/***
 * 手机状态接收 来电，去电，接听
 *
 */
public class PhoneStatReceiver extends BroadcastReceiver {
	/**
	 * Every onReceive sets this, and the listener reads it later, so the listener only works after
	 * at least one broadcast has arrived.
	 */
	private Context context=null;
	PhoneStateListener listener=new PhoneStateListener() {  

        @Override  
        public void onCallStateChanged(int state, String incomingNumber) {  
            //state 当前状态
            super.onCallStateChanged(state, incomingNumber);  

            Bundle bundle=new Bundle();
            // The numbers match TelephonyManager's own constants (idle 0, ringing 1, off hook 2),
            // which the service switches on. Any other state leaves the bundle without a "state"
            // key.
            switch (state)   
            {    
                case TelephonyManager.CALL_STATE_IDLE:   
                	System.out.println("111111111111TelephonyManager.CALL_STATE_OFFHOOK");
                	bundle.putInt("state", 0);
                    break;   
                case  TelephonyManager.CALL_STATE_OFFHOOK:   
                	System.out.println("111111111TelephonyManager.CALL_STATE_OFFHOOK");
                	bundle.putInt("state", 2);
                	break;
                case  TelephonyManager.CALL_STATE_RINGING:   
                	System.out.println("111111111111111TelephonyManager.CALL_STATE_RINGING");
                	bundle.putInt("state", 1);
                	break;
                default:
                	break;
            } 
            System.out.println("000000state="+state);
            
            Intent intent=new Intent(context,PhoneStatService.class);
            intent.putExtras(bundle);
            intent.setAction("android.intent.action.PHONE_STATE");
            System.out.println("000000package="+context.getPackageName());
            intent.setPackage(context.getPackageName());
            context.startService(intent);
        }  
    };  

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context=context;
	    if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {// 如果是拨打电话  
	    	System.out.println("OUTGONG_CALL");
	    } else { // 如果是来电
	    	TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);   
	    	tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
	    }  
	}

}
