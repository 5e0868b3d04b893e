/*
 * Declares a touch handler returning a boolean and a per-frame draw callback.
 */
package org.cocos2dx.lib;

import android.view.MotionEvent;

public interface  Cocos2dxGLSurfaceViewListener
{
    public boolean  onTouchEvent(MotionEvent event);
    public void     onRenderDrawFrame();
}
