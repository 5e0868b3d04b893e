/*
 * Adds nothing, so the app runs with Application's default behavior.
 */
package com.meldelia.zhaoqin.aboluo;

import android.app.Application;

public class MainApplication extends Application {
}
