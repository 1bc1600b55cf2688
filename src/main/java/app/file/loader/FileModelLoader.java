/*
 * A Glide ResourceDecoder that accepts any File and decodes it by wrapping it in a FileFetcher,
 * ignoring width, height and options.
 */
package app.file.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder {

    @Override
    public Resource decode(Object file, int width, int height, Options options) {
        // The source is cast to File, so a source of any other type throws ClassCastException.
        return createFetcher((File) file, width, height, options);
    }


    @Override
    public boolean handles(Object file, Options options) {
        return handlesFile((File) file, options);
    }

    public Resource createFetcher(File data, int width, int height, Options options) {
        return new FileFetcher(data);
    }

    public boolean handlesFile(File file, Options options) {
        return true;
    }
}
