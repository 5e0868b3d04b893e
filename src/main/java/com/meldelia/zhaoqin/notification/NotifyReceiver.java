/*
 * Drives the notification cycle from two kinds of broadcast. When connectivity changes and a
 * network is available, it arms an alarm ten minutes ahead that broadcasts POST_NOTIFICATION back
 * to this receiver with notifyType 0. A POST_NOTIFICATION broadcast copies its extras into a start
 * intent for NotifyService, which decides what to show or schedule.
 */
package com.meldelia.zhaoqin.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.meldelia.zhaoqin.R;

import java.util.Calendar;

public class NotifyReceiver extends BroadcastReceiver {

	private NetworkInfo info ;
	private ConnectivityManager connectivityManager;	
		
	@Override
	public void onReceive(Context context, Intent intent) {
		
		if (null == intent || intent.getAction() == null){
			return;
		}

		String action = intent.getAction();
		if(action.equals(ConnectivityManager.CONNECTIVITY_ACTION))
		{
		    // Both fields are set again on every connectivity broadcast before they are read.
		    connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		        
		    info = connectivityManager.getActiveNetworkInfo();
		    if(info!=null&&info.isAvailable())
		    {
		    	 System.out.println("action.equals(ConnectivityManager.CONNECTIVITY_ACTION)" +
		    	 		"===========&&info != null && info.isAvailable()");
		    	Calendar calendarnow = Calendar.getInstance();			
		    	Intent intent1 = new Intent(context,NotifyReceiver.class);
				
				intent1.putExtra("notifyType", NotifyService.PostNotification);
				intent1.putExtra("title",context.getText(R.string.app_name).toString());
				intent1.putExtra("content", "contentString");
				intent1.setAction("POST_NOTIFICATION");
				// This action, component and request code 0 match the poll alarm that
				// NotifyService arms, so a new connectivity event replaces that pending alarm
				// rather than adding a second one; the delay is 10*60*1000 = 600,000 ms.
				PendingIntent pendingIntent1 = PendingIntent.getBroadcast(context, 0, intent1,  0);
				AlarmManager alarm1 = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
				alarm1.set(AlarmManager.RTC_WAKEUP, calendarnow.getTimeInMillis()+10*60*1000,pendingIntent1);
				}
			}
		else if(action.equals("POST_NOTIFICATION")){
			
			Bundle bundle = intent.getExtras();
			
			
			
			Intent intent1 = new Intent(context, NotifyService.class);
			
			// With no extras the service is not started, because it needs notifyType to choose a
			// path.
			if (null != bundle){
				
				System.out.println("notifyType in broacastReceiver="+bundle.getInt("notifyType"));
				System.out.println("notifyType in broacastReceiver="+bundle.getString("title"));
				System.out.println("notifyType in broacastReceiver="+bundle.getString("content"));
				intent1.putExtras(bundle);	
				try {
					// The package name comes from the installed package info; if that lookup
					// fails, the literal name is used instead.
					intent1.setPackage(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName);
				} catch (PackageManager.NameNotFoundException e) {
					intent1.setPackage("com.meldelia.zhaoqin");
					e.printStackTrace();
				}
				
				context.startService(intent1);
			}
			
		}
			
	}

}
