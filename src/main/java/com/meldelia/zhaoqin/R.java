package com.meldelia.zhaoqin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int imageView=0x7f050000;
        public static final int progress_horizontal=0x7f050002;
        public static final int text=0x7f050001;
    }
    public static final class layout {
        public static final int notification=0x7f030000;
    }
    public static final class string {
        public static final int Cancle=0x7f04000d;
        public static final int DigCornerSucc=0x7f04002a;
        public static final int DownLoadError=0x7f040010;
        public static final int EscortArrival=0x7f040034;
        public static final int FoodAfternoon=0x7f04002b;
        public static final int FoodAndEscort=0x7f04002c;
        public static final int GOTOSDKExitMsg=0x7f04000b;
        public static final int GardenHarvest=0x7f040033;
        public static final int GoToSDKExitTitle=0x7f04000a;
        public static final int NO=0x7f04000f;
        public static final int NoSdCard=0x7f040006;
        public static final int NotEnoughSpace1=0x7f040007;
        public static final int NotEnoughSpace2=0x7f040008;
        public static final int PleaseCheckNet=0x7f040011;
        public static final int PleaseWait=0x7f040001;
        public static final int RapineRecive=0x7f04002f;
        public static final int SociatyBattleApply=0x7f04002d;
        public static final int SociatyBattleOpen=0x7f04002e;
        public static final int SociatyBossOpen=0x7f040031;
        public static final int Sure=0x7f04000c;
        public static final int SureToExitMsg=0x7f040009;
        public static final int SureToExitTitle=0x7f040005;
        public static final int Tishi=0x7f040020;
        public static final int TowerOpen=0x7f040030;
        public static final int UpdateText=0x7f040003;
        public static final int UpdateTextEnd=0x7f040004;
        public static final int UpdateTitle=0x7f040002;
        public static final int WorldBossOpen=0x7f040032;
        public static final int YES=0x7f04000e;
        public static final int alypay_result_4000=0x7f040015;
        public static final int alypay_result_4001=0x7f040016;
        public static final int alypay_result_4003=0x7f040017;
        public static final int alypay_result_4004=0x7f040018;
        public static final int alypay_result_4005=0x7f040019;
        public static final int alypay_result_4006=0x7f04001a;
        public static final int alypay_result_4010=0x7f04001b;
        public static final int alypay_result_6000=0x7f04001c;
        public static final int alypay_result_6001=0x7f04001d;
        public static final int alypay_result_6002=0x7f04001e;
        public static final int alypay_result_9000=0x7f040014;
        public static final int app_name=0x7f040000;
        public static final int cangetfreecard=0x7f040023;
        public static final int cangetmiji=0x7f040024;
        public static final int confirm_install=0x7f040013;
        public static final int confirm_install_hint=0x7f040012;
        public static final int goodmorning=0x7f040026;
        public static final int goodmorningtips=0x7f040027;
        public static final int imageisnotrightformedtips=0x7f040028;
        public static final int installAli=0x7f04001f;
        public static final int paying=0x7f040021;
        public static final int rectoolong=0x7f040029;
        public static final int tilineilifull=0x7f040022;
        public static final int twodaynologin=0x7f040025;
    }
}
