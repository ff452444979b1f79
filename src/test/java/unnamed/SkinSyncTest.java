/*
 * Runs the skin sync end to end under Robolectric, with no device. Each test starts an in-process
 * HttpServer on the port of the app's config_server_url and routes every request to ConfigServer,
 * which answers from a JSON data file. The test then checks what SkinManager or the generated
 * clients received. Expected values are parsed from the same file through dataFor and dataSkins,
 * so editing the file changes both sides at once. The answered latch lets a test wait for the
 * first reply, and stop() frees the port after each test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.rendalia.ime.skin.MainApp;
import com.rendalia.ime.skin.R;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The skin sync against the config server stand-in (stubs/configserver), in-process on the app's port. */
@RunWith(RobolectricTestRunner.class)
public class SkinSyncTest {
    /**
     * A relative path, resolved against the working directory, so the tests find the file only
     * when run from the project root.
     */
    private static final File DATA = new File("stubs/configserver/config-data.json");
    private static final String PKG = "com.rendalia.ime.skin";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the port of this URL is used: the server binds to localhost on it, so the app's
     * requests to its configured address reach ConfigServer.
     */
    private final String url = app.getString(R.string.config_server_url);
    /**
     * A count of one, so await returns once the first request finishes; later countDown calls on a
     * latch already at zero do nothing.
     */
    private final CountDownLatch answered = new CountDownLatch(1);
    private HttpServer server;

    /**
     * Must run before the app sends its first request. It throws if the port is already bound,
     * which is why stop() has to release it between tests.
     */
    private void start(File data) throws Exception {
        ConfigServer stub = new ConfigServer(data);
        server = HttpServer.create(new InetSocketAddress("localhost", URI.create(url).getPort()), 0);
        server.createContext("/", exchange -> {
            // countDown sits in finally so that a handler that throws still releases a waiting
            // test instead of leaving it to time out.
            try { stub.handle(exchange); } finally { answered.countDown(); }
        });
        server.start();
    }

    @After
    public void stop() {
        // The null check covers a test that failed before start() and the first test, which stops
        // the server itself and clears the field.
        if (server != null) server.stop(0);
    }

    /**
     * Polls every 20 ms for up to ten seconds, measured with nanoTime, then returns whatever is
     * there, so it gives null on timeout and the caller's assert reports it.
     */
    private static SkinResources awaitPackage(SkinManager manager) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (manager.getSkinPackage() == null && System.nanoTime() < end) {
            Thread.sleep(20);
        }
        // Runs the tasks queued on Robolectric's paused main looper, so effects posted there can
        // be seen by the asserts that follow.
        shadowOf(Looper.getMainLooper()).idle();
        return manager.getSkinPackage();
    }

    /**
     * Parses the whole file again on each call and throws JSONException if pkg is not a key in it.
     */
    private static JSONObject dataFor(String pkg) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8)).getJSONObject(pkg);
    }

    private static List<ExternalSkinPackageInfo> dataSkins() throws Exception {
        JSONArray array = dataFor(PKG).getJSONArray("externalSkinPackageInfos");
        List<ExternalSkinPackageInfo> skins = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            skins.add(new ExternalSkinPackageInfo());
            // Fills the element just added; index i matches because the list grows by exactly one
            // on each pass.
            skins.get(i).fromJson(array.getJSONObject(i));
        }
        return skins;
    }

    /**
     * Keeps order, so the comparisons fail on reordering, but they ignore every field other than
     * the package name.
     */
    private static List<String> names(List<ExternalSkinPackageInfo> skins) {
        return skins.stream().map(ExternalSkinPackageInfo::getPackageName).collect(Collectors.toList());
    }

    private SkinResources cached() throws Exception {
        // The manager's saved state: the preferences file "skin", key "skin", holding a string
        // whose UTF-8 bytes deserialize into SkinResources.
        String saved = app.getSharedPreferences("skin", Context.MODE_PRIVATE).getString("skin", null);
        return saved == null ? null : SerializeUtils.deserialize(saved.getBytes("utf-8"), SkinResources.class);
    }

    private boolean updateBroadcast() {
        return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> SkinManager.ACTION_SKIN_UPDATE.equals(i.getAction()));
    }

    @Test
    public void managerSyncsCachesAndBroadcasts_thenKeepsTheCacheWithoutServer() throws Exception {
        start(DATA);
        SkinManager manager = MainApp.getInstance().getManager(SkinManager.class);
        assertNotNull(awaitPackage(manager));
        assertEquals(names(dataSkins()), names(manager.getSkinItems()));
        assertEquals(names(dataSkins()), names(cached().getExternalSkinPackageInfos()));
        assertTrue(updateBroadcast());

        // The field is cleared so the @After stop() does not stop this server a second time.
        server.stop(0);
        server = null;
        SkinManager offline = new SkinManager();
        offline.init(app);
        assertNotNull(awaitPackage(offline));
        assertEquals(names(dataSkins()), names(offline.getSkinItems()));
    }

    @Test
    public void unknownPackageIsNeitherCachedNorBroadcast() throws Exception {
        File data = tmp.newFile("other-app.json");
        Files.write(data.toPath(), "{\"com.example.other\": {}}".getBytes(StandardCharsets.UTF_8));
        start(data);
        SkinManager manager = SkinManager.getInstance();
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        Thread.sleep(300); // settle: the client reads the answered reply and drops it
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.getSkinPackage());
        assertNull(cached());
        assertFalse(updateBroadcast());
    }

    @Test
    public void clientsGetWhatTheDataFileHolds() throws Exception {
        start(DATA);
        ConfigRequest configRequest = new ConfigRequest();
        configRequest.setPkg(PKG);
        ConfigResult config = new ConfigServiceTypes.JsonClient(new HttpTransport(url + "json/loadConfigJson")).loadConfigJson(configRequest);
        UpdateInfo expected = new UpdateInfo();
        expected.fromJson(dataFor(PKG).getJSONObject("configInfo").getJSONObject("updateInfo"));
        assertEquals(0, config.getRes().getCode());
        assertEquals(expected, config.getConfigInfo().getUpdateInfo());

        ClientRequest request = new ClientRequest(UpdateFactory.createDeviceReport(), "en");
        SkinResources skins = new ConfigServiceTypes.ProtocolClient(new BinaryProtocol(new HttpTransport(url + "binary")))
                .loadSkinPackageInfos(request);
        assertEquals(0, skins.getRes().getCode());
        assertTrue(skins.isSkinPackageInfosSet());
        // Compares the whole list with equals, not just the names.
        assertEquals(dataSkins(), skins.getExternalSkinPackageInfos());

        // Reuses the request with a package absent from the file and sends it over the binary
        // path, which should give code 1 and no configInfo.
        configRequest.setPkg("com.example.unknown");
        ConfigResult unknown = new ConfigServiceTypes.ProtocolClient(new BinaryProtocol(new HttpTransport(url + "binary")))
                .loadConfigJson(configRequest);
        assertEquals(1, unknown.getRes().getCode());
        assertFalse(unknown.hasConfigInfo());
    }
}
