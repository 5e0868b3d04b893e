/*
 * Holds one prize-win event: what was won, who won it and when, with every field nullable.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * <h1>用户中奖事件</h1>
 * GetAwardsNotify
 */
public class GetAwardsNotify {

    /** 奖励类型：1玩具币 2礼物 3道具 比如：恭喜yyy赢取66个粉钻，或恭喜yyy赢取VIP周卡，其中 yyy为用户名称. */
    private String type;

    /** 抽到的奖品名称. */
    private String awardsUnit;

    /** 抽到的奖品值. */
    private String awardValue;

    /** 用户昵称. */
    private String nickName;

    /** 抽奖的时间. */
    private Long awardsTime;

    public String getType() {
        return type;
    }

    /**
     * The type is kept as a string such as "1", not a number, so comparisons must use string
     * equality.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getAwardsUnit() {
        return awardsUnit;
    }

    public void setAwardsUnit(String awardsUnit) {
        this.awardsUnit = awardsUnit;
    }

    public String getAwardValue() {
        return awardValue;
    }

    public void setAwardValue(String awardValue) {
        this.awardValue = awardValue;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * A Long that may be null when the time was never set; no unit is fixed by this class.
     */
    public Long getAwardsTime() {
        return awardsTime;
    }

    public void setAwardsTime(Long awardsTime) {
        this.awardsTime = awardsTime;
    }

}
