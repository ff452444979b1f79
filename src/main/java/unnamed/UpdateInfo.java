/*
 * Holds an update description made of version data, package and URL details, display texts and an
 * optional nested config, and converts it from JSON with fromJson and to and from a field-tagged
 * binary stream with read and write. Each field's wire id and type code live in the static
 * descriptors, and read, write and fromJson all key off them, so changing a descriptor changes all
 * three paths. Primitive fields are always written and compared; reference fields count as present
 * only when non-null. The isset array records which primitives were assigned, while equality and
 * serialization use raw values and null checks.
 */
package unnamed;

import org.json.JSONObject;

public class UpdateInfo implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Field ids run 1 to 14, then jump to 20, 21 and 30; read dispatches on these ids, so an
     * incoming field must carry both the same id and the same type code to be stored.
     */
    private static final TField VERSION_CODE_FIELD_DESC = new TField("versionCode", (byte) 8, (short) 1);
    private static final TField VERSION_NAME_FIELD_DESC = new TField("versionName", (byte) 11, (short) 2);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 8, (short) 3);
    private static final TField FORCE_FIELD_DESC = new TField("force", (byte) 8, (short) 4);
    private static final TField STRATEGY_FIELD_DESC = new TField("strategy", (byte) 8, (short) 5);
    /**
     * Type code 12 marks a nested struct: read and fromJson build a fresh PackageFileInfo,
     * StringMap or ConfigInfo and let it read itself from the same source.
     */
    private static final TField PACKAGE_INFO_FIELD_DESC = new TField("packageInfo", (byte) 12, (short) 6);
    private static final TField URL_FIELD_DESC = new TField("url", (byte) 11, (short) 7);
    private static final TField PACKAGE_NAME_FIELD_DESC = new TField("packageName", (byte) 11, (short) 8);
    private static final TField PROMPT_FIELD_DESC = new TField("prompt", (byte) 8, (short) 9);
    private static final TField UPDATE_ID_FIELD_DESC = new TField("updateId", (byte) 11, (short) 10);
    private static final TField ICON_URL_FIELD_DESC = new TField("iconUrl", (byte) 11, (short) 11);
    /**
     * The only boolean field; its type code 2 is the one read pairs with readBool.
     */
    private static final TField RESUMABLE_FIELD_DESC = new TField("resumable", (byte) 2, (short) 12);
    private static final TField PRIORITY_FIELD_DESC = new TField("priority", (byte) 8, (short) 13);
    private static final TField NETWORK_LEVEL_FIELD_DESC = new TField("networkLevel", (byte) 8, (short) 14);
    private static final TField TITLE_FIELD_DESC = new TField("title", (byte) 12, (short) 20);
    private static final TField CONTENT_FIELD_DESC = new TField("content", (byte) 12, (short) 21);
    private static final TField OCCURRENCE_INFO_FIELD_DESC = new TField("occurrenceInfo", (byte) 12, (short) 30);
    /**
     * Slot indexes into __isset_vector, one per primitive field, 0 to 7; the constructor sizes the
     * array to 8 to match, so adding a primitive needs both a new index and a larger array.
     */
    private static final int __VERSIONCODE_ISSET_ID = 0;
    private static final int __SOURCE_ISSET_ID = 1;
    private static final int __FORCE_ISSET_ID = 2;
    private static final int __STRATEGY_ISSET_ID = 3;
    private static final int __PROMPT_ISSET_ID = 4;
    private static final int __RESUMABLE_ISSET_ID = 5;
    private static final int __PRIORITY_ISSET_ID = 6;
    private static final int __NETWORKLEVEL_ISSET_ID = 7;
    /**
     * Reference fields use null to mean absent; the isSet methods, write and isEqualTo all test
     * them that way.
     */
    private ConfigInfo occurrenceInfo;
    private PackageFileInfo packageInfo;
    private String packageName;
    private String updateId;
    private String versionName;
    private String url;
    private String iconUrl;
    private StringMap title;
    private StringMap content;
    /**
     * Tracks assignment of the eight primitive fields, which cannot use null; each setXIsSet
     * method writes its own slot by index.
     */
    private boolean[] __isset_vector;
    private boolean resumable;
    private int force;
    private int strategy;
    private int priority;
    /**
     * Starts at 10 from the constructor, but fromJson replaces it with optInt's 0 when the key is
     * missing, whereas read keeps 10 if the stream lacks field 14.
     */
    private int networkLevel;
    private int prompt;
    private int versionCode;
    private int source;

    public int getVersionCode() {
        return this.versionCode;
    }

    public StringMap getTitle() {
        return this.title;
    }

    public ConfigInfo getOccurrenceInfo() {
        return this.occurrenceInfo;
    }

    public PackageFileInfo getPackageInfo() {
        return this.packageInfo;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void validate() {
    }

    /**
     * Fills every field from a JSON object keyed by the descriptor names. Primitive fields are
     * always assigned and marked set, taking optInt's 0 or optBoolean's false when a key is
     * missing; strings and nested objects are assigned only when their key exists, otherwise
     * keeping their current values.
     */
    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            this.versionCode = jsonObject.optInt(VERSION_CODE_FIELD_DESC.getName());
            setVersionCodeIsSet(true);
            if (jsonObject.has(VERSION_NAME_FIELD_DESC.getName())) {
                this.versionName = jsonObject.optString(VERSION_NAME_FIELD_DESC.getName());
            }
            this.source = jsonObject.optInt(SOURCE_FIELD_DESC.getName());
            setSourceIsSet(true);
            this.force = jsonObject.optInt(FORCE_FIELD_DESC.getName());
            setForceIsSet(true);
            this.strategy = jsonObject.optInt(STRATEGY_FIELD_DESC.getName());
            setStrategyIsSet(true);
            if (jsonObject.has(PACKAGE_INFO_FIELD_DESC.getName())) {
                // A new PackageFileInfo replaces any earlier one before reading its nested JSON
                // object, so nothing from a previous parse survives.
                this.packageInfo = new PackageFileInfo();
                this.packageInfo.readFromJson(jsonObject.optJSONObject(PACKAGE_INFO_FIELD_DESC.getName()));
            }
            if (jsonObject.has(URL_FIELD_DESC.getName())) {
                this.url = jsonObject.optString(URL_FIELD_DESC.getName());
            }
            if (jsonObject.has(PACKAGE_NAME_FIELD_DESC.getName())) {
                this.packageName = jsonObject.optString(PACKAGE_NAME_FIELD_DESC.getName());
            }
            this.prompt = jsonObject.optInt(PROMPT_FIELD_DESC.getName());
            setPromptIsSet(true);
            if (jsonObject.has(UPDATE_ID_FIELD_DESC.getName())) {
                this.updateId = jsonObject.optString(UPDATE_ID_FIELD_DESC.getName());
            }
            if (jsonObject.has(ICON_URL_FIELD_DESC.getName())) {
                this.iconUrl = jsonObject.optString(ICON_URL_FIELD_DESC.getName());
            }
            // A missing resumable key gives false, the same as the constructor default.
            this.resumable = jsonObject.optBoolean(RESUMABLE_FIELD_DESC.getName());
            setResumableIsSet(true);
            this.priority = jsonObject.optInt(PRIORITY_FIELD_DESC.getName());
            setPriorityIsSet(true);
            // With JSON holding only versionCode 5, networkLevel ends as 0 here, not the
            // constructor's 10, and is still marked set.
            this.networkLevel = jsonObject.optInt(NETWORK_LEVEL_FIELD_DESC.getName());
            setNetworkLevelIsSet(true);
            if (jsonObject.has(TITLE_FIELD_DESC.getName())) {
                this.title = new StringMap();
                this.title.fromJson(jsonObject.optJSONObject(TITLE_FIELD_DESC.getName()));
            }
            if (jsonObject.has(CONTENT_FIELD_DESC.getName())) {
                this.content = new StringMap();
                this.content.fromJson(jsonObject.optJSONObject(CONTENT_FIELD_DESC.getName()));
            }
            if (jsonObject.has(OCCURRENCE_INFO_FIELD_DESC.getName())) {
                this.occurrenceInfo = new ConfigInfo();
                // occurrenceInfo is a ConfigInfo, the type UpdateFactory.createConfigPolicy turns
                // into a policy; here it is only parsed and stored.
                this.occurrenceInfo.readFromJson(jsonObject.optJSONObject(OCCURRENCE_INFO_FIELD_DESC.getName()));
            }
        } catch (Exception e) {
            // Any exception, including one raised by a nested reader, surfaces as a
            // ProtocolException wrapping it.
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(TProtocol tProtocol) throws ProtocolException {
        tProtocol.readStructBegin();
        // Reads tagged fields until type code 0 ends the struct; fields may arrive in any order,
        // and a repeated id overwrites the earlier value.
        while (true) {
            TField field = tProtocol.readFieldBegin();
            if (field.type == (byte) 0) {
                break;
            }
            switch (field.id) {
                case (short) 1:
                    // A known id carrying the wrong type code is skipped like an unknown id,
                    // leaving that field unchanged instead of misreading the stream.
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.versionCode = tProtocol.readI32();
                    setVersionCodeIsSet(true);
                    break;
                case (short) 2:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.versionName = tProtocol.readString();
                    break;
                case (short) 3:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.source = tProtocol.readI32();
                    setSourceIsSet(true);
                    break;
                case (short) 4:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.force = tProtocol.readI32();
                    setForceIsSet(true);
                    break;
                case (short) 5:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.strategy = tProtocol.readI32();
                    setStrategyIsSet(true);
                    break;
                case (short) 6:
                    if (field.type != (byte) 12) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    // Nested structs are read by a fresh instance from the same protocol before
                    // this loop continues with the next outer field.
                    this.packageInfo = new PackageFileInfo();
                    this.packageInfo.read(tProtocol);
                    break;
                case (short) 7:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.url = tProtocol.readString();
                    break;
                case (short) 8:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.packageName = tProtocol.readString();
                    break;
                case (short) 9:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.prompt = tProtocol.readI32();
                    setPromptIsSet(true);
                    break;
                case (short) 10:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.updateId = tProtocol.readString();
                    break;
                case (short) 11:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.iconUrl = tProtocol.readString();
                    break;
                case (short) 12:
                    if (field.type != (byte) 2) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.resumable = tProtocol.readBool();
                    setResumableIsSet(true);
                    break;
                case (short) 13:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.priority = tProtocol.readI32();
                    setPriorityIsSet(true);
                    break;
                case (short) 14:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.networkLevel = tProtocol.readI32();
                    setNetworkLevelIsSet(true);
                    break;
                case (short) 20:
                    if (field.type != (byte) 12) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.title = new StringMap();
                    this.title.read(tProtocol);
                    break;
                case (short) 21:
                    if (field.type != (byte) 12) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.content = new StringMap();
                    this.content.read(tProtocol);
                    break;
                case (short) 30:
                    if (field.type != (byte) 12) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.occurrenceInfo = new ConfigInfo();
                    this.occurrenceInfo.read(tProtocol);
                    break;
                default:
                    ProtocolUtil.skip(tProtocol, field.type);
                    break;
            }
            // Called after every field, stored or skipped, mirroring the writeFieldEnd after each
            // field in write.
            tProtocol.readFieldEnd();
        }
        tProtocol.readStructEnd();
        validate();
    }

    /**
     * Each setter like this writes one isset slot by its index constant and relies on the
     * constructor having already allocated the array.
     */
    public void setVersionCodeIsSet(boolean value) {
        this.__isset_vector[__VERSIONCODE_ISSET_ID] = value;
    }

    public boolean isSetVersionName() {
        return this.versionName != null;
    }

    /**
     * Compares fields in id order and stops at the first difference. Primitives compare by raw
     * value and ignore the isset flags, so an instance whose versionCode was never assigned equals
     * one that read 0. Reference fields match when both are null or both are non-null and equal,
     * with nested types compared through their own equalsTo or isEqualTo.
     */
    public boolean isEqualTo(UpdateInfo updateInfo) {
        boolean equal = false;
        if (updateInfo != null && this.versionCode == updateInfo.versionCode) {
            boolean thisSet;
            boolean thatSet;
            thisSet = isSetVersionName();
            thatSet = updateInfo.isSetVersionName();
            if ((!thisSet && !thatSet) || (thisSet && thatSet && this.versionName.equals(updateInfo.versionName))) {
                if (this.source == updateInfo.source && this.force == updateInfo.force && this.strategy == updateInfo.strategy) {
                    thisSet = isSetPackageInfo();
                    thatSet = updateInfo.isSetPackageInfo();
                    if ((!thisSet && !thatSet) || (thisSet && thatSet && this.packageInfo.equalsTo(updateInfo.packageInfo))) {
                        thisSet = isSetUrl();
                        thatSet = updateInfo.isSetUrl();
                        if ((!thisSet && !thatSet) || (thisSet && thatSet && this.url.equals(updateInfo.url))) {
                            thisSet = isSetPackageName();
                            thatSet = updateInfo.isSetPackageName();
                            if ((!thisSet && !thatSet) || (thisSet && thatSet && this.packageName.equals(updateInfo.packageName))) {
                                if (this.prompt == updateInfo.prompt) {
                                    thisSet = isSetUpdateId();
                                    thatSet = updateInfo.isSetUpdateId();
                                    if ((!thisSet && !thatSet) || (thisSet && thatSet && this.updateId.equals(updateInfo.updateId))) {
                                        thisSet = isSetIconUrl();
                                        thatSet = updateInfo.isSetIconUrl();
                                        if ((!thisSet && !thatSet) || (thisSet && thatSet && this.iconUrl.equals(updateInfo.iconUrl))) {
                                            if (this.resumable == updateInfo.resumable && this.priority == updateInfo.priority && this.networkLevel == updateInfo.networkLevel) {
                                                thisSet = isSetTitle();
                                                thatSet = updateInfo.isSetTitle();
                                                if ((!thisSet && !thatSet) || (thisSet && thatSet && this.title.isEqualTo(updateInfo.title))) {
                                                    thisSet = isSetContent();
                                                    thatSet = updateInfo.isSetContent();
                                                    if ((!thisSet && !thatSet) || (thisSet && thatSet && this.content.isEqualTo(updateInfo.content))) {
                                                        thisSet = isSetOccurrenceInfo();
                                                        thatSet = updateInfo.isSetOccurrenceInfo();
                                                        if ((!thisSet && !thatSet) || (thisSet && thatSet && this.occurrenceInfo.equalsTo(updateInfo.occurrenceInfo))) {
                                                            equal = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return equal;
    }

    public int getSource() {
        return this.source;
    }

    public StringMap getContent() {
        return this.content;
    }

    public String getUpdateId() {
        return this.updateId;
    }

    @Override
    public void write(TProtocol tProtocol) {
        // Writes in ascending id order; the eight primitives are always emitted, while each string
        // and nested struct is emitted only when non-null, so a reader on the other side leaves
        // absent ones null.
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        tProtocol.writeFieldBegin(VERSION_CODE_FIELD_DESC);
        tProtocol.writeI32(this.versionCode);
        tProtocol.writeFieldEnd();
        if (this.versionName != null) {
            tProtocol.writeFieldBegin(VERSION_NAME_FIELD_DESC);
            tProtocol.writeString(this.versionName);
            tProtocol.writeFieldEnd();
        }
        // source, force and strategy are written even when never assigned, so the receiver always
        // sees values, 0 by default.
        tProtocol.writeFieldBegin(SOURCE_FIELD_DESC);
        tProtocol.writeI32(this.source);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(FORCE_FIELD_DESC);
        tProtocol.writeI32(this.force);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(STRATEGY_FIELD_DESC);
        tProtocol.writeI32(this.strategy);
        tProtocol.writeFieldEnd();
        if (this.packageInfo != null) {
            tProtocol.writeFieldBegin(PACKAGE_INFO_FIELD_DESC);
            this.packageInfo.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.url != null) {
            tProtocol.writeFieldBegin(URL_FIELD_DESC);
            tProtocol.writeString(this.url);
            tProtocol.writeFieldEnd();
        }
        if (this.packageName != null) {
            tProtocol.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            tProtocol.writeString(this.packageName);
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldBegin(PROMPT_FIELD_DESC);
        tProtocol.writeI32(this.prompt);
        tProtocol.writeFieldEnd();
        if (this.updateId != null) {
            tProtocol.writeFieldBegin(UPDATE_ID_FIELD_DESC);
            tProtocol.writeString(this.updateId);
            tProtocol.writeFieldEnd();
        }
        if (this.iconUrl != null) {
            tProtocol.writeFieldBegin(ICON_URL_FIELD_DESC);
            tProtocol.writeString(this.iconUrl);
            tProtocol.writeFieldEnd();
        }
        // resumable goes out as a bool field, matching the type code 2 branch in read.
        tProtocol.writeFieldBegin(RESUMABLE_FIELD_DESC);
        tProtocol.writeBool(this.resumable);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(PRIORITY_FIELD_DESC);
        tProtocol.writeI32(this.priority);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(NETWORK_LEVEL_FIELD_DESC);
        tProtocol.writeI32(this.networkLevel);
        tProtocol.writeFieldEnd();
        if (this.title != null) {
            tProtocol.writeFieldBegin(TITLE_FIELD_DESC);
            this.title.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.content != null) {
            tProtocol.writeFieldBegin(CONTENT_FIELD_DESC);
            this.content.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.occurrenceInfo != null) {
            tProtocol.writeFieldBegin(OCCURRENCE_INFO_FIELD_DESC);
            this.occurrenceInfo.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        // Ends the field list with the stop marker that the loop in read breaks on.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    public void setSourceIsSet(boolean value) {
        this.__isset_vector[__SOURCE_ISSET_ID] = value;
    }

    public boolean isSetPackageInfo() {
        return this.packageInfo != null;
    }

    public int getPrompt() {
        return this.prompt;
    }

    public void setForceIsSet(boolean value) {
        this.__isset_vector[__FORCE_ISSET_ID] = value;
    }

    public boolean isSetUrl() {
        return this.url != null;
    }

    public int getNetworkLevel() {
        return this.networkLevel;
    }

    public void setStrategyIsSet(boolean value) {
        this.__isset_vector[__STRATEGY_ISSET_ID] = value;
    }

    public boolean isSetPackageName() {
        return this.packageName != null;
    }

    public void setPromptIsSet(boolean value) {
        this.__isset_vector[__PROMPT_ISSET_ID] = value;
    }

    public boolean isSetUpdateId() {
        return this.updateId != null;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, so it stays consistent with isEqualTo
        // whatever the fields hold.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Accepts only UpdateInfo instances, subclasses included, and delegates the field
        // comparison to isEqualTo.
        return (obj == null || !(obj instanceof UpdateInfo)) ? false : isEqualTo((UpdateInfo) obj);
    }

    public void setResumableIsSet(boolean value) {
        this.__isset_vector[__RESUMABLE_ISSET_ID] = value;
    }

    public boolean isSetIconUrl() {
        return this.iconUrl != null;
    }

    public void setPriorityIsSet(boolean value) {
        this.__isset_vector[__PRIORITY_ISSET_ID] = value;
    }

    public boolean isResumable() {
        return this.resumable;
    }

    public void setNetworkLevelIsSet(boolean value) {
        this.__isset_vector[__NETWORKLEVEL_ISSET_ID] = value;
    }

    public boolean isSetTitle() {
        return this.title != null;
    }

    public boolean isSetContent() {
        return this.content != null;
    }

    public boolean isSetOccurrenceInfo() {
        return this.occurrenceInfo != null;
    }

    public UpdateInfo() {
        // Sets the values a new instance carries until read or fromJson runs: resumable false and
        // networkLevel 10, with eight isset slots matching indexes 0 to 7.
        this.resumable = false;
        this.networkLevel = 10;
        this.__isset_vector = new boolean[8];
    }
}
