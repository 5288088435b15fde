// Stand-in for the launcher's network hosts (catalog file host, APKPure, payload proof, access service), served over HTTPS on loopback.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One HTTPS server on 127.0.0.1:443 that answers for every host in stubs/server/hosts. Runs map
 * those names to loopback (-Djdk.net.hosts.file) and trust target/stub-trust.p12, so the app keeps
 * its own https URLs and host checks. Files come from {@link HostsData}; the proof and access
 * services always refuse. With the setting "server.previous" the hosts serve each add-on's release
 * before its newest until {@link #publish()}.
 */
public final class HostsServer {
    /** Made by stubs/server/make-keys.sh; the key store password is "changeit". */
    static final String KEY_STORE = "target/stub-server.p12";
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static HostsServer running;
    private static boolean published;

    public volatile HostsData data;
    /** How long each file waits before it is sent, so a test can act while a download is under way. */
    public volatile long fileDelayMillis;
    private final HttpsServer https;
    private final ExecutorService workers;

    private HostsServer() throws IOException, GeneralSecurityException {
        data = new HostsData(!published && Boolean.getBoolean("server.previous"));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
        workers = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-hosts");
            thread.setDaemon(true);
            return thread;
        });
        https.setExecutor(workers);
        https.start();
    }

    /** Starts the server once and returns the running instance. */
    public static synchronized HostsServer start() throws IOException, GeneralSecurityException {
        if (running == null) {
            running = new HostsServer();
        }
        return running;
    }

    /** Publishes each add-on's newest release: the catalog, packages and changelogs serve it from now on. */
    public static synchronized void publish() {
        published = true;
        if (running != null) {
            running.data = new HostsData(false);
        }
    }

    /** Stops the running server: the hosts can't be reached until start() runs again. */
    public static synchronized void stop() {
        if (running != null) {
            running.https.stop(0);
            running.workers.shutdownNow();
            running = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            boolean bearer = auth != null && auth.startsWith("Bearer ") && data.capabilities.contains(auth.substring(7));

            // Licence-side services: a missing or unknown token is 401, a known one is refused all the same.
            if (path.startsWith("/api/launcher-module-payload/")) {
                json(exchange, bearer ? 403 : 401, HostsData.refusal("Private add-on payloads need an active launcher access lease."));
                return;
            }
            if (host.equals("proof-service.example") && path.equals("/api/launcher-module-proof") && method.equals("POST")) {
                exchange.getRequestBody().readAllBytes();
                json(exchange, bearer ? 200 : 401, HostsData.refusal("This device has no active access to private add-ons."));
                return;
            }
            // The access lease of a private add-on scope: this stand-in grants none.
            if (host.equals("proof-service.example") && path.equals("/api/launcher-access-lease") && method.equals("POST")) {
                exchange.getRequestBody().readAllBytes();
                json(exchange, 200, HostsData.refusal("This device has no active access to private add-ons."));
                return;
            }
            // Ko-fi key redemption: no key is known here, so every claim is refused.
            if (host.equals("proof-service.example") && path.equals("/api/launcher-access-key") && method.equals("POST")) {
                exchange.getRequestBody().readAllBytes();
                json(exchange, 200, HostsData.refusal("This key does not match a Ko-fi order."));
                return;
            }

            HostsData.Served served = data.files.get(host + path);
            if (served == null || !(method.equals("GET") || method.equals("HEAD"))) {
                json(exchange, served == null ? 404 : 405, HostsData.refusal("Not found"));
                return;
            }
            if (served.bearer() != null && !("Bearer " + served.bearer()).equals(auth)) {
                json(exchange, 401, HostsData.refusal("A valid catalog capability is required."));
                return;
            }
            if (served.location() != null) {
                exchange.getResponseHeaders().set("Location", served.location());
                exchange.sendResponseHeaders(302, -1);
                return;
            }
            try {
                Thread.sleep(fileDelayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            send(exchange, served.type(), served.body());
        }
    }

    // Whole body (200) or one "bytes=start-[end]" range (206, 416 past the end); HEAD gets the headers only.
    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        int length = body.length;
        int start = 0;
        int end = length - 1;
        int code = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches()) {
            long first = Long.parseLong(m.group(1));
            long last = m.group(2).isEmpty() ? length - 1 : Math.min(Long.parseLong(m.group(2)), length - 1);
            if (first >= length || first > last) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            start = (int) first;
            end = (int) last;
            code = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        int count = end - start + 1;
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", Integer.toString(count));
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, count);
        exchange.getResponseBody().write(body, start, count);
    }

    private static void json(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
