/*
 * Holds one slot made of an int type code and optional start and end strings, and moves it in and
 * out of two forms: a JSON object through fromJson, and a field-tagged binary stream through read
 * and write. Each field has a wire id and a type code in the static descriptors, and read matches
 * every incoming field against both before storing it. The int type is always present, while each
 * string counts as set only when non-null, and equality follows the same rule.
 */
package unnamed;

import org.json.JSONObject;

public class TimeSlot implements TBase {
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 1);
    private static final TField TIME_START_FIELD_DESC = new TField("timeStart", (byte) 11, (short) 2);
    private static final TField TIME_END_FIELD_DESC = new TField("timeEnd", (byte) 11, (short) 3);
    private static final int __TYPE_ISSET_ID = 0;
    private String timeStart;
    private String timeEnd;
    /**
     * One flag per primitive field, recording whether type has been assigned, since an int cannot
     * use null to mark absence; fromJson and read set it, while write and isEqualTo go by the raw
     * value.
     */
    private boolean[] __isset_vector;
    private int type;

    public int getType() {
        return this.type;
    }

    public String getTimeStart() {
        return this.timeStart;
    }

    public void validate() {
    }

    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            // optInt yields 0 when the key is absent, so type is assigned and marked set even for
            // JSON that lacks it; the strings are assigned only when their key exists and
            // otherwise keep their current values, null on a new instance.
            this.type = jsonObject.optInt(TYPE_FIELD_DESC.getName());
            setTypeIsSet(true);
            if (jsonObject.has(TIME_START_FIELD_DESC.getName())) {
                this.timeStart = jsonObject.optString(TIME_START_FIELD_DESC.getName());
            }
            if (jsonObject.has(TIME_END_FIELD_DESC.getName())) {
                this.timeEnd = jsonObject.optString(TIME_END_FIELD_DESC.getName());
            }
        } catch (Exception e) {
            // Any failure while reading the JSON is rethrown wrapped in a ProtocolException, so
            // callers handle a single exception type.
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(TProtocol tProtocol) throws ProtocolException {
        tProtocol.readStructBegin();
        // Reads fields until one arrives with type code 0, which ends the struct; each other field
        // is dispatched on its id, in whatever order the stream sends them.
        while (true) {
            TField field = tProtocol.readFieldBegin();
            if (field.type == (byte) 0) {
                break;
            }
            switch (field.id) {
                case (short) 1:
                    // A field whose type code differs from its descriptor's is skipped rather than
                    // read, so the stream stays aligned on the next field and the stored value is
                    // left unchanged; unknown ids get the same treatment in the default branch.
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.type = tProtocol.readI32();
                    setTypeIsSet(true);
                    break;
                case (short) 2:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.timeStart = tProtocol.readString();
                    break;
                case (short) 3:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                    this.timeEnd = tProtocol.readString();
                    break;
                default:
                    ProtocolUtil.skip(tProtocol, field.type);
                    break;
            }
            // Called once per field, whether stored or skipped, mirroring the writeFieldEnd that
            // write emits after each field.
            tProtocol.readFieldEnd();
        }
        tProtocol.readStructEnd();
        validate();
    }

    public void setTypeIsSet(boolean value) {
        // The array is sized 1 in the constructor: type is its only slot.
        this.__isset_vector[__TYPE_ISSET_ID] = value;
    }

    public boolean isSetTimeStart() {
        return this.timeStart != null;
    }

    public boolean isEqualTo(TimeSlot timeSlot) {
        boolean equal = false;
        // Two slots are equal when the types match and, for each string, both are null or both
        // hold equal text; for example a null timeStart against one holding 08:00 compares unequal
        // even if everything else matches.
        if (timeSlot != null && this.type == timeSlot.type) {
            boolean thisSet;
            boolean thatSet;
            thisSet = isSetTimeStart();
            thatSet = timeSlot.isSetTimeStart();
            if ((!thisSet && !thatSet) || (thisSet && thatSet && this.timeStart.equals(timeSlot.timeStart))) {
                thisSet = isSetTimeEnd();
                thatSet = timeSlot.isSetTimeEnd();
                if ((!thisSet && !thatSet) || (thisSet && thatSet && this.timeEnd.equals(timeSlot.timeEnd))) {
                    equal = true;
                }
            }
        }
        return equal;
    }

    public String getTimeEnd() {
        return this.timeEnd;
    }

    @Override
    public void write(TProtocol tProtocol) {
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        // type is written unconditionally, while each string is written only when non-null, so a
        // null string is absent from the output and a later read leaves it null.
        tProtocol.writeFieldBegin(TYPE_FIELD_DESC);
        tProtocol.writeI32(this.type);
        tProtocol.writeFieldEnd();
        if (this.timeStart != null) {
            tProtocol.writeFieldBegin(TIME_START_FIELD_DESC);
            tProtocol.writeString(this.timeStart);
            tProtocol.writeFieldEnd();
        }
        if (this.timeEnd != null) {
            tProtocol.writeFieldBegin(TIME_END_FIELD_DESC);
            tProtocol.writeString(this.timeEnd);
            tProtocol.writeFieldEnd();
        }
        // The stop marker ends the field list; the loop in read breaks on it.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    public boolean isSetTimeEnd() {
        return this.timeEnd != null;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which keeps it consistent with equals
        // whatever the fields hold.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == null || !(obj instanceof TimeSlot)) ? false : isEqualTo((TimeSlot) obj);
    }

    public TimeSlot() {
        // Allocated before any setter can run, since setTypeIsSet writes into this array.
        this.__isset_vector = new boolean[1];
    }
}
