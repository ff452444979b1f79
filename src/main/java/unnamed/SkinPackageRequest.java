/*
 * Carries a request made of an optional DeviceReport under id 1, an optional language string under
 * id 2 and an optional nested ClientRequest under id 40. read fills the fields from a field-tagged
 * stream, and write emits the non-null ones in id order. isEqualTo compares them, with null
 * standing for absent. Each nested part is read and written by its own read and write methods.
 */
package unnamed;

public class SkinPackageRequest implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField CLIENT_INFO_FIELD = new TField("clientInfo", (byte) 12, (short) 1);
    private static final TField LANG_FIELD = new TField("lang", (byte) 11, (short) 2);
    /**
     * Id 40 is the tag write uses and the one read's case 40 expects. Changing one without the
     * other would make read skip the nested request.
     */
    private static final TField SKIN_PACKAGE_INFO_REQUEST_FIELD = new TField("skinPackageInfoRequest", (byte) 12, (short) 40);
    private DeviceReport clientInfo;
    private String lang;
    private ClientRequest skinPackageInfo;

    public String getLang() {
        return this.lang;
    }

    @Override
    public void read(TProtocol tProtocol) throws ProtocolException {
        tProtocol.readStructBegin();
        while (true) {
            TField field = tProtocol.readFieldBegin();
            // Type 0 signals the stop marker that write appends after the last field.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 12) {
                        // A new DeviceReport is built for each occurrence, so when id 1 appears
                        // twice only the last one read is kept.
                        this.clientInfo = new DeviceReport();
                        this.clientInfo.read(tProtocol);
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                case 2:
                    if (field.type == 11) {
                        this.lang = tProtocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                // Ids 3 through 39 have no case, so they fall to the default branch and are
                // skipped.
                case 40:
                    if (field.type == 12) {
                        this.skinPackageInfo = new ClientRequest();
                        this.skinPackageInfo.read(tProtocol);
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

    public boolean isEqualTo(SkinPackageRequest that) {
        if (that == null) {
            return false;
        }
        boolean a_present_clientInfo = hasClientInfo();
        boolean b_present_clientInfo = that.hasClientInfo();
        // Presence must match on both sides. When both are present, DeviceReport.isEqualTo,
        // String.equals for lang and ClientRequest.deepEquals decide in that order. For example,
        // lang "en" against null returns false before the nested request is examined.
        if ((a_present_clientInfo || b_present_clientInfo) && (!a_present_clientInfo || !b_present_clientInfo || !this.clientInfo.isEqualTo(that.clientInfo))) {
            return false;
        }
        boolean a_present_lang = hasLang();
        boolean b_present_lang = that.hasLang();
        if ((a_present_lang || b_present_lang) && (!a_present_lang || !b_present_lang || !this.lang.equals(that.lang))) {
            return false;
        }
        boolean a_present_skinPackageInfo = hasSkinPackageInfo();
        boolean b_present_skinPackageInfo = that.hasSkinPackageInfo();
        if (a_present_skinPackageInfo || b_present_skinPackageInfo) {
            if (a_present_skinPackageInfo && b_present_skinPackageInfo) {
                if (!this.skinPackageInfo.deepEquals(that.skinPackageInfo)) {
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
        // Fields are written in id order 1, 2, 40, each only when it is non-null.
        if (this.clientInfo != null) {
            tProtocol.writeFieldBegin(CLIENT_INFO_FIELD);
            this.clientInfo.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.lang != null) {
            tProtocol.writeFieldBegin(LANG_FIELD);
            tProtocol.writeString(this.lang);
            tProtocol.writeFieldEnd();
        }
        if (this.skinPackageInfo != null) {
            tProtocol.writeFieldBegin(SKIN_PACKAGE_INFO_REQUEST_FIELD);
            this.skinPackageInfo.write(tProtocol);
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
        if (that instanceof SkinPackageRequest) {
            return isEqualTo((SkinPackageRequest) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant hash keeps equals and hashCode consistent at the cost of a single shared
        // bucket.
        return 0;
    }

    public boolean hasClientInfo() {
        return this.clientInfo != null;
    }

    public boolean hasLang() {
        return this.lang != null;
    }

    public boolean hasSkinPackageInfo() {
        return this.skinPackageInfo != null;
    }
}
