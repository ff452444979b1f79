/*
 * Carries three optional strings, loads them from a JSONObject or from a field-tagged TProtocol
 * stream, and writes them back to such a stream. Field ids 1, 2 and 3 each carry a string of type
 * code 11, and read and write both use this same id-to-field mapping. A field is set only while it
 * is non-null. write omits null fields, and deepEquals treats two nulls as a match. Unlike
 * ClientRequest, this fromJson copies values from the JSON into the object.
 */
package unnamed;

import org.json.JSONObject;

public class GrayAnalyticsConfig implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField GRAY_ANALYTICS_SDK_FIELD_DESC = new TField("grayAnalyticsSdk", (byte) 11, (short) 1);
    private static final TField GRAY_GA_FIELD_DESC = new TField("grayGa", (byte) 11, (short) 2);
    private static final TField GRAY_MTA_FIELD_DESC = new TField("grayMta", (byte) 11, (short) 3);
    private String grayAnalyticsSdk;
    private String grayGa;
    private String grayMta;

    /**
     * This method is empty, so it never rejects input. It is called before fromJson and write and
     * after read.
     */
    public void validate() {
    }

    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            // The has check keeps an absent key from overwriting the field. A present key is read
            // with optString, so a numeric value such as 5 becomes the text "5".
            if (jsonObject.has(GRAY_ANALYTICS_SDK_FIELD_DESC.getName())) {
                this.grayAnalyticsSdk = jsonObject.optString(GRAY_ANALYTICS_SDK_FIELD_DESC.getName());
            }
            if (jsonObject.has(GRAY_GA_FIELD_DESC.getName())) {
                this.grayGa = jsonObject.optString(GRAY_GA_FIELD_DESC.getName());
            }
            if (jsonObject.has(GRAY_MTA_FIELD_DESC.getName())) {
                this.grayMta = jsonObject.optString(GRAY_MTA_FIELD_DESC.getName());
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
            // The loop reads field headers until it meets the type-0 stop marker. Each known id
            // that arrives with type 11 is read as a string. Any other id or type goes to
            // ProtocolUtil.skip and is not stored.
            if (field.type != 0) {
                switch (field.id) {
                    case 1:
                        if (field.type != 11) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.grayAnalyticsSdk = iprot.readString();
                            break;
                        }
                    case 2:
                        if (field.type != 11) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.grayGa = iprot.readString();
                            break;
                        }
                    case 3:
                        if (field.type != 11) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.grayMta = iprot.readString();
                            break;
                        }
                    default:
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                }
                // readFieldEnd runs after every field, whether stored or skipped, so each header
                // is closed before the next one is read.
                iprot.readFieldEnd();
            } else {
                iprot.readStructEnd();
                validate();
                return;
            }
        }
    }

    public boolean isGrayAnalyticsSdkSet() {
        return this.grayAnalyticsSdk != null;
    }

    public boolean deepEquals(GrayAnalyticsConfig grayAnalyticsConfig) {
        boolean isEqual = false;
        if (grayAnalyticsConfig != null) {
            boolean isGrayAnalyticsSdkSet = isGrayAnalyticsSdkSet();
            boolean isGrayAnalyticsSdkSet2 = grayAnalyticsConfig.isGrayAnalyticsSdkSet();
            // The three fields are checked in order, and the first mismatch leaves isEqual false.
            // For example, sdk null on both sides, ga set to the same text on both, and mta set on
            // one side only gives false.
            if (!isGrayAnalyticsSdkSet && !isGrayAnalyticsSdkSet2 || isGrayAnalyticsSdkSet && isGrayAnalyticsSdkSet2
                    && this.grayAnalyticsSdk.equals(grayAnalyticsConfig.grayAnalyticsSdk)) {
                boolean isGrayGaSet = isGrayGaSet();
                boolean isGrayGaSet2 = grayAnalyticsConfig.isGrayGaSet();
                if (!isGrayGaSet && !isGrayGaSet2 || isGrayGaSet && isGrayGaSet2
                        && this.grayGa.equals(grayAnalyticsConfig.grayGa)) {
                    boolean isGrayMtaSet = isGrayMtaSet();
                    boolean isGrayMtaSet2 = grayAnalyticsConfig.isGrayMtaSet();
                    if (!isGrayMtaSet && !isGrayMtaSet2 || isGrayMtaSet && isGrayMtaSet2
                            && this.grayMta.equals(grayAnalyticsConfig.grayMta)) {
                        isEqual = true;
                    }
                }
            }
        }
        return isEqual;
    }

    @Override
    public void write(TProtocol oprot) {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        String grayAnalyticsSdk = this.grayAnalyticsSdk;
        if (grayAnalyticsSdk != null) {
            oprot.writeFieldBegin(GRAY_ANALYTICS_SDK_FIELD_DESC);
            oprot.writeString(grayAnalyticsSdk);
            oprot.writeFieldEnd();
        }
        String grayGa = this.grayGa;
        if (grayGa != null) {
            oprot.writeFieldBegin(GRAY_GA_FIELD_DESC);
            oprot.writeString(grayGa);
            oprot.writeFieldEnd();
        }
        String grayMta = this.grayMta;
        if (grayMta != null) {
            oprot.writeFieldBegin(GRAY_MTA_FIELD_DESC);
            oprot.writeString(grayMta);
            oprot.writeFieldEnd();
        }
        // The stop marker closes the field list, and read relies on it to leave its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isGrayGaSet() {
        return this.grayGa != null;
    }

    public boolean isGrayMtaSet() {
        return this.grayMta != null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof GrayAnalyticsConfig) && deepEquals((GrayAnalyticsConfig) obj);
    }

    @Override
    public int hashCode() {
        // Constant for every instance, so it never disagrees with equals.
        return 0;
    }
}
