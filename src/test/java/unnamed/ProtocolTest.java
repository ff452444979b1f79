/*
 * Checks the config structs and the protocol client. Structs are filled from JSON fixtures written
 * with single quotes, which org.json accepts, then written with BinaryProtocol into a MemoryBuffer
 * and read into fresh instances. Each copy must equal its original and leave no bytes unread.
 * Other tests write raw headers to check that the reader skips unknown or mistyped fields, and
 * that the serialized skins survive a UTF-8 string round trip. The client tests check that the
 * call message goes out and that a reply becomes a result or an ApplicationException. The request
 * and reply buffers are instance fields, and JUnit creates a new instance for each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The structs the config jobs exchange over the binary protocol, in prefs and through the client.
 */
public class ProtocolTest {
    /**
     * length 5000000001 is larger than an int can hold, so it and updateTime test the 64-bit
     * fields.
     */
    private static final String PACKAGE = "{'id':'p1','url':'http://cdn/p.apk','md5':'9e1f','length':5000000001,"
            + "'updateTime':1700000000123,'downloads':42}";
    /**
     * Holds two products and one external entry, with non-ASCII names to test how strings are
     * encoded.
     */
    private static final String SKINS = "{'res':{'code':200,'msg':'ok','timestamp':1700000000456},"
            + "'skinPackageInfos':[" + product(7) + "," + product(8) + "],"
            + "'externalSkinPackageInfos':[{'id':9,'name':{'strings':{'en':'Night','zh':'夜晚'}},"
            + "'descImgUrl':'http://cdn/n.png','descImgUrlLarge':'http://cdn/N.png','price':2.25,'status':1,"
            + "'extra':5,'sequence':6,'stars':4.5,'downloads':99,'packageName':'com.skin.night',"
            + "'url':'http://cdn/n.apk','length':6000000002,"
            + "'description':{'strings':{'en':'Dark','fr':'Sombre é'}},'barColor':'#ff0000'}]}";
    /**
     * Nests PACKAGE and a schedule with one time span and one controller; CONFIG then embeds
     * UPDATE three times, once on its own and twice in a list.
     */
    private static final String UPDATE = "{'versionCode':31,'versionName':'3.1','source':2,'force':1,'strategy':3,"
            + "'packageInfo':" + PACKAGE + ",'url':'http://cdn/u.apk','packageName':'com.ime','prompt':4,"
            + "'updateId':'u-31','iconUrl':'http://cdn/i.png','resumable':true,'priority':5,'networkLevel':2,"
            + "'title':{'strings':{'en':'New','zh':'新版'}},'content':{'strings':{'en':'Faster'}},"
            + "'occurrenceInfo':{'timeSpans':[{'type':1,'timeStart':'08:00','timeEnd':'20:00'}],"
            + "'controllers':[{'type':2,'count':3,'interval':86400000,'extra':'x'}]}}";
    private static final String CONFIG = "{'res':{'code':1,'msg':'fine','timestamp':17},'configInfo':{"
            + "'updateInfo':" + UPDATE
            + ",'adInfo':{'adGlobalInfo':{'keyboardNotificationChances':'3,5','showSkinIcon':true}},"
            + "'appConfig':{'skinConfig':{'grayExternalSkin':'on'},"
            + "'statConfig':{'grayAnalyticsSdk':'a','grayGa':'g','grayMta':'m'}},"
            + "'autoUpdateInfo':" + UPDATE + ",'autoUpdateInfos':[" + UPDATE + "," + UPDATE + "]}}";

    /**
     * sequence is id + 10, so products 7 and 8 get 17 and 18 and differ from each other.
     */
    private static String product(int id) {
        return "{'id':" + id + ",'name':{'strings':{'en':'Blue " + id + "','zh':'蓝色'}},"
                + "'descImgUrl':'http://cdn/d.png','price':1.5,'status':2,'extra':3,'sequence':" + (id + 10)
                + ",'packageInfo':" + PACKAGE + ",'descImgUrl2':'http://cdn/d2.png'}";
    }

    private static SkinResources skins() throws Exception {
        SkinResources skins = new SkinResources();
        skins.fromJson(new JSONObject(SKINS));
        return skins;
    }

    private static ConfigResult config() throws Exception {
        ConfigResult config = new ConfigResult();
        config.fromJson(new JSONObject(CONFIG));
        return config;
    }

    // The request structs have JSON writers only.
    private static ClientRequest request() throws Exception {
        DeviceInfo device = new DeviceInfo();
        device.setType(1);
        device.setDeviceId("dev-1");
        device.setImei("imei");
        device.setImsi("imsi");
        device.setBrand("brand");
        device.setModel("model");
        device.setOsVersion("15");
        device.setSdkVersion(35);
        device.setMac("02:00:00:00:00:00");
        device.setAdId("ad");
        device.setAndroidId("aid");
        LocaleInfo locale = new LocaleInfo();
        locale.setCountry("CN");
        // A non-ASCII city tests string encoding on the request side.
        locale.setCity("北京");
        locale.setLang("zh");
        AppInfo app = new AppInfo();
        app.setVersionCode(31);
        app.setVersionName("3.1");
        app.setPackageName("com.ime");
        app.setInstaller("store");
        DeviceReport report = new DeviceReport();
        report.setDeviceInfo(device);
        report.setSystemInfo(locale);
        report.setAppInfo(app);
        return new ClientRequest(report, "zh_CN");
    }

    private static ConfigRequest configRequest() {
        ConfigRequest info = new ConfigRequest();
        info.setPkg("com.ime");
        info.setPkgVer(31);
        info.setPubid("pub");
        info.setDeviceid("dev-1");
        info.setLc("CN");
        info.setLang("zh");
        return info;
    }

    // The copy read into a fresh instance equals the original, and the reader used every byte.
    private static void roundTrip(TBase original, Class<? extends TBase> type) throws Exception {
        MemoryBuffer buffer = new MemoryBuffer(16);
        original.write(new BinaryProtocol(buffer));
        TBase copy = type.getDeclaredConstructor().newInstance();
        // A fresh instance must differ from the filled original; otherwise equality after the read
        // would prove nothing.
        assertNotEquals(original, copy);
        // The reading protocol wraps the same buffer, so it consumes exactly what the writer put
        // there.
        copy.read(new BinaryProtocol(buffer));
        assertEquals(original, copy);
        // A read of -1 shows the reader used every byte.
        assertEquals(-1, buffer.read(new byte[1], 0, 1));
    }

    @Test
    public void structsSurviveBinaryRoundTrip() throws Exception {
        roundTrip(skins(), SkinResources.class);
        roundTrip(config(), ConfigResult.class);
        roundTrip(request(), ClientRequest.class);
        roundTrip(configRequest(), ConfigRequest.class);
    }

    @Test
    public void entriesWithoutPriceOrStarsStillEqualTheirCopy() throws Exception {
        SkinResources skins = new SkinResources();
        // The regex removes every price and stars pair with its trailing comma, so the copy must
        // also equal entries that lack these double fields.
        skins.fromJson(new JSONObject(SKINS.replaceAll("'(price|stars)':[0-9.]+,", "")));
        roundTrip(skins, SkinResources.class);
    }

    @Test
    public void serializedSkinsSurviveUtf8StringAsSkinManagerStoresThem() throws Exception {
        // Bytes pass unchanged through a UTF-8 String only if they are valid UTF-8; the
        // deserialized result must still equal the skins.
        String stored = new String(SerializeUtils.serialize(skins()), "utf-8");
        assertEquals(skins(), SerializeUtils.deserialize(stored.getBytes("utf-8"), SkinResources.class));
    }

    @Test
    public void readerSkipsUnknownIdsAndKnownIdsOfWrongType() throws Exception {
        MemoryBuffer buffer = new MemoryBuffer(16);
        BinaryProtocol out = new BinaryProtocol(buffer);
        // ClientRequest has no field 99. Its struct value holds a map of string to a list of two
        // structs, then a bool, a double and an i64. The reader must skip all of these through
        // their nested types, up to the first stop.
        out.writeFieldBegin(new TField("", (byte) 12, (short) 99));
        out.writeFieldBegin(new TField("", (byte) 13, (short) 1));
        out.writeMapBegin(new TMap((byte) 11, (byte) 15, 1));
        out.writeString("k");
        out.writeListBegin(new CollectionHeader((byte) 12, 2));
        configRequest().write(out);
        new ConfigRequest().write(out);
        out.writeFieldBegin(new TField("", (byte) 2, (short) 2));
        out.writeBool(true);
        out.writeFieldBegin(new TField("", (byte) 4, (short) 3));
        out.writeDouble(1.5);
        out.writeFieldBegin(new TField("", (byte) 10, (short) 4));
        out.writeI64(1L << 40);
        out.writeFieldStop();
        // Ids 1 and 2 come next with i32 and list types, which the test treats as the wrong types;
        // the reader must skip them by their declared types.
        out.writeFieldBegin(new TField("", (byte) 8, (short) 1));
        out.writeI32(5);
        out.writeFieldBegin(new TField("", (byte) 15, (short) 2));
        out.writeListBegin(new CollectionHeader((byte) 11, 1));
        out.writeString("not a lang");
        ClientRequest expected = request();
        // The real fields follow and end with expected's own stop, so the read must equal
        // expected.
        expected.write(out);

        ClientRequest read = new ClientRequest();
        read.read(new BinaryProtocol(buffer));
        assertEquals(expected, read);
        assertEquals(-1, buffer.read(new byte[1], 0, 1));
    }

    /**
     * The client reads replies from one buffer and writes requests to the other; each test writes
     * its reply before making the call.
     */
    private final MemoryBuffer requests = new MemoryBuffer(16);
    private final MemoryBuffer replies = new MemoryBuffer(16);
    private final ConfigServiceTypes.ProtocolClient client =
            new ConfigServiceTypes.ProtocolClient(new BinaryProtocol(replies), new BinaryProtocol(requests));

    private BinaryProtocol reply(int type) {
        BinaryProtocol out = new BinaryProtocol(replies);
        // Sequence id 1, with the given message type: 2 for a reply, 3 for an exception.
        out.writeMessageBegin(new TMessage("loadSkinPackageInfos", (byte) type, 1));
        return out;
    }

    @Test
    public void clientSendsTheRequestAndReadsTheSuccessReply() throws Exception {
        BinaryProtocol out = reply(2);
        // The success result is field 0, holding the skins struct; the stop after it ends the
        // result struct.
        out.writeFieldBegin(new TField("success", (byte) 12, (short) 0));
        skins().write(out);
        out.writeFieldStop();

        assertEquals(skins(), client.loadSkinPackageInfos(request()));
        BinaryProtocol in = new BinaryProtocol(requests);
        // The request must begin with a call message (type 1) named after the method, followed by
        // an args struct whose req equals the request sent.
        TMessage message = in.readMessageBegin();
        assertEquals("loadSkinPackageInfos", message.name);
        assertEquals(1, message.type);
        ConfigServiceTypes.LoadSkinPackageInfosArgs args = new ConfigServiceTypes.LoadSkinPackageInfosArgs();
        args.read(in);
        ConfigServiceTypes.LoadSkinPackageInfosArgs expected = new ConfigServiceTypes.LoadSkinPackageInfosArgs();
        expected.setReq(request());
        assertEquals(expected, args);
    }

    @Test
    public void clientThrowsTheServerErrorAndAMissingResult() throws Exception {
        BinaryProtocol out = reply(3);
        // An exception reply's struct carries the message as string field 1 and the type as i32
        // field 2.
        out.writeFieldBegin(new TField("", (byte) 11, (short) 1));
        out.writeString("boom");
        out.writeFieldBegin(new TField("", (byte) 8, (short) 2));
        out.writeI32(6);
        out.writeFieldStop();
        // A second reply, with no fields at all, is queued for the second call.
        reply(2).writeFieldStop();

        ApplicationException error =
                assertThrows(ApplicationException.class, () -> client.loadSkinPackageInfos(request()));
        assertEquals("boom", error.getMessage());
        assertEquals(6, error.type);
        error = assertThrows(ApplicationException.class, () -> client.loadSkinPackageInfos(request()));
        // A reply with no success field must raise an ApplicationException of type 5.
        assertEquals(5, error.type);
    }
}
