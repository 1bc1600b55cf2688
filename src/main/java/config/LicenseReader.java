package config;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the licensed date range ("yyyy-MM-dd&yyyy-MM-dd") from the "license" asset. Without that
 * asset the range is empty.
 */
public abstract class LicenseReader {

    public static String readDateRange(Context context) {
        try (InputStream in = context.getAssets().open("license")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8").trim();
        } catch (IOException e) {
            return "";
        }
    }
}
