package cn.com.daltator.delivery;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean RELEASE = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "cn.com.daltator.delivery";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "current";
  public static final String BUILD_CODE = "2638";
  public static final int VERSION_CODE = 106;
  public static final String VERSION_NAME = "5.2.2";
  public static final String DES_KEY = "YOUR_DES_KEY";
  public static final String HOST = "main-api.example";
  public static final String API_URL = "https://main-api.example/%s";
  public static final String WASH_HOST = "shop-api.example";
  public static final String WASH_URL = "https://shop-api.example/%s";
  public static final String SHARE_TO_SHORT = "http://192.168.236.3:8085/%s";
  public static final String API_CRM_HOST = "shop-api.example";
  public static final String API_CRM_URL = "https://shop-api.example/%s";
  public static final String API_TRACK_URL = "https://tracking.example/bd-api-tracking/app/reportData";
  public static final String TRACK_HOST = "tracking.example";
}
