/*
 * Groups three optional nested parts: DeviceInfo under id 1, LocaleInfo under id 2 and AppInfo
 * under id 3. writeToJson serializes them to JSON, and write and read move them to and from a
 * field-tagged stream. Each path hands the nested content to the part's own methods, while this
 * class only emits the tags and checks for null. The setters store the given reference, and a null
 * field leaves that part out of every output.
 */
package unnamed;

import org.json.JSONObject;

public class DeviceReport implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField DEVICE_INFO_FIELD = new TField("deviceInfo", (byte) 12, (short) 1);
    private static final TField SYSTEM_INFO_FIELD = new TField("systemInfo", (byte) 12, (short) 2);
    private static final TField APP_INFO_FIELD = new TField("appInfo", (byte) 12, (short) 3);
    private AppInfo appInfo;
    private DeviceInfo deviceInfo;
    private LocaleInfo systemInfo;

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setSystemInfo(LocaleInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    /**
     * Each present part is rendered into its own new JSONObject, which is then stored under the
     * part's field name. An absent part leaves no key at all.
     */
    public void writeToJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            if (this.deviceInfo != null) {
                JSONObject deviceInfoObject = new JSONObject();
                this.deviceInfo.toJson(deviceInfoObject);
                jsonObject.put(DEVICE_INFO_FIELD.getName(), deviceInfoObject);
            }
            if (this.systemInfo != null) {
                JSONObject systemInfoObject = new JSONObject();
                this.systemInfo.fromJson(systemInfoObject);
                jsonObject.put(SYSTEM_INFO_FIELD.getName(), systemInfoObject);
            }
            if (this.appInfo != null) {
                JSONObject appInfoObject = new JSONObject();
                this.appInfo.writeToJson(appInfoObject);
                jsonObject.put(APP_INFO_FIELD.getName(), appInfoObject);
            }
        } catch (Exception e) {
            // Failures from any part, including a ProtocolException it throws itself, are wrapped
            // in a new ProtocolException.
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(TProtocol tProtocol) throws ProtocolException {
        tProtocol.readStructBegin();
        while (true) {
            TField field = tProtocol.readFieldBegin();
            // Type 0 ends the field loop and matches the writeFieldStop that write emits.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // A fresh part is created before each read, so a repeated id 1 replaces the
                    // earlier DeviceInfo rather than merging into it. The same holds for ids 2 and
                    // 3 below.
                    if (field.type == 12) {
                        this.deviceInfo = new DeviceInfo();
                        this.deviceInfo.read(tProtocol);
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                case 2:
                    if (field.type == 12) {
                        this.systemInfo = new LocaleInfo();
                        this.systemInfo.read(tProtocol);
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                case 3:
                    if (field.type == 12) {
                        this.appInfo = new AppInfo();
                        this.appInfo.read(tProtocol);
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                // Unknown ids are skipped, so extra fields from a sender do not stop parsing.
                default:
                    ProtocolUtil.skip(tProtocol, field.type);
                    break;
            }
            tProtocol.readFieldEnd();
        }
        tProtocol.readStructEnd();
        validate();
    }

    public boolean isEqualTo(DeviceReport that) {
        if (that == null) {
            return false;
        }
        boolean a_present_deviceInfo = hasDeviceInfo();
        boolean b_present_deviceInfo = that.hasDeviceInfo();
        // One side present and the other absent fails. When both are present, the part's own
        // comparison decides: isEqualTo for DeviceInfo and AppInfo, deepEquals for LocaleInfo.
        if ((a_present_deviceInfo || b_present_deviceInfo) && (!a_present_deviceInfo || !b_present_deviceInfo || !this.deviceInfo.isEqualTo(that.deviceInfo))) {
            return false;
        }
        boolean a_present_systemInfo = hasSystemInfo();
        boolean b_present_systemInfo = that.hasSystemInfo();
        if ((a_present_systemInfo || b_present_systemInfo) && (!a_present_systemInfo || !b_present_systemInfo || !this.systemInfo.deepEquals(that.systemInfo))) {
            return false;
        }
        boolean a_present_appInfo = hasAppInfo();
        boolean b_present_appInfo = that.hasAppInfo();
        // Applies the same presence rule to appInfo, written as nested ifs; an AppInfo on only one
        // side returns false.
        if (a_present_appInfo || b_present_appInfo) {
            if (a_present_appInfo && b_present_appInfo) {
                if (!this.appInfo.isEqualTo(that.appInfo)) {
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
        // Fields are written in id order 1, 2, 3, each only when it is non-null. An empty report
        // writes just the stop marker.
        if (this.deviceInfo != null) {
            tProtocol.writeFieldBegin(DEVICE_INFO_FIELD);
            this.deviceInfo.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.systemInfo != null) {
            tProtocol.writeFieldBegin(SYSTEM_INFO_FIELD);
            this.systemInfo.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.appInfo != null) {
            tProtocol.writeFieldBegin(APP_INFO_FIELD);
            this.appInfo.write(tProtocol);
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
        if (that instanceof DeviceReport) {
            return isEqualTo((DeviceReport) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant 0 keeps hashCode consistent with equals but puts every instance in a single
        // hash bucket.
        return 0;
    }

    public boolean hasDeviceInfo() {
        return this.deviceInfo != null;
    }

    public boolean hasSystemInfo() {
        return this.systemInfo != null;
    }

    public boolean hasAppInfo() {
        return this.appInfo != null;
    }
}
