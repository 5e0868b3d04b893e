/*
 * Shows a short toast in the middle of the screen and does nothing when the text is null or empty.
 */
package com.fenberix.room.sdk.interfaces.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class PromptManager {

	/**
	 * 屏幕中间显示提示，没有提示文字时不显示
	 */
	public static void showToastCenter(Context context, String text) {
		if (StringUtils.isEmpty(text)) {
			return;
		}
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		// Gravity.CENTER with zero x and y offsets replaces the toast's default position.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
