/*
 * Defines a two-call configuration service and the pieces that carry it over the wire. Each call
 * has an Args struct wrapping the request as field 1 and a Result struct wrapping the reply as
 * field 0. ProtocolClient writes a named call message holding the Args, flushes it, then reads a
 * reply message into the Result. JsonClient instead sends the request as a UTF-8 JSON document
 * over a raw Transport and parses the whole reply as JSON. Both clients surface checked failures
 * as undeclared exceptions through sneakyThrow.
 */
package unnamed;

import org.json.JSONObject;

public class ConfigServiceTypes

{
	/**
	 * In both implementations below, each method sends its request and reads the decoded reply
	 * before returning.
	 */
	public interface ConfigService
	{
		public ConfigResult loadConfigJson (ConfigRequest req);
		public SkinResources loadSkinPackageInfos (ClientRequest req);
	}
	public static class LoadSkinPackageInfosArgs implements TBase
	{
		private static final TStruct STRUCT_DESC = new TStruct("");
		private static final TField REQ_FIELD_DESC = new TField("req", (byte)12, (short)1);
		private ClientRequest req;
		public void setReq (ClientRequest req)
		{
			this.req = req;
		}
		@Override
		public void write (TProtocol oprot)
		{
			validate();
			oprot.writeStructBegin(STRUCT_DESC);
			// A null req writes a struct holding only the stop field, which read on the other side
			// turns into an Args whose req stays null.
			if (req != null) {
				oprot.writeFieldBegin(REQ_FIELD_DESC);
				req.write(oprot);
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
					// Type 12 marks a nested struct; field 1 with any other type is skipped and
					// req keeps its earlier value.
					if (field.type == 12) {
						req = new ClientRequest();
						req.read(iprot);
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
		public boolean isSetReq () {
			return req != null;
		}
		public boolean equalsTo (LoadSkinPackageInfosArgs o)
		{
			if (o == null) {
				return false;
			}
			boolean this_present_req = isSetReq();
			boolean that_present_req = o.isSetReq();
			if (this_present_req || that_present_req) {
				if (!(this_present_req && that_present_req)) {
					return false;
				}
				if (!req.deepEquals(o.req)) {
					return false;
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
			if (that instanceof LoadSkinPackageInfosArgs) {
				return this.equalsTo((LoadSkinPackageInfosArgs)that);
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			return 0;
		}
		
		public LoadSkinPackageInfosArgs () {
		}
		
		public void validate () {
		}
		
	}
	public static class LoadSkinPackageInfosResult implements TBase
	{
		private static final TStruct STRUCT_DESC = new TStruct("");
		/**
		 * Field id 0 holds the call's return value, unlike the argument fields, which start at 1.
		 */
		private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
		private SkinResources success;
		@Override
		public void write (TProtocol oprot) throws ProtocolException
		{
			oprot.writeStructBegin(STRUCT_DESC);
			// Nothing is written for a null success, so such a reply reads back as not set and the
			// client reports an unknown result.
			if (isSetSuccess()) {
				oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
				success.write(oprot);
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
					case 0:
					if (field.type == 12) {
						success = new SkinResources();
						success.read(iprot);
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
		public boolean isSetSuccess () {
			return success != null;
		}
		public boolean equalsTo (LoadSkinPackageInfosResult o)
		{
			if (o == null) {
				return false;
			}
			{
				boolean this_present_success = isSetSuccess();
				boolean that_present_success = o.isSetSuccess();
				if (this_present_success || that_present_success) {
					if (!(this_present_success && that_present_success)) {
						return false;
					}
					// Equality of the payload comes from SkinResources.deepEquals; this method
					// only adds the both-absent and one-absent cases around it.
					if (!success.deepEquals(o.success)) {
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
			if (that instanceof LoadSkinPackageInfosResult) {
				return this.equalsTo((LoadSkinPackageInfosResult)that);
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			return 0;
		}
		
		public LoadSkinPackageInfosResult () {
		}
		
		public void validate () {
		}
		
	}
	public static class LoadConfigJsonArgs implements TBase
	{
		private static final TStruct STRUCT_DESC = new TStruct("");
		private static final TField REQ_FIELD_DESC = new TField("req", (byte)12, (short)1);
		private ConfigRequest req;
		public void setReq (ConfigRequest req)
		{
			this.req = req;
		}
		@Override
		public void write (TProtocol oprot)
		{
			validate();
			oprot.writeStructBegin(STRUCT_DESC);
			if (req != null) {
				oprot.writeFieldBegin(REQ_FIELD_DESC);
				req.write(oprot);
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
					if (field.type == 12) {
						req = new ConfigRequest();
						req.read(iprot);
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
		public boolean isSetReq () {
			return req != null;
		}
		public boolean equalsTo (LoadConfigJsonArgs o)
		{
			if (o == null) {
				return false;
			}
			boolean this_present_req = isSetReq();
			boolean that_present_req = o.isSetReq();
			if (this_present_req || that_present_req) {
				if (!(this_present_req && that_present_req)) {
					return false;
				}
				if (!req.deepEquals(o.req)) {
					return false;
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
			if (that instanceof LoadConfigJsonArgs) {
				return this.equalsTo((LoadConfigJsonArgs)that);
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			return 0;
		}
		
		public LoadConfigJsonArgs () {
		}
		
		public void validate () {
		}
		
	}
	public static class LoadConfigJsonResult implements TBase
	{
		private static final TStruct STRUCT_DESC = new TStruct("");
		private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
		private ConfigResult success;
		@Override
		public void write (TProtocol oprot)
		{
			oprot.writeStructBegin(STRUCT_DESC);
			if (isSetSuccess()) {
				oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
				success.write(oprot);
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
					// Only a field 0 of type 12 fills success; a field 0 of another type is
					// skipped and leaves success null, which recvLoadConfigJson then reports as an
					// unknown result.
					case 0:
					if (field.type == 12) {
						success = new ConfigResult();
						success.read(iprot);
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
		public boolean isSetSuccess () {
			return success != null;
		}
		public boolean equalsTo (LoadConfigJsonResult o)
		{
			if (o == null) {
				return false;
			}
			{
				boolean this_present_success = isSetSuccess();
				boolean that_present_success = o.isSetSuccess();
				if (this_present_success || that_present_success) {
					if (!(this_present_success && that_present_success)) {
						return false;
					}
					if (!success.deepEquals(o.success)) {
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
			if (that instanceof LoadConfigJsonResult) {
				return this.equalsTo((LoadConfigJsonResult)that);
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			return 0;
		}
		
		public LoadConfigJsonResult () {
		}
		
		public void validate () {
		}
		
	}
	/**
	 * Only the request object is sent, with no method name or sequence id, so nothing in the bytes
	 * tells the two calls apart.
	 */
	public static class JsonClient implements ConfigService
	{
		protected Transport transport;
		
		public JsonClient (Transport t)
		{
			transport = t;
		}
		
		@Override
		public ConfigResult loadConfigJson (ConfigRequest req)
		{
			try {
				try {
					JSONObject jsonTrans = new JSONObject();
					// A null req sends an empty JSON object.
					if (req != null) {
						req.toJson(jsonTrans);
					}
					String json = jsonTrans.toString();
					byte[] bytes = json.getBytes("utf-8");
					transport.write(bytes);
					transport.flush();
					MemoryBuffer mb = new MemoryBuffer(4096);
					// The decode is bounded by mb.length() rather than by the size of the backing
					// array, so any unused tail of that array is left out.
					Streams.readAll(transport, mb);
					String result = new String(mb.getArray(), 0, mb.length(), "utf-8");
					JSONObject jsonRecv = new JSONObject(result);
					ConfigResult data = new ConfigResult();
					data.fromJson(jsonRecv);
					return data;
				} catch (Exception e) {
					// Any failure, from encoding, transport I/O, JSON parsing or fromJson, becomes
					// a ProtocolException, which the outer catch then rethrows unchecked.
					throw new ProtocolException(e);
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}
		
		@Override
		public SkinResources loadSkinPackageInfos (ClientRequest req)
		{
			try {
				try {
					JSONObject jsonTrans = new JSONObject();
					if (req != null) {
						req.fromJson(jsonTrans);
					}
					String json = jsonTrans.toString();
					byte[] bytes = json.getBytes("utf-8");
					transport.write(bytes);
					transport.flush();
					MemoryBuffer mb = new MemoryBuffer(4096);
					Streams.readAll(transport, mb);
					String result = new String(mb.getArray(), 0, mb.length(), "utf-8");
					JSONObject jsonRecv = new JSONObject(result);
					SkinResources data = new SkinResources();
					data.fromJson(jsonRecv);
					return data;
				} catch (Exception e) {
					throw new ProtocolException(e);
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}
		
		// rethrows checked exceptions without declaring them
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
		{
			// T is inferred as RuntimeException at each call site, so the compiler accepts the
			// throw, while the erased cast lets the original Throwable, checked or not, propagate
			// unchanged; the RuntimeException return type lets callers write throw
			// sneakyThrow(...) so the method still compiles without a return.
			throw (T) thrown;
		}
		
	}
	/**
	 * Sends each call as a message of type 1 carrying the method name and a sequence id, then
	 * reads the reply from iprot_. A call's send and recv must run as a pair and in that order,
	 * since recv consumes whatever message comes next.
	 */
	@SuppressWarnings({"rawtypes", "unchecked", "unused", "finally"})
	public static class ProtocolClient implements ConfigService
	{
		protected TProtocol iprot_;
		protected TProtocol oprot_;
		
		// Incremented before each send, so the first call carries 1.
		protected int seqid_;
		
		public ProtocolClient (TProtocol prot)
		{
			// One protocol serves both directions.
			this(prot, prot);
		}
		
		public ProtocolClient (TProtocol iprot, TProtocol oprot)
		{
			iprot_ = iprot;
			oprot_ = oprot;
		}
		
		@Override
		public ConfigResult loadConfigJson (ConfigRequest req)
		{
			sendLoadConfigJson(req);
			return recvLoadConfigJson();
		}
		
		public void sendLoadConfigJson (ConfigRequest req)
		{
			oprot_.writeMessageBegin(new TMessage("loadConfigJson", (byte)1, ++seqid_));
			LoadConfigJsonArgs args = new LoadConfigJsonArgs();
			// setReq stores the reference, so req is serialized as it stands when write runs just
			// below.
			args.setReq(req);
			args.write(oprot_);
			oprot_.writeMessageEnd();
			// Flushed before returning, so the request has left before recv starts reading the
			// reply.
			oprot_.getTransport().flush();
		}
		
		public ConfigResult recvLoadConfigJson ()
		{
			try {
				TMessage msg = iprot_.readMessageBegin();
				// message type 3 carries an application exception
				if (msg.type == 3) {
					ApplicationException x = ApplicationException.read(iprot_);
					iprot_.readMessageEnd();
					// The exception is thrown only after readMessageEnd, so the protocol sits at a
					// message boundary for the next call.
					throw x;
				}
				LoadConfigJsonResult result = new LoadConfigJsonResult();
				result.read(iprot_);
				iprot_.readMessageEnd();
				if (result.isSetSuccess()) {
					return result.success;
				}
				// Reached when the reply parsed but carried no success field, such as a Result
				// written with a null success.
				throw new ApplicationException(5, "loadConfigJson failed: unknown result");
			} catch (Throwable thrown) {
				// Catching Throwable here also routes the ApplicationException and any
				// ProtocolException through sneakyThrow, which rethrows them unchanged.
				throw sneakyThrow(thrown);
			}
		}
		
		@Override
		public SkinResources loadSkinPackageInfos (ClientRequest req)
		{
			// Same pairing as loadConfigJson. Both calls share seqid_, so mixed calls are numbered
			// 1, 2, 3 in call order across methods.
			sendLoadSkinPackageInfos(req);
			return recvLoadSkinPackageInfos();
		}
		
		public void sendLoadSkinPackageInfos (ClientRequest req)
		{
			oprot_.writeMessageBegin(new TMessage("loadSkinPackageInfos", (byte)1, ++seqid_));
			LoadSkinPackageInfosArgs args = new LoadSkinPackageInfosArgs();
			args.setReq(req);
			args.write(oprot_);
			oprot_.writeMessageEnd();
			oprot_.getTransport().flush();
		}
		
		public SkinResources recvLoadSkinPackageInfos ()
		{
			try {
				TMessage msg = iprot_.readMessageBegin();
				// message type 3 carries an application exception
				if (msg.type == 3) {
					ApplicationException x = ApplicationException.read(iprot_);
					iprot_.readMessageEnd();
					throw x;
				}
				LoadSkinPackageInfosResult result = new LoadSkinPackageInfosResult();
				result.read(iprot_);
				iprot_.readMessageEnd();
				if (result.isSetSuccess()) {
					return result.success;
				}
				throw new ApplicationException(5, "loadSkinPackageInfos failed: unknown result");
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}
		
		// rethrows checked exceptions without declaring them
		private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
		{
			throw (T) thrown;
		}
		
	}
	
}
