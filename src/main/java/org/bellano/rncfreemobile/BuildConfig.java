package org.bellano.rncfreemobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "org.bellano.rncfreemobile";

  public static final String BUILD_TYPE = "release";

  public static final String API_KEY = "API_KEY_PLACEHOLDER";

  public static final String BASE_URL = "https://api.cellmap.example";

  public static final int VERSION_CODE = 22569;

  public static final String VERSION_NAME = "4.1.22-22569";
}
