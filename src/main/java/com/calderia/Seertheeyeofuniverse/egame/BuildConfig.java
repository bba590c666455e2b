package com.calderia.Seertheeyeofuniverse.egame;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.LXD.Seertheeyeofuniverse.egame.ssjj";
  public static final String BUILD_TYPE = "四三九九";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 118;
  public static final String VERSION_NAME = "1.1.8";
}
