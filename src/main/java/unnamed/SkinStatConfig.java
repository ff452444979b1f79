/*
 * Pairs an optional GraySkinConfig under id 1 with an optional GrayAnalyticsConfig under id 5.
 * readFromJson loads them from JSON, read loads them from a field-tagged stream, and write emits
 * them again. Each path creates the nested object and hands it the JSON value or the stream, so
 * this class only deals with tags and presence. A null field means absent, and only the statConfig
 * part has a getter.
 */
package unnamed;

import org.json.JSONObject;

public class SkinStatConfig implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField SKIN_CONFIG_FIELD = new TField("skinConfig", (byte) 12, (short) 1);
    private static final TField STAT_CONFIG_FIELD = new TField("statConfig", (byte) 12, (short) 5);
    private GraySkinConfig skinConfig;
    private GrayAnalyticsConfig statConfig;

    /**
     * Returns null when neither readFromJson nor read supplied id 5, so callers can test
     * hasStatConfig first.
     */
    public GrayAnalyticsConfig getStatConfig() {
        return this.statConfig;
    }

    public void readFromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            // A missing key leaves the field as it was. A key holding a non-object makes
            // optJSONObject return null, and that null is passed on to fromJson.
            if (jsonObject.has(SKIN_CONFIG_FIELD.getName())) {
                this.skinConfig = new GraySkinConfig();
                this.skinConfig.fromJson(jsonObject.optJSONObject(SKIN_CONFIG_FIELD.getName()));
            }
            if (jsonObject.has(STAT_CONFIG_FIELD.getName())) {
                this.statConfig = new GrayAnalyticsConfig();
                this.statConfig.fromJson(jsonObject.optJSONObject(STAT_CONFIG_FIELD.getName()));
            }
        } catch (Exception e) {
            // A failure in either nested load comes back out as a ProtocolException that wraps the
            // cause.
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(TProtocol tProtocol) throws ProtocolException {
        tProtocol.readStructBegin();
        while (true) {
            TField field = tProtocol.readFieldBegin();
            // Type 0 is the stop marker that write emits last.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 12) {
                        this.skinConfig = new GraySkinConfig();
                        this.skinConfig.read(tProtocol);
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                // Ids 2 through 4 have no case and are skipped along with any other unknown id.
                // Only 1 and 5 are read.
                case 5:
                    if (field.type == 12) {
                        this.statConfig = new GrayAnalyticsConfig();
                        this.statConfig.read(tProtocol);
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                default:
                    ProtocolUtil.skip(tProtocol, field.type);
                    break;
            }
            tProtocol.readFieldEnd();
        }
        tProtocol.readStructEnd();
        validate();
    }

    public boolean isEqualTo(SkinStatConfig that) {
        if (that == null) {
            return false;
        }
        boolean a_present_skinConfig = hasSkinConfig();
        boolean b_present_skinConfig = that.hasSkinConfig();
        // Both nested types are compared by their deepEquals.
        if ((a_present_skinConfig || b_present_skinConfig) && (!a_present_skinConfig || !b_present_skinConfig || !this.skinConfig.deepEquals(that.skinConfig))) {
            return false;
        }
        boolean a_present_statConfig = hasStatConfig();
        boolean b_present_statConfig = that.hasStatConfig();
        // The same presence rule as for skinConfig, written as nested ifs: when one side is
        // missing the method returns false.
        if (a_present_statConfig || b_present_statConfig) {
            if (a_present_statConfig && b_present_statConfig) {
                if (!this.statConfig.deepEquals(that.statConfig)) {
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
        // Fields are written in id order, 1 then 5, each only when it is non-null.
        if (this.skinConfig != null) {
            tProtocol.writeFieldBegin(SKIN_CONFIG_FIELD);
            this.skinConfig.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.statConfig != null) {
            tProtocol.writeFieldBegin(STAT_CONFIG_FIELD);
            this.statConfig.write(tProtocol);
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
        if (that instanceof SkinStatConfig) {
            return isEqualTo((SkinStatConfig) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant hash keeps equals and hashCode consistent but places every instance in one
        // bucket.
        return 0;
    }

    public boolean hasSkinConfig() {
        return this.skinConfig != null;
    }

    public boolean hasStatConfig() {
        return this.statConfig != null;
    }
}
