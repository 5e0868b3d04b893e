package com.fenberix.room.sdk.android.utils;

public final class R {
  public static final class attr {
  }
  public static final class drawable {
    public static int ic_launcher;
  }
  public static final class string {
    public static int app_name;
  }
  public static final class style {
    public static int AppBaseTheme;
    public static int AppTheme;
  }
}
