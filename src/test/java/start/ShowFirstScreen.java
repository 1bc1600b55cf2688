package start;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.SplashActivity;
import com.gz.goldcoin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;
import testkit.SignedIn;

/**
 * The start command (README): `mvn -B test -Dtest=ShowFirstScreen`. Starts the game-server
 * stand-in on 127.0.0.1, then the app under Robolectric (the Application named in the manifest,
 * then SplashActivity), waits for its first screen, prints the texts it shows and, where
 * Robolectric's native graphics run (x86_64), writes it to target/first-screen.png.
 */
@RunWith(ShowFirstScreen.Runner.class)
public class ShowFirstScreen {

    static final boolean NATIVE_GRAPHICS = List.of("amd64", "x86_64").contains(System.getProperty("os.arch"));

    /** Robolectric with native graphics where its library ships (x86_64), else its default. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(withGraphicsMode(testClass));
        }

        private static Class<?> withGraphicsMode(Class<?> testClass) {
            if (NATIVE_GRAPHICS) System.setProperty("robolectric.graphicsMode", "NATIVE");
            return testClass;
        }
    }

    @Test
    public void show() throws Exception {
        GameServer server = GameServer.start(0);
        // Retrofit hands its replies to the main thread on Android; here it is told to.
        SignedIn.callbacksOnMainThread();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            View panel = splash.findViewById(R.id.ll_login);
            long end = System.currentTimeMillis() + 20_000;
            // The first screen is up once the app config is in: the login panel, or a dialog.
            while (!panel.isShown() && ShadowDialog.getShownDialogs().isEmpty() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            ShadowLooper.idleMainLooper();
            List<View> windows = new ArrayList<>();
            windows.add(splash.getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) windows.add(dialog.getWindow().getDecorView());
            System.out.println("First screen: " + splash.getClass().getName());
            for (View window : windows) printTexts(window);
            if (NATIVE_GRAPHICS) System.out.println("Picture: " + draw(windows).getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The activity's window with each dialog's window centred over it. */
    private static File draw(List<View> windows) throws Exception {
        View screen = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            int save = canvas.save();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restoreToCount(save);
        }
        File file = new File("target/first-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
