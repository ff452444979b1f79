/*
 * Holds a request made of an optional nested DeviceReport and an optional language string, and
 * moves it through a field-tagged TProtocol stream or into JSON. read fills the fields by numeric
 * field id, write emits them with the same ids and type codes, and fromJson copies the set fields
 * out into a JSONObject the caller supplies. A field counts as set only while it is non-null.
 * write, fromJson and deepEquals all use that same null test, so a null field is left out of every
 * output and two nulls compare equal.
 */
package unnamed;

import org.json.JSONObject;

public class ClientRequest implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Type code 12 marks a nested struct and 11 a string, and read checks incoming headers against
     * these same ids and codes.
     */
    private static final TField CLIENT_INFO_FIELD_DESC = new TField("clientInfo", (byte) 12, (short) 1);
    private static final TField LANG_FIELD_DESC = new TField("lang", (byte) 11, (short) 2);
    private DeviceReport clientInfo;
    private String lang;

    public ClientRequest() {
    }

    public ClientRequest(DeviceReport clientInfo, String lang) {
        this();
        this.clientInfo = clientInfo;
        this.lang = lang;
    }

    public String getLang() {
        return this.lang;
    }

    /**
     * This method is empty, so it never rejects anything. It still runs before write and fromJson
     * and after read.
     */
    public void validate() {
    }

    // Puts the fields that are set into the given object.
    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            DeviceReport deviceReport = this.clientInfo;
            if (deviceReport != null) {
                JSONObject clientInfoJson = new JSONObject();
                // The DeviceReport writes itself into a fresh object, which is then stored under
                // the clientInfo key, so the result is nested JSON.
                deviceReport.writeToJson(clientInfoJson);
                jsonObject.put(CLIENT_INFO_FIELD_DESC.getName(), clientInfoJson);
            }
            String lang = this.lang;
            if (lang != null) {
                jsonObject.put(LANG_FIELD_DESC.getName(), lang);
            }
        } catch (Exception exception) {
            // Any failure from org.json or from the nested write surfaces as a ProtocolException
            // wrapping the cause.
            throw new ProtocolException(exception);
        }
    }

    @Override
    public void read(TProtocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // A header of type 0 is the stop marker that write emits through writeFieldStop, and
            // it ends this loop.
            if (field.type != 0) {
                switch (field.id) {
                    case 1:
                        // When an id arrives with an unexpected type code, the value goes to
                        // ProtocolUtil.skip instead of being stored, so the field keeps its
                        // previous value.
                        if (field.type != 12) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.clientInfo = new DeviceReport();
                            this.clientInfo.read(iprot);
                            break;
                        }
                    case 2:
                        if (field.type != 11) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.lang = iprot.readString();
                            break;
                        }
                    default:
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            } else {
                iprot.readStructEnd();
                validate();
                return;
            }
        }
    }

    public boolean isClientInfoSet() {
        return this.clientInfo != null;
    }

    public boolean deepEquals(ClientRequest clientRequest) {
        boolean isEqual = false;
        if (clientRequest != null) {
            boolean isClientInfoSet = isClientInfoSet();
            boolean isClientInfoSet2 = clientRequest.isClientInfoSet();
            // A field matches when both sides are null, or when both are set and equal. The nested
            // DeviceReport is compared with its own isEqualTo.
            if (!isClientInfoSet && !isClientInfoSet2 || isClientInfoSet && isClientInfoSet2
                    && this.clientInfo.isEqualTo(clientRequest.clientInfo)) {
                boolean isLangSet = isLangSet();
                boolean isLangSet2 = clientRequest.isLangSet();
                if (!isLangSet && !isLangSet2 || isLangSet && isLangSet2 && this.lang.equals(clientRequest.lang)) {
                    isEqual = true;
                }
            }
        }
        return isEqual;
    }

    @Override
    public void write(TProtocol oprot) {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        DeviceReport deviceReport = this.clientInfo;
        if (deviceReport != null) {
            oprot.writeFieldBegin(CLIENT_INFO_FIELD_DESC);
            deviceReport.write(oprot);
            oprot.writeFieldEnd();
        }
        String lang = this.lang;
        if (lang != null) {
            oprot.writeFieldBegin(LANG_FIELD_DESC);
            oprot.writeString(lang);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isLangSet() {
        return this.lang != null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof ClientRequest) && deepEquals((ClientRequest) obj);
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which keeps it consistent with equals
        // whatever the fields hold.
        return 0;
    }
}
