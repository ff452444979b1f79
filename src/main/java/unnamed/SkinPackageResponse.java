/*
 * Holds a reply made of an optional ApiResponse under id 1 and an optional SkinResources under id
 * 40. read fills them from a field-tagged stream, and write emits whichever are non-null, followed
 * by a stop marker. isEqualTo treats null as absent. Nested content goes through each part's own
 * read, write and comparison methods.
 */
package unnamed;

public class SkinPackageResponse implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField RES_FIELD = new TField("res", (byte) 12, (short) 1);
    private static final TField SKIN_PACKAGE_INFO_RESPONSE_FIELD = new TField("skinPackageInfoResponse", (byte) 12, (short) 40);
    private ApiResponse res;
    private SkinResources skinPackageInfoResponse;

    public ApiResponse getRes() {
        return this.res;
    }

    @Override
    public void read(TProtocol tProtocol) throws ProtocolException {
        tProtocol.readStructBegin();
        while (true) {
            TField field = tProtocol.readFieldBegin();
            // Read once per field, so every branch below tests the same type byte.
            byte fieldType = field.type;
            // On the stop marker the struct is closed, validated and the method returns from
            // inside the loop, so readFieldEnd is not called for the stop entry.
            if (fieldType == 0) {
                tProtocol.readStructEnd();
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    // A type other than 12 under id 1 is skipped, leaving res unchanged. A
                    // repeated id 1 replaces the earlier ApiResponse.
                    if (fieldType == 12) {
                        this.res = new ApiResponse();
                        this.res.read(tProtocol);
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, fieldType);
                        break;
                    }
                case 40:
                    if (fieldType == 12) {
                        this.skinPackageInfoResponse = new SkinResources();
                        this.skinPackageInfoResponse.read(tProtocol);
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, fieldType);
                        break;
                    }
                // Ids other than 1 and 40 are skipped, so unknown fields do not stop parsing.
                default:
                    ProtocolUtil.skip(tProtocol, fieldType);
                    break;
            }
            tProtocol.readFieldEnd();
        }
    }

    public boolean isEqualTo(SkinPackageResponse that) {
        if (that == null) {
            return false;
        }
        boolean a_present_res = hasRes();
        boolean b_present_res = that.hasRes();
        // The check fails when only one side has a res, or when both do and ApiResponse.equalsTo
        // returns false.
        if ((a_present_res || b_present_res) && (!a_present_res || !b_present_res || !this.res.equalsTo(that.res))) {
            return false;
        }
        boolean a_present_skinPackageInfoResponse = hasSkinPackageInfoResponse();
        boolean b_present_skinPackageInfoResponse = that.hasSkinPackageInfoResponse();
        // The same presence rule, as nested ifs, with SkinResources.deepEquals deciding when both
        // are present.
        if (a_present_skinPackageInfoResponse || b_present_skinPackageInfoResponse) {
            if (a_present_skinPackageInfoResponse && b_present_skinPackageInfoResponse) {
                if (!this.skinPackageInfoResponse.deepEquals(that.skinPackageInfoResponse)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void write(TProtocol tProtocol) throws ProtocolException {
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        // Fields are written in id order, 1 before 40, each only when it is non-null. An instance
        // with both fields null writes just the stop marker.
        if (this.res != null) {
            tProtocol.writeFieldBegin(RES_FIELD);
            this.res.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.skinPackageInfoResponse != null) {
            tProtocol.writeFieldBegin(SKIN_PACKAGE_INFO_RESPONSE_FIELD);
            this.skinPackageInfoResponse.write(tProtocol);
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
        if (that instanceof SkinPackageResponse) {
            return isEqualTo((SkinPackageResponse) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which agrees with equals but puts them all in one bucket.
        return 0;
    }

    public boolean hasRes() {
        return this.res != null;
    }

    public boolean hasSkinPackageInfoResponse() {
        return this.skinPackageInfoResponse != null;
    }
}
