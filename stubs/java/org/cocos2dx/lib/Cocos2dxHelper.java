package org.cocos2dx.lib;

import android.content.Context;

/**
 * Stand-in for the cocos2d-x engine's Java layer (org.cocos2dx.lib.Cocos2dxHelper). There is no
 * engine to hand the package to, so init prints what it got.
 */
public class Cocos2dxHelper {
	public interface Cocos2dxHelperListener {
	}

	public static void init(Context context, Cocos2dxHelperListener listener) {
		System.out.println("Cocos2dxHelper.init(" + context.getPackageName() + ")");
	}
}
