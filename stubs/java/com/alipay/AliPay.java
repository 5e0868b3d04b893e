package com.alipay;

import android.app.Activity;
import android.os.Handler;

/**
 * Stand-in for the Alipay client SDK (billing). Nothing in the code names the Alipay class, so it
 * has the plainest name in an Alipay package. pay answers the handler it is given with a message
 * of the given what whose obj is the result string "resultStatus={N};memo={};result={...}": always
 * unpaid (6001, the user left the payment), unless a test has set another status.
 */
public class AliPay {
	private static int resultStatus = 6001;

	// 只供测试: 之后的支付回答这个结果码
	public static void setResultStatus(int status) {
		resultStatus = status;
	}

	public static void pay(Activity activity, String orderInfo, Handler callback, int what) {
		callback.obtainMessage(what, "resultStatus={" + resultStatus + "};memo={};result={" + orderInfo + "}")
				.sendToTarget();
	}
}
