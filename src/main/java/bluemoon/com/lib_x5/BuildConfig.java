package bluemoon.com.lib_x5;

public final class BuildConfig {

	public static final boolean DEBUG = false;
	public static final String H5_DOMAIN = "https://api.vendor.example/%s";
	public static final String LIBRARY_PACKAGE_NAME = "bluemoon.com.lib_x5";
	@Deprecated
	public static final String APPLICATION_ID = "bluemoon.com.lib_x5";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "";
	public static final int VERSION_CODE = 83;
	public static final String VERSION_NAME = "1.10.40";
}
