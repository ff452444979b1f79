/*
 * Wraps a single string field, id 1 of type 11, which can be loaded from a JSONObject or a
 * TProtocol stream and written back to a stream. The field starts with a non-null default, so a
 * new instance already counts as set, and write emits it unless a loader replaces it.
 */
package unnamed;

import org.json.JSONObject;

public class GraySkinConfig implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField GRAY_EXTERNAL_SKIN_FIELD_DESC = new TField("grayExternalSkin", (byte) 11, (short) 1);
    /**
     * Because of this default, isGrayExternalSkinSet is true and deepEquals compares by text even
     * for an instance nothing was loaded into.
     */
    private String grayExternalSkin = "%10";

    public void validate() {
    }

    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            // Only a present key replaces the default. An absent key leaves it in place.
            if (jsonObject.has(GRAY_EXTERNAL_SKIN_FIELD_DESC.getName())) {
                this.grayExternalSkin = jsonObject.optString(GRAY_EXTERNAL_SKIN_FIELD_DESC.getName());
            }
        } catch (Exception exception) {
            throw new ProtocolException(exception);
        }
    }

    @Override
    public void read(TProtocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 ends the loop. Id 1 with type 11 is stored, and anything else goes to
            // ProtocolUtil.skip.
            if (field.type != 0) {
                switch (field.id) {
                    case 1:
                        if (field.type != 11) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.grayExternalSkin = iprot.readString();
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

    public boolean isGrayExternalSkinSet() {
        return this.grayExternalSkin != null;
    }

    public boolean deepEquals(GraySkinConfig graySkinConfig) {
        boolean isEqual = false;
        if (graySkinConfig != null) {
            boolean isGrayExternalSkinSet = isGrayExternalSkinSet();
            boolean isGrayExternalSkinSet2 = graySkinConfig.isGrayExternalSkinSet();
            // The objects match when both values are null or both hold equal text. Two fresh
            // instances are equal because both hold the same default.
            if (!isGrayExternalSkinSet && !isGrayExternalSkinSet2 || isGrayExternalSkinSet && isGrayExternalSkinSet2
                    && this.grayExternalSkin.equals(graySkinConfig.grayExternalSkin)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public void write(TProtocol oprot) {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        String grayExternalSkin = this.grayExternalSkin;
        if (grayExternalSkin != null) {
            oprot.writeFieldBegin(GRAY_EXTERNAL_SKIN_FIELD_DESC);
            oprot.writeString(grayExternalSkin);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof GraySkinConfig) && deepEquals((GraySkinConfig) obj);
    }

    @Override
    public int hashCode() {
        // Same value for all instances, which keeps it consistent with equals.
        return 0;
    }
}
