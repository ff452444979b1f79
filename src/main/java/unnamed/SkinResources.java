/*
 * Bundles an optional nested ApiResponse with two optional lists, one of ProductItem and one of
 * ExternalSkinPackageInfo. It loads them from JSON or from a TProtocol stream and writes them to a
 * stream. Field id 1 is the struct, and ids 10 and 11 are lists (type 15) whose elements are
 * structs (type 12). Each element is handled by its own class's read, write or fromJson. A null
 * list counts as unset and is left out of write, while an empty list is set and is written with
 * size 0. Lists are compared through Vector.equals, which calls each element's equals and so its
 * deepEquals.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class SkinResources implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField RES_FIELD_DESC = new TField("res", (byte) 12, (short) 1);
    private static final TField SKIN_PACKAGE_INFOS_FIELD_DESC = new TField("skinPackageInfos", (byte) 15, (short) 10);
    private static final TField EXTERNAL_SKIN_PACKAGE_INFOS_FIELD_DESC = new TField("externalSkinPackageInfos", (byte) 15, (short) 11);
    private ApiResponse res;
    /**
     * These are raw Vectors. read and fromJson put only ProductItem into this one, and write casts
     * each element back to ProductItem.
     */
    private Vector skinPackageInfos;
    private Vector externalSkinPackageInfos;

    public ApiResponse getRes() {
        return this.res;
    }

    /**
     * Returns the stored Vector itself, so changes the caller makes show up in later write and
     * deepEquals calls.
     */
    public Vector getExternalSkinPackageInfos() {
        return this.externalSkinPackageInfos;
    }

    public void validate() {
    }

    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            if (jsonObject.has(RES_FIELD_DESC.getName())) {
                this.res = new ApiResponse();
                this.res.readFromJson(jsonObject.optJSONObject(RES_FIELD_DESC.getName()));
            }
            // i serves only the second list's loop. The first loop keeps its own index.
            int i = 0;
            if (jsonObject.has(SKIN_PACKAGE_INFOS_FIELD_DESC.getName())) {
                // If the key holds something other than an array, optJSONArray returns null and
                // the length call throws. The catch below turns that into a ProtocolException.
                JSONArray array = jsonObject.optJSONArray(SKIN_PACKAGE_INFOS_FIELD_DESC.getName());
                // The Vector is presized to the array length. An empty array gives an empty Vector
                // that still counts as set.
                this.skinPackageInfos = new Vector(array.length());
                for (int index = 0; index < array.length(); index++) {
                    ProductItem skinPackageInfoItem = new ProductItem();
                    skinPackageInfoItem.fromJson(array.optJSONObject(index));
                    this.skinPackageInfos.addElement(skinPackageInfoItem);
                }
            }
            if (jsonObject.has(EXTERNAL_SKIN_PACKAGE_INFOS_FIELD_DESC.getName())) {
                JSONArray array = jsonObject.optJSONArray(EXTERNAL_SKIN_PACKAGE_INFOS_FIELD_DESC.getName());
                this.externalSkinPackageInfos = new Vector(array.length());
                while (i < array.length()) {
                    ExternalSkinPackageInfo externalSkin = new ExternalSkinPackageInfo();
                    // Each ExternalSkinPackageInfo is filled from its JSON element through its own
                    // fromJson method.
                    externalSkin.fromJson(array.optJSONObject(i));
                    this.externalSkinPackageInfos.addElement(externalSkin);
                    i++;
                }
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
            if (field.type != 0) {
                short fieldId = field.id;
                // i is reset for every field, so each list branch counts its elements from 0.
                int i = 0;
                // Dispatches by id: 1 reads the struct, and 10 and 11 read lists. Any other id, or
                // any type mismatch, goes to ProtocolUtil.skip.
                if (fieldId != 1) {
                    if (fieldId == 10) {
                        if (field.type != 15) {
                            ProtocolUtil.skip(iprot, field.type);
                        } else {
                            // The list header supplies the element count. Exactly that many
                            // ProductItem structs are read before readListEnd, so the count and
                            // the elements must agree.
                            CollectionHeader list = iprot.readListBegin();
                            this.skinPackageInfos = new Vector(list.size);
                            while (i < list.size) {
                                ProductItem skinPackageInfo = new ProductItem();
                                skinPackageInfo.read(iprot);
                                this.skinPackageInfos.addElement(skinPackageInfo);
                                i++;
                            }
                            iprot.readListEnd();
                        }
                    } else if (fieldId != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                    } else if (field.type != 15) {
                        ProtocolUtil.skip(iprot, field.type);
                    } else {
                        CollectionHeader list = iprot.readListBegin();
                        this.externalSkinPackageInfos = new Vector(list.size);
                        while (i < list.size) {
                            ExternalSkinPackageInfo externalSkin = new ExternalSkinPackageInfo();
                            externalSkin.read(iprot);
                            this.externalSkinPackageInfos.addElement(externalSkin);
                            i++;
                        }
                        iprot.readListEnd();
                    }
                } else if (field.type != 12) {
                    ProtocolUtil.skip(iprot, field.type);
                } else {
                    this.res = new ApiResponse();
                    this.res.read(iprot);
                }
                iprot.readFieldEnd();
            } else {
                iprot.readStructEnd();
                validate();
                return;
            }
        }
    }

    public boolean isResSet() {
        return this.res != null;
    }

    public boolean deepEquals(SkinResources skinResources) {
        boolean isEqual = false;
        if (skinResources != null) {
            boolean isResSet = isResSet();
            boolean isResSet2 = skinResources.isResSet();
            // ApiResponse is compared with its own equalsTo, and both-null also counts as a match.
            if (!isResSet && !isResSet2 || isResSet && isResSet2 && this.res.equalsTo(skinResources.res)) {
                boolean isSkinPackageInfosSet = isSkinPackageInfosSet();
                boolean isSkinPackageInfosSet2 = skinResources.isSkinPackageInfosSet();
                // Vector.equals needs equal sizes and pairwise equal elements in order. For
                // example, lists of 2 and 3 items are never equal.
                if (!isSkinPackageInfosSet && !isSkinPackageInfosSet2 || isSkinPackageInfosSet && isSkinPackageInfosSet2
                        && this.skinPackageInfos.equals(skinResources.skinPackageInfos)) {
                    boolean isExternalSkinPackageInfosSet = isExternalSkinPackageInfosSet();
                    boolean isExternalSkinPackageInfosSet2 = skinResources.isExternalSkinPackageInfosSet();
                    if (!isExternalSkinPackageInfosSet && !isExternalSkinPackageInfosSet2
                            || isExternalSkinPackageInfosSet && isExternalSkinPackageInfosSet2
                            && this.externalSkinPackageInfos.equals(skinResources.externalSkinPackageInfos)) {
                        isEqual = true;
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
        ApiResponse response = this.res;
        if (response != null) {
            oprot.writeFieldBegin(RES_FIELD_DESC);
            response.write(oprot);
            oprot.writeFieldEnd();
        }
        Vector skinPackageInfos = this.skinPackageInfos;
        if (skinPackageInfos != null) {
            oprot.writeFieldBegin(SKIN_PACKAGE_INFOS_FIELD_DESC);
            // The header records element type 12 and the Vector size, which read later uses as its
            // loop count. A 3-element list is written as a header of size 3 followed by three
            // structs.
            oprot.writeListBegin(new CollectionHeader((byte) 12, this.skinPackageInfos.size()));
            Enumeration elements = skinPackageInfos.elements();
            while (elements.hasMoreElements()) {
                ((ProductItem) elements.nextElement()).write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        Vector externalSkinPackageInfos = this.externalSkinPackageInfos;
        if (externalSkinPackageInfos != null) {
            oprot.writeFieldBegin(EXTERNAL_SKIN_PACKAGE_INFOS_FIELD_DESC);
            // Same layout as the first list, with each element cast to ExternalSkinPackageInfo.
            oprot.writeListBegin(new CollectionHeader((byte) 12, this.externalSkinPackageInfos.size()));
            Enumeration elements = externalSkinPackageInfos.elements();
            while (elements.hasMoreElements()) {
                ((ExternalSkinPackageInfo) elements.nextElement()).write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // Closes the field list so that read stops at the type-0 header.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSkinPackageInfosSet() {
        return this.skinPackageInfos != null;
    }

    public boolean isExternalSkinPackageInfosSet() {
        return this.externalSkinPackageInfos != null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof SkinResources) && deepEquals((SkinResources) obj);
    }

    @Override
    public int hashCode() {
        // Constant for all instances, which keeps it consistent with equals.
        return 0;
    }
}
