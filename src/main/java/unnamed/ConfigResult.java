/*
 * Holds a response made of two optional nested objects, an ApiResponse status and an UpdateData
 * payload. fromJson fills them from a JSON object, read fills them from a TProtocol stream, and
 * write emits them to a stream. Each nested object is created fresh and then parses its own part,
 * so this class only dispatches by key or field id. deepEquals delegates to each nested object's
 * own comparison and backs equals.
 */
package unnamed;

import org.json.JSONObject;

public class ConfigResult implements TBase {
    /**
     * 请求执行结果
     */
    private ApiResponse res;
    /**
     * 配置数据
     */
    private UpdateData configInfo;
    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * The field ids are 1 and 10, not consecutive; read dispatches on these exact ids, and both
     * expect the nested-struct type code 12.
     */
    private static final TField RES_FIELD = new TField("res", (byte) 12, (short) 1);
    private static final TField CONFIG_INFO_FIELD = new TField("configInfo", (byte) 12, (short) 10);

    /**
     * 获取字段【配置数据】的值
     */
    public UpdateData getConfigInfo() {
        return this.configInfo;
    }

    /**
     * 获取字段【请求执行结果】的值
     */
    public ApiResponse getRes() {
        return this.res;
    }

    public void validate() {
    }

    /**
     * has only checks that the key exists; the value handed to the nested parser comes from
     * optJSONObject, which yields null when the entry is not a JSON object. A missing key leaves
     * the field untouched, and any exception is wrapped as ProtocolException.
     */
    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            if (jsonObject.has(RES_FIELD.getName())) {
                this.res = new ApiResponse();
                this.res.readFromJson(jsonObject.optJSONObject(RES_FIELD.getName()));
            }
            if (jsonObject.has(CONFIG_INFO_FIELD.getName())) {
                this.configInfo = new UpdateData();
                this.configInfo.fromJson(jsonObject.optJSONObject(CONFIG_INFO_FIELD.getName()));
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(TProtocol iprot) throws ProtocolException {
        // Loops over field headers until type 0. A field with the right id but a type other than
        // 12, or an unknown id, is skipped, and the nested object's own read consumes its bytes
        // before readFieldEnd.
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
                    this.res = new ApiResponse();
                    this.res.read(iprot);
                    break;
                case (short) 10:
                    if (field.type != (byte) 12) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.configInfo = new UpdateData();
                    this.configInfo.read(iprot);
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    public boolean hasRes() {
        return this.res != null;
    }

    /**
     * res uses its equalsTo and configInfo its deepEquals; each must be null on both sides or
     * equal.
     */
    public boolean deepEquals(ConfigResult obj) {
        boolean thisPresent;
        boolean thatPresent;
        if (obj == null) {
            return false;
        }
        thisPresent = hasRes();
        thatPresent = obj.hasRes();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.res.equalsTo(obj.res)) {
                return false;
            }
        }
        thisPresent = hasConfigInfo();
        thatPresent = obj.hasConfigInfo();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent)) {
                return false;
            }
            if (!this.configInfo.deepEquals(obj.configInfo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void write(TProtocol oprot) {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // Null fields are left out entirely, so a fresh object read from this output keeps them
        // null too; each nested object writes its own struct between the field begin and end
        // calls.
        if (this.res != null) {
            oprot.writeFieldBegin(RES_FIELD);
            this.res.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.configInfo != null) {
            oprot.writeFieldBegin(CONFIG_INFO_FIELD);
            this.configInfo.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean hasConfigInfo() {
        return this.configInfo != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ConfigResult)) {
            return false;
        }
        return deepEquals((ConfigResult) obj);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal objects hashing alike, since equals compares nested
        // contents.
        return 0;
    }
}
