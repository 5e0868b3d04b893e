package com.meldelia.zhaoqin.youai.message;

import android.os.Handler;

/**
 * The main-thread handler that MainActivity hands to GameManager.
 */
public class MainHandler extends Handler {
}
