/*
 * Holds an external skin package entry made of int, long and double values, optional strings and
 * two nested StringMap structs. It converts that entry to and from a field-tagged binary protocol,
 * and fills it from JSON. write emits fields 1 to 15 in id order and closes with a stop marker.
 * read consumes tagged fields until that marker, taking each known id only when its type code
 * matches and skipping the rest. The nested StringMaps read and write themselves inside this
 * struct's field markers, and isEqualTo compares the same fields, treating null as an absent
 * string or map.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Entry for an external skin app; name and description are nested StringMap structs, strings
 * are optional, and numeric fields are always written.
 */
public class ExternalSkinPackageInfo implements TBase {
    
    /**
     * Passed to writeStructBegin only; read ignores the name, so the field ids below are what
     * match data to fields.
     */
    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * These type codes must agree with read's checks: 8 goes with readI32, 4 with readDouble, 10
     * with readI64, 11 with readString and 12 with a nested StringMap.read.
     */
    private static final TField ID_FIELD = new TField("id", (byte)8, (short)1);
    private static final TField NAME_FIELD = new TField("name", (byte)12, (short)2);
    private static final TField DESC_IMG_URL_FIELD = new TField("descImgUrl", (byte)11, (short)3);
    private static final TField DESC_IMG_URL_LARGE_FIELD = new TField("descImgUrlLarge", (byte)11, (short)4);
    private static final TField PRICE_FIELD = new TField("price", (byte)4, (short)5);
    private static final TField STATUS_FIELD = new TField("status", (byte)8, (short)6);
    private static final TField EXTRA_FIELD = new TField("extra", (byte)8, (short)7);
    private static final TField SEQUENCE_FIELD = new TField("sequence", (byte)8, (short)8);
    private static final TField STARS_FIELD = new TField("stars", (byte)4, (short)9);
    private static final TField DOWNLOADS_FIELD = new TField("downloads", (byte)8, (short)10);
    private static final TField PACKAGE_NAME_FIELD = new TField("packageName", (byte)11, (short)11);
    private static final TField URL_FIELD = new TField("url", (byte)11, (short)12);
    private static final TField LENGTH_FIELD = new TField("length", (byte)10, (short)13);
    private static final TField DESCRIPTION_FIELD = new TField("description", (byte)12, (short)14);
    private static final TField BAR_COLOR_FIELD = new TField("barColor", (byte)11, (short)15);
    private int id;
    /**
     * The ISSET_ID constants run from 0 to 7, one per primitive field, and index setFlags. A new
     * primitive field needs the next index and a larger array in the constructor.
     */
    private static final int __ID_ISSET_ID = 0;
    private StringMap name;
    private String descImgUrl;
    private String descImgUrlLarge;
    private double price;
    private static final int __PRICE_ISSET_ID = 1;
    private int status;
    private static final int __STATUS_ISSET_ID = 2;
    private int extra;
    private static final int __EXTRA_ISSET_ID = 3;
    private int sequence;
    private static final int __SEQUENCE_ISSET_ID = 4;
    private double stars;
    private static final int __STARS_ISSET_ID = 5;
    private int downloads;
    private static final int __DOWNLOADS_ISSET_ID = 6;
    private String packageName;
    private String url;
    private long length;
    private static final int __LENGTH_ISSET_ID = 7;
    private StringMap description;
    private String barColor;
    // isset flags of the primitive fields, indexed by the __*_ISSET_ID constants
    private boolean setFlags[];
    
    /**
     * All eight flags start false; strings and maps start null, so every hasX reports absent until
     * something is assigned.
     */
    public ExternalSkinPackageInfo() {
        setFlags = new boolean[8];
    }
    
    public String getDescImgUrl() {
        return descImgUrl;
    }
    
    public void validate() {
    }
    
    // Fills the fields from the given JSON object
    public void fromJson(JSONObject json) throws ProtocolException {
        validate();
        try {
            // optInt gives 0 for a missing key, yet the flag is set to true anyway. After fromJson
            // every primitive therefore reads as set, whatever the JSON held.
            id = json.optInt(ID_FIELD.getName());
            setIdIsSet(true);
            // has is checked first, so a missing key leaves name as it was. A present value that
            // is not a JSON object makes optJSONObject return null; the nested fromJson then
            // fails, and the call ends in ProtocolException.
            if(json.has(NAME_FIELD.getName())) {
                name = new StringMap();
                name.fromJson(json.optJSONObject(NAME_FIELD.getName()));
            }
            // Optional strings are assigned only when their key exists, so absent keys keep prior
            // values instead of becoming null.
            if(json.has(DESC_IMG_URL_FIELD.getName()))
                descImgUrl = json.optString(DESC_IMG_URL_FIELD.getName());
            if(json.has(DESC_IMG_URL_LARGE_FIELD.getName()))
                descImgUrlLarge = json.optString(DESC_IMG_URL_LARGE_FIELD.getName());
            // A missing price key gives 0, as a missing int does.
            price = json.optDouble(PRICE_FIELD.getName(), 0);
            setPriceIsSet(true);
            status = json.optInt(STATUS_FIELD.getName());
            setStatusIsSet(true);
            extra = json.optInt(EXTRA_FIELD.getName());
            setExtraIsSet(true);
            sequence = json.optInt(SEQUENCE_FIELD.getName());
            setSequenceIsSet(true);
            // A missing stars key likewise gives 0.
            stars = json.optDouble(STARS_FIELD.getName(), 0);
            setStarsIsSet(true);
            downloads = json.optInt(DOWNLOADS_FIELD.getName());
            setDownloadsIsSet(true);
            if(json.has(PACKAGE_NAME_FIELD.getName()))
                packageName = json.optString(PACKAGE_NAME_FIELD.getName());
            if(json.has(URL_FIELD.getName()))
                url = json.optString(URL_FIELD.getName());
            // optLong gives 0 for a missing length key, the same default the int fields get.
            length = json.optLong(LENGTH_FIELD.getName());
            setLengthIsSet(true);
            if(json.has(DESCRIPTION_FIELD.getName())) {
                description = new StringMap();
                description.fromJson(json.optJSONObject(DESCRIPTION_FIELD.getName()));
            }
            if(json.has(BAR_COLOR_FIELD.getName()))
                barColor = json.optString(BAR_COLOR_FIELD.getName());
            return;
        }
        catch(Exception exception) {
            // Fields assigned before the failure keep their new values, so a failed call can leave
            // the object partly updated.
            throw new ProtocolException(exception);
        }
    }
    
    @Override
    public void read(TProtocol tprotocol) throws ProtocolException {
        tprotocol.readStructBegin();
        // Loops until a type-0 header, the stop marker that write ends with. No field is reset
        // before the loop, so fields absent from the input keep their current values.
        do {
            TField tfield = tprotocol.readFieldBegin();
            if(tfield.type == 0)
                break;
            switch(tfield.id) {
                default:
                    // An unrecognised id is skipped by its type, so the next field header is read
                    // from the right place.
                    ProtocolUtil.skip(tprotocol, tfield.type);
                    break;
    
                case 1:
                    if(tfield.type == 8) {
                        id = tprotocol.readI32();
                        setIdIsSet(true);
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
    
                case 2:
                    // Each nested struct gets a fresh StringMap, replacing any earlier one. Its
                    // read consumes the struct through its own stop marker before readFieldEnd
                    // runs here.
                    if(tfield.type == 12) {
                        name = new StringMap();
                        name.read(tprotocol);
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
    
                case 3:
                    if(tfield.type == 11)
                        descImgUrl = tprotocol.readString();
                    else
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    break;
    
                case 4:
                    if(tfield.type == 11)
                        descImgUrlLarge = tprotocol.readString();
                    else
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    break;
    
                case 5:
                    // Doubles arrive as type 4; id 5 with any other type is skipped and price is
                    // left as it was.
                    if(tfield.type == 4) {
                        price = tprotocol.readDouble();
                        setPriceIsSet(true);
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
    
                case 6:
                    if(tfield.type == 8) {
                        status = tprotocol.readI32();
                        setStatusIsSet(true);
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
    
                case 7:
                    if(tfield.type == 8) {
                        extra = tprotocol.readI32();
                        setExtraIsSet(true);
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
    
                case 8:
                    if(tfield.type == 8) {
                        sequence = tprotocol.readI32();
                        setSequenceIsSet(true);
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
    
                case 9:
                    if(tfield.type == 4) {
                        stars = tprotocol.readDouble();
                        setStarsIsSet(true);
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
    
                case 10:
                    if(tfield.type == 8) {
                        downloads = tprotocol.readI32();
                        setDownloadsIsSet(true);
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
    
                case 11:
                    if(tfield.type == 11)
                        packageName = tprotocol.readString();
                    else
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    break;
    
                case 12:
                    if(tfield.type == 11)
                        url = tprotocol.readString();
                    else
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    break;
    
                case 13:
                    // length is the only 64-bit field and is read with readI64 when the type is
                    // 10.
                    if(tfield.type == 10) {
                        length = tprotocol.readI64();
                        setLengthIsSet(true);
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
    
                case 14:
                    if(tfield.type == 12) {
                        description = new StringMap();
                        description.read(tprotocol);
                    } else {
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;
    
                case 15:
                    if(tfield.type == 11)
                        barColor = tprotocol.readString();
                    else
                        ProtocolUtil.skip(tprotocol, tfield.type);
                    break;
            }
            tprotocol.readFieldEnd();
        } while(true);
        tprotocol.readStructEnd();
        validate();
    }

    public void setIdIsSet(boolean flag) {
        setFlags[__ID_ISSET_ID] = flag;
    }

    public boolean hasName() {
        return name != null;
    }

    /**
     * Returns false at the first mismatch, checking fields in id order. Primitives are compared
     * directly, regardless of their set flags. Strings and maps match when both are null, or both
     * are non-null and equal.
     */
    public boolean isEqualTo(ExternalSkinPackageInfo that) {
        if(that == null)
            return false;
        if(id != that.id)
            return false;
        boolean thisPresent = hasName();
        boolean thatPresent = that.hasName();
        // Nested maps compare through StringMap.isEqualTo, so two names that both exist but both
        // lack a strings table count as equal.
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && name.isEqualTo(that.name)))
            return false;
        thisPresent = hasDescImgUrl();
        thatPresent = that.hasDescImgUrl();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && descImgUrl.equals(that.descImgUrl)))
            return false;
        thisPresent = hasDescImgUrlLarge();
        thatPresent = that.hasDescImgUrlLarge();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && descImgUrlLarge.equals(that.descImgUrlLarge)))
            return false;
        // Doubles compare with !=, so 0.0 and -0.0 match, while a NaN price never equals anything,
        // not even the same object.
        if(price != that.price)
            return false;
        if(status != that.status)
            return false;
        if(extra != that.extra)
            return false;
        if(sequence != that.sequence)
            return false;
        if(stars != that.stars)
            return false;
        if(downloads != that.downloads)
            return false;
        thisPresent = hasPackageName();
        thatPresent = that.hasPackageName();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && packageName.equals(that.packageName)))
            return false;
        thisPresent = hasUrl();
        thatPresent = that.hasUrl();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && url.equals(that.url)))
            return false;
        if(length != that.length)
            return false;
        thisPresent = hasDescription();
        thatPresent = that.hasDescription();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && description.isEqualTo(that.description)))
            return false;
        thisPresent = hasBarColor();
        thatPresent = that.hasBarColor();
        if((thisPresent || thatPresent) && !(thisPresent && thatPresent && barColor.equals(that.barColor)))
            return false;
        return true;
    }

    public boolean hasDescImgUrl() {
        return descImgUrl != null;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public void write(TProtocol tprotocol) throws ProtocolException {
        validate();
        tprotocol.writeStructBegin(STRUCT_DESC);
        // id, price, status, extra, sequence, stars, downloads and length are written every time,
        // as 0 or 0.0 when never set. Strings and maps are written only when non-null.
        tprotocol.writeFieldBegin(ID_FIELD);
        tprotocol.writeI32(id);
        tprotocol.writeFieldEnd();
        if(name != null) {
            tprotocol.writeFieldBegin(NAME_FIELD);
            // The nested map writes its own struct begin, stop marker and end inside this field,
            // which is what name.read consumes in read.
            name.write(tprotocol);
            tprotocol.writeFieldEnd();
        }
        if(descImgUrl != null) {
            tprotocol.writeFieldBegin(DESC_IMG_URL_FIELD);
            tprotocol.writeString(descImgUrl);
            tprotocol.writeFieldEnd();
        }
        if(descImgUrlLarge != null) {
            tprotocol.writeFieldBegin(DESC_IMG_URL_LARGE_FIELD);
            tprotocol.writeString(descImgUrlLarge);
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldBegin(PRICE_FIELD);
        tprotocol.writeDouble(price);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(STATUS_FIELD);
        tprotocol.writeI32(status);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(EXTRA_FIELD);
        tprotocol.writeI32(extra);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(SEQUENCE_FIELD);
        tprotocol.writeI32(sequence);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(STARS_FIELD);
        tprotocol.writeDouble(stars);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(DOWNLOADS_FIELD);
        tprotocol.writeI32(downloads);
        tprotocol.writeFieldEnd();
        if(packageName != null) {
            tprotocol.writeFieldBegin(PACKAGE_NAME_FIELD);
            tprotocol.writeString(packageName);
            tprotocol.writeFieldEnd();
        }
        if(url != null) {
            tprotocol.writeFieldBegin(URL_FIELD);
            tprotocol.writeString(url);
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldBegin(LENGTH_FIELD);
        tprotocol.writeI64(length);
        tprotocol.writeFieldEnd();
        if(description != null) {
            tprotocol.writeFieldBegin(DESCRIPTION_FIELD);
            description.write(tprotocol);
            tprotocol.writeFieldEnd();
        }
        if(barColor != null) {
            tprotocol.writeFieldBegin(BAR_COLOR_FIELD);
            tprotocol.writeString(barColor);
            tprotocol.writeFieldEnd();
        }
        // Ends the field list so read's loop knows to stop.
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    /**
     * Each setXIsSet writes one slot of setFlags by its index constant; fromJson and read only
     * ever pass true.
     */
    public void setPriceIsSet(boolean flag) {
        setFlags[__PRICE_ISSET_ID] = flag;
    }

    public boolean hasDescImgUrlLarge() {
        return descImgUrlLarge != null;
    }

    public void setStatusIsSet(boolean flag) {
        setFlags[__STATUS_ISSET_ID] = flag;
    }

    public boolean hasPackageName() {
        return packageName != null;
    }

    public void setExtraIsSet(boolean flag) {
        setFlags[__EXTRA_ISSET_ID] = flag;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public void setSequenceIsSet(boolean flag) {
        setFlags[__SEQUENCE_ISSET_ID] = flag;
    }

    /**
     * Any ExternalSkinPackageInfo passes the type test, and the rest of the comparison is
     * isEqualTo's field-by-field rule.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == null || !(obj instanceof ExternalSkinPackageInfo))
            return false;
        else
            return isEqualTo((ExternalSkinPackageInfo)obj);
    }

    public void setStarsIsSet(boolean flag) {
        setFlags[__STARS_ISSET_ID] = flag;
    }

    public boolean hasDescription() {
        return description != null;
    }

    public void setDownloadsIsSet(boolean flag) {
        setFlags[__DOWNLOADS_ISSET_ID] = flag;
    }

    public boolean hasBarColor() {
        return barColor != null;
    }

    public void setLengthIsSet(boolean flag) {
        setFlags[__LENGTH_ISSET_ID] = flag;
    }

    /**
     * A constant 0 for every instance keeps equal objects hashing alike, whichever fields
     * isEqualTo compares.
     */
    @Override
    public int hashCode() {
        return 0;
    }
}
