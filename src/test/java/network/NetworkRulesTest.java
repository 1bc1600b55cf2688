package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.ActivityApi;

import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiMsgRetrofit;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.HttpPlatformConfig;
import com.example.http.retrofit.JsonResult;
import com.example.http.retrofit.MyRetrofitCallback;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sybelix.LoginManager;
import com.sybelix.SharedApp;
import com.sybelix.bean.IndexBean;

import event.EventBusHelper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ServerConfig;
import testkit.SignedIn;

/**
 * The rules every server call rests on, through the app's own HTTP client against the game-server
 * stand-in: an ended session, a dead domain, and the parameters added to the listed endpoints.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class NetworkRulesTest {
    private SignedIn session;
    private final List<Integer> events = new CopyOnWriteArrayList<>();

    @Before
    public void signIn() throws IOException {
        session = new SignedIn();
        EventBusHelper.register(this);
    }

    @After
    public void stop() {
        EventBusHelper.unregister(this);
        session.end();
    }

    @Subscribe
    public void onHttpEvent(HttpEvent event) {
        events.add(event.getStatus());
    }

    @Test
    public void anEndedSessionClearsTheTokenAndTellsTheApp() {
        session.server.state.expire(LoginManager.getToken());
        String[] failure = indexDataReply();

        assertEquals("401", failure[1]);
        assertEquals("登录已失效，请重新登录", failure[0]);
        assertEquals("", LoginManager.getToken());
        assertTrue(events.contains(401));
    }

    @Test
    public void aDeadDomainFailsOverToTheNextOne() throws Exception {
        // A port held bound but not listening: connections to it are refused, and no other server can take it meanwhile.
        Socket held = new Socket();
        held.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        String dead = "http://127.0.0.1:" + held.getLocalPort();
        ApiMsgRetrofit.setDomains(List.of(dead, session.server.domain()));

        JsonResult<?> reply = ApiUtil.getTtlApi().appUpgradeCheck("0").execute().body();

        assertTrue(reply.isSuccess());
        assertEquals(session.server.domain(), ApiMsgRetrofit.getHostUrl());
        assertEquals(session.server.baseUrl(), ApiMsgRetrofit.URL);
        assertTrue(events.contains(402));
        held.close();
    }

    /** After a switch to the second host, a one-host list (as the domain file gives) is used from its first host. */
    @Test
    public void aShorterDomainListAfterASwitchStartsAtItsFirstHost() {
        ApiMsgRetrofit.setDomains(List.of("http://127.0.0.1:1", session.server.domain()));
        ApiMsgRetrofit.switchHost();
        ApiMsgRetrofit.setDomains(List.of(session.server.domain()));

        assertEquals(session.server.baseUrl(), ApiMsgRetrofit.URL);
    }

    /** A call the server answers with HTTP 500 on every host reaches the app's error path with that status. */
    @Test
    public void aServerErrorReachesTheAppWithItsStatus() {
        session.server.state.httpFailing.add("index_getIndex.do");
        String[] failure = indexDataReply();

        assertEquals("-1", failure[1]);
        assertEquals("错误码:500", failure[0]);
    }

    /** With every domain dead, a call reads the platform's configuration (as the start sets it up) and goes to its domains. */
    @Test
    public void everyDomainDeadFallsBackToThePlatformsDomains() throws Exception {
        HttpPlatformConfig.init(ServerConfig.platform);
        Socket held = new Socket();
        held.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        ApiMsgRetrofit.setDomains(List.of("http://127.0.0.1:" + held.getLocalPort()));

        JsonResult<?> reply = ApiUtil.getTtlApi().appUpgradeCheck("0").execute().body();

        assertTrue(reply.isSuccess());
        assertEquals(session.server.domain(), ApiMsgRetrofit.getHostUrl());
        held.close();
    }

    @Test
    public void phoneSysAndVersionGoIntoTheMapStrOfTheListedEndpointsOnly() throws Exception {
        Map<String, JsonObject> seen = new ConcurrentHashMap<>();
        for (String path : List.of("doll_findMachineById.do", "login_checkUserGame.do")) {
            session.server.on(path, c -> {
                seen.put(c.path, c.args);
                return Map.of();
            });
        }

        ApiUtil.getTtlApi().findMachineById(HttpBody.getBody().add("machine_id", "7").toJson()).execute().body().close();
        ApiUtil.getTtlApi().checkUserIsInGame(HttpBody.getBody().add("user_code", "7").toJson()).execute();

        JsonObject listed = mapStr(seen.get("doll_findMachineById.do"));
        assertEquals("7", listed.get("machine_id").getAsString());
        assertEquals("android", listed.get("phoneSys").getAsString());
        assertEquals("1.0.0", listed.get("version_num").getAsString());
        JsonObject other = mapStr(seen.get("login_checkUserGame.do"));
        assertEquals("7", other.get("user_code").getAsString());
        assertFalse(other.has("phoneSys"));
        assertFalse(other.has("version_num"));
    }

    private static JsonObject mapStr(JsonObject args) {
        return JsonParser.parseString(args.get("mapStr").getAsString()).getAsJsonObject();
    }

    /** The home data call as the app makes it: what its callback got, {message, code} ("200" on success). */
    private String[] indexDataReply() {
        String[] failure = new String[2];
        ActivityApi.fetchIndexData(String.valueOf(session.user.uid)).enqueue(new MyRetrofitCallback<IndexBean>() {
            @Override
            public void onSuccess(IndexBean data, String msg) {
                failure[1] = "200";
            }

            @Override
            public void onFailure(String msg, String code) {
                failure[0] = msg;
                failure[1] = code;
            }
        });
        SignedIn.await(() -> failure[1] != null);
        return failure;
    }
}
