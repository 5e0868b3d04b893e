/*
 * Integer codes that identify distribution channels, returned by Platform.getPlatformType and
 * stored by YouAiPublicPlatform. The codes have gaps and are not declared in numeric order, so
 * neither position nor neighbour values say anything about a code. Gwan and WuGwan share the value
 * 42, so comparing a type code against them cannot tell them apart. They also cannot both appear
 * as case labels in one switch, because Java rejects duplicate constant labels. No constant is
 * negative, so AbstractPlatform's default of -1 never equals any of them. When adding a channel,
 * check every existing value first, since the compiler does not catch reused numbers outside a
 * switch.
 */
package com.meldelia.zhaoqin.platform;

public class PlatformType {
	/**
	 * Default type of YouAiPublicPlatform until setPlatformType is called.
	 */
	public static final int Youai = 0;//游爱
	public static final int DangLe = 1;//当乐 
	public static final int UC = 2;//UC
	public static final int  A91= 3;//91
	public static final int LeDou = 6;
	public static final int ChongChong = 8;
	public static final int SSJJSY = 9;
	public static final int BaiDu = 12;//百度
	public static final int PPTV = 13;//PPTV
	public static final int DouWan = 14;
	public static final int WuYi = 16;
	public static final int PPS = 17;//PPS
	public static final int MaoPao = 18;//冒泡
	public static final int ChangWan = 21;//畅玩
	public static final int KuGou = 23;//酷狗
	public static final int XiaoMi = 27;//小米
	public static final int YiWa = 33;
	public static final int AnZhi = 34;//安智
	public static final int Sina = 35;//新浪
	public static final int UUCun = 36;//悠悠村
	public static final int MM = 38;//移动mm
	public static final int DK = 39;
	public static final int BaoRuan = 40;
	public static final int NuoErYou = 41;
	public static final int Gwan = 42;
	/**
	 * Same value as Gwan above, so the two names are interchangeable wherever a type is compared.
	 */
	public static final int WuGwan = 42;
	public static final int HTC = 43;//HTC 
	public static final int Yingyonghui = 44;//应用汇
	public static final int Sohu = 45;//搜狐
	public static final int HuaWei = 46;//华为
	public static final int QiTian = 47;//奇天
	public static final int WanDouJia = 48;
	public static final int UniWo = 49;//联通沃商店
	public static final int YiDongJiDi = 51;//移动基地
	public static final int HaiWaiHDZ = 52;
	public static final int ShiJia = 53;
	public static final int Aboluo = 54;//阿波罗
	public static final int ShouMeng = 55;
	public static final int MM02 = 56;//移动mm02
	public static final int KeNuo = 57;
	public static final int A9133 = 58;//9133
	public static final int QNM_360 = 59;
	public static final int SMZDY_360= 60;
	public static final int MobageType = 62;//mobage
	public static final int QiTian_360 = 63;//奇天360
	public static final int A37wan= 64;//37玩
	public static final int  YouAi360= 66;//游爱360
	public static final int JiFeng= 68;//机锋
	public static final int AiYouXi= 71;//爱游戏
	/**
	 * Declared after AiYouXi although its value is lower; 70 and 71 are both in use.
	 */
	public static final int MeiZu= 70;//魅族
	public static final int Lenovo= 72;//联想
	public static final int Sogou= 73;//搜狗
	public static final int Xunlei= 74;//迅雷
	public static final int SSJJ_DJ= 75;
	public static final int QiTianDianJin= 77;
	public static final int SSJJ_91= 84;
	public static final int DouWanLenovo= 85;
	public static final int JINGDONG= 86;//京东
	public static final int Vivo= 87;//维沃
	public static final int XingDa_91= 88;//星达
	public static final int Tencent= 89;//腾讯
	public static final int AboluoDianjin= 91;
	public static final int Rockhippo= 92;
	public static final int PiPaWang= 93;
	public static final int DouWanAmazon= 94;
	public static final int B9133= 95;
	public static final int XingDa_360= 96;//星达360
	public static final int Xingyue= 99;
	public static final int Tencent_KaiPing= 100;
	/**
	 * 105 is declared ahead of 101–104; all of 99–106 are taken.
	 */
	public static final int HuaWei2= 105;
	public static final int ZhongShiDai= 101;
	public static final int AboluoHuawei= 102;//阿波罗 华为
	public static final int Aboluo360= 103;//阿波罗 360
	public static final int Woniu= 104;
	public static final int QiTianYingYongBao= 106;//应用宝
	/**
	 * 109 comes before 108 here; both values are assigned.
	 */
	public static final int SqMZ= 109;
	public static final int AboluoHuanLiu= 108;//阿波罗 渠道换量
	public static final int Goddess_XiaoMi= 111;//美少女小米
	public static final int HaiWaiHD2ff_XM= 114;//海外HD尊_xm
	/**
	 * 110 is declared after 111 and 114; look up free codes by value, not by position.
	 */
	public static final int Goddess_UC= 110;//美少女UC	
	public static final int Goddess_DK= 112;
	public static final int Goddess_AnZhi= 113;//美少女安智市场
	public static final int Goddess_WDJ= 115;//美少女豌豆荚
	public static final int Goddess_360 = 116;//美少女360
	public static final int Goddess_DangLe = 117;//美少女当乐
	public static final int Goddess_Lenovo= 118;//美少女联想
	public static final int Goddess_OPPO  = 119;//美少女OPPO
	/**
	 * 120 is the highest code defined here.
	 */
	public static final int HaiWaiHD2ff= 120;//美少女hd尊
	

}
