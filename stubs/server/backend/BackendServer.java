// Stand-in for the app's backend (the host behind UrlControl.BASE_URL): a loopback HTTP server whose state is loaded from seed.json.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * HTTP side of the backend replacement: binds 127.0.0.1, turns each POST into a call on {@link Backend}
 * and answers {"code":..,"msg":..,"data":..}. Also serves /img/NAME.png (a generated one-colour PNG),
 * /doc/NAME (an HTML page from the seed) and /media/NAME (an empty video), so that no seed URL points
 * at another host. Tests use: start(), reset(), baseUrl(), lastCode(..), markPaid(..), markLatestTradePaid(), authorizeTaobao(..), publishUpgrade(..), user(..), setUpgrade(..).
 */
public class BackendServer {

    private final int requestedPort;
    private HttpServer http;
    private ExecutorService executor;
    private Backend backend;

    public BackendServer(int port) {
        this.requestedPort = port;
    }

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        backend = new Backend(baseUrl(), loadSeed());
        http.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** Reloads the seed: every change made since the start is dropped (tests start from the seed). */
    public synchronized void reset() throws IOException {
        backend = new Backend(baseUrl(), loadSeed());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:8080/"; the app appends its "/v1/..." paths to it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last verification code "sent" to this phone (with or without area code), or null. */
    public String lastCode(String phone) {
        return backend.lastCode(phone);
    }

    /** Marks one payment trade paid (the stand-in for the payment provider's confirmation). */
    public boolean markPaid(String tradeNo) {
        return backend.markPaid(tradeNo);
    }

    /** Marks the newest trade paid and returns its trade_no (null when there is none). */
    public String markLatestTradePaid() {
        return backend.markLatestTradePaid();
    }

    /** Lets the next Taobao authorisation check of this user succeed (the stand-in for the Taobao sign-in). */
    public void authorizeTaobao(String phone) {
        backend.authorizeTaobao(phone);
    }

    /** A copy of the stored user with this phone (with or without area code), or null: what a request changed. */
    public JsonObject user(String phone) {
        return backend.userCopy(phone);
    }

    /** Overwrites keys of the UPDATEAPK answer (amoy, travel_icon, background_theme_list ...) with those of the JSON object. */
    public void setUpgrade(String json) {
        backend.setUpgrade(new JsonParser().parse(json).getAsJsonObject());
    }

    /** Lets the upgrade check answer a newer release of the app (the stand-in for publishing one). */
    public void publishUpgrade(String version, String downloadUrl, String content) {
        backend.setUpgrade(Backend.o("version", version, "download_url", downloadUrl, "update_content", content));
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Integer.getInteger("backend.port", 8080));
        server.start();
        System.out.println("Backend replacement running at " + server.baseUrl()
                + " (start the app with -Dtalsatro.base_url=" + server.baseUrl() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    /** seed.json: the system property backend.seed if set, else stubs/server/backend/seed.json from the project root. */
    static String loadSeed() throws IOException {
        File file = new File(System.getProperty("backend.seed", "stubs/server/backend/seed.json"));
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // The app sends BASE_URL + "/v1/...", i.e. "//v1/...": keep the raw target (no query) and fold repeated slashes.
            String path = ex.getRequestURI().toString().split("\\?")[0].replaceAll("/{2,}", "/");
            byte[] in = readAll(ex.getRequestBody());
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring(5)));
            } else if (path.startsWith("/media/")) {
                send(ex, 200, "video/mp4", new byte[0]);
            } else if (path.startsWith("/doc/")) {
                String html = backend.doc(path.substring(5));
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<html><body>404</body></html>" : html).getBytes(StandardCharsets.UTF_8));
            } else {
                String text = new String(in, StandardCharsets.UTF_8).trim();
                JsonObject body = text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
                Backend.Reply reply = backend.dispatch(path, body);
                send(ex, reply.code == 404 ? 404 : 200, "application/json; charset=utf-8",
                        reply.toJson().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    new Backend.Reply(500, "服务器错误", null).toJson().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    /** A 16x16 PNG in one colour taken from the name, so different pictures look different. */
    static byte[] png(String name) throws IOException {
        int h = name.replace(".png", "").hashCode();
        int r = 64 + ((h >> 16) & 0x7f), g = 64 + ((h >> 8) & 0x7f), b = 64 + (h & 0x7f);
        int size = 16;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            rows.write(0);
            for (int x = 0; x < size; x++) {
                rows.write(r);
                rows.write(g);
                rows.write(b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        while (!deflater.finished()) {
            z.write(chunk, 0, deflater.deflate(chunk));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }
}
