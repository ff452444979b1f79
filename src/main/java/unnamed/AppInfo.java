/*
 * Holds client application details, a numeric version code and five optional strings. writeToJson
 * sends them to JSON, and write and read move them to and from a field-tagged stream. The version
 * code is a primitive that is always emitted, while each string is emitted only when it is
 * non-null, so null stands for absent. A one-slot boolean array records whether the version code
 * was assigned; setVersionCode and read update it, but equality and both outputs ignore it. The
 * ids 1 through 6 follow the order of the TField constants.
 */
package unnamed;

import org.json.JSONObject;

public class AppInfo implements TBase {
    /**
     * Index of the version code's slot in __isset_vector. The array has length 1, so this is its
     * only valid index.
     */
    private static final int VERSION_CODE_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField VERSION_CODE_FIELD = new TField("versionCode", (byte) 8, (short) 1);
    private static final TField VERSION_NAME_FIELD = new TField("versionName", (byte) 11, (short) 2);
    private static final TField PACKAGE_NAME_FIELD = new TField("packageName", (byte) 11, (short) 3);
    private static final TField CHANNEL_FIELD = new TField("channel", (byte) 11, (short) 4);
    private static final TField INSTALLER_FIELD = new TField("installer", (byte) 11, (short) 5);
    private static final TField REFERRER_FIELD = new TField("referrer", (byte) 11, (short) 6);
    private String channel;
    private String installer;
    private String packageName;
    private String referrer;
    /**
     * Defaults to 0 when it is never set, and write and writeToJson still emit that 0.
     */
    private int versionCode;
    private String versionName;
    /**
     * Presence flags for primitive fields, which cannot use null to mean absent. Only slot 0
     * exists.
     */
    private boolean[] __isset_vector = new boolean[1];

    public AppInfo() {
    }

    /**
     * The value and its presence flag change together, so the flag can tell an explicit 0 apart
     * from the default 0.
     */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        setVersionCodeIsSet(true);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }

    public void writeToJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            // There is no null check because versionCode is a primitive, so an instance that was
            // never set yields "versionCode": 0.
            jsonObject.put(VERSION_CODE_FIELD.getName(), this.versionCode);
            if (this.versionName != null) {
                jsonObject.put(VERSION_NAME_FIELD.getName(), this.versionName);
            }
            if (this.packageName != null) {
                jsonObject.put(PACKAGE_NAME_FIELD.getName(), this.packageName);
            }
            if (this.channel != null) {
                jsonObject.put(CHANNEL_FIELD.getName(), this.channel);
            }
            if (this.installer != null) {
                jsonObject.put(INSTALLER_FIELD.getName(), this.installer);
            }
            if (this.referrer != null) {
                jsonObject.put(REFERRER_FIELD.getName(), this.referrer);
            }
        } catch (Exception e) {
            // Any failure while the JSON is built comes back out as a ProtocolException, so
            // callers handle a single exception type.
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(TProtocol tProtocol) throws ProtocolException {
        tProtocol.readStructBegin();
        while (true) {
            TField field = tProtocol.readFieldBegin();
            // Type 0 marks the end of the struct and matches the writeFieldStop that write emits.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // The value is taken only when the wire type is 8, the type VERSION_CODE_FIELD
                    // declares and the one read with readI32. A mismatched type is skipped so that
                    // later fields stay aligned, and versionCode and its flag keep their earlier
                    // state.
                    if (field.type == 8) {
                        this.versionCode = tProtocol.readI32();
                        setVersionCodeIsSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                case 2:
                    // Each string field in the cases from here on follows the same rule: type 11
                    // is read with readString, and anything else is skipped.
                    if (field.type == 11) {
                        this.versionName = tProtocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                case 3:
                    if (field.type == 11) {
                        this.packageName = tProtocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                case 4:
                    if (field.type == 11) {
                        this.channel = tProtocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                case 5:
                    if (field.type == 11) {
                        this.installer = tProtocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                case 6:
                    if (field.type == 11) {
                        this.referrer = tProtocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                // Unknown field ids are skipped rather than rejected, so a stream that carries
                // extra fields still parses.
                default:
                    ProtocolUtil.skip(tProtocol, field.type);
                    break;
            }
            tProtocol.readFieldEnd();
        }
        tProtocol.readStructEnd();
        validate();
    }

    /**
     * Sets the one presence flag, that of versionCode.
     */
    public void setVersionCodeIsSet(boolean value) {
        this.__isset_vector[VERSION_CODE_ISSET_ID] = value;
    }

    public boolean isEqualTo(AppInfo that) {
        // versionCode is compared directly, without its presence flag, so an unset instance equals
        // one that was explicitly set to 0.
        if (that == null || this.versionCode != that.versionCode) {
            return false;
        }
        boolean a_present_versionName = hasVersionName();
        boolean b_present_versionName = that.hasVersionName();
        // Each optional string follows the same rule: both null matches, one null fails, and
        // otherwise String.equals decides. For example, versionName "1.2" against null returns
        // false, while null against null moves on to packageName.
        if ((a_present_versionName || b_present_versionName) && (!a_present_versionName || !b_present_versionName || !this.versionName.equals(that.versionName))) {
            return false;
        }
        boolean a_present_packageName = hasPackageName();
        boolean b_present_packageName = that.hasPackageName();
        if ((a_present_packageName || b_present_packageName) && (!a_present_packageName || !b_present_packageName || !this.packageName.equals(that.packageName))) {
            return false;
        }
        boolean a_present_channel = hasChannel();
        boolean b_present_channel = that.hasChannel();
        if ((a_present_channel || b_present_channel) && (!a_present_channel || !b_present_channel || !this.channel.equals(that.channel))) {
            return false;
        }
        boolean a_present_installer = hasInstaller();
        boolean b_present_installer = that.hasInstaller();
        if ((a_present_installer || b_present_installer) && (!a_present_installer || !b_present_installer || !this.installer.equals(that.installer))) {
            return false;
        }
        boolean a_present_referrer = hasReferrer();
        boolean b_present_referrer = that.hasReferrer();
        // Applies the same presence rule as the checks above, written as nested ifs.
        if (a_present_referrer || b_present_referrer) {
            if (a_present_referrer && b_present_referrer) {
                if (!this.referrer.equals(that.referrer)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void write(TProtocol tProtocol) {
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        // Written unconditionally, so the stream always carries field 1 even if setVersionCode was
        // never called.
        tProtocol.writeFieldBegin(VERSION_CODE_FIELD);
        tProtocol.writeI32(this.versionCode);
        tProtocol.writeFieldEnd();
        // Each string field from here on is written only when it is non-null, and always in id
        // order.
        if (this.versionName != null) {
            tProtocol.writeFieldBegin(VERSION_NAME_FIELD);
            tProtocol.writeString(this.versionName);
            tProtocol.writeFieldEnd();
        }
        if (this.packageName != null) {
            tProtocol.writeFieldBegin(PACKAGE_NAME_FIELD);
            tProtocol.writeString(this.packageName);
            tProtocol.writeFieldEnd();
        }
        if (this.channel != null) {
            tProtocol.writeFieldBegin(CHANNEL_FIELD);
            tProtocol.writeString(this.channel);
            tProtocol.writeFieldEnd();
        }
        if (this.installer != null) {
            tProtocol.writeFieldBegin(INSTALLER_FIELD);
            tProtocol.writeString(this.installer);
            tProtocol.writeFieldEnd();
        }
        if (this.referrer != null) {
            tProtocol.writeFieldBegin(REFERRER_FIELD);
            tProtocol.writeString(this.referrer);
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof AppInfo) {
            return isEqualTo((AppInfo) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant hash keeps equals and hashCode consistent, but every instance lands in one
        // bucket of a hash-based collection.
        return 0;
    }

    public boolean hasVersionName() {
        return this.versionName != null;
    }

    public boolean hasPackageName() {
        return this.packageName != null;
    }

    public boolean hasChannel() {
        return this.channel != null;
    }

    public boolean hasInstaller() {
        return this.installer != null;
    }

    public boolean hasReferrer() {
        return this.referrer != null;
    }
}
