package com.belnoza;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.belnoza.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "4.0.0";
  public static final String BASE_URL = "https://prod.backend.example/api/";
  public static final String SERVER = "prod";
}
