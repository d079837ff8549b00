/*
 * Stand-in for the app's API server (test side): a small HTTP server on 127.0.0.1 that reads the
 * one form field `data` the way GenerateParam writes it (URL-decoding, AES with Config.AES_KEY,
 * Gson), keeps its state in memory and answers in the envelope that BaseResult reads ({code, msg,
 * data}). Each group of paths is a Routes class that adds itself to `routes`.
 */
package com.raldenix.motion.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldenix.motion.common.Config;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * start binds a free port, has the seven Routes groups fill routes and adds upload with a null
 * handler. It then points Config's base, upload and price URLs at this server, so those URLs hold
 * only after start. serve counts each request in BUSY around answer. answer sends the price path
 * and any stored files/ path raw, answers upload through Store.upload, and otherwise decodes the
 * data field for the path's Route. An unknown path gives code 404, an unreadable body code 400 and
 * a plain Fail code 0, all inside an HTTP 200 reply.
 */
public class ApiServer {
    /** A path's handler: takes the decoded request, returns what goes into `data`. */
    public interface Route {
        Object handle(JsonObject req) throws Fail;
    }

    /** A refusal: its code and message go into the envelope. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(0, msg);
        }
    }

    final Map<String, Route> routes = new HashMap<>();
    final Gson gson = new Gson();
    final Store store = new Store();
    final AccountRoutes account = new AccountRoutes(this);
    final RunRoutes run = new RunRoutes(this);
    final SocialRoutes social = new SocialRoutes(this);
    final ChatRoutes chat = new ChatRoutes(this);
    final ChallengeRoutes challenge = new ChallengeRoutes(this);
    final WalletRoutes wallet = new WalletRoutes(this);
    final ContentRoutes content = new ContentRoutes(this);
    private HttpServer http;

    public static ApiServer start() throws IOException {
        ApiServer s = new ApiServer();
        for (Routes group : new Routes[]{s.account, s.run, s.social, s.chat, s.challenge, s.wallet, s.content}) {
            group.addTo(s.routes);
        }
        s.routes.put("upload", null);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        Config.BASE_URL = s.url();
        Config.UPLOAD_URL = s.url() + "upload";
        Config.PRICE_URL = s.url() + "k1d.snap.json?variety=YLC/CNY";
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public WalletRoutes wallet() {
        return wallet;
    }

    public void stop() {
        http.stop(0);
    }

    /** Requests being answered now, so that a waiting test knows the server is still at work. */
    public static final java.util.concurrent.atomic.AtomicInteger BUSY = new java.util.concurrent.atomic.AtomicInteger();

    private void serve(HttpExchange ex) throws IOException {
        BUSY.incrementAndGet();
        try {
            answer(ex);
        } finally {
            BUSY.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = read(ex.getRequestBody());
        if (path.equals("k1d.snap.json")) {
            send(ex, "application/json; charset=utf-8", wallet.prices(ex.getRequestURI().getQuery()));
            return;
        }
        if (path.startsWith("files/") && store.files.containsKey(path)) {
            send(ex, "application/octet-stream", store.files.get(path));
            return;
        }
        JsonObject env = new JsonObject();
        try {
            Route route = routes.get(path);
            if (!routes.containsKey(path)) {
                throw new Fail(404, "no such path: " + path);
            }
            Object data = path.equals("upload") ? store.upload(url(), ex.getRequestHeaders().getFirst("Content-Type"), body) : route.handle(decode(body));
            env.addProperty("code", 1);
            env.addProperty("msg", "ok");
            env.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("msg", f.getMessage());
        }
        send(ex, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** `data` was URL-encoded by GenerateParam and again by the form: undo both, then AES, then JSON. */
    private JsonObject decode(byte[] body) throws Fail {
        Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
        String data = form.get("data");
        if (data == null) {
            throw new Fail(400, "no data field");
        }
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Config.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] json = aes.doFinal(Base64.getDecoder().decode(URLDecoder.decode(data, "UTF-8")));
            return JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new Fail(400, "undecodable data");
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return m;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
