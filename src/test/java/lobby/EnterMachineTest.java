/*
 * Drives EvviZaViewModel.launchMachine against a signed-in Lobby and checks which gate each case
 * stops at: a plain entry, the VIP level check, the play-card activation offer, too few coins, the
 * relief gift, a server refusal and a locked machine. Each test builds the machine as the hall
 * list would hand it over, by passing the server's fields through Gson into EvviZaData. Each then
 * reads the outcome from the dialogs on the lobby screen's fragment manager, or from the user's
 * played list. The view model is scoped to the lobby screen, so it can only be fetched after the
 * activity is set up.
 */
package lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.common.utils.PreferenceUtils;
import com.data.response.EvviZaData;
import com.example.http.retrofit.ApiUtil;
import com.google.gson.Gson;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.views.changwan.PlayCardManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import gameserver.State;

import app.route.AppRouter;
import vf.EvviZaViewModel;
import testkit.SignedIn;

/** Entering a machine from the lobby: EvviZaViewModel.launchMachine's gates, then the machine's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnterMachineTest {
    /**
     * A new Lobby is made in start for each test and ended in stop.
     */
    private Lobby lobby;
    /**
     * The controller is kept so that a test can recreate the activity.
     */
    private ActivityController<AppCompatActivity> lobbyHost;
    /**
     * Reassigned after a recreate, so that tip() reads the new screen's fragments and not the
     * destroyed one's.
     */
    private AppCompatActivity lobbyScreen;
    private EvviZaViewModel viewModel;

    @Before
    public void start() throws Exception {
        lobby = new Lobby();
        AppRouter.init(RuntimeEnvironment.getApplication());
        lobbyHost = SignedIn.build(AppCompatActivity.class).setup();
        lobbyScreen = lobbyHost.get();
        // The screen is the owner, so this is the same view model that this provider returns to
        // the screen itself.
        viewModel = new ViewModelProvider(lobbyScreen).get(EvviZaViewModel.class);
    }

    @After
    public void stop() {
        // JUnit runs @After even when the test fails, so the lobby is always ended.
        lobby.end();
    }

    private State.Machine seat(String id) {
        // A linear scan of the server's machines. The first machine with the id is returned, so a
        // later duplicate is never reached.
        for (State.Machine m : lobby.server.state.machines) if (m.id.equals(id)) return m;
        // An unknown id fails the test at once with that id as the message, instead of returning
        // null.
        throw new AssertionError(id);
    }

    /** The machine as the hall list gives it to the app. */
    private EvviZaData machine(String id) {
        State.Machine m = seat(id);
        // The fields go in under the reply's snake_case keys, and the types are sent as a string
        // (types 3 becomes "3"), so Gson fills EvviZaData as it would from a reply. Map.of rejects
        // null, so every one of these machine fields must be set.
        String json = new Gson().toJson(Map.of("machine_id", m.id, "machine_types", String.valueOf(m.types),
                "member_level", m.vip, "machine_entry_cost", m.entryCost, "machine_name", m.name));
        return new Gson().fromJson(json, EvviZaData.class);
    }

    private String tip() {
        // Finds the tips dialog by its tag. The result is null when none is showing, which the
        // tests read as no tip.
        TipsDialog tips = (TipsDialog) lobbyScreen.getSupportFragmentManager().findFragmentByTag("提示");
        // Returns the dialog's content text, so assertions compare the exact message.
        return tips == null ? null : tips.getBinding().tvContent.getText().toString();
    }

    private List<String> enter(String machineId) {
        // Collects the ids that the entry callback ran with. An empty list means launchMachine
        // stopped at a gate before calling it.
        List<String> entered = new ArrayList<>();
        EvviZaData data = machine(machineId);
        // The callback records the id, then calls findMachineById with the same id and screen. Its
        // false return goes back to launchMachine.
        viewModel.launchMachine(data, lobbyScreen, () -> {
            entered.add(data.machine_id);
            viewModel.findMachineById(data.machine_id, lobbyScreen);
            return false;
        });
        return entered;
    }

    @Test
    public void aMachineTheUserMayPlayIsEntered() {
        // Machine 41 clears every gate, so the callback runs exactly once and no tip appears.
        List<String> entered = enter("41");
        Lobby.await(() -> lobby.user.played.contains("41"));
        assertEquals(List.of("41"), entered);
        assertNull(tip());
    }

    @Test
    public void aVipMachineAsksForTheLevelWhenTheLevelCheckIsOn() {
        // Switches on the level check, which is the gate that stops machine 35 here.
        PreferenceUtils.putBoolean("IS_OPEN_SHEN_FEN_JUDGE", true);
        List<String> entered = enter("35");
        Lobby.await(() -> tip() != null);
        assertEquals("该机器只能V5及以上等级用户可以进入", tip());
        // The level tip shows, and the entry callback never ran.
        assertTrue(entered.isEmpty());
    }

    /** The level notice shown when the lobby is made anew (turned, or its process restored): the notice, whose text went with the old screen, closes. */
    @Test
    public void theLevelNoticeClosesWhenTheScreenIsMadeAnew() {
        PreferenceUtils.putBoolean("IS_OPEN_SHEN_FEN_JUDGE", true);
        enter("35");
        Lobby.await(() -> tip() != null);
        // recreate destroys the activity and builds a new one, so the reference is refreshed on
        // the next line.
        lobbyHost.recreate();
        lobbyScreen = lobbyHost.get();
        // Passes only once the new screen's manager holds no tips dialog.
        Lobby.await(() -> lobbyScreen.getSupportFragmentManager().findFragmentByTag("提示") == null);
    }

    @Test
    public void aVipMachineTheNewPlayersCardOpensOffersToActivateIt() {
        // The app holds the user's play-card status (PlayCardManager), which opens VIP1 to VIP3 here.
        boolean[] loaded = {false};
        // The play-card status is loaded first. The callback marks completion whether or not an
        // error came back.
        PlayCardManager.refresh(true, (snapshot, error) -> loaded[0] = true);
        // Both the finished callback and a non-null snapshot are needed before entering.
        Lobby.await(() -> loaded[0] && PlayCardManager.getCurrentSnapshot() != null);
        seat("35").vip = 3;
        List<String> entered = enter("35");
        // The activation dialog appears instead of an entry, so the callback list stays empty.
        Lobby.await(() -> lobbyScreen.getSupportFragmentManager().findFragmentByTag("ChangWanActivation") != null);
        assertTrue(entered.isEmpty());
    }

    /** A play card activated while the gift was asked (ZslbManager hands back the older reply) lets the user in. */
    @Test
    public void aPlayCardActivatedDuringTheGiftCheckLetsTheUserIn() {
        PreferenceUtils.putBoolean("IS_OPEN_SHEN_FEN_JUDGE", true);
        seat("35").vip = 3;
        // 1000 coins is above the 500 that the shop tip names for machine 35, so coins cannot be
        // what stops the entry.
        lobby.user.coins = 1000;
        String uid = String.valueOf(lobby.user.uid);
        // The currency is fetched before activation, so it is the older reply that
        // verifyEntryAfterPay is handed below.
        Object currency = ApiUtil.getTtlApi().getUserCurrency(uid).blockingFirst();
        boolean[] active = {false};
        // The flag is set only when activation returns a snapshot.
        PlayCardManager.activate(uid, (snapshot, error) -> active[0] = snapshot != null);
        Lobby.await(() -> active[0]);
        List<String> entered = new ArrayList<>();
        // Calls verifyEntryAfterPay directly with the stale currency and the view model's own
        // requestId. The assertion follows at once, so the entry must happen within this call.
        viewModel.verifyEntryAfterPay(new Pair<>(currency, false), machine("35"), lobbyScreen, () -> entered.add("35"), false, viewModel.requestId, uid, true);
        assertEquals(List.of("35"), entered);
        PlayCardManager.setUser(""); // the card stays with the app otherwise, for the tests after this one
    }

    @Test
    public void tooFewCoinsOfferTheShop() {
        // Level 5 clears machine 35's level, so the coin check is the one that stops the entry.
        lobby.user.vipLevel = 5;
        List<String> entered = enter("35");
        Lobby.await(() -> tip() != null);
        assertEquals("进入本机至少需要500金币，是否前往商城？", tip());
        assertTrue(entered.isEmpty());
    }

    @Test
    public void aUserAlmostOutOfCoinsIsOfferedTheReliefGiftInstead() {
        lobby.user.vipLevel = 5;
        // With zero coins the relief gift dialog opens in place of the shop tip.
        lobby.user.coins = 0;
        List<String> entered = enter("35");
        Lobby.await(() -> lobbyScreen.getSupportFragmentManager().findFragmentByTag("救济礼包") != null);
        assertNull(tip());
        assertTrue(entered.isEmpty());
    }

    @Test
    public void aMachineUnderRepairIsRefusedByTheServer() {
        // Machine 34 is refused by the server, so nothing is added to the played list.
        enter("34");
        Lobby.await(() -> tip() != null);
        assertEquals("机器维护中，请稍后再来", tip());
        assertTrue(lobby.user.played.isEmpty());
    }

    @Test
    public void aUserHoldingALockedMachineIsSentToItInstead() {
        // The user holds machine 2, so entering 41 is turned into an offer to go to machine 2.
        lobby.user.lockedMachineId = "2";
        enter("41");
        Lobby.await(() -> tip() != null);
        assertEquals("您有锁定的机器，是否立即前往？", tip());

        ((TipsDialog) lobbyScreen.getSupportFragmentManager().findFragmentByTag("提示")).getBinding().tvSubmit.performClick();
        Lobby.await(() -> lobby.user.played.contains("2"));
        assertFalse(lobby.user.played.contains("41"));
    }
}
