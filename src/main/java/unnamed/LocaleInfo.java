/*
 * Holds three optional strings that are set one at a time through setters, or together by read
 * from a TProtocol stream. They go out either to a stream through write or into a caller-supplied
 * JSONObject through fromJson. Ids 1 to 3 all carry type-11 strings, and read, write and fromJson
 * use the same id and key for each field. A field is present only while it is non-null, so a null
 * never reaches either output, and deepEquals treats both-null as equal.
 */
package unnamed;

import org.json.JSONObject;

public class LocaleInfo implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField COUNTRY_FIELD_DESC = new TField("country", (byte) 11, (short) 1);
    private static final TField CITY_FIELD_DESC = new TField("city", (byte) 11, (short) 2);
    private static final TField LANG_FIELD_DESC = new TField("lang", (byte) 11, (short) 3);
    private String country;
    private String city;
    private String lang;

    public void validate() {
    }

    /**
     * Passing null unsets the country, so write and fromJson will then leave it out.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    // Puts the fields that are set into the given object.
    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        // validate runs first but is empty, so any combination of fields is accepted, including
        // all null.
        validate();
        try {
            String country = this.country;
            // Each key is taken from its descriptor's name. With only country set, the object
            // gains a single country entry.
            if (country != null) {
                jsonObject.put(COUNTRY_FIELD_DESC.getName(), country);
            }
            String city = this.city;
            if (city != null) {
                jsonObject.put(CITY_FIELD_DESC.getName(), city);
            }
            String lang = this.lang;
            if (lang != null) {
                jsonObject.put(LANG_FIELD_DESC.getName(), lang);
            }
        } catch (Exception exception) {
            // Any exception from the puts surfaces wrapped in a ProtocolException.
            throw new ProtocolException(exception);
        }
    }

    @Override
    public void read(TProtocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // The loop ends at the type-0 stop header. An id seen twice keeps its last value,
            // because each hit overwrites the field.
            if (field.type != 0) {
                switch (field.id) {
                    case 1:
                        // A known id with a non-string type is skipped rather than stored, so any
                        // earlier value stays in place.
                        if (field.type != 11) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.country = iprot.readString();
                            break;
                        }
                    case 2:
                        if (field.type != 11) {
                            ProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.city = iprot.readString();
                            break;
                        }
                    case 3:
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

    public boolean isCountrySet() {
        return this.country != null;
    }

    public boolean deepEquals(LocaleInfo localeInfo) {
        boolean isEqual = false;
        if (localeInfo != null) {
            boolean isCountrySet = isCountrySet();
            boolean isCountrySet2 = localeInfo.isCountrySet();
            // The fields are compared in the order country, city, lang. Each must be null on both
            // sides or hold equal text, and any mismatch ends the chain with false.
            if (!isCountrySet && !isCountrySet2 || isCountrySet && isCountrySet2
                    && this.country.equals(localeInfo.country)) {
                boolean isCitySet = isCitySet();
                boolean isCitySet2 = localeInfo.isCitySet();
                if (!isCitySet && !isCitySet2 || isCitySet && isCitySet2 && this.city.equals(localeInfo.city)) {
                    boolean isLangSet = isLangSet();
                    boolean isLangSet2 = localeInfo.isLangSet();
                    if (!isLangSet && !isLangSet2 || isLangSet && isLangSet2 && this.lang.equals(localeInfo.lang)) {
                        isEqual = true;
                    }
                }
            }
        }
        return isEqual;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public void write(TProtocol oprot) {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        String country = this.country;
        if (country != null) {
            oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
            oprot.writeString(country);
            oprot.writeFieldEnd();
        }
        String city = this.city;
        if (city != null) {
            oprot.writeFieldBegin(CITY_FIELD_DESC);
            oprot.writeString(city);
            oprot.writeFieldEnd();
        }
        String lang = this.lang;
        if (lang != null) {
            oprot.writeFieldBegin(LANG_FIELD_DESC);
            oprot.writeString(lang);
            oprot.writeFieldEnd();
        }
        // The stop marker is written even when all fields are null, so an empty LocaleInfo still
        // produces a complete struct that read can consume.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isCitySet() {
        return this.city != null;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public boolean isLangSet() {
        return this.lang != null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof LocaleInfo) && deepEquals((LocaleInfo) obj);
    }

    @Override
    public int hashCode() {
        // Constant for all instances, which keeps it consistent with equals.
        return 0;
    }
}
