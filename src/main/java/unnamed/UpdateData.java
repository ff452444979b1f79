/*
 * Groups up to five optional parts of a configuration payload: two single UpdateInfo objects, an
 * AdConfig, a SkinStatConfig and a Vector of UpdateInfo. It moves them between JSON, a TProtocol
 * stream and memory. fromJson and read build each nested object fresh and let it parse its own
 * section, while write emits only the non-null parts in id order 1, 4, 6, 7, 8. Null means absent
 * throughout: the has methods test for null, and deepEquals treats a part as matching when it is
 * null on both sides or compares equal.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateData implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField UPDATE_INFO_FIELD = new TField("updateInfo", (byte) 12, (short) 1);
    private static final TField AD_INFO_FIELD = new TField("adInfo", (byte) 12, (short) 4);
    private static final TField APP_CONFIG_FIELD = new TField("appConfig", (byte) 12, (short) 6);
    private static final TField AUTO_UPDATE_INFO_FIELD = new TField("autoUpdateInfo", (byte) 12, (short) 7);
    /**
     * The list field uses type code 15, and its elements use the code 12 that the struct fields
     * also use; read and write both follow this pairing.
     */
    private static final TField AUTO_UPDATE_INFOS_FIELD = new TField("autoUpdateInfos", (byte) 15, (short) 8);
    private AdConfig adInfo;
    private SkinStatConfig appConfig;
    private UpdateInfo autoUpdateInfo;
    /**
     * Raw Vector whose elements write casts to UpdateInfo, so it must hold only UpdateInfo
     * objects. Null means the list is absent and is left out of the stream, while an empty Vector
     * is written with size 0.
     */
    private Vector autoUpdateInfos;
    private UpdateInfo updateInfo;

    public UpdateData() {
    }

    public AdConfig getAdInfo() {
        return this.adInfo;
    }

    public SkinStatConfig getAppConfig() {
        return this.appConfig;
    }

    public UpdateInfo getAutoUpdateInfo() {
        return this.autoUpdateInfo;
    }

    public UpdateInfo getUpdateInfo() {
        return this.updateInfo;
    }

    public boolean hasAdInfo() {
        return this.adInfo != null;
    }

    public boolean hasAppConfig() {
        return this.appConfig != null;
    }

    public boolean hasAutoUpdateInfo() {
        return this.autoUpdateInfo != null;
    }

    public boolean hasAutoUpdateInfos() {
        return this.autoUpdateInfos != null;
    }

    public boolean hasUpdateInfo() {
        return this.updateInfo != null;
    }

    public void validate() {
    }

    /**
     * Each key is tested with has before parsing, so a missing key leaves the field as it was.
     * Nested values come from optJSONObject, which gives null for an entry that is not a JSON
     * object. Any exception is wrapped as ProtocolException.
     */
    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            if (jsonObject.has(UPDATE_INFO_FIELD.getName())) {
                this.updateInfo = new UpdateInfo();
                this.updateInfo.fromJson(jsonObject.optJSONObject(UPDATE_INFO_FIELD.getName()));
            }
            if (jsonObject.has(AD_INFO_FIELD.getName())) {
                this.adInfo = new AdConfig();
                this.adInfo.readFromJson(jsonObject.optJSONObject(AD_INFO_FIELD.getName()));
            }
            if (jsonObject.has(APP_CONFIG_FIELD.getName())) {
                this.appConfig = new SkinStatConfig();
                this.appConfig.readFromJson(jsonObject.optJSONObject(APP_CONFIG_FIELD.getName()));
            }
            if (jsonObject.has(AUTO_UPDATE_INFO_FIELD.getName())) {
                this.autoUpdateInfo = new UpdateInfo();
                this.autoUpdateInfo.fromJson(jsonObject.optJSONObject(AUTO_UPDATE_INFO_FIELD.getName()));
            }
            if (jsonObject.has(AUTO_UPDATE_INFOS_FIELD.getName())) {
                // optJSONArray returns null when the value is not an array; array.length() then
                // throws NullPointerException, which the catch below turns into ProtocolException.
                JSONArray array = jsonObject.optJSONArray(AUTO_UPDATE_INFOS_FIELD.getName());
                // Sized to the array length. For a three-element array, three UpdateInfo objects
                // are parsed and added in index order, so Vector positions match the JSON.
                this.autoUpdateInfos = new Vector(array.length());
                for (int i = 0; i < array.length(); i++) {
                    UpdateInfo updateInfo = new UpdateInfo();
                    updateInfo.fromJson(array.optJSONObject(i));
                    this.autoUpdateInfos.addElement(updateInfo);
                }
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(TProtocol iprot) throws ProtocolException {
        // Dispatches on ids 1, 4, 6 and 7, which must carry type 12, and on id 8, which must carry
        // type 15. A wrong type or an unknown id is skipped, and a type 0 header ends the loop.
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == (byte) 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            switch (field.id) {
                case (short) 1:
                    if (field.type != (byte) 12) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.updateInfo = new UpdateInfo();
                    this.updateInfo.read(iprot);
                    break;
                case (short) 4:
                    if (field.type != (byte) 12) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.adInfo = new AdConfig();
                    this.adInfo.read(iprot);
                    break;
                case (short) 6:
                    if (field.type != (byte) 12) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.appConfig = new SkinStatConfig();
                    this.appConfig.read(iprot);
                    break;
                case (short) 7:
                    if (field.type != (byte) 12) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.autoUpdateInfo = new UpdateInfo();
                    this.autoUpdateInfo.read(iprot);
                    break;
                case (short) 8:
                    if (field.type != (byte) 15) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // The header's size sets how many UpdateInfo structs are read before
                    // readListEnd; for size 2, two structs are read and stored in stream order.
                    CollectionHeader listHeader = iprot.readListBegin();
                    this.autoUpdateInfos = new Vector(listHeader.size);
                    for (int i = 0; i < listHeader.size; i++) {
                        UpdateInfo updateInfo = new UpdateInfo();
                        updateInfo.read(iprot);
                        this.autoUpdateInfos.addElement(updateInfo);
                    }
                    iprot.readListEnd();
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot) {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // Parts are written in ascending id order and only when non-null, so a fresh object read
        // from this output keeps the same parts null.
        if (this.updateInfo != null) {
            oprot.writeFieldBegin(UPDATE_INFO_FIELD);
            this.updateInfo.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.adInfo != null) {
            oprot.writeFieldBegin(AD_INFO_FIELD);
            this.adInfo.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.appConfig != null) {
            oprot.writeFieldBegin(APP_CONFIG_FIELD);
            this.appConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.autoUpdateInfo != null) {
            oprot.writeFieldBegin(AUTO_UPDATE_INFO_FIELD);
            this.autoUpdateInfo.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.autoUpdateInfos != null) {
            oprot.writeFieldBegin(AUTO_UPDATE_INFOS_FIELD);
            // The header declares element type 12 and the current size, then each element writes
            // itself in Vector order. The size is taken before enumerating, so the Vector must not
            // change during write.
            oprot.writeListBegin(new CollectionHeader((byte) 12, this.autoUpdateInfos.size()));
            Enumeration elements = this.autoUpdateInfos.elements();
            while (elements.hasMoreElements()) {
                ((UpdateInfo) elements.nextElement()).write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Returns false for null. Then, part by part, a null on one side only fails, and two non-null
     * parts are compared with isEqualTo. The list uses Vector.equals, which requires the same size
     * and pairwise equals in order.
     */
    public boolean deepEquals(UpdateData obj) {
        if (obj == null) {
            return false;
        }
        boolean thisPresent = hasUpdateInfo();
        boolean thatPresent = obj.hasUpdateInfo();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.updateInfo.isEqualTo(obj.updateInfo)) {
                return false;
            }
        }
        thisPresent = hasAdInfo();
        thatPresent = obj.hasAdInfo();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.adInfo.isEqualTo(obj.adInfo)) {
                return false;
            }
        }
        thisPresent = hasAppConfig();
        thatPresent = obj.hasAppConfig();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.appConfig.isEqualTo(obj.appConfig)) {
                return false;
            }
        }
        thisPresent = hasAutoUpdateInfo();
        thatPresent = obj.hasAutoUpdateInfo();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.autoUpdateInfo.isEqualTo(obj.autoUpdateInfo)) {
                return false;
            }
        }
        thisPresent = hasAutoUpdateInfos();
        thatPresent = obj.hasAutoUpdateInfos();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.autoUpdateInfos.equals(obj.autoUpdateInfos)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof already excludes null, so any argument that is not an UpdateData returns
        // false before deepEquals runs.
        return (obj == null || !(obj instanceof UpdateData)) ? false : deepEquals((UpdateData) obj);
    }

    @Override
    public int hashCode() {
        // One hash for all instances, which stays consistent with the content-based equals.
        return 0;
    }
}
