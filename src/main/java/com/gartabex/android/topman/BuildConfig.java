package com.gartabex.android.topman;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gartabex.android.topman";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Default";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
