package com.alritia.supervisor;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.alritia.supervisor";
    public static final String BASE_URL = "http://203.0.113.10/supervisor-app/api/v1/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 110;
    public static final String VERSION_NAME = "1.1.0";
}
