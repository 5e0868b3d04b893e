/*
 * Activity for this build. After GameActivity's own onCreate, it registers an AboluoPlatform and a
 * MainHandler with GameManager, so shared game code reaches them through it.
 */
package com.meldelia.zhaoqin.aboluo;

import android.os.Bundle;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.aboluo.platform.AboluoPlatform;
import com.meldelia.zhaoqin.platform.GameManager;
import com.meldelia.zhaoqin.platform.Platform;
import com.meldelia.zhaoqin.youai.message.MainHandler;

public class MainActivity extends GameActivity {
	
	private Platform platform = new AboluoPlatform();
	private MainHandler mainHandler = new MainHandler();
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameManager.setPlatform(platform);
        GameManager.setMainHandler(mainHandler);
    }
}
