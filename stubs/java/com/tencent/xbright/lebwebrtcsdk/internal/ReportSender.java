package com.tencent.xbright.lebwebrtcsdk.internal;

import org.twebrtc.Logging;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the LEB WebRTC SDK's internal ReportSender (not served): posts a metrics body and
 * hands the response to the callback, on the calling thread; a failure is only logged.
 */
public final class ReportSender {

    public interface Callback {
        void onResponse(InputStream stream) throws IOException;
    }

    private ReportSender() {
    }

    public static void post(String url, byte[] body, Callback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            try (InputStream in = connection.getInputStream()) {
                callback.onResponse(in);
            }
        } catch (IOException e) {
            Logging.e("ReportSender", "post to " + url + " failed, " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
