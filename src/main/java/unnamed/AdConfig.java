/*
 * Holds one optional nested KeyboardSkinSettings, which readFromJson fills from JSON and read
 * fills from a field-tagged stream; write emits it again. Each path hands the nested content to
 * the matching KeyboardSkinSettings method, so this class only handles the field tag and the null
 * check. A null field means the part is absent: write emits nothing for it, and isEqualTo counts
 * two absent values as equal.
 */
package unnamed;

import org.json.JSONObject;

public class AdConfig implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField AD_GLOBAL_INFO_FIELD = new TField("adGlobalInfo", (byte) 12, (short) 1);
    private KeyboardSkinSettings adGlobalInfo;

    /**
     * Returns null when neither readFromJson nor read supplied the value, so callers should check
     * hasAdGlobalInfo first.
     */
    public KeyboardSkinSettings getAdGlobalInfo() {
        return this.adGlobalInfo;
    }

    public void readFromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            // A missing key leaves any earlier value in place. A key holding a non-object makes
            // optJSONObject return null, and the nested read then fails with a ProtocolException
            // that the catch below wraps again.
            if (jsonObject.has(AD_GLOBAL_INFO_FIELD.getName())) {
                this.adGlobalInfo = new KeyboardSkinSettings();
                this.adGlobalInfo.readFromJson(jsonObject.optJSONObject(AD_GLOBAL_INFO_FIELD.getName()));
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(TProtocol tProtocol) throws ProtocolException {
        tProtocol.readStructBegin();
        while (true) {
            TField field = tProtocol.readFieldBegin();
            // Type 0 is the stop marker that write appends through writeFieldStop, so the loop
            // ends after the last field.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // Only type 12, the type that AD_GLOBAL_INFO_FIELD declares, is read as a
                    // nested struct. Any other type under id 1 is skipped and leaves adGlobalInfo
                    // unchanged.
                    if (field.type == 12) {
                        this.adGlobalInfo = new KeyboardSkinSettings();
                        this.adGlobalInfo.read(tProtocol);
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

    public boolean isEqualTo(AdConfig that) {
        if (that == null) {
            return false;
        }
        boolean a_present_adGlobalInfo = hasAdGlobalInfo();
        boolean b_present_adGlobalInfo = that.hasAdGlobalInfo();
        // Returns false when exactly one side has the value, or when both have it and the nested
        // comparison fails. When both are absent the check passes.
        if ((a_present_adGlobalInfo || b_present_adGlobalInfo) && (!a_present_adGlobalInfo || !b_present_adGlobalInfo || !this.adGlobalInfo.isEqualTo(that.adGlobalInfo))) {
            return false;
        }
        return true;
    }

    @Override
    public void write(TProtocol tProtocol) {
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        if (this.adGlobalInfo != null) {
            tProtocol.writeFieldBegin(AD_GLOBAL_INFO_FIELD);
            this.adGlobalInfo.write(tProtocol);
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
        if (that instanceof AdConfig) {
            return isEqualTo((AdConfig) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0. This stays consistent with equals but puts every instance in
        // the same hash bucket.
        return 0;
    }

    public boolean hasAdGlobalInfo() {
        return this.adGlobalInfo != null;
    }
}
