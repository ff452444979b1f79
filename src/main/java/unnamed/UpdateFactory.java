/*
 * Assembles report objects describing the app, device and locale from the MainApp singleton,
 * SettingsManager and AppUtils, and turns ReportItem and TimeSlot collections into Policy and
 * Condition objects. A numeric type selects each policy or condition class by exact equality
 * through matchesFlag, not by bit testing, so a type must equal one constant's value to pick a
 * class. Null inputs and constructor failures fall back to NullPolicy or NullCondition instead of
 * propagating. createConfigPolicy ties both sides together: its time spans become one
 * ConditionGroup that is handed to every controller's createPolicy call and also placed first in
 * the resulting group.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.rendalia.ime.skin.MainApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class UpdateFactory {
    public static AppInfo createAppInfo() {
        // Version code, version name, installer and package name all come from the running
        // application's context.
        Context applicationContext = MainApp.getInstance().getApplicationContext();
        AppInfo appInfo = new AppInfo();
        appInfo.setVersionCode(AppUtils.getVersionCode(applicationContext));
        appInfo.setVersionName(AppUtils.getVersionName(applicationContext));
        appInfo.setPackageName(applicationContext.getPackageName());
        appInfo.setInstaller(AppUtils.getInstaller(applicationContext));
        return appInfo;
    }

    public static DeviceReport createDeviceReport() {
        // Combines the three builders below into one report; each call builds fresh objects rather
        // than reusing earlier ones.
        DeviceReport deviceReport = new DeviceReport();
        deviceReport.setDeviceInfo(createDeviceInfo());
        deviceReport.setSystemInfo(createLocaleInfo());
        deviceReport.setAppInfo(createAppInfo());
        return deviceReport;
    }

    public static DeviceInfo createDeviceInfo() {
        Context applicationContext = MainApp.getInstance().getApplicationContext();
        DeviceInfo deviceInfo = new DeviceInfo();
        // Device fields come from the SettingsManager singleton, except the fixed type taken from
        // IntValue.ZERO, the ad id, which is a constant here rather than looked up, and the
        // Android id, which needs the application context.
        deviceInfo.setType(IntValue.ZERO.getValue());
        deviceInfo.setDeviceId(SettingsManager.getInstance().getDeviceId());
        deviceInfo.setImei(SettingsManager.getInstance().getImei());
        deviceInfo.setImsi(SettingsManager.getInstance().getImsi());
        deviceInfo.setBrand(SettingsManager.getInstance().getBrand());
        deviceInfo.setModel(SettingsManager.getInstance().getModel());
        deviceInfo.setOsVersion(SettingsManager.getInstance().getOsVersion());
        deviceInfo.setSdkVersion(SettingsManager.getInstance().getSdkVersion());
        deviceInfo.setMac(SettingsManager.getInstance().getMac());
        deviceInfo.setAdId("");
        deviceInfo.setAndroidId(SettingsManager.getAndroidId(applicationContext));
        return deviceInfo;
    }

    public static LocaleInfo createLocaleInfo() {
        Context applicationContext = MainApp.getInstance().getApplicationContext();
        LocaleInfo localeInfo = new LocaleInfo();
        // Country comes from the JVM default Locale rather than the context, and city is not
        // looked up; only the language uses AppUtils with the context.
        localeInfo.setCountry(Locale.getDefault().getCountry());
        localeInfo.setCity("");
        localeInfo.setLang(AppUtils.getLanguage(applicationContext));
        return localeInfo;
    }

    /**
     * Keeps only non-null items whose type equals one of the eight BitFlag values checked in
     * hasMandatoryFlags, and builds their policies with a null condition; a null or empty
     * collection yields an empty group. An item whose type equals FLAG_1, for example, is dropped
     * here rather than turned into a policy.
     */
    public static PolicyGroup createFilteredPolicyGroup(Collection<ReportItem> collection, SharedPreferences sharedPreferences, String key) {
        List<Policy> policies = new ArrayList<>();
        if (collection != null) {
            for (ReportItem reportItem : collection) {
                if (reportItem != null && hasMandatoryFlags(reportItem.getType())) {
                    policies.add(createPolicy(reportItem, sharedPreferences, key, null));
                }
            }
        }
        return new PolicyGroup(policies);
    }

    /**
     * Unlike the filtered variant, every element is kept, nulls included, and createPolicy turns
     * each null into a NullPolicy, so the group holds one policy per element.
     */
    public static PolicyGroup createPolicyGroup(Collection<ReportItem> collection, SharedPreferences sharedPreferences, String key, Condition condition) {
        List<Policy> policies = new ArrayList<>();
        if (collection != null) {
            for (ReportItem reportItem : collection) {
                policies.add(createPolicy(reportItem, sharedPreferences, key, condition));
            }
        }
        return new PolicyGroup(policies);
    }

    /**
     * Tests the item's type against each BitFlag constant in turn and returns at the first exact
     * match; a null item or a type equal to none of them gives a NullPolicy. Only the FLAG_1,
     * FLAG_128 and FLAG_65536 branches receive the condition, and branches that read getExtra take
     * their data from that field instead of the count or interval.
     */
    public static Policy createPolicy(ReportItem reportItem, SharedPreferences sharedPreferences, String key, Condition condition) {
        if (reportItem == null) {
            return new NullPolicy();
        }
        try {
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_1)) {
                return new PreferencePolicy(sharedPreferences, key, condition, reportItem.getCount());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_2)) {
                return new StringPreferencePolicy(sharedPreferences, key, reportItem.getInterval());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_4)) {
                return new DefaultPolicy();
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_8)) {
                return new BooleanPolicy(sharedPreferences, reportItem.getInterval());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_16)) {
                return new IntPolicy(sharedPreferences, reportItem.getInterval());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_32)) {
                return new ActivityPolicy(MainApp.getInstance(), reportItem.getExtra());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_64)) {
                return new ServicePolicy(MainApp.getInstance(), reportItem.getExtra());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_128)) {
                return new ListenerPolicy(sharedPreferences, key, condition, reportItem.getInterval());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_256)) {
                return new ReceiverPolicy(MainApp.getInstance(), reportItem.getExtra());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_512)) {
                return new ProviderPolicy(MainApp.getInstance(), reportItem.getExtra());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_1024)) {
                return new ResourcePolicy(MainApp.getInstance(), reportItem.getExtra());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_2048)) {
                return new PrefsResourcePolicy(MainApp.getInstance(), sharedPreferences, key, reportItem.getExtra());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_4096)) {
                return new CountPolicy(MainApp.getInstance(), reportItem.getExtra());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_8192)) {
                return new TimePolicy(MainApp.getInstance(), reportItem.getExtra());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_16384)) {
                return new DatePolicy(MainApp.getInstance(), reportItem.getExtra());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_32768)) {
                return new PrefsPolicy(MainApp.getInstance(), sharedPreferences, key, reportItem.getExtra());
            }
            if (matchesFlag(reportItem.getType(), BitFlag.FLAG_65536)) {
                return new ListenerCondition(sharedPreferences, key, condition, reportItem.getExtra());
            }
            return new NullPolicy();
        } catch (Exception e) {
            // A constructor that throws is logged and replaced by a NullPolicy, so one bad item
            // cannot abort building the whole group.
            e.printStackTrace();
            return new NullPolicy();
        }
    }

    public static Policy createConfigPolicy(ConfigInfo configInfo, SharedPreferences sharedPreferences, String key) {
        // A null config yields a DefaultPolicy rather than an empty group.
        if (configInfo == null) {
            return new DefaultPolicy();
        }
        Condition condition = null;
        // createConditions does not accept a null collection, so the time spans are checked here;
        // without spans every controller is built with a null condition and no listener is added.
        if (configInfo.getTimeSpans() != null) {
            condition = createConditions(configInfo.getTimeSpans());
        }
        PolicyGroup policyGroup = createPolicyGroup(configInfo.getControllers(), sharedPreferences, key, condition);
        if (condition != null) {
            // Inserted at index 0 so the condition listener comes before every controller policy
            // in the group's order.
            policyGroup.add(0, new ConditionListener(condition));
        }
        return policyGroup;
    }

    /**
     * Chooses a Condition by exact equality of the slot's type with a BitFlags4 value: 1 gives
     * TimeRangeCondition, 2 IntRangeCondition, 4 AlwaysCondition and 8 NeverCondition. Any other
     * value, such as 3, gives a NullCondition, as do a null slot and a constructor that throws.
     */
    public static Condition createCondition(TimeSlot timeSlot) {
        if (timeSlot == null) {
            return new NullCondition();
        }
        try {
            if (matchesFlag(timeSlot.getType(), BitFlags4.BIT_1)) {
                return new TimeRangeCondition(timeSlot.getTimeStart(), timeSlot.getTimeEnd());
            }
            if (matchesFlag(timeSlot.getType(), BitFlags4.BIT_2)) {
                return new IntRangeCondition(timeSlot.getTimeStart(), timeSlot.getTimeEnd());
            }
            if (matchesFlag(timeSlot.getType(), BitFlags4.BIT_4)) {
                return new AlwaysCondition();
            }
            if (matchesFlag(timeSlot.getType(), BitFlags4.BIT_8)) {
                return new NeverCondition();
            }
            return new NullCondition();
        } catch (Exception e) {
            e.printStackTrace();
            return new NullCondition();
        }
    }

    /**
     * Maps each slot, nulls included, to one condition in iteration order and wraps them in a
     * ConditionGroup; the collection itself must be non-null, since the loop dereferences it.
     */
    public static Condition createConditions(Collection<TimeSlot> collection) {
        List<Condition> conditions = new ArrayList<>();
        for (TimeSlot timeSlot : collection) {
            conditions.add(createCondition(timeSlot));
        }
        return new ConditionGroup(conditions);
    }

    public static String extractString(TBase tBase) {
        // Returns the lang of either request type and null for any other type, including a null
        // argument, since instanceof is false for null.
        return tBase instanceof ClientRequest ? ((ClientRequest) tBase).getLang() : tBase instanceof SkinPackageRequest ? ((SkinPackageRequest) tBase).getLang() : null;
    }

    public static boolean hasMandatoryFlags(int type) {
        // Lists exactly eight BitFlag constants that createFilteredPolicyGroup admits; a type
        // equal to FLAG_1, FLAG_2 or any other constant not named here returns false.
        return matchesFlag(type, BitFlag.FLAG_4) || matchesFlag(type, BitFlag.FLAG_256) || matchesFlag(type, BitFlag.FLAG_32) || matchesFlag(type, BitFlag.FLAG_64) || matchesFlag(type, BitFlag.FLAG_512) || matchesFlag(type, BitFlag.FLAG_4096) || matchesFlag(type, BitFlag.FLAG_8192) || matchesFlag(type, BitFlag.FLAG_16384);
    }

    public static boolean matchesErrorCode(int value, CodeEnum codeEnum) {
        // CodeEnum is passed as an IntValued, so the code matches only when it equals the
        // constant's value exactly.
        return matchesFlag(value, codeEnum);
    }

    public static boolean matchesFlag(int value, IntValued intValued) {
        // Compares for equality, not with a bit mask, so a combined value such as 5 matches
        // neither BitFlags4.BIT_1 nor BitFlags4.BIT_4; a null constant never matches.
        return intValued != null && value == intValued.getValue();
    }

    public static boolean matchesInfoCode(TBase tBase, CodeEnum codeEnum) {
        ApiResponse info = extractInfo(tBase);
        // False when the response type carries no info object or no constant is given; otherwise
        // the info's code is compared with the constant.
        return (info == null || codeEnum == null) ? false : matchesErrorCode(info.getCode(), codeEnum);
    }

    public static ApiResponse extractInfo(TBase tBase) {
        // Reads the shared response info from any of three response types and returns null for
        // every other type, including null.
        return tBase instanceof SkinResources ? ((SkinResources) tBase).getRes() : tBase instanceof SkinPackageResponse ? ((SkinPackageResponse) tBase).getRes() : tBase instanceof ConfigResult ? ((ConfigResult) tBase).getRes() : null;
    }
}
