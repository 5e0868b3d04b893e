/*
 * Byte codes that choose how much of a room's feature set is shown: 0 full, 1 simplified, 2
 * concert layout.
 */
package com.fenberix.room.sdk.interfaces.logic.type;

public class UsourceType {

    /**
     * 标准模式房间,默认模式
     * */
    public static final byte usource_integrity = 0x00;

    /**
     * 简单模式房间, 不包括用户心情, 购物区,礼物展示
     * */
    public static final byte usource_simplify = 0x01;

    /**
     * 演唱会模式房间, 拥有独立的大图, 又有摇色子，等其他互动功能的标准模式
     * */
    public static final byte usource_wheat = 0x02;

}
