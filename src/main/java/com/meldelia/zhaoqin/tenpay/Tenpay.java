/*
 * Hands a Tenpay WAP payment request to the game activity's handler as a message carrying five
 * string fields. The request is silently dropped when either the activity or its handler is null.
 */
package com.meldelia.zhaoqin.tenpay;

import android.os.Bundle;
import android.os.Message;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.message.MyHandler;

public class Tenpay {
	
	public static void applyTenpayWapPay(String gameServerId,String roleId, String tokenId, String signedStr, String url)
	{
		GameActivity activity =GameActivity.getGameActivity();
		// Checking activity first avoids calling getHandler on null.
		MyHandler handler = activity != null ? activity.getHandler() : null;
		if(activity != null && handler != null){
			Message msg = new Message();
			Bundle  b = new Bundle();
			b.putString("gameServerId", gameServerId);
			b.putString("roleId", roleId);
			b.putString("tokenId", tokenId);
			b.putString("signedStr", signedStr);
			b.putString("url", url);
			msg.setData(b);
			
			// Tenpay WAP payment request
			msg.what = MyHandler.showTenpayWapPay;
			// sendMessage only queues the message, so it is processed later on the handler's
			// thread, after this method returns.
			handler.sendMessage(msg);
		}
	}
	
}
