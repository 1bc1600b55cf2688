// Small working replacement for the Tencent COS object-storage client (the COS SDK is on no
// registry): objects are stored under the app's files dir, in cos/<bucket>/<key>.
package com.tencent.cos.xml;

import android.content.Context;
import android.net.Uri;

import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.File;

public class CosXmlService {
    private final File root;

    public CosXmlService(Context context, CosXmlServiceConfig config, ShortTimeCredentialProvider credentials) {
        root = new File(context.getFilesDir(), "cos");
    }

    public File objectFile(String bucket, String key) {
        return new File(new File(root, bucket), key);
    }

    /** The URL an uploaded object is read back from. */
    public String accessUrl(String bucket, String key) {
        return Uri.fromFile(objectFile(bucket, key)).toString();
    }
}
