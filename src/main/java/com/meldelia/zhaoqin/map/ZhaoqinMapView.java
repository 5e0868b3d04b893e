/*
 * Embeds a map view under the game's GL surface and connects it to native code. All state is
 * static: one manager, one view with its controller and location overlay, and a Handler created by
 * initBMapManager. initBMapManager therefore has to run first, on a thread with a Looper, before
 * showView, hideView, setPlayerLocation or geoToPixelAsyn post work to that handler. Showing,
 * hiding and the end of a map animation or move are reported to native code through statusNotify,
 * queued onto the GL thread. The center and zoom saved by hideView carry the map's position from
 * one view to the next.
 */
package com.meldelia.zhaoqin.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.message.SDKHelper;

public class ZhaoqinMapView {
    /**
     * Passed to BMapManager.init; permission results for this key arrive at
     * MyGeneralListener.onGetPermissionState.
     */
    static String mBaiduMapKey = "YOUR_BAIDU_MAP_KEY";
    /**
     * Built once by initBMapManager. createMapView registers each new view's listener against this
     * manager.
     */
    static BMapManager mBMapManager                = null;
    
    static MapView mMapView = null;
    static MapController mMapController = null;
    static MyLocationOverlay mLocationOverlay = null;
    
    static LocationData mLocData = new LocationData();
    /**
     * Bound to the Looper of the thread that calls initBMapManager. The work of showView,
     * hideView, setPlayerLocation and geoToPixelAsyn runs on that thread.
     */
    static Handler mHandler = null;
    
    static String Tag = "ZhaoqinMap";
    /**
     * GeoPoint takes integer microdegrees: 23 * 1E6 = 23000000 for latitude and 113 * 1E6 =
     * 113000000 for longitude. hideView overwrites this with the last center so the next view
     * opens there.
     */
    static GeoPoint mCenter = new GeoPoint((int) (23 * 1E6), (int) (113 * 1E6));
    /**
     * Zoom used by each new view; it is also overwritten by hideView.
     */
    static float mZoomLevel = 15;
    
    /**
     * The two callbacks that matter are re-queued onto the GL surface's thread, so native
     * statusNotify runs there rather than on the thread that delivered the callback.
     */
    static MKMapViewListener mMapViewListener = new MKMapViewListener() {
        // POI clicks and map snapshots are ignored.
        public void onClickMapPoi(MapPoi mapPoiInfo) {
            
        }
 
        public void onGetCurrentMap(Bitmap b) {
            
        }
 
        public void onMapAnimationFinish() {
        	GameActivity.getGameActivity().getCocos2dxGLSurfaceView().queueEvent(new Runnable() {
                @Override
                public void run() {
                    statusNotify(MapNotifyCode.animationEnd);
                }
            });
            
        }
 
        public void onMapMoveFinish() {
            /**
             * 在此处理地图移动完成回调
             * 缩放，平移等操作完成后，此回调被触发
             */
            GameActivity.getGameActivity().getCocos2dxGLSurfaceView().queueEvent(new Runnable() {
                @Override
                public void run() {
                    statusNotify(MapNotifyCode.moveEnd);
                }
            });
        }
    };
    
    /**
     * Only the first call builds the manager and the handler. Later calls change nothing,
     * including the Looper that mHandler is bound to.
     */
    public static void initBMapManager(){
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(GameActivity.getGameActivity());
            mBMapManager.init(mBaiduMapKey, new MyGeneralListener());
            mHandler = new Handler();
            mBMapManager.start();
        }
    }
    
    
    /**
     * Builds a hidden view wired to mMapViewListener, attaches a new location overlay fed from
     * mLocData, turns off rotation and overlook gestures, and applies mZoomLevel and mCenter. It
     * replaces mLocationOverlay and mMapController, so both refer to the newest view. Adding the
     * view to the layout and making it visible is left to the caller.
     */
    private static MapView createMapView(){
        MapView vv = new MapView(GameActivity.getGameActivity());
        vv.setVisibility(View.GONE);
        vv.regMapViewListener(mBMapManager, mMapViewListener);

        mLocationOverlay = new MyLocationOverlay(vv);
        mLocationOverlay.setData(mLocData);
        
        vv.getOverlays().add(mLocationOverlay);
        mLocationOverlay.enableCompass();
        vv.refresh();

        
        mMapController = vv.getController();
        mMapController.setRotationGesturesEnabled(false);    //关闭地图旋转手势
        mMapController.setOverlookingGesturesEnabled(false);//关闭俯视手势
        mMapController.setZoom(mZoomLevel);
        mMapController.setCenter(mCenter);
        
        Log.d("map", "create map view");
        return vv;
    }
    
    /**
     * Values passed to statusNotify; changing one changes what native code receives for that
     * event.
     */
    static class MapNotifyCode{
        public static int animationEnd = 1;
        public static int moveEnd = 2;
        public static int viewShow = 3;
        public static int viewHide = 4;
    };
    
    /**
     * statusNotify is only called from runnables queued on the GL surface, while
     * getMapTouchSwallow is called directly from onTouchEvent.
     */
    public static native void statusNotify(int notifyCode);
    public static native void geoToPixelCallback(int x, int y, int userdata, int callback);
    public static native boolean getMapTouchSwallow();
    
    /**
     * Forwards a touch to the map only when a view exists and native code does not ask to swallow
     * it. Otherwise it returns false, so a true result means the map took the event.
     */
    public static boolean onTouchEvent(MotionEvent pMotionEvent)
    {
    	boolean swallow = getMapTouchSwallow();
        if( mMapView != null && swallow == false) {
            return mMapView.onTouchEvent(pMotionEvent);
        }
        return false;
    }
    
    public static MapView getMapView(){
        return mMapView;
    }
    
    /**
     * Does nothing if a view already exists, also when an earlier posted creation has made it by
     * the time this one runs. Creation is posted to mHandler, and the GL surface is then brought
     * in front of the map so the game stays drawn over it.
     */
    public static void showView(){
        if( mMapView == null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mMapView != null) return;
                    FrameLayout content = GameActivity.getGameActivity().getContentViewFrameLayout();
                    View glview = GameActivity.getGameActivity().getCocos2dxGLSurfaceView();
                    mMapView = createMapView();
                    content.addView(mMapView);
                    mMapView.setVisibility(View.VISIBLE);
                    // addView appends the map as the last child, which a FrameLayout draws on top.
                    // This call moves the GL view back to the end so it is drawn above the map.
                    content.bringChildToFront(glview);
                    
                    GameActivity.getGameActivity().getCocos2dxGLSurfaceView().queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            statusNotify(MapNotifyCode.viewShow);
                        }
                    
                    });
                }
            });
            
        }
    }
    
    /**
     * Saves the center and zoom before destroying the view, so the next showView opens at the same
     * place. A hide posted twice does its work once.
     */
    public static void hideView(){
        if( mMapView != null) {
            mHandler.post(new Runnable() {
                public void run() {
                    if (mMapView == null) return;
                    mCenter = mMapView.getMapCenter();
                    mZoomLevel = mMapView.getZoomLevel();

                    FrameLayout content = GameActivity.getGameActivity().getContentViewFrameLayout();
                    View glview = GameActivity.getGameActivity().getCocos2dxGLSurfaceView();
                    mMapView.removeAllViews();
                    mMapView.setVisibility(View.GONE);
                    mMapView.clearFocus();
                    
                	// The view leaves the layout before it is destroyed, and mMapView is cleared
                	// afterwards, so later calls see no view. Focus and layout are then handed
                	// back to the GL view.
                	content.removeView(mMapView);
                    mMapView.destroyDrawingCache();
                    mMapView.destroy();
                    mMapView = null;
                    glview.requestFocus();
                    glview.getParent().requestLayout();
                    System.gc();
                    content.bringChildToFront(glview);
                    
                    GameActivity.getGameActivity().getCocos2dxGLSurfaceView().queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            statusNotify(MapNotifyCode.viewHide);
                        }
                    });
                }
            });
        }
    }
    
    /**
     * The fields are written on the caller's thread, but the posted runnable reads mLocData when
     * it runs, so back-to-back calls center on the most recent values. While no map is shown only
     * mLocData is kept, for the next view's overlay.
     */
    public static void setPlayerLocation(float latitude, float longitude, boolean animation){
        mLocData.latitude = latitude;
        mLocData.longitude = longitude;
        // Accuracy and direction are reset to zero on every call; only latitude and longitude come
        // from the caller.
        mLocData.accuracy = 0;
        mLocData.direction = 0.0f;
        
        mHandler.post(new Runnable() {
            public void run() {
                if (mMapView == null) return;
                mLocationOverlay.setData(mLocData);
                mMapView.refresh();
                // Degrees become microdegrees by truncation: a latitude of 23.5 gives 23500000.
                mMapController.setCenter(new GeoPoint((int)(mLocData.latitude*1e6), (int)(mLocData.longitude *1e6))); 
            }
        });
    }
    
    /**
     * Projects on the caller's thread using the current view. The result has the form "x_y" in
     * screen pixels, for example "240_400".
     */
    public static String geoToPixel(float latitude, float longitude){
        GeoPoint geo = new GeoPoint((int)(latitude*1E6),(int)(longitude*1E6));
        Point point = mMapView.getProjection().toPixels(geo, null);
        return point.x + "_" + point.y;
    }
    
    /**
     * The reverse of geoToPixel. Pixels are truncated to int and the point's microdegrees are
     * divided by 1E6, so 23500000 gives 23.5. A null projection result yields "0_0", which callers
     * cannot tell apart from a real point at 0,0.
     */
    public static String pixelToGeo(float x, float y){
        GeoPoint geo = mMapView.getProjection().fromPixels((int)x, (int)y);
        if(geo == null) return "0_0";
        
        float latitude = (float)(geo.getLatitudeE6() / 1E6);
        float longitude = (float)(geo.getLongitudeE6() / 1E6);
        
        return latitude+"_"+longitude;
    }
    
    /**
     * Projects on mHandler's thread, then passes SDKHelper.runAfterResume a runnable that calls
     * geoToPixelCallback. That runnable carries the pixels together with userdata_i and callback_i
     * unchanged, so native code can match the reply to its request.
     */
    public static void geoToPixelAsyn(final float latitude, final float longitude, final int userdata_i, final int callback_i){
        mHandler.post(new Runnable() {
            public void run() {
                GeoPoint geo = new GeoPoint((int)(latitude*1E6),(int)(longitude*1E6));
                final Point point = mMapView.getProjection().toPixels(geo, null);
                SDKHelper.runAfterResume(new Runnable() {
                    @Override
                    public void run() {
                        geoToPixelCallback(point.x, point.y, userdata_i, callback_i);
                    }
                });
                
            }
        });
    }
    
    /**
     * Returns the current center as "lat_lon" in degrees, in the same format as pixelToGeo,
     * reading the view on the caller's thread.
     */
    public static String getMapCenter(){
        GeoPoint geo = mMapView.getMapCenter();
        float latitude = (float) (geo.getLatitudeE6() / 1E6);
        float longitude = (float) (geo.getLongitudeE6() / 1E6);
        return latitude + "_" + longitude;
    }
    
    /**
     * Moves the live view immediately on the caller's thread. mCenter is not updated here, so only
     * a hide saves this center for later views.
     */
    public static void setMapCenter(float latitude, float longitude){
        GeoPoint geo = new GeoPoint((int)(latitude*1E6),(int)(longitude*1E6));
        mMapController.setCenter(geo);
        Log.d("map", "setMapCenter:"+latitude+" "+longitude);
    }
    
    /**
     * Shows a long toast for network codes 2 and 3 and for permission code 300; all other codes
     * are ignored.
     */
    static class MyGeneralListener implements MKGeneralListener {
        
        @Override
        public void onGetNetworkState(int iError) {
            if (iError == 2) {
                Toast.makeText(GameActivity.getGameActivity().getApplicationContext(), "您的网络出错啦！",
                    Toast.LENGTH_LONG).show();
            }
            else if (iError == 3) {
                Toast.makeText(GameActivity.getGameActivity().getApplicationContext(), "输入正确的检索条件！",
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onGetPermissionState(int iError) {
            if (iError == 300) {
                //授权Key错误：
                Toast.makeText(GameActivity.getGameActivity().getApplicationContext(), 
                        "请在 DemoApplication.java文件输入正确的授权Key！", Toast.LENGTH_LONG).show();
            }
        }
    }
    
    /**
     * Lifecycle calls are passed to the view only while one exists.
     */
    public static void onPause(){
        if (mMapView != null) {
            mMapView.onPause();
        }
        
    }

    /**
     * Instead of resuming in place, tears the view down and builds a new one directly on the
     * calling thread. The new view uses mCenter and mZoomLevel, which only hideView updates, so it
     * opens where the map was last hidden, or at the default, not where it was last panned. No
     * viewShow notice is sent.
     */
    public static void onResume(){
        if (mMapView != null) {
            mMapView.onResume();
            
            FrameLayout content = GameActivity.getGameActivity().getContentViewFrameLayout();
            View glview = GameActivity.getGameActivity().getCocos2dxGLSurfaceView();
            mMapView.removeAllViews();
            mMapView.setVisibility(View.GONE);
            mMapView.clearFocus();
            glview.requestFocus();
            content.removeView(mMapView);
            mMapView.destroyDrawingCache();
            mMapView.destroy();
            glview.getParent().requestLayout();
            System.gc();
            content.bringChildToFront(glview);
            
            content = GameActivity.getGameActivity().getContentViewFrameLayout();
            glview = GameActivity.getGameActivity().getCocos2dxGLSurfaceView();
            
            mMapView = createMapView();
            content.addView(mMapView);
            mMapView.setVisibility(View.VISIBLE);
            content.bringChildToFront(glview);
            
        }
    }
    
    /**
     * Clears mMapView too, so a later activity's showView builds a new view.
     */
    public static void destroy(){
        if (mMapView != null) {
            mMapView.destroy();
            mMapView = null;
        }
    }
    
    /**
     * Forwarded only while a view exists. With no view nothing is saved or restored, and the next
     * view opens at mCenter.
     */
    public static void onSaveInstanceState(Bundle outState){
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }
    
    public static void onRestoreInstanceState(Bundle savedInstanceState) {
        if (mMapView != null) {
            mMapView.onRestoreInstanceState(savedInstanceState);
        }
    }
}
