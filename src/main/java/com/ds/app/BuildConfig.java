package com.ds.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.norrenia.docx.app.plus";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jsrt";
  public static final int VERSION_CODE = 63427;
  public static final String VERSION_NAME = "V-3.0.0";
}
