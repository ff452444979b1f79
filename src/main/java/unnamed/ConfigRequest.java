/*
 * Carries six request fields (a package name, an int version and four optional strings) and moves
 * them between memory and two forms: a JSON object through toJson, and a field-tagged stream
 * through write and read on a TProtocol. Setters fill the fields. write emits each non-null string
 * under the fixed id and name from its TField constant, and read parses the same ids back,
 * skipping anything it does not expect. deepEquals backs equals, treating a string as matching
 * when both sides are null or both are equal; pkgVer, a primitive, is always compared and always
 * serialized.
 */
package unnamed;

import org.json.JSONObject;

public class ConfigRequest implements TBase {
    /**
     * 包名
     */
    private String pkg;
    /**
     * 版本号
     */
    private int pkgVer;
    /**
     * 公司标识
     */
    private String pubid;
    /**
     * 设备号
     */
    private String deviceid;
    /**
     * 国家代码
     */
    private String lc;
    /**
     * 语言代码
     */
    private String lang;
    /**
     * Descriptor handed to writeStructBegin at the start of write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Each TField pairs the JSON key and stream field id with a type code; read accepts a field
     * only when its incoming type matches the code listed here, for example id 1 must carry code
     * 11, the code that read pairs with readString.
     */
    private static final TField PKG_FIELD = new TField("pkg", (byte) 11, (short) 1);
    private static final TField PKG_VER_FIELD = new TField("pkg_ver", (byte) 8, (short) 2);
    private static final TField PUBID_FIELD = new TField("pubid", (byte) 11, (short) 3);
    private static final TField DEVICEID_FIELD = new TField("deviceid", (byte) 11, (short) 4);
    private static final TField LC_FIELD = new TField("lc", (byte) 11, (short) 5);
    private static final TField LANG_FIELD = new TField("lang", (byte) 11, (short) 6);
    /**
     * One flag per primitive field, indexed by the __..._ISSET_ID constants; pkgVer is the only
     * primitive here, so the array has one slot.
     */
    private boolean[] issetFlags = new boolean[1];
    private static final int __PKG_VER_ISSET_ID = 0;

    public void validate() {
    }

    /**
     * Besides storing the value, marks pkgVer as assigned in issetFlags, as read does for field 2.
     */
    public void setPkgVer(int pkgVer) {
        this.pkgVer = pkgVer;
        setPkgVerIsSet(true);
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    /**
     * Writes into the caller's object rather than returning a new one, so existing keys with the
     * same names are replaced. Null strings are left out, while pkg_ver is always put, as 0 if it
     * was never set. Any exception from the JSON library is wrapped as ProtocolException.
     */
    public void toJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            if (this.pkg != null) {
                jsonObject.put(PKG_FIELD.getName(), this.pkg);
            }
            jsonObject.put(PKG_VER_FIELD.getName(), this.pkgVer);
            if (this.pubid != null) {
                jsonObject.put(PUBID_FIELD.getName(), this.pubid);
            }
            if (this.deviceid != null) {
                jsonObject.put(DEVICEID_FIELD.getName(), this.deviceid);
            }
            if (this.lc != null) {
                jsonObject.put(LC_FIELD.getName(), this.lc);
            }
            if (this.lang != null) {
                jsonObject.put(LANG_FIELD.getName(), this.lang);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(TProtocol iprot) throws ProtocolException {
        // Reads field headers until one with type 0 ends the struct. Each known id is accepted
        // only with its expected type code; anything else, including unknown ids, goes to
        // ProtocolUtil.skip so the stream stays aligned for the next header.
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
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.pkg = iprot.readString();
                    break;
                case (short) 2:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.pkgVer = iprot.readI32();
                    // Keeps issetFlags in step with the value, matching setPkgVer.
                    setPkgVerIsSet(true);
                    break;
                case (short) 3:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.pubid = iprot.readString();
                    break;
                case (short) 4:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.deviceid = iprot.readString();
                    break;
                case (short) 5:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.lc = iprot.readString();
                    break;
                case (short) 6:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.lang = iprot.readString();
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Runs after every field, whether it was read or skipped.
            iprot.readFieldEnd();
        }
    }

    public void setPkgVerIsSet(boolean set) {
        this.issetFlags[__PKG_VER_ISSET_ID] = set;
    }

    public boolean hasPkg() {
        return this.pkg != null;
    }

    /**
     * Returns false for null. For each string, null on both sides counts as a match, null on one
     * side as a mismatch, and otherwise String.equals decides. pkgVer is compared directly, so an
     * unset value of 0 equals an explicit 0; issetFlags plays no part.
     */
    public boolean deepEquals(ConfigRequest obj) {
        boolean thisPresent;
        boolean thatPresent;
        if (obj == null) {
            return false;
        }
        thisPresent = hasPkg();
        thatPresent = obj.hasPkg();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.pkg.equals(obj.pkg)) {
                return false;
            }
        }
        if (this.pkgVer != obj.pkgVer) {
            return false;
        }
        thisPresent = hasPubid();
        thatPresent = obj.hasPubid();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.pubid.equals(obj.pubid)) {
                return false;
            }
        }
        thisPresent = hasDeviceid();
        thatPresent = obj.hasDeviceid();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.deviceid.equals(obj.deviceid)) {
                return false;
            }
        }
        thisPresent = hasLc();
        thatPresent = obj.hasLc();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.lc.equals(obj.lc)) {
                return false;
            }
        }
        thisPresent = hasLang();
        thatPresent = obj.hasLang();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.lang.equals(obj.lang)) {
                return false;
            }
        }
        return true;
    }

    public void setPubid(String pubid) {
        this.pubid = pubid;
    }

    @Override
    public void write(TProtocol oprot) {
        // Fields go out in id order 1 to 6. pkgVer is written unconditionally, each string only
        // when non-null, and writeFieldStop closes the field list before writeStructEnd.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.pkg != null) {
            oprot.writeFieldBegin(PKG_FIELD);
            oprot.writeString(this.pkg);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(PKG_VER_FIELD);
        oprot.writeI32(this.pkgVer);
        oprot.writeFieldEnd();
        if (this.pubid != null) {
            oprot.writeFieldBegin(PUBID_FIELD);
            oprot.writeString(this.pubid);
            oprot.writeFieldEnd();
        }
        if (this.deviceid != null) {
            oprot.writeFieldBegin(DEVICEID_FIELD);
            oprot.writeString(this.deviceid);
            oprot.writeFieldEnd();
        }
        if (this.lc != null) {
            oprot.writeFieldBegin(LC_FIELD);
            oprot.writeString(this.lc);
            oprot.writeFieldEnd();
        }
        if (this.lang != null) {
            oprot.writeFieldBegin(LANG_FIELD);
            oprot.writeString(this.lang);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean hasPubid() {
        return this.pubid != null;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public boolean hasDeviceid() {
        return this.deviceid != null;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public boolean hasLc() {
        return this.lc != null;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public boolean hasLang() {
        return this.lang != null;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null; matching objects are compared field by field in
        // deepEquals.
        if (obj == null || !(obj instanceof ConfigRequest)) {
            return false;
        }
        return deepEquals((ConfigRequest) obj);
    }

    @Override
    public int hashCode() {
        // Every instance gets the same hash, which stays consistent with equals whatever the field
        // values are.
        return 0;
    }
}
