/*
 * Describes one product entry: an id, a nested StringMap name, two image URL strings, a double
 * price, three ints and a nested PackageFileInfo. It is loaded from JSON or a TProtocol stream and
 * written to a stream. Field ids run from 1 to 5 and from 7 to 10. The five primitive fields have
 * no null state: write emits them every time, and both loaders raise a flag in issetBitfield
 * whenever they assign one. Object fields follow the null-means-unset rule, are left out of write
 * when null, and match only when both are null or both are equal.
 */
package unnamed;

import org.json.JSONObject;

public class ProductItem implements TBase {
    /**
     * These are indexes into issetBitfield, one per primitive field: id 0, price 1, status 2,
     * extra 3, sequence 4. The array size of 5 must cover the largest index.
     */
    private static final int __EXTRA_ISSET_ID = 3;
    private static final int __ID_ISSET_ID = 0;
    private static final int __PRICE_ISSET_ID = 1;
    private static final int __SEQUENCE_ISSET_ID = 4;
    private static final int __STATUS_ISSET_ID = 2;
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 8, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 12, (short) 2);
    private static final TField DESC_IMG_URL_FIELD_DESC = new TField("descImgUrl", (byte) 11, (short) 3);
    /**
     * Type 4 carries a double, 8 an int32, 11 a string and 12 a nested struct. read accepts each
     * id only with its listed code.
     */
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) 4, (short) 4);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 5);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 8, (short) 7);
    private static final TField SEQUENCE_FIELD_DESC = new TField("sequence", (byte) 8, (short) 8);
    private static final TField PACKAGE_INFO_FIELD_DESC = new TField("packageInfo", (byte) 12, (short) 9);
    private static final TField DESC_IMG_URL2_FIELD_DESC = new TField("descImgUrl2", (byte) 11, (short) 10);
    private double price;
    private int id;
    private StringMap name;
    private PackageFileInfo packageInfo;
    private String descImgUrl;
    private int status;
    private String descImgUrl2;
    private int extra;
    private int sequence;
    /**
     * Holds one flag per primitive field, set through the setters below whenever a loader assigns
     * that field.
     */
    private boolean[] issetBitfield = new boolean[5];

    public void validate() {
    }

    /**
     * Primitive fields are assigned even when their key is absent. optInt and optDouble then
     * give 0, and the isset flag is still raised. Object fields are assigned only
     * when their key is present.
     */
    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            // optInt parses numeric strings, so an id given as the string "7" becomes 7, while a
            // missing id becomes 0. Either way the id flag is raised.
            this.id = jsonObject.optInt(ID_FIELD_DESC.getName());
            setIdIsSet(true);
            if (jsonObject.has(NAME_FIELD_DESC.getName())) {
                this.name = new StringMap();
                // The nested value is filled from the JSON sub-object through StringMap's own
                // fromJson method.
                this.name.fromJson(jsonObject.optJSONObject(NAME_FIELD_DESC.getName()));
            }
            if (jsonObject.has(DESC_IMG_URL_FIELD_DESC.getName())) {
                this.descImgUrl = jsonObject.optString(DESC_IMG_URL_FIELD_DESC.getName());
            }
            // The explicit default makes a missing or non-numeric price read as 0.0.
            this.price = jsonObject.optDouble(PRICE_FIELD_DESC.getName(), 0);
            setPriceIsSet(true);
            this.status = jsonObject.optInt(STATUS_FIELD_DESC.getName());
            setStatusIsSet(true);
            this.extra = jsonObject.optInt(EXTRA_FIELD_DESC.getName());
            setExtraIsSet(true);
            this.sequence = jsonObject.optInt(SEQUENCE_FIELD_DESC.getName());
            setSequenceIsSet(true);
            // Each nested value uses its own type's JSON loader. A present key whose value is not
            // an object passes null to that loader, because optJSONObject returns null in that
            // case.
            if (jsonObject.has(PACKAGE_INFO_FIELD_DESC.getName())) {
                this.packageInfo = new PackageFileInfo();
                this.packageInfo.readFromJson(jsonObject.optJSONObject(PACKAGE_INFO_FIELD_DESC.getName()));
            }
            if (jsonObject.has(DESC_IMG_URL2_FIELD_DESC.getName())) {
                this.descImgUrl2 = jsonObject.optString(DESC_IMG_URL2_FIELD_DESC.getName());
            }
        } catch (Exception exception) {
            // Any exception thrown while loading, including from the nested loaders, is rethrown
            // wrapped in a ProtocolException.
            throw new ProtocolException(exception);
        }
    }

    @Override
    public void read(TProtocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Reads headers until the type-0 stop marker. If an id arrives with a type other than
            // its declared one, it is skipped and the field keeps its current value.
            if (field.type != 0) {
                switch (field.id) {
                    case 1:
                        if (field.type != 8) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            // Only a correctly typed id raises its flag. If id 1 arrives as a
                            // string, both id and its flag stay unchanged.
                            this.id = iprot.readI32();
                            setIdIsSet(true);
                            break;
                        }
                    case 2:
                        if (field.type != 12) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.name = new StringMap();
                            this.name.read(iprot);
                            break;
                        }
                    case 3:
                        if (field.type != 11) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.descImgUrl = iprot.readString();
                            break;
                        }
                    case 4:
                        if (field.type != 4) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.price = iprot.readDouble();
                            setPriceIsSet(true);
                            break;
                        }
                    case 5:
                        if (field.type != 8) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.status = iprot.readI32();
                            setStatusIsSet(true);
                            break;
                        }
                    // Id 6 shares the default branch, so it and every unknown id are skipped. The
                    // cases below are still reached by their own ids, because each case ends in a
                    // break.
                    case 6:
                    default:
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    case 7:
                        if (field.type != 8) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.extra = iprot.readI32();
                            setExtraIsSet(true);
                            break;
                        }
                    case 8:
                        if (field.type != 8) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.sequence = iprot.readI32();
                            setSequenceIsSet(true);
                            break;
                        }
                    case 9:
                        if (field.type != 12) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.packageInfo = new PackageFileInfo();
                            this.packageInfo.read(iprot);
                            break;
                        }
                    case 10:
                        if (field.type != 11) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.descImgUrl2 = iprot.readString();
                            break;
                        }
                }
                // Called after every field, whether handled or skipped, before the next header is
                // read.
                iprot.readFieldEnd();
            } else {
                iprot.readStructEnd();
                validate();
                return;
            }
        }
    }

    public void setIdIsSet(boolean isSet) {
        this.issetBitfield[__ID_ISSET_ID] = isSet;
    }

    public boolean isNameSet() {
        return this.name != null;
    }

    public boolean deepEquals(ProductItem productItem) {
        boolean isEqual = false;
        // id is compared first and directly, so two items that differ only in id fail at once.
        // Primitives never count as unset here, so a 0 read from input equals the 0 of a fresh
        // item.
        if (productItem != null && this.id == productItem.id) {
            boolean isNameSet = isNameSet();
            boolean isNameSet2 = productItem.isNameSet();
            if (!isNameSet && !isNameSet2 || isNameSet && isNameSet2 && this.name.isEqualTo(productItem.name)) {
                boolean isDescImgUrlSet = isDescImgUrlSet();
                boolean isDescImgUrlSet2 = productItem.isDescImgUrlSet();
                // The first image URL, then price, status, extra and sequence, must all match in
                // this one step. price is compared with == on the doubles.
                if ((!isDescImgUrlSet && !isDescImgUrlSet2
                        || isDescImgUrlSet && isDescImgUrlSet2 && this.descImgUrl.equals(productItem.descImgUrl))
                        && this.price == productItem.price && this.status == productItem.status
                        && this.extra == productItem.extra && this.sequence == productItem.sequence) {
                    boolean isPackageInfoSet = isPackageInfoSet();
                    boolean isPackageInfoSet2 = productItem.isPackageInfoSet();
                    // Nested structs use their own comparison methods: isEqualTo for the StringMap
                    // name and equalsTo for the package info.
                    if (!isPackageInfoSet && !isPackageInfoSet2 || isPackageInfoSet && isPackageInfoSet2
                            && this.packageInfo.equalsTo(productItem.packageInfo)) {
                        boolean isDescImgUrl2Set = isDescImgUrl2Set();
                        boolean isDescImgUrl2Set2 = productItem.isDescImgUrl2Set();
                        if (!isDescImgUrl2Set && !isDescImgUrl2Set2 || isDescImgUrl2Set && isDescImgUrl2Set2
                                && this.descImgUrl2.equals(productItem.descImgUrl2)) {
                            isEqual = true;
                        }
                    }
                }
            }
        }
        return isEqual;
    }

    @Override
    public void write(TProtocol oprot) throws ProtocolException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // id, price, status, extra and sequence are written unconditionally, so a default item
        // still emits 0 for each of them.
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeI32(this.id);
        oprot.writeFieldEnd();
        // name, descImgUrl, packageInfo and descImgUrl2 are each written only when non-null.
        // Otherwise their ids are absent from the stream.
        if (this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            this.name.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.descImgUrl != null) {
            oprot.writeFieldBegin(DESC_IMG_URL_FIELD_DESC);
            oprot.writeString(this.descImgUrl);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(PRICE_FIELD_DESC);
        oprot.writeDouble(this.price);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(STATUS_FIELD_DESC);
        oprot.writeI32(this.status);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(EXTRA_FIELD_DESC);
        oprot.writeI32(this.extra);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SEQUENCE_FIELD_DESC);
        oprot.writeI32(this.sequence);
        oprot.writeFieldEnd();
        if (this.packageInfo != null) {
            oprot.writeFieldBegin(PACKAGE_INFO_FIELD_DESC);
            this.packageInfo.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.descImgUrl2 != null) {
            oprot.writeFieldBegin(DESC_IMG_URL2_FIELD_DESC);
            oprot.writeString(this.descImgUrl2);
            oprot.writeFieldEnd();
        }
        // The stop marker lets read leave its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void setPriceIsSet(boolean isSet) {
        this.issetBitfield[__PRICE_ISSET_ID] = isSet;
    }

    public boolean isDescImgUrlSet() {
        return this.descImgUrl != null;
    }

    public void setStatusIsSet(boolean isSet) {
        this.issetBitfield[__STATUS_ISSET_ID] = isSet;
    }

    public boolean isPackageInfoSet() {
        return this.packageInfo != null;
    }

    public void setExtraIsSet(boolean isSet) {
        this.issetBitfield[__EXTRA_ISSET_ID] = isSet;
    }

    public boolean isDescImgUrl2Set() {
        return this.descImgUrl2 != null;
    }

    public void setSequenceIsSet(boolean isSet) {
        this.issetBitfield[__SEQUENCE_ISSET_ID] = isSet;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof ProductItem) && deepEquals((ProductItem) obj);
    }

    @Override
    public int hashCode() {
        // Constant for all instances, which keeps it consistent with equals.
        return 0;
    }
}
