/*
 * Runs tasks on the Cocos2d-x GL thread through the surface view's event queue, and can first wait
 * until the renderer reports that it has resumed.
 */
package com.meldelia.zhaoqin.message;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class SDKHelper {
    
    public static void runInGameThread(Runnable func){
    	Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().queueEvent(func);
    }
	public static void runAfterResume(final Runnable func){
		if(Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().getCocos2dxRenderer().isOnResumed()){
			runInGameThread(func);
		}else{

			// poll until the renderer is resumed, then hand the task to the game thread
			Thread waitthread = new Thread(new Runnable(){
				@Override
				public void run() {
					
					// Polls every 100 ms on its own thread so the caller is never blocked; an
					// interrupt is only logged and the wait goes on.
					while(!Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().getCocos2dxRenderer().isOnResumed()){
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					runInGameThread(func);
				}
			});
			waitthread.start();
			
		}
	}
}
