/*
 * Turns notification requests, delivered as service start intents, into shown notifications or
 * into AlarmManager alarms that broadcast POST_NOTIFICATION back to NotifyReceiver, which starts
 * this service again later. onStart first checks whether the app's launch activity is the base of
 * the top task; if it is, the request is postponed or dropped. Otherwise a typed request goes to a
 * main-thread Handler, while type 0 starts a thread that arms the next poll, downloads a JSON list
 * from a stored URL and sets one alarm per item. The context field, set in onStart, is shared by
 * the handler, the thread and createNotify.
 */
package com.meldelia.zhaoqin.notification;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;

import com.meldelia.zhaoqin.R;
import com.meldelia.zhaoqin.notification.notifyObject.NotifyObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotifyService extends Service{	
		
	/**
	 * Request types carried in the notifyType extra: 0 is the periodic server poll, the negative
	 * values are game events, and values that match no case, such as ids from the server list,
	 * reach the handler's default branch.
	 */
	public static final int PostNotification = 0; 
	public static final int PostTiLiNeiLiFullNotification = -1;
	public static final int PostCanGetFreeCardNotification = -2;
	public static final int PostMijiCombinedNotification = -3;
	public static final int PostTwoNoLoginNotification = -4;
	public static final int PostNextDayNotification = -5;

	public static final int PostDigCornerSuccNotification = -6;
	public static final int PostFoodAfternoonNotification = -7;
	public static final int PostFoodAndEscortNotification = -8;	
	
	public static final int PostSociatyBattleApplyNotification = -9;
	public static final int PostSociatyBattleOpenNotification = -10;
	public static final int PostRapineReciveNotification = -11;
	public static final int PostTowerOpenNotification = -12;
	public static final int PostSociatyBossOpenNotification = -13;	
	public static final int PostWorldBossOpenNotification = -14;
	public static final int PostGardenHarvestNotification = -15;
	public static final int PostEscortArrivalNotification = -16;
	public static final int PostNetNotification =-17; 
	public static final int notifyimmediate = 1000;
	/**
	 * Delays in milliseconds: the poll interval is 1,800,000 (30 minutes) when PlatformType is 83
	 * and 3,600,000 otherwise; oneDayTime is 86,400,000, and even oneDayTime*3 = 259,200,000 fits
	 * in an int.
	 */
	public static final int notifyHanWen = 1*30*60*1000;
	public static final int notifyPeriod = 1*60*60*1000;
	public static final int oneDayTime = 24*60*60*1000;
	public static final int oneHourTime = 1*60*60*1000;
	/**
	 * Fetched again on every createNotify call.
	 */
	private NotificationManager notificationManager;	
	private static final Random random = new Random(System.currentTimeMillis());
	/**
	 * Set in onStart so the handler and the poll thread can use it after onStart has returned.
	 */
	private Context context = null;
	
	@Override
	public android.os.IBinder onBind(Intent arg0) {
		
		return null;
	}
	public void onCreate() {
		
		super.onCreate();
	}		
	public void onStart(final Intent intent, final int startId) {	
		super.onStart(intent, startId);
		if(null == intent){
			System.out.println("intent is null in notifyservice");
			return;
		}
		context = this;
		
		try{
			String packageNames = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
			System.out.println("packageNames = " + packageNames);
			//判断当前main activity是否存活
	        ActivityManager am = (ActivityManager)this.getSystemService(ACTIVITY_SERVICE); 
	        //获取正在运行的进程中处于栈顶的activity信息
	        ComponentName cn=am.getRunningTasks(1).get(0).baseActivity; 
	        System.out.println("ComponentName cn = " + cn.getClassName());
	        //判断当前main activity是否存活
	        PackageManager packageManager = context.getPackageManager();
			// Launch intent for this package; its component is the activity the app starts with. A
			// null here throws on the next line and ends in the catch, which stops the service.
			Intent mIntent = packageManager.getLaunchIntentForPackage(packageNames);
			ComponentName cn1 = mIntent.getComponent();
			System.out.println("ComponentName cn1 = " + cn1.getClassName());
	        // Equal components mean the launch activity is the base of the top task, so nothing is
	        // shown now: only PostNetNotification is sent again later, and every other type is
	        // dropped.
	        if (cn.equals(cn1)){
	        	System.out.println("activity is running delay notify for one hour");
				Calendar calendar = Calendar.getInstance();	
				AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
				Bundle bundle = intent.getExtras();
				if (bundle == null) {
					System.out.println("bundle is null");		
					this.stopService(intent);
					return;			
				}
				
				int notifyType = bundle.getInt("notifyType");
				switch (notifyType) {
				case PostNetNotification:
					Intent intent1 = new Intent(this, NotifyReceiver.class);
					intent1.putExtras(bundle);
					intent1.setAction("POST_NOTIFICATION");
					// Example: with PlatformType 83 the retry fires at now + 1,800,100 ms, and
					// with any other value at now + 3,600,100 ms.
					PendingIntent pendingIntent1 = PendingIntent.getBroadcast(this, -1, intent1, 0);
					SharedPreferences sharedPre	= PreferenceManager.getDefaultSharedPreferences(context);
					int PlatformType = sharedPre.getInt("PlatformType", 0);
					if(PlatformType ==83){						
						alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+notifyHanWen+100,pendingIntent1);						
					}else					{							
						alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+notifyPeriod+100,pendingIntent1);
					} break;
				default: break; 
				}
				// Stopping with the service's own start intent ends this service; the alarm set
				// above still fires after that.
				NotifyService.this.stopService(intent);				
				return;
	        }
		}catch(Exception e){
			e.printStackTrace();
			this.stopService(intent);
			return;
		}
		
		// Created in onStart on the service's main thread, so handleMessage runs there after
		// onStart returns. For each type it either shows the notification now or arms an alarm
		// that sends the same extras back through NotifyReceiver.
		Handler handler = new Handler(){
		
			@Override 
			public void handleMessage(Message msg){
				super.handleMessage(msg);
				Calendar calendar = Calendar.getInstance();
				// Quiet hours: before 08:00 the request is postponed. Example: at 03:40 hh is 3,
				// so delayHour is 5 and the alarm fires at 08:40; from 08:00 on, delayHour stays
				// 0.
				int hh = calendar.get(Calendar.HOUR_OF_DAY);
				int delayHour = 0;
				
				System.out.println("______________handler is here");
				
				if (hh<8){
					
					delayHour = 8 - hh;
					
				}
				
				System.out.println("msg.what="+msg.what);
				switch (msg.what) {

				case PostTiLiNeiLiFullNotification:

				case PostCanGetFreeCardNotification:

				case PostMijiCombinedNotification:

				case PostTwoNoLoginNotification:

				case PostDigCornerSuccNotification:

				case PostRapineReciveNotification:

				case PostGardenHarvestNotification:

				case PostEscortArrivalNotification:
					
					// One-shot events: during quiet hours they are broadcast again after delayHour
					// hours, otherwise shown at once. Using msg.what as the request code gives
					// each type its own alarm slot, so a newer request of the same type replaces
					// an older pending one.
					if (delayHour>0){
						System.out.println("delayHour is grater than zero");					
						Intent intent1 = new Intent(context, NotifyReceiver.class);
						intent1.putExtras(msg.getData());
						intent1.setAction("POST_NOTIFICATION");
						PendingIntent pendingIntent1 = PendingIntent.getBroadcast(context, msg.what, intent1,  0);
						AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
						alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+delayHour*oneHourTime,pendingIntent1);						
						
					}else{
						createNotify(context,msg.what,msg.getData().getString("title"),msg.getData().getString("content"));					
					}
					break;
					
				// Shown at once, even during quiet hours.
				case PostNextDayNotification:
					createNotify(context,msg.what,msg.getData().getString("title"),msg.getData().getString("content"));			
					break;

				case PostFoodAfternoonNotification:

				case PostFoodAndEscortNotification:

				case PostTowerOpenNotification:

				case PostSociatyBossOpenNotification:

				case PostWorldBossOpenNotification:
					
					
					// Daily events: outside quiet hours they are shown and the same request is
					// armed again 24 hours later, so they recur each day until that alarm is
					// replaced; during quiet hours only the alarm is set.
					Intent intent1 = new Intent(context, NotifyReceiver.class);
					intent1.putExtras(msg.getData());
					intent1.setAction("POST_NOTIFICATION");
					PendingIntent pendingIntent1 = PendingIntent.getBroadcast(context, msg.what, intent1,  0);
					AlarmManager alarm1 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);	

					if (delayHour>0){
						
						System.out.println("delayHour is grater than zero");
						alarm1.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+delayHour*oneHourTime,pendingIntent1);					
						
					}else{
						
						
						alarm1.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+oneDayTime,pendingIntent1);
						createNotify(context,msg.what,msg.getData().getString("title"),msg.getData().getString("content"));	
					}
					break;
					
				case PostSociatyBattleApplyNotification:
					
				case PostSociatyBattleOpenNotification:
					
					// Same as the daily group, but the request recurs every three days
					// (259,200,000 ms).
					Intent intent2 = new Intent(context, NotifyReceiver.class);
					intent2.putExtras(msg.getData());
					intent2.setAction("POST_NOTIFICATION");
					PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context, msg.what, intent2,  0);
					AlarmManager alarm2 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);	
					if (delayHour>0){
						
						System.out.println("delayHour is grater than zero");
						alarm2.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+delayHour*oneHourTime,pendingIntent2);					
						
					}else{
						
						alarm2.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+oneDayTime*3,pendingIntent2);
						createNotify(context,msg.what,msg.getData().getString("title"),msg.getData().getString("content"));	
					}
					break;
					
					case PostNetNotification:
						// A null title would throw here; an empty title is replaced by the app name.
						if (msg.getData().getString("title").equals("")){ 
							msg.getData().putString("title", context.getText(R.string.app_name).toString());
						}
						createNotify(context,msg.what,msg.getData().getString("title"),msg.getData().getString("content")); 
						break;
					case PostNotification:
						if (delayHour>0){											
						System.out.println("PostNotification and delayHour>0");
						Intent intent4 = new Intent(context, NotifyReceiver.class);
						intent4.putExtras(msg.getData());
						intent4.setAction("POST_NOTIFICATION");
						PendingIntent pendingIntent4 = PendingIntent.getBroadcast(context, 0, intent4,  0);
						AlarmManager alarm4 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);	
						alarm4.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+delayHour*oneHourTime,pendingIntent4);					
						
						}else{	
						System.out.println("PostNotification");
						createNotify(context,msg.what,msg.getData().getString("title"),msg.getData().getString("content"));				
							Intent intent5 = new Intent(context,NotifyReceiver.class);
							intent5.setAction("POST_NOTIFICATION");
							PendingIntent pendingIntent5 = PendingIntent.getBroadcast(context, 0, intent5,  0);
							AlarmManager alarm5 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
							SharedPreferences sharedPre	= PreferenceManager.getDefaultSharedPreferences(context);
							int PlatformType = sharedPre.getInt("PlatformType", 0);
							if(PlatformType ==83){
								
								alarm5.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+notifyHanWen,pendingIntent5);											
							}else{							
								alarm5.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+notifyPeriod,pendingIntent5);
							
						}
				}
					break;
									
				default:
					// Any other type gets the app name when its title is empty, and is shown at
					// once with its type as the notification id.
					if(msg.getData().getString("title").equals("")){
						msg.getData().putString("title", context.getText(R.string.app_name).toString());
					}
					createNotify(context,msg.what,msg.getData().getString("title"),msg.getData().getString("content"));									
					break;
				}	
			}			
		};
		
		System.out.println("______________inbundle");
		
		Bundle bundle = intent.getExtras();
		
		// notifyType defaults to 0 when the extra is absent, and 0 selects the poll path below.
		final int msgType = bundle.getInt("notifyType");
		
		if(msgType != PostNotification){
			
			// sendMessage only queues the request; handleMessage runs later on the main looper,
			// after stopService below has already been called.
			final Message msg = new Message();
			msg.what = msgType;
			System.out.println("notifyType = " + msg.what);
			msg.setData(bundle); 
			handler.sendMessage(msg);
			//发完消息，停止后台服务
 			NotifyService.this.stopService(intent);
		}else{
			// The download runs on its own thread, since network I/O is not allowed on the main
			// thread on newer Android; the service is stopped right after the thread starts, and
			// the thread keeps running.
			Thread getHttpThread = new Thread(){
				@Override
				public void run() {
					System.out.println("______________inrunhere");
					Calendar calendar = Calendar.getInstance();
					
					// The next poll is armed before the download, so a failed or empty fetch still
					// keeps the cycle going; this request code and action match NotifyReceiver's
					// connectivity alarm, so each one replaces the other.
					AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
					Intent intent = new Intent(context, NotifyReceiver.class);
					intent.putExtra("notifyType",NotifyService.PostNotification);
					intent.putExtra("title", getText(R.string.app_name).toString());
					intent.putExtra("content", "contentString");
					intent.setAction("POST_NOTIFICATION");
					PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,  0);
					SharedPreferences sharedPre	= PreferenceManager.getDefaultSharedPreferences(context);
					int PlatformType = sharedPre.getInt("PlatformType", 0);
					
					if(PlatformType ==83){
						
						alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + NotifyService.notifyHanWen,pendingIntent);											
					}else{
						
						alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + NotifyService.notifyPeriod, pendingIntent);											
					}
					try{
						
						// An empty stored URL makes the URL constructor throw; the outer catch
						// logs it and leaves only the poll alarm.
						String notifyUrl = sharedPre.getString("postNotifyURL", "");

						System.out.println(notifyUrl);
						
						URL url = new URL(notifyUrl);
						
						HttpURLConnection urlConn = null;
						
						InputStreamReader in = null;
						
						BufferedReader buffer;
						
						// If opening the stream fails, whatever was opened is closed and the
						// thread ends without parsing.
						try {
							urlConn = (HttpURLConnection)url.openConnection();
							System.out.println("_________urlConn");
							in = new InputStreamReader(urlConn.getInputStream());
							buffer = new BufferedReader(in);
						}catch(Exception e) {
							if (null != in){
								in.close();
							}
							if (null != urlConn){
								urlConn.disconnect();		
							}
							e.printStackTrace();
							return;  
						}
						System.out.println("_________________buffer");
						String result = "";
						
						String inputLine = "";
						
						// The whole response is collected line by line, with newlines kept, and
						// then parsed as a single JSON array.
						while (((inputLine = buffer.readLine()) != null)) {
							result += inputLine +"\n";
						}
						System.out.println("_______________ in.close");
						in.close();

						urlConn.disconnect();

						// The body must be a JSON array of objects; any other shape throws, and
						// the outer catch ends the run.
						JSONArray jsonArray = new JSONArray(result.toString());
						ArrayList<NotifyObject> notifyObjList = new ArrayList<NotifyObject>();						

						for (int i=0;i<jsonArray.length();++i){
							
							JSONObject jsonObj = (JSONObject)jsonArray.opt(i);
							
							NotifyObject notifyObj = new NotifyObject();
							
							notifyObj.loadJson(jsonObj);	
							
							notifyObjList.add(notifyObj);
						}
						// versionCode defaults to 0, and each item decides through
						// isVersionInVersionCodeList whether it applies to this stored version.
						int versionCode = sharedPre.getInt("versionCode", 0);
						System.out.println("versionCode = " + versionCode);
						System.out.println("___________comehere");
						
						for (int i = 0; i < notifyObjList.size(); ++i){

							NotifyObject notifyObj = notifyObjList.get(i);  

							boolean isNeedShow = notifyObj.isVersionInVersionCodeList(versionCode);
							System.out.println("___________setalarm1");
							if (isNeedShow){														
								AlarmManager alarm1 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
								Intent intent1 = new Intent(NotifyService.this.context, NotifyReceiver.class);
								intent1.setAction("POST_NOTIFICATION");
								// Cancels any earlier alarm for this id (the action must match, the
								// extras do not), then the PendingIntent itself, so the one made
								// below carries this item's extras.
								PendingIntent pendingIntent1 = PendingIntent.getBroadcast(context, notifyObj.getId(), intent1,  0);
								alarm1.cancel(pendingIntent1);		
								pendingIntent1.cancel();
								
								// The item's id becomes notifyType, so when its alarm fires it
								// passes through the receiver and this service again and is shown
								// by the matching handler case, with the id as the notification
								// id.
								Bundle bundle = new Bundle();
								System.out.println("___________setalarm3");
								if (notifyObj.getTitle().equals("") || notifyObj.getTitle() == null){
									bundle.putString("title", context.getText(R.string.app_name).toString());
								}else{
									bundle.putString("title", notifyObj.getTitle());
								}		
								bundle.putString("content", notifyObj.getMessage());
								bundle.putString("url", notifyObj.getUrl());
								bundle.putString("time", notifyObj.getTime());
								bundle.putInt("notifyType", notifyObj.getId());		
								
								AlarmManager alarm2 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
								Intent intent2 = new Intent(NotifyService.this.context, NotifyReceiver.class);
								intent2.putExtras(bundle);
								intent2.setAction("POST_NOTIFICATION");
								System.out.println("notifyObj.getId()="+notifyObj.getId());
								PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context, notifyObj.getId(), intent2,  0);	
								System.out.println("System.currentTimeMillis()="+System.currentTimeMillis());
								System.out.println("Long.parseLong(notifyObj.getTime()="+Long.parseLong(notifyObj.getTime()));
								System.out.println(notifyObj.getTime());
								
								// time holds epoch milliseconds as text; an item whose time has
								// passed gets no alarm, even though its earlier alarm was already
								// cancelled above.
								if (System.currentTimeMillis() <= Long.parseLong(notifyObj.getTime())){
									System.out.println("___________setalarm2");
									alarm2.set(AlarmManager.RTC_WAKEUP, Long.parseLong(notifyObj.getTime()), pendingIntent2);				
								}
							}
						}
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			};
			getHttpThread.start();
			NotifyService.this.stopService(intent);
		}
	}
	
	/**
	 * Builds a legacy Notification with lights, sound and vibration that clears itself when tapped
	 * and opens the app's launch activity. Posting it under notifyTypeId replaces any notification
	 * already shown with the same id.
	 */
	public void createNotify(Context context, int notifyTypeId, String title, String content)
	{
		notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification();
		notification.icon = R.drawable.icon;
		notification.defaults = Notification.DEFAULT_LIGHTS;
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.when = System.currentTimeMillis();
		notification.tickerText = content;
		try{
			String packageNames = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
			System.out.println("packageNames = " + packageNames);		
			PackageManager packageManager = context.getPackageManager();
			Intent intent = packageManager.getLaunchIntentForPackage(packageNames);
			// Every notification uses request code 0 and the same launch intent, so they all share
			// one PendingIntent.
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
			notification.setLatestEventInfo(context, title, content, contentIntent);
			System.out.println("===================createNotify notifyTypeId = " + notifyTypeId);
			notificationManager.notify(notifyTypeId, notification);
		}catch(PackageManager.NameNotFoundException e){
			e.printStackTrace();
		}
	}
}
