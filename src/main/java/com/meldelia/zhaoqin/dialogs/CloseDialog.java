package com.meldelia.zhaoqin.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.R;

/**
 * Exit dialogs: the "sure to exit?" question and the message box that can only end the game.
 */
public class CloseDialog extends AlertDialog.Builder {

	// 确定:退出游戏
	private static final DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
		// Shared by every exit dialog; it ends the game through the current GameActivity, so one
		// must exist when the button is pressed.
		@Override
		public void onClick(DialogInterface dialog, int which) {
			GameActivity.getGameActivity().deallocInstance();
		}
	};

	public CloseDialog(Context context) {
		super(context);
	}

	/**
	 * The exit question; back or a touch outside closes it.
	 */
	public static CloseDialog createDisMissDialog(Activity activity) {
		// Built from the non-cancelable version, so both have the same title, message and buttons;
		// only cancelability differs.
		CloseDialog dialog = createNoDisMissDialog(activity);
		dialog.setCancelable(true);
		return dialog;
	}

	/**
	 * The exit question; only its buttons close it.
	 */
	public static CloseDialog createNoDisMissDialog(Activity activity) {
		CloseDialog dialog = new CloseDialog(activity);
		dialog.setTitle(R.string.SureToExitTitle);
		dialog.setMessage(R.string.SureToExitMsg);
		dialog.setCancelable(false);
		dialog.setPositiveButton(R.string.Sure, exitListener);
		// 取消:按钮点击后对话框自行关闭
		dialog.setNegativeButton(R.string.Cancle, null);
		return dialog;
	}

	/**
	 * A message box whose only button ends the game.
	 */
	public static CloseDialog createExitDialog(Context context, String title, String message) {
		CloseDialog dialog = new CloseDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		// No negative button and not cancelable, so the only way out is to end the game.
		dialog.setCancelable(false);
		dialog.setPositiveButton(R.string.Sure, exitListener);
		return dialog;
	}
}
