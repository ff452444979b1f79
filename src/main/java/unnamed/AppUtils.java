package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about this app as the package manager and its resources know them.
 */
public class AppUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 stands in for an unknown version when the package info cannot be found.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Null in the same case.
        return info == null ? null : info.versionName;
    }

    /**
     * The package that installed this app, or null when it was not installed from a store.
     */
    public static String getInstaller(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    public static String getLanguage(Context context) {
        // Takes the language of the resources' current configuration as a lowercase language code,
        // without country.
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * The lookup exception becomes null, so the public getters can fall back without throwing.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
