/*
 * Reads the device's identifiers through the platform telephony service, and its build values from
 * Build, through one eagerly created shared instance. Each telephony getter turns a
 * SecurityException, which the platform throws when the app lacks the permission, into null.
 * Callers must therefore treat null as a withheld value. getAndroidId is static and uses the
 * Context it is given rather than MainApp's.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.rendalia.ime.skin.MainApp;

/**
 * The device's identifiers and build values. An identifier the platform withholds from this app
 * is null.
 */
public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    /**
     * The service is looked up again on each call, from MainApp's context, and is not cached.
     */
    private TelephonyManager telephony() {
        return (TelephonyManager) MainApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String getDeviceId() {
        try {
            return telephony().getDeviceId();
        } catch (SecurityException e) {
            // Returning null instead of rethrowing lets a caller build its report without this
            // identifier.
            return null;
        }
    }

    public String getImei() {
        try {
            return telephony().getImei();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getImsi() {
        try {
            return telephony().getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Since Android 6 the platform gives apps no MAC address.
     */
    public String getMac() {
        return null;
    }

    /**
     * Reads the secure ANDROID_ID setting through the given context's content resolver.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
