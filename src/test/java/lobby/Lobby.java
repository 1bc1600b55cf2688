package lobby;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.sybelix.SharedApp;
import com.sybelix.bean.IndexBean;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import testkit.SignedIn;

/** A signed-in user in front of the lobby. */
final class Lobby extends SignedIn {

    Lobby() throws IOException {
        super();
    }

    /** Loads the home data and shares it, as the main screen does (SharedViewModel.indexData). */
    void shareIndex() throws IOException {
        IndexBean index = ApiUtil.getTtlApi().getIndexData(HttpBody.getBody().add("user_id", String.valueOf(user.uid)).toJson())
                .execute().body().getData();
        ((SharedApp) RuntimeEnvironment.getApplication()).getAppViewModel().setIndexData(index);
    }
}
