package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * 礼物类型
 *
 */
public class GiftType {
    
    

    /**
                   座驾礼物
     */
    public static final String CAR_TYPE = "4";
    
    /**
                   小喇叭礼物
     */
    public static final String LABA_TYPE = "5";
    

    /**
                   道具礼物
     */
    public static final String PROP_TYPE = "6";

    /**
                   vip礼物
     */
    public static final String VIP_TYPE = "7"; 

}
