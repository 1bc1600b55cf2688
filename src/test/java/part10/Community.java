package part10;

import android.content.Context;
import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import testkit.SignedIn;

/** The community tests' signed-in user. */
final class Community extends SignedIn {
    Community() throws IOException {
    }

    /** A picture in the app's files, as the gallery would hand it over. */
    static LocalMedia picture(Context context) throws IOException {
        File file = new File(context.getFilesDir(), "shot.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        return media;
    }
}
