/*
 * Application entry point: after the parent's onCreate it sets up the Retrofit message client and
 * the startup initializer, and on termination it releases the sound player.
 */
package com;

import com.example.http.retrofit.ApiMsgRetrofit;
import com.gz.goldcoin.TtlApp;

import app.game.cache.SoundPlayer;
import startup.AppInitializer;

public class App extends TtlApp {

    @Override
    public void onCreate() {
        super.onCreate();
        ApiMsgRetrofit.init(this, false, "yc");
        AppInitializer.init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        SoundPlayer.release();
    }

}
