/*
 * Holds one private message between two users: the content string, both nicknames, a second
 * extension string, and the full user data of the sender and the receiver.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

import com.fenberix.room.sdk.interfaces.logic.model.mic.UserData;

/**
 * The type Private message notify.
 */
public class PrivateMessageNotify {


    /** 消息内容 data格式请自行定义处理. */
    private String data;

    /** 昵称. */
    private String nickname;

    /** 接收者昵称. */
    private String toNickname;

    /** 扩展字段2. */
    private String ext2;

    /** 发消息的用户信息. */
    private UserData userData;

    /** 收消息的用户. */
    private UserData toUserData;


    public String getData() {
        return data;
    }


    /**
     * The content is stored exactly as given, without parsing; its format is left to callers.
     */
    public void setData(String data) {
        this.data = data;
    }


    public String getNickname() {
        return nickname;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public String getToNickname() {
        return toNickname;
    }


    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }


    public String getExt2() {
        return ext2;
    }


    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }


    public UserData getUserData() {
        return userData;
    }


    /**
     * Stores the reference it is given.
     */
    public void setUserData(UserData userData) {
        this.userData = userData;
    }


    public UserData getToUserData() {
        return toUserData;
    }


    public void setToUserData(UserData toUserData) {
        this.toUserData = toUserData;
    }


    /**
     * Prints all six fields; the two user data values appear through UserData's own string form,
     * and null fields print as "null".
     */
    @Override
    public String toString() {
        return "PrivateMessageNotify [data=" + data + ", nickname=" + nickname
        		+ ", toNickname=" + toNickname+ ", ext2=" + ext2 + ", userData=" + userData
        		+ ", toUserData=" + toUserData + "]";
    }

}
