/*
 * Holds a response status as an int code, an optional message and a long timestamp, and moves it
 * between a binary field protocol and JSON. read walks tagged fields until a stop field. write
 * emits code and timestamp every time but msg only when non-null. readFromJson fills the same
 * fields from a JSONObject. setFlags records which primitive fields were assigned, and equalsTo
 * compares messages by presence first and then by value.
 */
package unnamed;

import org.json.JSONObject;

public class ApiResponse implements TBase
{
	private static final TStruct STRUCT_DESC = new TStruct("");
	private static final TField CODE_FIELD_DESC = new TField("code", (byte)8, (short)1);
	private static final TField MSG_FIELD_DESC = new TField("msg", (byte)11, (short)2);
	private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", (byte)10, (short)3);
	private static final int __CODE_ISSET_ID = 0;
	private static final int __TIMESTAMP_ISSET_ID = 1;
	private int code;
	private String msg;
	private long timestamp;
	/**
	 * Indexed by the __*_ISSET_ID constants; the constructor allocates its two slots, so it exists
	 * before any setter can run.
	 */
	private boolean[] setFlags;
	public int getCode () {
		return code;
	}
	public void setTimestampIsSet (boolean value) {
		setFlags[__TIMESTAMP_ISSET_ID] = value;
	}
	public void readFromJson (JSONObject jsonObject) throws ProtocolException
	{
		validate();
		try {
			// optInt yields 0 when the key is missing, so code is marked set here even for a JSON
			// object that lacks it; the same holds for timestamp below.
			code = jsonObject.optInt(CODE_FIELD_DESC.getName());
			setCodeIsSet(true);
			// The has() guard means a missing key leaves msg null and isSetMsg false, rather than
			// storing the empty string optString would return.
			if (jsonObject.has(MSG_FIELD_DESC.getName())) {
				msg = jsonObject.optString(MSG_FIELD_DESC.getName());
			}
			timestamp = jsonObject.optLong(TIMESTAMP_FIELD_DESC.getName());
			setTimestampIsSet(true);
		} catch (Exception e) {
			throw new ProtocolException(e);
		}
	}
	@Override
	public void read (TProtocol iprot) throws ProtocolException
	{
		TField field;
		iprot.readStructBegin();
		while (true)
		{
			field = iprot.readFieldBegin();
			// Field type 0 is the stop marker that ends the struct.
			if (field.type == 0) {
				iprot.readStructEnd();
				validate();
				return;
			}
			switch (field.id)
			{
				case 1:
				// The id alone is not enough: a field 1 that does not carry type 8, the type write
				// pairs with writeI32, is skipped and code keeps its prior value.
				if (field.type == 8) {
					code = iprot.readI32();
					setCodeIsSet(true);
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
				case 2:
				if (field.type == 11) {
					msg = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
				case 3:
				if (field.type == 10) {
					timestamp = iprot.readI64();
					setTimestampIsSet(true);
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
				default:
				ProtocolUtil.skip(iprot, field.type);
				break;
			}
			iprot.readFieldEnd();
		}
	}
	public boolean isSetMsg () {
		return msg != null;
	}
	@Override
	public void write (TProtocol oprot)
	{
		validate();
		oprot.writeStructBegin(STRUCT_DESC);
		oprot.writeFieldBegin(CODE_FIELD_DESC);
		oprot.writeI32(code);
		oprot.writeFieldEnd();
		if (msg != null) {
			oprot.writeFieldBegin(MSG_FIELD_DESC);
			oprot.writeString(msg);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
		oprot.writeI64(timestamp);
		oprot.writeFieldEnd();
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
	public boolean equalsTo (ApiResponse o)
	{
		if (o == null) {
			return false;
		}
		if (code != o.code) {
			return false;
		}
		{
			boolean this_present_msg = isSetMsg();
			boolean that_present_msg = o.isSetMsg();
			// Absent on both sides counts as equal; absent on only one side, such as null against
			// "", does not.
			if (this_present_msg || that_present_msg) {
				if (!(this_present_msg && that_present_msg)) {
					return false;
				}
				if (!msg.equals(o.msg)) {
					return false;
				}
			}
		}
		if (timestamp != o.timestamp) {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean equals (Object that)
	{
		if (that == null) {
			return false;
		}
		if (that instanceof ApiResponse) {
			return this.equalsTo((ApiResponse)that);
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	public void validate () {
	}
	public void setCodeIsSet (boolean value) {
		setFlags[__CODE_ISSET_ID] = value;
	}
	public ApiResponse () {
		setFlags = new boolean[2];
	}
	
}
