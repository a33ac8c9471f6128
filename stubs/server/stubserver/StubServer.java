// Stand-in for the app's server (all its hosts), written for the tests and the start command.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Answers the app on 127.0.0.1 from the data in /seed.json, loaded fresh by each start(), and keeps
 * what the app posts in that data for the life of the server. Routes: "Module/action" for
 * POST /index.php?g=App&m=Module&a=action, the path itself for the data platform (/login,
 * /export/..., /analyzing/api/...), and GET of the image paths named in the data.
 */
public class StubServer {

    /** One endpoint. */
    public interface Handler {
        Reply handle(Req r) throws Exception;
    }

    /** An HTTP answer. */
    public static class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(JsonElement e) {
            return new Reply(200, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply notFound() {
            return new Reply(404, "text/plain", new byte[0]);
        }
    }

    /** The live data: the seed plus everything posted since start. */
    public final JsonObject data;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Served image paths ("/upload/..."); a null value is answered with a generated PNG. */
    private final Map<String, byte[]> images = new HashMap<>();
    /** Requests being answered now (tests wait for none). */
    private final AtomicInteger inFlight = new AtomicInteger();

    private StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        collectImages(data);
        new LoginApi(this);
        new IndexApi(this);
        new RoomApi(this);
        new InfoCentreApi(this);
        new PublicApi(this);
        new DataPlatformApi(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public int inFlight() {
        return inFlight.get();
    }

    /** Adds an endpoint: "Module/action" for index.php, otherwise the request path. */
    void on(String route, Handler handler) {
        routes.put(route, handler);
    }

    /** Serves path (relative, as the data names it) as an image; bytes null gives a generated PNG. */
    void addImage(String path, byte[] bytes) {
        images.put("/" + path, bytes);
    }

    private void collectImages(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                collectImages(en.getValue());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                collectImages(x);
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.matches("(?i)[^:]+\\.(png|jpe?g|gif)")) {
                addImage(s, null);
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(new Req(ex));
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            ex.getResponseBody().write(reply.body);
        }
        ex.close();
    }

    private Reply dispatch(Req r) throws Exception {
        boolean index = r.path.equals("/index.php");
        if (!index && r.method.equals("GET")) {
            if (!images.containsKey(r.path)) {
                return Reply.notFound();
            }
            byte[] bytes = images.get(r.path);
            return new Reply(200, "image/png", bytes != null ? bytes : png(r.path));
        }
        String route = index ? r.get("m") + "/" + r.get("a") : r.path;
        Handler handler = routes.get(route);
        if (handler == null) {
            return Reply.notFound();
        }
        if (index && !"Login".equals(r.get("m"))) {
            // index.php 的请求带 userid 和 token（NetworkHttpClient 加上的）
            r.user = user("token", r.get("userid"), r.get("token"));
            if (r.user == null) {
                return Api.tokenInvalid();
            }
        } else if (!index && !route.equals("/login")) {
            // 数据平台的请求带 userId 和数据平台 token
            r.user = user("dataExportToken", r.get("userId"), r.get("token"));
            if (r.user == null) {
                return Api.dpFail(10004, "token无效，请重新登录");
            }
        }
        return handler.handle(r);
    }

    private JsonObject user(String tokenKey, String userId, String token) {
        if (userId == null || token == null) {
            return null;
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("UserID").getAsString().equals(userId) && token.equals(Api.str(u, tokenKey))) {
                return u;
            }
        }
        return null;
    }

    /** A small RGB PNG, its colour taken from the path, with diagonal bands. */
    static byte[] png(String path) throws IOException {
        int w = 120, h = 90, c = path.hashCode() | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int shift = ((x + y) / 15) % 2 == 0 ? 0 : 1;
                raw.write((c >> 16 & 0xff) >> shift);
                raw.write((c >> 8 & 0xff) >> shift);
                raw.write((c & 0xff) >> shift);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, body.length);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
