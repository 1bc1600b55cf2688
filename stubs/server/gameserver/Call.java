package gameserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

/**
 * One API call to the {@link GameServer} stand-in: its endpoint path, its arguments (query
 * parameters, the fields of the JSON in "mapStr", form fields and a JSON body, merged into one
 * object) and its headers. An endpoint refuses a call by throwing {@link Refusal}.
 */
public final class Call {
    public final GameServer server;
    public final State state;
    /** The endpoint path below /JinBiTuiTuiLe_Web/, e.g. "phone_login.do". */
    public final String path;
    public final JsonObject args;
    public final byte[] body;
    private final Headers headers;
    /** The "info" sent with a successful reply. */
    public String info = "操作成功";

    Call(GameServer server, String path, JsonObject args, byte[] body, Headers headers) {
        this.server = server;
        this.state = server.state;
        this.path = path;
        this.args = args;
        this.body = body;
        this.headers = headers;
    }

    /** The argument as text, "" when absent. */
    public String str(String key) {
        JsonElement e = args.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public int num(String key, int fallback) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String header(String name) {
        String value = headers.getFirst(name);
        return value == null ? "" : value;
    }

    /** The user whose live token the "token" header carries; otherwise the call is refused with 401. */
    public State.User user() {
        State.User user = state.userByToken(header("token"));
        if (user == null) throw new Refusal("401", "登录已失效，请重新登录");
        return user;
    }

    /** The user with the user_code argument (calls keyed by user code rather than by session). */
    public State.User userByCode() {
        State.User user = state.userByCode(str("user_code"));
        if (user == null) throw new Refusal("400", "用户不存在");
        return user;
    }

    /** An absolute address on this server for a path such as "/img/x.png"; other text unchanged. */
    public String url(String pathOrUrl) {
        return pathOrUrl.startsWith("/") ? server.domain() + pathOrUrl : pathOrUrl;
    }

    public static Refusal refuse(String info) {
        return new Refusal("400", info);
    }

    /** A refused call: answered as {code, info} with no data. */
    public static final class Refusal extends RuntimeException {
        public final String code;

        public Refusal(String code, String info) {
            super(info);
            this.code = code;
        }
    }
}
