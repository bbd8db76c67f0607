/*
 * Holds fixed build settings as compile-time constants: a release build with debug off, plus the
 * application id and version.
 */
package com.cyrotor.app;

/**
 * 构建配置常量
 */
public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyrotor.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "1.2";
}
