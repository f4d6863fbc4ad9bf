package miratix.com.zstax;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "miratix.com.zstax";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.2.0";
  public static final int VERSION_CODE = 73;
  public static final String buildTime = "2023-03-01 18:55:27";
  public static final String EnvironmentUrl = "2";
}
