/*
 * Tests how UpdateFactory maps server structs into policy and condition objects. Robolectric
 * supplies the SharedPreferences the factory takes. Inputs are built through the structs' own
 * fromJson or readFromJson from small JSON objects. The asserts compare only the runtime classes
 * of the results, read through classesOf, or the response code; they never exercise what a policy
 * or condition does. TYPES drives both the single-policy and the group tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks the policy and condition trees that UpdateFactory builds from server structs.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateFactoryPolicyTest {
    private static final String KEY = "policy_key";
    private static final Object[][] TYPES = {
            {1, PreferencePolicy.class}, {2, StringPreferencePolicy.class}, {4, DefaultPolicy.class},
            {8, BooleanPolicy.class}, {16, IntPolicy.class}, {32, ActivityPolicy.class},
            {64, ServicePolicy.class}, {128, ListenerPolicy.class}, {256, ReceiverPolicy.class},
            {512, ProviderPolicy.class}, {1024, ResourcePolicy.class}, {2048, PrefsResourcePolicy.class},
            {4096, CountPolicy.class}, {8192, TimePolicy.class}, {16384, DatePolicy.class},
            {32768, PrefsPolicy.class}, {65536, ListenerCondition.class},
    };

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("policy_test", Context.MODE_PRIVATE);
    }

    /**
     * Every item has the same count, interval and extra, so any difference in the resulting class
     * comes from the type alone.
     */
    private static ReportItem item(int type) throws Exception {
        ReportItem reportItem = new ReportItem();
        reportItem.fromJson(new JSONObject().put("type", type).put("count", 3).put("interval", 60).put("extra", "x"));
        return reportItem;
    }

    private static TimeSlot slot(int type, String start, String end) throws Exception {
        TimeSlot timeSlot = new TimeSlot();
        // org.json removes a key when put is given a null value, so slot(4, null, null) yields a
        // JSON object holding only the type.
        timeSlot.fromJson(new JSONObject().put("type", type).put("timeStart", start).put("timeEnd", end));
        return timeSlot;
    }

    /**
     * Takes PolicyGroup and ConditionGroup as lists and keeps their order, so the asserts check
     * both membership and sequence.
     */
    private static List<Class<?>> classesOf(List<?> list) {
        List<Class<?>> classes = new ArrayList<>();
        for (Object o : list) {
            classes.add(o.getClass());
        }
        return classes;
    }

    @Test
    public void createPolicy_eachTypeFlagGivesItsClass_othersGiveNullPolicy() throws Exception {
        for (Object[] row : TYPES) {
            Policy policy = UpdateFactory.createPolicy(item((Integer) row[0]), prefs(), KEY, new AlwaysCondition());
            assertEquals("type " + row[0], row[1], policy.getClass());
        }
        // 3 and 6 combine mapped bits (1|2 and 2|4) and -1 sets every bit, yet each gives
        // NullPolicy, so the factory needs an exact value rather than testing bits.
        for (int type : new int[] {0, 3, 6, 131072, -1}) {
            assertEquals("type " + type, NullPolicy.class, UpdateFactory.createPolicy(item(type), prefs(), KEY, null).getClass());
        }
        // A null item also yields a NullPolicy object, not null or an exception.
        assertEquals(NullPolicy.class, UpdateFactory.createPolicy(null, prefs(), KEY, null).getClass());
    }

    @Test
    public void policyGroups_filteredKeepsMandatoryTypesOnly_unfilteredKeepsNulls() throws Exception {
        List<ReportItem> items = new ArrayList<>();
        for (Object[] row : TYPES) {
            items.add(item((Integer) row[0]));
        }
        items.add(null);
        items.add(item(3));
        // The null entry and type 3 are appended after the 17 mapped items.
        PolicyGroup filtered = UpdateFactory.createFilteredPolicyGroup(items, prefs(), KEY);
        // Eight of the 17 mapped types survive, in input order: flags 4, 32, 64, 256, 512, 4096,
        // 8192 and 16384. Null and unknown entries are dropped.
        assertEquals(Arrays.asList(DefaultPolicy.class, ActivityPolicy.class, ServicePolicy.class, ReceiverPolicy.class,
                ProviderPolicy.class, CountPolicy.class, TimePolicy.class, DatePolicy.class), classesOf(filtered));
        // A null list gives an empty group, not null.
        assertTrue(UpdateFactory.createFilteredPolicyGroup(null, prefs(), KEY).isEmpty());

        PolicyGroup group = UpdateFactory.createPolicyGroup(Arrays.asList(item(1), null, item(3)), prefs(), KEY, null);
        // Unlike the filtered group, each input gets one entry in order, with null and unknown
        // becoming NullPolicy.
        assertEquals(Arrays.asList(PreferencePolicy.class, NullPolicy.class, NullPolicy.class), classesOf(group));
        assertTrue(UpdateFactory.createPolicyGroup(null, prefs(), KEY, null).isEmpty());
    }

    @Test
    public void createConfigPolicy_putsConditionListenerFirstOnlyWithTimeSpans() throws Exception {
        // With no config the result is a lone DefaultPolicy, not a group.
        assertEquals(DefaultPolicy.class, UpdateFactory.createConfigPolicy(null, prefs(), KEY).getClass());

        ConfigInfo withSpans = new ConfigInfo();
        withSpans.readFromJson(new JSONObject("{\"timeSpans\":[{\"type\":4}],\"controllers\":[{\"type\":4},{\"type\":32}]}"));
        Policy policy = UpdateFactory.createConfigPolicy(withSpans, prefs(), KEY);
        // Controllers become policies in their listed order, and a timeSpans entry adds a
        // ConditionListener ahead of them.
        assertEquals(Arrays.asList(ConditionListener.class, DefaultPolicy.class, ActivityPolicy.class), classesOf((PolicyGroup) policy));

        ConfigInfo withoutSpans = new ConfigInfo();
        withoutSpans.readFromJson(new JSONObject("{\"controllers\":[{\"type\":4},{\"type\":32}]}"));
        policy = UpdateFactory.createConfigPolicy(withoutSpans, prefs(), KEY);
        assertEquals(Arrays.asList(DefaultPolicy.class, ActivityPolicy.class), classesOf((PolicyGroup) policy));
    }

    @Test
    public void createCondition_typesGiveTheirClasses_otherwiseNullCondition() throws Exception {
        assertEquals(TimeRangeCondition.class, UpdateFactory.createCondition(slot(1, "08:00", "22:30")).getClass());
        assertEquals(IntRangeCondition.class, UpdateFactory.createCondition(slot(2, "1", "5")).getClass());
        assertEquals(AlwaysCondition.class, UpdateFactory.createCondition(slot(4, null, null)).getClass());
        assertEquals(NeverCondition.class, UpdateFactory.createCondition(slot(8, null, null)).getClass());
        // Type 3 is not a mapped type, so even valid times give NullCondition.
        assertEquals(NullCondition.class, UpdateFactory.createCondition(slot(3, "08:00", "22:30")).getClass());
        assertEquals(NullCondition.class, UpdateFactory.createCondition(null).getClass());
        // Malformed bounds also give NullCondition rather than throwing: "8h" is not HH:mm, the
        // end is missing, and "five" is not an integer.
        assertEquals(NullCondition.class, UpdateFactory.createCondition(slot(1, "8h", "22:30")).getClass());
        assertEquals(NullCondition.class, UpdateFactory.createCondition(slot(1, "08:00", null)).getClass());
        assertEquals(NullCondition.class, UpdateFactory.createCondition(slot(2, "1", "five")).getClass());

        // One condition per slot, in order, with the null slot becoming a NullCondition inside the
        // group.
        Condition conditions = UpdateFactory.createConditions(Arrays.asList(slot(4, null, null), null));
        assertEquals(Arrays.asList(AlwaysCondition.class, NullCondition.class), classesOf((ConditionGroup) conditions));
    }

    @Test
    public void matchesInfoCodeAndExtractInfo_readTheResponseCode() throws Exception {
        SkinResources ok = new SkinResources();
        ok.fromJson(new JSONObject("{\"res\":{\"code\":0}}"));
        // extractInfo returns the res struct when it is present.
        assertNotNull(UpdateFactory.extractInfo(ok));
        // matchesInfoCode compares the code in res with the enum value; a null enum gives false.
        assertTrue(UpdateFactory.matchesInfoCode(ok, CodeEnum.VALUE_0));
        assertFalse(UpdateFactory.matchesInfoCode(ok, CodeEnum.VALUE_1));
        assertFalse(UpdateFactory.matchesInfoCode(ok, null));

        SkinResources failed = new SkinResources();
        failed.fromJson(new JSONObject("{\"res\":{\"code\":5}}"));
        assertEquals(5, UpdateFactory.extractInfo(failed).getCode());
        assertTrue(UpdateFactory.matchesInfoCode(failed, CodeEnum.VALUE_5));
        assertFalse(UpdateFactory.matchesInfoCode(failed, CodeEnum.VALUE_0));

        SkinResources empty = new SkinResources();
        empty.fromJson(new JSONObject("{}"));
        // Without res, extractInfo gives null and no code matches; a null SkinResources also gives
        // null.
        assertNull(UpdateFactory.extractInfo(empty));
        assertFalse(UpdateFactory.matchesInfoCode(empty, CodeEnum.VALUE_0));
        assertNull(UpdateFactory.extractInfo(null));
    }
}
