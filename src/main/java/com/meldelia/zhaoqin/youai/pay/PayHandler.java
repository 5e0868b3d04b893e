/*
 * Handler that shows a single "paying" progress dialog and turns a type-1 payment result string
 * into an outcome for the Cocos2d-x view. For that message it closes the dialog and reads the
 * numeric status between "resultStatus={" and "};memo=". It then maps known codes to string
 * resources and reports success only for 9000. A parse failure reports false with the raw result
 * text. All other message codes are passed on without handling, and every exception is printed
 * rather than rethrown.
 */
package com.meldelia.zhaoqin.youai.pay;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PayHandler extends Handler {
	/**
	 * Holds the one dialog currently shown; null means none, which lets showProgress create a new
	 * one.
	 */
	private ProgressDialog mProgress = null;

	public PayHandler() {
		super();
	}

	public void closeProgress() {
		try {
			if (mProgress != null) {
				mProgress.dismiss();
				// Clearing the field lets the next showProgress open a new dialog instead of
				// reusing a dismissed one.
				mProgress = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showProgress() {
		try {
			// Guards against stacking a second dialog when showProgress is called twice before
			// closeProgress.
			if (mProgress == null) {
				GameActivity activity = GameActivity.getGameActivity(); 
				mProgress = BaseHelper.showProgress(activity, null,
						(String)activity.getText(R.string.paying), false, true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void handleMessage(Message msg) {
		try {
			// msg.obj must be a String; any other type throws here, and the outer catch only
			// prints it.
			String strRet = (String) msg.obj;
			System.out.println("result = " + strRet);

			GameActivity activity = GameActivity.getGameActivity();


			switch (msg.what) {
			// pay result
			case 1: {
				closeProgress();
				try {

					String tradeStatus = "resultStatus={";
					int imemoStart = strRet.indexOf("resultStatus=");
					imemoStart += tradeStatus.length();
					int imemoEnd = strRet.indexOf("};memo=");

					// Example: for "resultStatus={9000};memo=..." the start is 0 + 14 = 14, the
					// end is 18, and substring(14, 18) gives "9000".
					int state = Integer.valueOf(strRet.substring(imemoStart,
							imemoEnd));

					// Codes not listed below leave the message empty but are still reported, as a
					// failure.
					String msgStr = "";
					switch (state) {
					case 9000:
						msgStr = (String)activity.getText(R.string.alypay_result_9000);
						break;
					case 4000:
						msgStr = (String)activity.getText(R.string.alypay_result_4000);
						break;
					case 4001:
						msgStr = (String)activity.getText(R.string.alypay_result_4001);
						break;
					case 4005:
						msgStr = (String)activity.getText(R.string.alypay_result_4005);
						break;
					case 4010:
						msgStr = (String)activity.getText(R.string.alypay_result_4010);
						break;
					case 6002:
						msgStr = (String)activity.getText(R.string.alypay_result_6002);
						break;
					case 6000:
						msgStr = (String)activity.getText(R.string.alypay_result_6000);
						break;
					case 4003:
						msgStr = (String)activity.getText(R.string.alypay_result_4003);
						break;
					case 6001:
						msgStr = (String)activity.getText(R.string.alypay_result_6001);
						break;
					case 4004:
						msgStr = (String)activity.getText(R.string.alypay_result_4004);
						break;
					case 4006:
						msgStr = (String)activity.getText(R.string.alypay_result_4006);
						break;
					default:
						break;
					}
					// Only 9000 counts as success; every other code, including the listed ones,
					// reports false with its message.
					Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().updatePayResult(state == 9000,msgStr);
				} catch (Exception e) {
					e.printStackTrace();
					// A non-numeric or malformed status lands here and reports failure with the
					// unparsed result string.
					Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().updatePayResult(false,strRet);
				}

			}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
