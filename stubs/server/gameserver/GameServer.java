package gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

/**
 * Stand-in for the arcade's game server, which cannot be had here. A plain HTTP server on
 * 127.0.0.1 that answers each call from the request and its in-memory {@link State}:
 * <ul>
 * <li>{@code /domains.json}: the domain list the app downloads at start, {"domains":[domain()]};</li>
 * <li>{@code /platform.json}: the platform's configuration, which calls read when every domain
 * fails (the app's BackDomain): its backup domain and domains are this server;</li>
 * <li>{@code /JinBiTuiTuiLe_Web/<endpoint>.do}: the app's API, replies in the app's JsonResult
 * envelope {"code":"200","info":...,"data":...}; a refusal has another code ("401" = session
 * ended, which sends the app back to its splash screen);</li>
 * <li>{@code /img/<name>.png}: a one-colour placeholder picture (avatars, logos).</li>
 * <li>{@code /upload/<n>.<ext>}: a picture the app uploaded (avatars), as it was sent.</li>
 * </ul>
 * The app finds it through the system property {@value #DOMAINS_URL_PROPERTY}, which
 * {@link #start(int)} sets to {@link #domainsUrl()}: the app's {@code server.DomainConfig.getDomainsUrl()}
 * returns that property, so the domain list, and with it every API call, points here.
 * <p>
 * Endpoints are grouped by part of the app, one class each, listed in {@link #PARTS}; a part
 * registers its endpoints with {@link #on}. A call with no endpoint is answered with code 404,
 * info "not served: &lt;path&gt;", printed to stderr and kept in {@link #notServed}.
 */
public final class GameServer {
    public static final String DOMAINS_URL_PROPERTY = "server.domainsUrl";
    /** The app's platform configuration address (server.DomainConfig.getPlatformConfigUrl). */
    public static final String PLATFORM_CONFIG_URL_PROPERTY = "server.platformConfigUrl";
    /** The app's game UI config address (server.DomainConfig.getRemoteConfigUrl); not served here, so the app keeps its defaults. */
    public static final String REMOTE_CONFIG_URL_PROPERTY = "server.remoteConfigUrl";
    public static final String API_PATH = "/JinBiTuiTuiLe_Web/";

    /** The endpoint groups, one per part of the app. A new group adds its register method here. */
    private static final List<Consumer<GameServer>> PARTS = List.of(
            StartEndpoints::register,
            MainEndpoints::register,
            RoomEndpoints::register,
            MachineEndpoints::register,
            HomeEndpoints::register,
            LobbyEndpoints::register,
            RechargeEndpoints::register,
            ProfileEndpoints::register,
            PromoEndpoints::register,
            CommunityEndpoints::register);

    public interface Endpoint {
        /** Returns the reply's data (a bean, map, list, ... or a {@link Raw}); throws Call.Refusal to refuse. */
        Object serve(Call call);
    }

    /** A reply sent as it stands, without the envelope (endpoints whose TtlApi type is not JsonResult). */
    public record Raw(Object body) {
    }

    public final State state = new State();
    /** Paths of the calls that had no endpoint, in order. */
    public final List<String> notServed = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService pool;

    public GameServer() {
        for (Consumer<GameServer> part : PARTS) part.accept(this);
    }

    /** Registers (or replaces) the endpoint for a path below /JinBiTuiTuiLe_Web/, e.g. "phone_login.do". */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) and points the app's domain setting at it. */
    public static GameServer start(int port) throws IOException {
        GameServer server = new GameServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "game-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.pool);
        server.http.createContext("/", server::exchange);
        server.http.start();
        System.setProperty(DOMAINS_URL_PROPERTY, server.domainsUrl());
        System.setProperty(PLATFORM_CONFIG_URL_PROPERTY, server.domain() + "/platform.json");
        System.setProperty(REMOTE_CONFIG_URL_PROPERTY, server.domain() + "/game/config.json?t=");
        return server;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The domain as the domain list gives it, e.g. "http://127.0.0.1:40123". */
    public String domain() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The API base address the app builds from the domain. */
    public String baseUrl() {
        return domain() + API_PATH;
    }

    public String domainsUrl() {
        return domain() + "/domains.json";
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("/domains.json")) {
                send(ex, "application/json; charset=utf-8", gson.toJson(Map.of("domains", List.of(domain()))).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/platform.json")) {
                send(ex, "application/json; charset=utf-8", gson.toJson(Map.of("backDomain", domain(), "backDomain2", "",
                        "domains", List.of(domain()))).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, "image/png", placeholder(path));
            } else if (state.uploads.containsKey(path)) {
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, type == null ? "application/octet-stream" : type, state.uploads.get(path));
            } else if (path.startsWith(API_PATH) && state.httpFailing.contains(path.substring(API_PATH.length()))) {
                send(ex, 500, "text/plain; charset=utf-8", "服务器繁忙，请稍后再试".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(API_PATH)) {
                String endpoint = path.substring(API_PATH.length());
                Call call = new Call(this, endpoint, arguments(ex.getRequestURI().getRawQuery(), body), body, ex.getRequestHeaders());
                Object reply = reply(call);
                String json = reply instanceof Raw raw ? (raw.body() instanceof String s ? s : gson.toJson(raw.body())) : gson.toJson(reply);
                send(ex, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private Object reply(Call call) {
        Endpoint endpoint = endpoints.get(call.path);
        if (endpoint == null) {
            notServed.add(call.path);
            System.err.println("game server: not served: " + call.path);
            return State.map("code", "404", "info", "not served: " + call.path);
        }
        if (state.failing.contains(call.path)) return State.map("code", "500", "info", "服务器繁忙，请稍后再试");
        try {
            Object data;
            synchronized (state) {
                data = endpoint.serve(call);
            }
            return data instanceof Raw ? data : State.map("code", "200", "info", call.info, "data", data == null ? Map.of() : data);
        } catch (Call.Refusal refusal) {
            return State.map("code", refusal.code, "info", refusal.getMessage());
        }
    }

    /** Query parameters, form fields, a JSON body and the JSON object in any "mapStr", as one object. */
    private static JsonObject arguments(String rawQuery, byte[] body) {
        JsonObject args = new JsonObject();
        addFields(args, rawQuery);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            addJson(args, text);
        } else if (text.contains("=") && !text.contains("\n")) {
            addFields(args, text);
        }
        if (args.has("mapStr")) addJson(args, args.get("mapStr").getAsString());
        return args;
    }

    private static void addFields(JsonObject args, String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            args.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void addJson(JsonObject args, String json) {
        try {
            JsonElement parsed = JsonParser.parseString(json);
            if (parsed.isJsonObject()) parsed.getAsJsonObject().entrySet().forEach(e -> args.add(e.getKey(), e.getValue()));
        } catch (RuntimeException ignored) {
            // Not JSON: the text stays under its own key only.
        }
    }

    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: {@code main [port]} prints the domain-list address and serves until killed. */
    public static void main(String[] args) throws IOException {
        GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("game server: " + server.baseUrl() + "  domain list: " + server.domainsUrl());
    }
}
