package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * 语音编码类型
 *
 */
public class VoiceType {

    /**
     * 语音编码格式采用AAC, 22050hz, 单声道
     */
    public static final Byte em_aac_22050_mono = 0x65;

    /**
     * 语音编码格式采用AAC, 22050hz, 双声道
     */
    public static final Byte em_aac_22050_stereo = 0x66;

    /**
     * 语音编码格式采用AAC, 44100hz, 单声道
     */
    public static final Byte em_aac_44100_mono = 0x67;

    /**
     * 语音编码格式采用AAC, 44100hz, 双声道
     */
    public static final Byte em_aac_44100_stereo = 0x68;

    /**
     * 语音编码格式采用AAC, 48000hz, 单声道
     */
    public static final Byte em_aac_48000_mono = 0x69;

    /**
     * 语音编码格式采用AAC, 48000hz, 双声道
     */
    public static final Byte em_aac_48000_stereo = 0x6A;

}
