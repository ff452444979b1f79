package unnamed;

import org.json.JSONObject;

/**
 * Serializable device description; strings are optional and absent when null, while type and
 * sdkVersion are always written and default to 0.
 */
public class DeviceInfo implements TBase {

    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * The byte codes are wire type tags: 8 marks a 32-bit int, 11 a string; the short is the field
     * id that read() switches on.
     */
    private static final TField TYPE_FIELD = new TField("type", (byte)8, (short)1);
    private static final TField DEVICE_ID_FIELD = new TField("deviceId", (byte)11, (short)2);
    private static final TField IMEI_FIELD = new TField("imei", (byte)11, (short)3);
    private static final TField IMSI_FIELD = new TField("imsi", (byte)11, (short)4);
    private static final TField BRAND_FIELD = new TField("brand", (byte)11, (short)5);
    private static final TField MODEL_FIELD = new TField("model", (byte)11, (short)6);
    private static final TField OS_VERSION_FIELD = new TField("osVersion", (byte)11, (short)7);
    private static final TField SDK_VERSION_FIELD = new TField("sdkVersion", (byte)8, (short)8);
    private static final TField MAC_FIELD = new TField("mac", (byte)11, (short)9);
    private static final TField AD_ID_FIELD = new TField("adId", (byte)11, (short)10);
    private static final TField ANDROID_ID_FIELD = new TField("androidId", (byte)11, (short)11);
    private int type;
    private static final int __TYPE_ISSET_ID = 0;
    private String deviceId;
    private String imei;
    private String imsi;
    private String brand;
    private String model;
    private String osVersion;
    private int sdkVersion;
    private static final int __SDKVERSION_ISSET_ID = 1;
    private String mac;
    private String adId;
    private String androidId;
    // isset flags of the primitive fields type and sdkVersion
    private boolean[] setFlags = new boolean[2];

    public DeviceInfo() {
    }

    public void validate() {
    }

    public void setType(int i) {
        type = i;
        setTypeIsSet(true);
    }

    public void setDeviceId(String s) {
        deviceId = s;
    }

    // Writes the fields into the given JSON object; null strings are left out
    public void toJson(JSONObject jsonobject)
        throws ProtocolException {
        // validate() does nothing, so any values are accepted, including nulls and zero ints.
        validate();
        try {
            // type goes out even if it was never set, so an untouched object yields "type": 0.
            Integer integer = Integer.valueOf(type);
            jsonobject.put(TYPE_FIELD.getName(), integer);
            if(deviceId != null) {
                String s = deviceId;
                jsonobject.put(DEVICE_ID_FIELD.getName(), s);
            }
            if(imei != null) {
                String s1 = imei;
                jsonobject.put(IMEI_FIELD.getName(), s1);
            }
            if(imsi != null) {
                String s2 = imsi;
                jsonobject.put(IMSI_FIELD.getName(), s2);
            }
            if(brand != null) {
                String s3 = brand;
                jsonobject.put(BRAND_FIELD.getName(), s3);
            }
            if(model != null) {
                String s4 = model;
                jsonobject.put(MODEL_FIELD.getName(), s4);
            }
            if(osVersion != null) {
                String s5 = osVersion;
                jsonobject.put(OS_VERSION_FIELD.getName(), s5);
            }
            // Like type, sdkVersion is always put and cannot be told apart from an explicit 0.
            Integer integer1 = Integer.valueOf(sdkVersion);
            jsonobject.put(SDK_VERSION_FIELD.getName(), integer1);
            if(mac != null) {
                String s6 = mac;
                jsonobject.put(MAC_FIELD.getName(), s6);
            }
            if(adId != null) {
                String s7 = adId;
                jsonobject.put(AD_ID_FIELD.getName(), s7);
            }
            if(androidId != null) {
                String s8 = androidId;
                jsonobject.put(ANDROID_ID_FIELD.getName(), s8);
            }
        }
        catch(Exception exception) {
            throw new ProtocolException(exception);
        }
    }

    @Override
    public void read(TProtocol tprotocol)
        throws ProtocolException {
        tprotocol.readStructBegin();
        do {
            TField tfield = tprotocol.readFieldBegin();
            // Type 0 is the stop field written by writeFieldStop, ending the struct.
            if(tfield.type == 0)
                break;
            switch(tfield.id) {
            default:
                ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 1: // '\001'
                if(tfield.type == 8) {
                    // Only a type-8 value counts; a field with id 1 but another type leaves type
                    // and its flag unchanged.
                    type = tprotocol.readI32();
                    setTypeIsSet(true);
                } else {
                    ProtocolUtil.skip(tprotocol, tfield.type);
                }
                break;

            case 2: // '\002'
                if(tfield.type == 11)
                    deviceId = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 3: // '\003'
                if(tfield.type == 11)
                    imei = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 4: // '\004'
                if(tfield.type == 11)
                    imsi = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 5: // '\005'
                if(tfield.type == 11)
                    brand = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 6: // '\006'
                if(tfield.type == 11)
                    model = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 7: // '\007'
                if(tfield.type == 11)
                    osVersion = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 8: // '\b'
                if(tfield.type == 8) {
                    sdkVersion = tprotocol.readI32();
                    setSdkVersionIsSet(true);
                } else {
                    ProtocolUtil.skip(tprotocol, tfield.type);
                }
                break;

            case 9: // '\t'
                if(tfield.type == 11)
                    mac = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 10: // '\n'
                if(tfield.type == 11)
                    adId = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 11: // '\013'
                if(tfield.type == 11)
                    androidId = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;
            }
            // Runs after every field, including skipped ones, to keep the protocol state in step.
            tprotocol.readFieldEnd();
        } while(true);
        tprotocol.readStructEnd();
        validate();
    }

    public void setTypeIsSet(boolean flag) {
        setFlags[__TYPE_ISSET_ID] = flag;
    }

    public boolean hasDeviceId() {
        return deviceId != null;
    }

    /**
     * Fields are equal when both are null or both hold equal strings; ints are compared by value,
     * and the isset flags are ignored.
     */
    public boolean isEqualTo(DeviceInfo deviceinfo) {
        if(deviceinfo == null) return false;
        if(type != deviceinfo.type) return false;
        boolean flag = hasDeviceId();
        boolean flag1 = deviceinfo.hasDeviceId();
        // Fails when exactly one side has the field, or both have it with different text.
        if((flag || flag1) && !(flag && flag1 && deviceId.equals(deviceinfo.deviceId)))
            return false;
        flag = hasImei();
        flag1 = deviceinfo.hasImei();
        if((flag || flag1) && !(flag && flag1 && imei.equals(deviceinfo.imei)))
            return false;
        flag = hasImsi();
        flag1 = deviceinfo.hasImsi();
        if((flag || flag1) && !(flag && flag1 && imsi.equals(deviceinfo.imsi)))
            return false;
        flag = hasBrand();
        flag1 = deviceinfo.hasBrand();
        if((flag || flag1) && !(flag && flag1 && brand.equals(deviceinfo.brand)))
            return false;
        flag = hasModel();
        flag1 = deviceinfo.hasModel();
        if((flag || flag1) && !(flag && flag1 && model.equals(deviceinfo.model)))
            return false;
        flag = hasOsVersion();
        flag1 = deviceinfo.hasOsVersion();
        if((flag || flag1) && !(flag && flag1 && osVersion.equals(deviceinfo.osVersion)))
            return false;
        if(sdkVersion != deviceinfo.sdkVersion)
            return false;
        flag = hasMac();
        flag1 = deviceinfo.hasMac();
        if((flag || flag1) && !(flag && flag1 && mac.equals(deviceinfo.mac)))
            return false;
        flag = hasAdId();
        flag1 = deviceinfo.hasAdId();
        if((flag || flag1) && !(flag && flag1 && adId.equals(deviceinfo.adId)))
            return false;
        flag = hasAndroidId();
        flag1 = deviceinfo.hasAndroidId();
        if((flag || flag1) && !(flag && flag1 && androidId.equals(deviceinfo.androidId)))
            return false;
        return true;
    }

    public void setSdkVersion(int i) {
        sdkVersion = i;
        setSdkVersionIsSet(true);
    }

    public void setImei(String s) {
        imei = s;
    }

    @Override
    public void write(TProtocol tprotocol) {
        validate();
        tprotocol.writeStructBegin(STRUCT_DESC);
        tprotocol.writeFieldBegin(TYPE_FIELD);
        tprotocol.writeI32(type);
        tprotocol.writeFieldEnd();
        if(deviceId != null) {
            tprotocol.writeFieldBegin(DEVICE_ID_FIELD);
            tprotocol.writeString(deviceId);
            tprotocol.writeFieldEnd();
        }
        if(imei != null) {
            tprotocol.writeFieldBegin(IMEI_FIELD);
            tprotocol.writeString(imei);
            tprotocol.writeFieldEnd();
        }
        if(imsi != null) {
            tprotocol.writeFieldBegin(IMSI_FIELD);
            tprotocol.writeString(imsi);
            tprotocol.writeFieldEnd();
        }
        if(brand != null) {
            tprotocol.writeFieldBegin(BRAND_FIELD);
            tprotocol.writeString(brand);
            tprotocol.writeFieldEnd();
        }
        if(model != null) {
            tprotocol.writeFieldBegin(MODEL_FIELD);
            tprotocol.writeString(model);
            tprotocol.writeFieldEnd();
        }
        if(osVersion != null) {
            tprotocol.writeFieldBegin(OS_VERSION_FIELD);
            tprotocol.writeString(osVersion);
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldBegin(SDK_VERSION_FIELD);
        tprotocol.writeI32(sdkVersion);
        tprotocol.writeFieldEnd();
        if(mac != null) {
            tprotocol.writeFieldBegin(MAC_FIELD);
            tprotocol.writeString(mac);
            tprotocol.writeFieldEnd();
        }
        if(adId != null) {
            tprotocol.writeFieldBegin(AD_ID_FIELD);
            tprotocol.writeString(adId);
            tprotocol.writeFieldEnd();
        }
        if(androidId != null) {
            tprotocol.writeFieldBegin(ANDROID_ID_FIELD);
            tprotocol.writeString(androidId);
            tprotocol.writeFieldEnd();
        }
        // The stop marker must come before writeStructEnd so read() knows where the struct ends.
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    public void setSdkVersionIsSet(boolean flag) {
        setFlags[__SDKVERSION_ISSET_ID] = flag;
    }

    public boolean hasImei() {
        return imei != null;
    }

    public void setImsi(String s) {
        imsi = s;
    }

    public boolean hasImsi() {
        return imsi != null;
    }

    public void setBrand(String s) {
        brand = s;
    }

    public boolean hasBrand() {
        return brand != null;
    }

    public void setModel(String s) {
        model = s;
    }

    public boolean hasModel() {
        return model != null;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null || !(obj instanceof DeviceInfo))
            return false;
        return isEqualTo((DeviceInfo)obj);
    }

    public void setOsVersion(String s) {
        osVersion = s;
    }

    public boolean hasOsVersion() {
        return osVersion != null;
    }

    public void setMac(String s) {
        mac = s;
    }

    public boolean hasMac() {
        return mac != null;
    }

    public void setAdId(String s) {
        adId = s;
    }

    public boolean hasAdId() {
        return adId != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void setAndroidId(String s) {
        androidId = s;
    }

    public boolean hasAndroidId() {
        return androidId != null;
    }
}
