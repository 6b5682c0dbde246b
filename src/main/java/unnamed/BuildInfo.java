/*
 * Holds compile-time constants for a release build of the library: its package name, build type,
 * an empty flavor and version name, and a version code of -1.
 */
package unnamed;

public final class BuildInfo {
  public static final String LIBRARY_PACKAGE_NAME = "cn.bingoogolapple.bgabanner";
  @Deprecated
  public static final String APPLICATION_ID = "cn.bingoogolapple.bgabanner";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final boolean DEBUG = false;
}
