/*
 * Describes one downloadable file by optional string id, url and md5 plus a long length, a long
 * updateTime and an int downloads count, and converts it to and from a binary field protocol and
 * JSON. write emits the strings only when non-null but always emits the three numbers. read fills
 * fields by id and type, and readFromJson takes strings only for keys that are present and numbers
 * for every key. A null string means absent throughout, and equalsTo checks string presence before
 * comparing values.
 */
package unnamed;

import org.json.JSONObject;

public class PackageFileInfo implements TBase
{
	private static final TStruct STRUCT_DESC = new TStruct("");
	private static final TField ID_FIELD_DESC = new TField("id", (byte)11, (short)1);
	private static final TField URL_FIELD_DESC = new TField("url", (byte)11, (short)2);
	private static final TField MD5_FIELD_DESC = new TField("md5", (byte)11, (short)3);
	private static final TField LENGTH_FIELD_DESC = new TField("length", (byte)10, (short)4);
	private static final TField UPDATE_TIME_FIELD_DESC = new TField("updateTime", (byte)10, (short)5);
	private static final TField DOWNLOADS_FIELD_DESC = new TField("downloads", (byte)8, (short)6);
	private static final int __LENGTH_ISSET_ID = 0;
	private static final int __UPDATETIME_ISSET_ID = 1;
	private static final int __DOWNLOADS_ISSET_ID = 2;
	private String id;
	private String url;
	private String md5;
	private long length;
	private long updateTime;
	private int downloads;
	/**
	 * Three slots for length, updateTime and downloads at the __*_ISSET_ID indexes; read and
	 * readFromJson set them, and nothing in this file sets them back to false.
	 */
	private boolean[] setFlags;
	public long getLength () {
		return length;
	}
	@Override
	public void write (TProtocol oprot)
	{
		validate();
		oprot.writeStructBegin(STRUCT_DESC);
		if (id != null) {
			oprot.writeFieldBegin(ID_FIELD_DESC);
			oprot.writeString(id);
			oprot.writeFieldEnd();
		}
		if (url != null) {
			oprot.writeFieldBegin(URL_FIELD_DESC);
			oprot.writeString(url);
			oprot.writeFieldEnd();
		}
		if (md5 != null) {
			oprot.writeFieldBegin(MD5_FIELD_DESC);
			oprot.writeString(md5);
			oprot.writeFieldEnd();
		}
		// Numbers go out even when never assigned, so a fresh object sends length 0, updateTime 0
		// and downloads 0 rather than leaving them absent.
		oprot.writeFieldBegin(LENGTH_FIELD_DESC);
		oprot.writeI64(length);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(UPDATE_TIME_FIELD_DESC);
		oprot.writeI64(updateTime);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(DOWNLOADS_FIELD_DESC);
		oprot.writeI32(downloads);
		oprot.writeFieldEnd();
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
				if (field.type == 11) {
					id = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
				case 2:
				if (field.type == 11) {
					url = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
				case 3:
				if (field.type == 11) {
					md5 = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
				case 4:
				// Types are checked against what write uses: 10 for the two longs via readI64 and
				// 8 for downloads via readI32. On a mismatch the value is skipped, and the field
				// keeps its value and flag.
				if (field.type == 10) {
					length = iprot.readI64();
					setLengthIsSet(true);
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
				case 5:
				if (field.type == 10) {
					updateTime = iprot.readI64();
					setUpdateTimeIsSet(true);
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
				case 6:
				if (field.type == 8) {
					downloads = iprot.readI32();
					setDownloadsIsSet(true);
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
	public boolean isSetId () {
		return id != null;
	}
	public void validate () {
	}
	public boolean equalsTo (PackageFileInfo o)
	{
		if (o == null) {
			return false;
		}
		{
			boolean this_present_id = isSetId();
			boolean that_present_id = o.isSetId();
			if (this_present_id || that_present_id) {
				if (!(this_present_id && that_present_id)) {
					return false;
				}
				if (!id.equals(o.id)) {
					return false;
				}
			}
		}
		{
			boolean this_present_url = isSetUrl();
			boolean that_present_url = o.isSetUrl();
			if (this_present_url || that_present_url) {
				if (!(this_present_url && that_present_url)) {
					return false;
				}
				if (!url.equals(o.url)) {
					return false;
				}
			}
		}
		{
			boolean this_present_md5 = isSetMd5();
			boolean that_present_md5 = o.isSetMd5();
			if (this_present_md5 || that_present_md5) {
				if (!(this_present_md5 && that_present_md5)) {
					return false;
				}
				if (!md5.equals(o.md5)) {
					return false;
				}
			}
		}
		// Numbers compare by raw value regardless of setFlags, so a field never read still equals
		// one read as 0.
		if (length != o.length) {
			return false;
		}
		if (updateTime != o.updateTime) {
			return false;
		}
		if (downloads != o.downloads) {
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
		if (that instanceof PackageFileInfo) {
			return this.equalsTo((PackageFileInfo)that);
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	public boolean isSetUrl () {
		return url != null;
	}
	public void setUpdateTimeIsSet (boolean value) {
		setFlags[__UPDATETIME_ISSET_ID] = value;
	}
	public void setDownloadsIsSet (boolean value) {
		setFlags[__DOWNLOADS_ISSET_ID] = value;
	}
	public boolean isSetMd5 () {
		return md5 != null;
	}
	public PackageFileInfo () {
		setFlags = new boolean[3];
	}
	public String getUrl () {
		return url;
	}
	public String getMd5 () {
		return md5;
	}
	public void setLengthIsSet (boolean value) {
		setFlags[__LENGTH_ISSET_ID] = value;
	}
	public void readFromJson (JSONObject jsonObject) throws ProtocolException
	{
		validate();
		try {
			// Each string is taken only when its key exists; for example {"id":"a"} gives id "a"
			// while url and md5 stay null, so write later omits them.
			if (jsonObject.has(ID_FIELD_DESC.getName())) {
				id = jsonObject.optString(ID_FIELD_DESC.getName());
			}
			if (jsonObject.has(URL_FIELD_DESC.getName())) {
				url = jsonObject.optString(URL_FIELD_DESC.getName());
			}
			if (jsonObject.has(MD5_FIELD_DESC.getName())) {
				md5 = jsonObject.optString(MD5_FIELD_DESC.getName());
			}
			// optLong and optInt give 0 for a missing key, so {"id":"a"} also yields length 0,
			// updateTime 0 and downloads 0, with all three flags set true.
			length = jsonObject.optLong(LENGTH_FIELD_DESC.getName());
			setLengthIsSet(true);
			updateTime = jsonObject.optLong(UPDATE_TIME_FIELD_DESC.getName());
			setUpdateTimeIsSet(true);
			downloads = jsonObject.optInt(DOWNLOADS_FIELD_DESC.getName());
			setDownloadsIsSet(true);
		} catch (Exception e) {
			// Failures inside the block reach callers as ProtocolException; fields assigned before
			// the failure keep their new values.
			throw new ProtocolException(e);
		}
	}
	
}
