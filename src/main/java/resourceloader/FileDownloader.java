/*
 * Downloads a URL into targetDir, names the file after the last segment of the URL path, and
 * returns it. Any response other than 200, and any IOException, becomes a RuntimeException. The
 * streams and the connection are closed in finally on both success and failure.
 */
package resourceloader;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

public abstract class FileDownloader {
    public static File download(URL url, File targetDir) {
        HttpURLConnection connection = null;
        OutputStream out = null;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // Only HTTP 200 is accepted; any other code, such as 204 or 206, fails here.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new RuntimeException("Failed to connect: HTTP response code " + connection.getResponseCode());

            //getting input stream from Internet connection
            in = new BufferedInputStream(connection.getInputStream());

            //getting output stream to the target file on device
            String path = url.getPath();
            int slashIndex = path.lastIndexOf('/');
            // E.g. the path /files/pack.bin names the target pack.bin; an existing file of that
            // name is overwritten.
            String name = path.substring(slashIndex + 1);
            File target = new File(targetDir, name);
            // Files.newOutputStream needs API 26; older devices use FileOutputStream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                out = Files.newOutputStream(target.toPath());
            else
                out = new FileOutputStream(target);

            //downloading
            byte[] buf = new byte[1024];
            int length;
            // Copies in 1 KiB chunks until read returns -1.
            while ((length = in.read(buf)) != -1) {
                out.write(buf, 0, length);
            }

            return target;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                // Output is flushed and closed first and input after it, with close errors
                // ignored; the connection is then disconnected.
                if (out != null) {
                    try {
                        out.flush();
                        out.close();
                    } catch (IOException ignored) {
                    }
                }

                if (in != null)
                    in.close();
            } catch (IOException ignored) {

            }

            if (connection != null)
                connection.disconnect();
        }
    }
}
