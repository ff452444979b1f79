/*
 * Holds a string-to-string Hashtable under field id 1. It converts that table to and from a
 * field-tagged binary protocol as a map of strings, and fills it from a JSON object whose
 * "strings" member holds the pairs. A null table means absent: write then emits only the stop
 * marker, and isEqualTo treats two absent tables as equal.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class StringMap implements TBase {

    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Type 13 matches read's map check; write's map header declares code 11 for both keys and
     * values, the code read expects before readString.
     */
    private static final TField STRINGS_FIELD = new TField("strings", (byte)13, (short)1);
    private Hashtable strings;

    public StringMap() {
    }

    public Hashtable getStrings() {
        return strings;
    }

    public void validate() {
    }

    // Fills the map from the nested "strings" object of the given JSON object
    public void fromJson(JSONObject jsonobject)
        throws ProtocolException {
        validate();
        try {
            if(jsonobject.has(STRINGS_FIELD.getName())) {
                JSONObject stringsObject = jsonobject.optJSONObject(STRINGS_FIELD.getName());
                // Capacity is twice the pair count, for example 10 for 5 keys. A "strings" value
                // that is not a JSON object yields null here, and the length call then fails into
                // ProtocolException.
                strings = new Hashtable(stringsObject.length() * 2);
                Iterator iterator = stringsObject.keys();
                do {
                    if(!iterator.hasNext())
                        break;
                    String key = (String)iterator.next();
                    // optString stores a non-string value in text form, for example the number 3
                    // as "3".
                    String value = stringsObject.optString(key);
                    strings.put(key, value);
                } while(true);
            }
        }
        catch(Exception exception) {
            throw new ProtocolException(exception);
        }
    }

    @Override
    public void read(TProtocol tprotocol)
        throws ProtocolException {
        tprotocol.readStructBegin();
        do {
            TField tfield = tprotocol.readFieldBegin();
            if(tfield.type == 0)
                break;
            switch(tfield.id) {
            default:
                ProtocolUtil.skip(tprotocol, tfield.type);
                break;

            case 1:
                if(tfield.type == 13) {
                    TMap tmap = tprotocol.readMapBegin();
                    // A new table replaces any earlier one. tmap.size key/value pairs are then
                    // read in order, key first, and a repeated key keeps the later value.
                    strings = new Hashtable();
                    for(int i = 0; i < tmap.size; i++) {
                        String key = tprotocol.readString();
                        String value = tprotocol.readString();
                        strings.put(key, value);
                    }

                    tprotocol.readMapEnd();
                } else {
                    ProtocolUtil.skip(tprotocol, tfield.type);
                }
                break;
            }
            tprotocol.readFieldEnd();
        } while(true);
        tprotocol.readStructEnd();
        validate();
    }

    public boolean hasStrings() {
        return strings != null;
    }

    public boolean isEqualTo(StringMap that) {
        if(that == null) {
            return false;
        }
        boolean thisPresent = hasStrings();
        boolean thatPresent = that.hasStrings();
        // Present tables are compared with Hashtable.equals: the same keys mapped to equal values,
        // in any order.
        if(thisPresent || thatPresent)
            if(!(thisPresent && thatPresent && strings.equals(that.strings)))
                return false;
        return true;
    }

    @Override
    public void write(TProtocol tprotocol) {
        validate();
        tprotocol.writeStructBegin(STRUCT_DESC);
        if(strings != null) {
            tprotocol.writeFieldBegin(STRINGS_FIELD);
            tprotocol.writeMapBegin(new TMap((byte)11, (byte)11, strings.size()));
            String s;
            // The loop body writes each key and the update clause writes its value, so pairs come
            // out key then value, as read expects; their order follows the Hashtable's
            // enumeration.
            for(Enumeration enumeration = strings.keys(); enumeration.hasMoreElements(); tprotocol.writeString((String) strings.get(s))) {
                s = (String)enumeration.nextElement();
                tprotocol.writeString(s);
            }

            tprotocol.writeMapEnd();
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null || !(obj instanceof StringMap))
            return false;
        else
            return isEqualTo((StringMap)obj);
    }

    @Override
    public int hashCode() {
        // A constant 0 stays consistent with equals for every instance.
        return 0;
    }
}
