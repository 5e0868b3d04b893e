package com.fenberix.room.sdk.interfaces.logic.type;

/**
 *设置当前房间的音视频状态 
 *
 */
public class AvSetType {
	
	/**
	 *    语音编码格式采用AMR，无视频
	 */
	public static final byte voice_amr = 0x0;
	
	/**
	 *    语音编码格式采用AAC，无视频
	 */
	public static final byte voice_aac = 0x01;
	
	/**
	 *    语音编码格式同时支持AMR和AAC，无视频
	 */
	public static final byte voice_all = 0x02;
	
	/**
	 *    语音禁用, 无视频
	 */
	public static final byte voice_disable = 0x03;
	
	/**
	 *    语音禁用, 视频分辨率 176 * 144
	 */
	public static final byte video_176_144 = 0x04;
	
	/**
	 *    语音禁用, 视频分辨率 320 * 240
	 */
	public static final byte video_320_240 = 0x05;
	
	/**
	 *    语音禁用,  无视频, 只采集视频预览
	 */
	public static final byte video_disable = 0x06;
	
	/**
	 *    语音编码采用AMR, 视频分辨率 176*144
	 */
	public static final byte amr_video_176_144 = 0x07;
	
	/**
	 *    语音编码采用AMR, 视频分辨率 320*240
	 */
	public static final byte amr_video_320_240 = 0x09;
	
	/**
	 *    语音编码采用AAC, 视频分辨率 176*144
	 */
	public static final byte aac_video_176_144 = 0x08;
	
	/**
	 *    语音编码采用AAC, 视频分辨率 320*240
	 */
	public static final byte aac_video_320_240 = 0x0A;
	
	/**
	 *    音频视频可以同时存在
	 */
	public static final byte all_av = 0x14;

}
