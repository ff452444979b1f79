/*
 * Carries two optional lists, timeSpans of TimeSlot and controllers of ReportItem, and converts
 * them to and from a binary field protocol and JSON. write emits each non-null list as a list
 * header with element type 12 and the size, followed by each element's own write. read rebuilds
 * fresh Vectors by reading exactly that many elements, and readFromJson builds them from JSON
 * arrays through each element's fromJson. A null list means absent, and equalsTo checks presence
 * before contents.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigInfo implements TBase
{
	private static final TStruct STRUCT_DESC = new TStruct("");
	private static final TField TIME_SPANS_FIELD_DESC = new TField("timeSpans", (byte)15, (short)1);
	private static final TField CONTROLLERS_FIELD_DESC = new TField("controllers", (byte)15, (short)2);
	/**
	 * Holds TimeSlot elements only; write casts each element, so anything else fails there with
	 * ClassCastException.
	 */
	private Vector timeSpans;
	private Vector controllers;
	@Override
	public void write (TProtocol oprot)
	{
		validate();
		oprot.writeStructBegin(STRUCT_DESC);
		if (timeSpans != null) {
			oprot.writeFieldBegin(TIME_SPANS_FIELD_DESC);
			// The size in the header must match the number of elements written after it, because
			// read loops exactly that many times.
			oprot.writeListBegin(new CollectionHeader((byte)12, timeSpans.size()));
			Enumeration _iter0 = timeSpans.elements();
			while (_iter0.hasMoreElements())
			{
				TimeSlot _iter1 = (TimeSlot)_iter0.nextElement();
				_iter1.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (controllers != null) {
			oprot.writeFieldBegin(CONTROLLERS_FIELD_DESC);
			oprot.writeListBegin(new CollectionHeader((byte)12, controllers.size()));
			Enumeration _iter2 = controllers.elements();
			while (_iter2.hasMoreElements())
			{
				ReportItem _iter3 = (ReportItem)_iter2.nextElement();
				_iter3.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
	@Override
	public void read (TProtocol iprot) throws ProtocolException
	{
		TField field;
		iprot.readStructBegin();
		while (true)
		{
			field = iprot.readFieldBegin();
			if (field.type == 0) {
				iprot.readStructEnd();
				validate();
				return;
			}
			switch (field.id)
			{
				case 1:
				if (field.type == 15) {
					{
						CollectionHeader _list4 = iprot.readListBegin();
						// A new Vector replaces any earlier list, so a repeated field 1 keeps only
						// the last one; a negative size makes the Vector constructor throw
						// IllegalArgumentException.
						timeSpans = new Vector(_list4.size);
						for (int _i5 = 0; _i5 < _list4.size; ++_i5)
						{
							TimeSlot _elem6;
							_elem6 = new TimeSlot();
							_elem6.read(iprot);
							timeSpans.addElement(_elem6);
						}
						iprot.readListEnd();
					}
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
				case 2:
				if (field.type == 15) {
					{
						CollectionHeader _list7 = iprot.readListBegin();
						controllers = new Vector(_list7.size);
						for (int _i8 = 0; _i8 < _list7.size; ++_i8)
						{
							ReportItem _elem9;
							_elem9 = new ReportItem();
							_elem9.read(iprot);
							controllers.addElement(_elem9);
						}
						iprot.readListEnd();
					}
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
	public boolean isSetTimeSpans () {
		return timeSpans != null;
	}
	public boolean equalsTo (ConfigInfo o)
	{
		if (o == null) {
			return false;
		}
		{
			boolean this_present_timeSpans = isSetTimeSpans();
			boolean that_present_timeSpans = o.isSetTimeSpans();
			if (this_present_timeSpans || that_present_timeSpans) {
				if (!(this_present_timeSpans && that_present_timeSpans)) {
					return false;
				}
				// Vector.equals compares sizes and then element pairs in order, so the same slots
				// in a different order are unequal.
				if (!timeSpans.equals(o.timeSpans)) {
					return false;
				}
			}
		}
		{
			boolean this_present_controllers = isSetControllers();
			boolean that_present_controllers = o.isSetControllers();
			if (this_present_controllers || that_present_controllers) {
				if (!(this_present_controllers && that_present_controllers)) {
					return false;
				}
				if (!controllers.equals(o.controllers)) {
					return false;
				}
			}
		}
		return true;
	}
	
	@Override
	public boolean equals (Object that)
	{
		if (that == null) {
			return false;
		}
		if (that instanceof ConfigInfo) {
			return this.equalsTo((ConfigInfo)that);
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	public ConfigInfo () {
	}
	public Vector getTimeSpans () {
		return timeSpans;
	}
	public Vector getControllers () {
		return controllers;
	}
	public void validate () {
	}
	public boolean isSetControllers () {
		return controllers != null;
	}
	public void readFromJson (JSONObject jsonObject) throws ProtocolException
	{
		validate();
		try {
			if (jsonObject.has(TIME_SPANS_FIELD_DESC.getName())) {
				{
					// If the key holds something other than an array, optJSONArray gives null and
					// the length call throws, which the catch below wraps as ProtocolException.
					JSONArray _list4 = jsonObject.optJSONArray(TIME_SPANS_FIELD_DESC.getName());
					timeSpans = new Vector(_list4.length());
					for (int _i5 = 0; _i5 < _list4.length(); ++_i5)
					{
						TimeSlot _elem6;
						_elem6 = new TimeSlot();
						// optJSONObject gives null for an element that is not an object, and that
						// null is passed to fromJson as it is.
						_elem6.fromJson(_list4.optJSONObject(_i5));
						timeSpans.addElement(_elem6);
					}
				}
			}
			if (jsonObject.has(CONTROLLERS_FIELD_DESC.getName())) {
				{
					JSONArray _list7 = jsonObject.optJSONArray(CONTROLLERS_FIELD_DESC.getName());
					controllers = new Vector(_list7.length());
					for (int _i8 = 0; _i8 < _list7.length(); ++_i8)
					{
						ReportItem _elem9;
						_elem9 = new ReportItem();
						_elem9.fromJson(_list7.optJSONObject(_i8));
						controllers.addElement(_elem9);
					}
				}
			}
		} catch (Exception e) {
			// Every failure, including runtime ones from a malformed element, reaches callers as
			// ProtocolException; lists assigned before the failure keep their new values.
			throw new ProtocolException(e);
		}
	}
	
}
