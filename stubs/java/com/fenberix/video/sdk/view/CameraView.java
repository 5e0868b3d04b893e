package com.fenberix.video.sdk.view;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the video SDK's camera preview view (com.fenberix.video.sdk.view.CameraView). There
 * is no camera device here: each call prints what it was asked to do.
 */
public class CameraView extends View {
	public CameraView(Context context) {
		super(context);
	}

	public void setFrameRate(int frameRate) {
		System.out.println("CameraView.setFrameRate(" + frameRate + ")");
	}

	public void startCameraPreview(int cameraId) {
		System.out.println("CameraView.startCameraPreview(" + cameraId + ")");
	}

	public void stopCameraPreview() {
		System.out.println("CameraView.stopCameraPreview()");
	}
}
