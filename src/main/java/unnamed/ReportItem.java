/*
 * Models one report entry: an int type, a long count, a long interval and an optional extra
 * string. fromJson reads it from JSON, read reads it from a TProtocol, and write emits it. The
 * three numbers are always present in the written stream and are always marked set after fromJson,
 * while extra appears only when non-null. Getters expose the values, and deepEquals, used by
 * equals, compares all four.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 上报实体
 **/
public class ReportItem implements TBase {
    /**
     * 上报类型
     */
    private int type;
    /**
     * 上报次数
     */
    private long count;
    /**
     * 上报间隔
     */
    private long interval;
    /**
     * 额外参数
     */
    private String extra;
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField TYPE_FIELD = new TField("type", (byte) 8, (short) 1);
    private static final TField COUNT_FIELD = new TField("count", (byte) 10, (short) 2);
    private static final TField INTERVAL_FIELD = new TField("interval", (byte) 10, (short) 3);
    private static final TField EXTRA_FIELD = new TField("extra", (byte) 11, (short) 4);
    /**
     * Three slots, one per primitive field, indexed by __TYPE_ISSET_ID, __COUNT_ISSET_ID and
     * __INTERVAL_ISSET_ID; extra, a reference, uses null instead.
     */
    private boolean[] issetFlags = new boolean[3];
    private static final int __TYPE_ISSET_ID = 0;
    private static final int __COUNT_ISSET_ID = 1;
    private static final int __INTERVAL_ISSET_ID = 2;

    /**
     * 获取字段【上报次数】的值
     */
    public long getCount() {
        return this.count;
    }

    /**
     * 获取字段【上报间隔】的值
     */
    public long getInterval() {
        return this.interval;
    }

    /**
     * 获取字段【上报类型】的值
     */
    public int getType() {
        return this.type;
    }

    /**
     * 获取字段【额外参数】的值
     */
    public String getExtra() {
        return this.extra;
    }

    public void validate() {
    }

    /**
     * optInt and optLong return 0 when a key is missing or cannot be converted, yet each field is
     * still marked set, so {} gives type 0, count 0 and interval 0, all flagged. extra is assigned
     * only when its key exists, and optString gives the text form of a non-string value.
     * Exceptions are wrapped as ProtocolException.
     */
    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        validate();
        try {
            this.type = jsonObject.optInt(TYPE_FIELD.getName());
            setTypeIsSet(true);
            this.count = jsonObject.optLong(COUNT_FIELD.getName());
            setCountIsSet(true);
            this.interval = jsonObject.optLong(INTERVAL_FIELD.getName());
            setIntervalIsSet(true);
            if (jsonObject.has(EXTRA_FIELD.getName())) {
                this.extra = jsonObject.optString(EXTRA_FIELD.getName());
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(TProtocol iprot) throws ProtocolException {
        // Field id 1 must carry type code 8, which is paired with readI32; ids 2 and 3 must carry
        // 10, paired with readI64; id 4 must carry 11, read as a string. A mismatch or an unknown
        // id is skipped, and type 0 ends the loop. A numeric field absent from the stream keeps
        // its previous value and flag.
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == (byte) 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            switch (field.id) {
                case (short) 1:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.type = iprot.readI32();
                    setTypeIsSet(true);
                    break;
                case (short) 2:
                    if (field.type != (byte) 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.count = iprot.readI64();
                    setCountIsSet(true);
                    break;
                case (short) 3:
                    if (field.type != (byte) 10) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.interval = iprot.readI64();
                    setIntervalIsSet(true);
                    break;
                case (short) 4:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.extra = iprot.readString();
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    public void setTypeIsSet(boolean set) {
        this.issetFlags[__TYPE_ISSET_ID] = set;
    }

    public boolean hasExtra() {
        return this.extra != null;
    }

    /**
     * Equal only when obj is non-null, the three numbers match, and extra is either null on both
     * sides or equal by String.equals; issetFlags is not compared.
     */
    public boolean deepEquals(ReportItem obj) {
        boolean equal = false;
        if (obj != null && this.type == obj.type && this.count == obj.count && this.interval == obj.interval) {
            boolean thisPresent = hasExtra();
            boolean thatPresent = obj.hasExtra();
            if ((!thisPresent && !thatPresent) || (thisPresent && thatPresent && this.extra.equals(obj.extra))) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public void write(TProtocol oprot) {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // type, count and interval are written even if never assigned, as 0, so every written item
        // carries ids 1 to 3.
        oprot.writeFieldBegin(TYPE_FIELD);
        oprot.writeI32(this.type);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(COUNT_FIELD);
        oprot.writeI64(this.count);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(INTERVAL_FIELD);
        oprot.writeI64(this.interval);
        oprot.writeFieldEnd();
        if (this.extra != null) {
            oprot.writeFieldBegin(EXTRA_FIELD);
            oprot.writeString(this.extra);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void setCountIsSet(boolean set) {
        this.issetFlags[__COUNT_ISSET_ID] = set;
    }

    public void setIntervalIsSet(boolean set) {
        this.issetFlags[__INTERVAL_ISSET_ID] = set;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ReportItem)) {
            return false;
        }
        return deepEquals((ReportItem) obj);
    }

    @Override
    public int hashCode() {
        // The same constant for every instance, which can never contradict equals.
        return 0;
    }
}
