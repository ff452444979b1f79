/*
 * A stand-in for the app's config server, for runs and tests on this machine; the real server is
 * not available here. It answers the two calls of ConfigServiceTypes.ConfigService, both as JSON
 * documents (JsonClient) and as binary-protocol messages (ProtocolClient), from a JSON data file
 * keyed by package name. The file is read again for every request.
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BinaryProtocol;
import unnamed.ConfigResult;
import unnamed.MemoryBuffer;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.SkinResources;
import unnamed.TBase;
import unnamed.TField;
import unnamed.TMessage;
import unnamed.TProtocol;
import unnamed.TStruct;

public class ConfigServer implements HttpHandler {
    static final String SKINS = "loadSkinPackageInfos";
    static final String CONFIG = "loadConfigJson";
    /** Field ids down to the package name: args.req(1) -> ClientRequest.clientInfo(1) -> DeviceReport.appInfo(3) -> AppInfo.packageName(3). */
    private static final short[] SKINS_PKG_PATH = {1, 1, 3, 3};
    /** args.req(1) -> ConfigRequest.pkg(1). */
    private static final short[] CONFIG_PKG_PATH = {1, 1};

    private final File dataFile;

    public ConfigServer(File dataFile) {
        this.dataFile = dataFile;
    }

    public static void main(String[] args) throws IOException {
        File data = new File(args.length > 0 ? args[0] : "stubs/configserver/config-data.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new ConfigServer(data));
        server.start();
        System.out.println("Config server stand-in listening on http://localhost:" + port + "/ with " + data);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "POST only");
            } else if (path.equals("/json/" + SKINS)) {
                JSONObject appInfo = json(body).optJSONObject("clientInfo");
                appInfo = appInfo == null ? null : appInfo.optJSONObject("appInfo");
                send(exchange, 200, answer(SKINS, appInfo == null ? null : appInfo.optString("packageName", null)).toString());
            } else if (path.equals("/json/" + CONFIG)) {
                send(exchange, 200, answer(CONFIG, json(body).optString("pkg", null)).toString());
            } else if (path.equals("/binary")) {
                byte[] reply = binary(body);
                exchange.sendResponseHeaders(200, reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            } else {
                send(exchange, 404, "no such path: " + path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (exchange.getResponseCode() == -1) {
                send(exchange, 500, String.valueOf(e));
            }
        } finally {
            exchange.close();
        }
    }

    /** The reply document for a method and the requesting package, computed from the data file. */
    JSONObject answer(String method, String pkg) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        JSONObject app = pkg == null ? null : data.optJSONObject(pkg);
        JSONObject reply = new JSONObject();
        if (app == null) {
            return reply.put("res", new JSONObject().put("code", 1));
        }
        reply.put("res", new JSONObject().put("code", 0).put("timestamp", System.currentTimeMillis()));
        String[] keys = method.equals(SKINS)
                ? new String[] {"skinPackageInfos", "externalSkinPackageInfos"} : new String[] {"configInfo"};
        for (String key : keys) {
            if (app.has(key)) {
                reply.put(key, app.get(key));
            }
        }
        return reply;
    }

    /** Answers one binary-protocol call: a reply message holding the result struct, or an exception message. */
    byte[] binary(byte[] body) throws Exception {
        MemoryBuffer in = new MemoryBuffer(body.length);
        in.write(body);
        TProtocol iprot = new BinaryProtocol(in);
        TMessage call = iprot.readMessageBegin();
        MemoryBuffer out = new MemoryBuffer(1024);
        TProtocol oprot = new BinaryProtocol(out);
        boolean skins = SKINS.equals(call.name);
        if (!skins && !CONFIG.equals(call.name)) {
            oprot.writeMessageBegin(new TMessage(call.name, (byte) 3, call.seqid));
            oprot.writeStructBegin(new TStruct("ApplicationException"));
            oprot.writeFieldBegin(new TField("message", (byte) 11, (short) 1));
            oprot.writeString("unknown method " + call.name);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(new TField("type", (byte) 8, (short) 2));
            oprot.writeI32(1); // unknown method
            oprot.writeFieldEnd();
        } else {
            String pkg = findString(iprot, skins ? SKINS_PKG_PATH : CONFIG_PKG_PATH, 0);
            iprot.readMessageEnd();
            JSONObject answer = answer(call.name, pkg);
            TBase result;
            if (skins) {
                SkinResources skinResources = new SkinResources();
                skinResources.fromJson(answer);
                result = skinResources;
            } else {
                ConfigResult configResult = new ConfigResult();
                configResult.fromJson(answer);
                result = configResult;
            }
            oprot.writeMessageBegin(new TMessage(call.name, (byte) 2, call.seqid));
            oprot.writeStructBegin(new TStruct(call.name + "_result"));
            oprot.writeFieldBegin(new TField("success", (byte) 12, (short) 0));
            result.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
        byte[] reply = new byte[out.length()];
        System.arraycopy(out.getArray(), 0, reply, 0, reply.length);
        return reply;
    }

    /**
     * Reads a whole struct and returns the string found by following the field ids in path from
     * depth on (structs on the way, a string at the end), or null; other fields are skipped.
     */
    static String findString(TProtocol iprot, short[] path, int depth) throws ProtocolException {
        String found = null;
        boolean last = depth == path.length - 1;
        iprot.readStructBegin();
        for (TField field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin()) {
            if (found == null && field.id == path[depth] && field.type == (last ? 11 : 12)) {
                found = last ? iprot.readString() : findString(iprot, path, depth + 1);
            } else {
                ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return found;
    }

    private static JSONObject json(byte[] body) throws JSONException {
        return new JSONObject(new String(body, StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
