/*
 * Carries a device's type code, SDK level and a set of string identifiers and details, and moves
 * them between Java fields and either a field-tagged binary protocol or a JSON object. write emits
 * every field under the id given by its TField constant and ends with a stop marker. read loops
 * over tagged fields until that marker, dispatching on id and skipping anything unknown or
 * mistyped. The two ints are always sent, while each string goes out only when non-null. The hasX
 * checks, isEqualTo and equals all rely on that same null-means-absent rule.
 */
package unnamed;

import org.json.JSONObject;

public class DeviceInfo implements TBase {

    /**
     * Empty-named descriptor handed to writeStructBegin; read never compares it, so the field ids
     * below are what tie incoming data to fields.
     */
    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Each descriptor pairs the JSON key used by toJson with a type code and a field id. read
     * checks the same codes (8 before readI32, 11 before readString), so changing a code here
     * means changing the matching case in read too.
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
    /**
     * Index of type's slot in setFlags; sdkVersion uses index 1, which is why the array has length
     * 2.
     */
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

    /**
     * Leaves both ints at 0 and every string null, so a fresh instance writes only type and
     * sdkVersion, both as 0.
     */
    public DeviceInfo() {
    }

    public void validate() {
    }

    /**
     * write and toJson send type whether or not this setter was called; the flag only records that
     * it was.
     */
    public void setType(int type) {
        this.type = type;
        setTypeIsSet(true);
    }

    /**
     * Passing null marks the id absent: hasDeviceId turns false and both write and toJson drop the
     * field.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    // Writes the fields into the given JSON object; null strings are left out
    public void toJson(JSONObject jsonobject)
        throws ProtocolException {
        validate();
        // Any failure while filling the JSON object is wrapped in ProtocolException, so callers
        // handle a single exception type.
        try {
            // type and sdkVersion are put unconditionally, so an instance never given them still
            // yields 0 under both keys.
            jsonobject.put(TYPE_FIELD.getName(), type);
            if(deviceId != null) {
                jsonobject.put(DEVICE_ID_FIELD.getName(), deviceId);
            }
            if(imei != null) {
                jsonobject.put(IMEI_FIELD.getName(), imei);
            }
            if(imsi != null) {
                jsonobject.put(IMSI_FIELD.getName(), imsi);
            }
            if(brand != null) {
                jsonobject.put(BRAND_FIELD.getName(), brand);
            }
            if(model != null) {
                jsonobject.put(MODEL_FIELD.getName(), model);
            }
            if(osVersion != null) {
                jsonobject.put(OS_VERSION_FIELD.getName(), osVersion);
            }
            jsonobject.put(SDK_VERSION_FIELD.getName(), sdkVersion);
            if(mac != null) {
                jsonobject.put(MAC_FIELD.getName(), mac);
            }
            if(adId != null) {
                jsonobject.put(AD_ID_FIELD.getName(), adId);
            }
            if(androidId != null) {
                jsonobject.put(ANDROID_ID_FIELD.getName(), androidId);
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
        // Reads field headers until the type-0 stop marker that write emits last. Nothing is reset
        // beforehand, so fields missing from the input keep whatever values this object already
        // held.
        do {
            TField tfield = tprotocol.readFieldBegin();
            if(tfield.type == 0)
                break;
            switch(tfield.id) {
            default:
                // An unknown id is skipped according to its type, so the next header is read from
                // the right position in the stream.
                ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 1:
                // A known id arriving with a different type is skipped rather than read, leaving
                // the field unchanged.
                if(tfield.type == 8) {
                    type = tprotocol.readI32();
                    // Only the int fields record presence in setFlags; a string field shows
                    // presence by being non-null.
                    setTypeIsSet(true);
                } else {
                    ProtocolUtil.skip(tprotocol, tfield.type);
                }
                break;

            case 2:
                if(tfield.type == 11)
                    deviceId = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 3:
                if(tfield.type == 11)
                    imei = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 4:
                if(tfield.type == 11)
                    imsi = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 5:
                if(tfield.type == 11)
                    brand = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 6:
                if(tfield.type == 11)
                    model = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 7:
                if(tfield.type == 11)
                    osVersion = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 8:
                if(tfield.type == 8) {
                    sdkVersion = tprotocol.readI32();
                    setSdkVersionIsSet(true);
                } else {
                    ProtocolUtil.skip(tprotocol, tfield.type);
                }
                break;

            case 9:
                if(tfield.type == 11)
                    mac = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 10:
                if(tfield.type == 11)
                    adId = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 11:
                if(tfield.type == 11)
                    androidId = tprotocol.readString();
                else
                    ProtocolUtil.skip(tprotocol, tfield.type);
                break;
            }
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
     * Compares fields in id order and returns false at the first difference. The ints are compared
     * directly, ignoring their set flags. Each string pair counts as equal when both are null, or
     * both are non-null and equal.
     */
    public boolean isEqualTo(DeviceInfo that) {
        if(that == null) return false;
        if(type != that.type) return false;
        boolean thisPresent = hasDeviceId();
        boolean thatPresent = that.hasDeviceId();
        // Fails when exactly one side has the value, or both have it and the texts differ; for
        // example null against "" is unequal, while null against null passes.
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && deviceId.equals(that.deviceId)))
            return false;
        thisPresent = hasImei();
        thatPresent = that.hasImei();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && imei.equals(that.imei)))
            return false;
        thisPresent = hasImsi();
        thatPresent = that.hasImsi();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && imsi.equals(that.imsi)))
            return false;
        thisPresent = hasBrand();
        thatPresent = that.hasBrand();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && brand.equals(that.brand)))
            return false;
        thisPresent = hasModel();
        thatPresent = that.hasModel();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && model.equals(that.model)))
            return false;
        thisPresent = hasOsVersion();
        thatPresent = that.hasOsVersion();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && osVersion.equals(that.osVersion)))
            return false;
        if(sdkVersion != that.sdkVersion)
            return false;
        thisPresent = hasMac();
        thatPresent = that.hasMac();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && mac.equals(that.mac)))
            return false;
        thisPresent = hasAdId();
        thatPresent = that.hasAdId();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && adId.equals(that.adId)))
            return false;
        thisPresent = hasAndroidId();
        thatPresent = that.hasAndroidId();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && androidId.equals(that.androidId)))
            return false;
        return true;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
        setSdkVersionIsSet(true);
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    @Override
    public void write(TProtocol tprotocol) {
        validate();
        // Fields go out in ascending id order. The ints are written every time, and a null string
        // omits its field entirely, which read on the other side leaves untouched.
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
        // The stop marker is what ends read's loop; without it the reader would take whatever
        // follows in the stream as more fields.
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    /**
     * Index 1 of setFlags; setSdkVersion and read both pass true here.
     */
    public void setSdkVersionIsSet(boolean flag) {
        setFlags[__SDKVERSION_ISSET_ID] = flag;
    }

    public boolean hasImei() {
        return imei != null;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public boolean hasImsi() {
        return imsi != null;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public boolean hasBrand() {
        return brand != null;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public boolean hasModel() {
        return model != null;
    }

    /**
     * After the type check the comparison is isEqualTo's, so two instances differing only in their
     * set flags still count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == null || !(obj instanceof DeviceInfo))
            return false;
        return isEqualTo((DeviceInfo)obj);
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public boolean hasOsVersion() {
        return osVersion != null;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public boolean hasMac() {
        return mac != null;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public boolean hasAdId() {
        return adId != null;
    }

    /**
     * Every instance hashes to 0, which stays consistent with equals whichever fields isEqualTo
     * compares.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public boolean hasAndroidId() {
        return androidId != null;
    }
}
