/*
 * Builds the device report through UpdateFactory and writes it into a JSONObject. Its three
 * sections are then checked against Robolectric's environment: the app's package and version, the
 * device's build values and an Android ID set beforehand, and the default locale. The imei and mac
 * keys must be absent, since SettingsManager gives null for them here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device report the skin sync sends: built from this app's package and the device's state.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {

    @Test
    public void reportDescribesThisAppDeviceAndLocale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets a known Android ID first, so the report's androidId can be compared to a fixed
        // value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");

        JSONObject json = new JSONObject();
        UpdateFactory.createDeviceReport().writeToJson(json);

        JSONObject appInfo = json.getJSONObject("appInfo");
        assertEquals("com.rendalia.ime.skin", appInfo.getString("packageName"));
        assertEquals(1, appInfo.getInt("versionCode"));
        assertEquals("1.0", appInfo.getString("versionName"));

        JSONObject deviceInfo = json.getJSONObject("deviceInfo");
        assertEquals(0, deviceInfo.getInt("type"));
        assertEquals(Build.BRAND, deviceInfo.getString("brand"));
        assertEquals(Build.MODEL, deviceInfo.getString("model"));
        assertEquals(Build.VERSION.RELEASE, deviceInfo.getString("osVersion"));
        // 35 is the SDK level this test environment reports; the other build values are compared
        // with Build itself.
        assertEquals(35, deviceInfo.getInt("sdkVersion"));
        assertEquals("a1b2c3", deviceInfo.getString("androidId"));
        // identifiers the platform withholds from this app are left out
        assertFalse(deviceInfo.has("imei"));
        assertFalse(deviceInfo.has("mac"));

        JSONObject systemInfo = json.getJSONObject("systemInfo");
        // Robolectric's default locale here is en_US, which the report gives as separate lang and
        // country.
        assertEquals("en", systemInfo.getString("lang"));
        assertEquals("US", systemInfo.getString("country"));
    }
}
