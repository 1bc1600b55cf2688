package app.file.loader;

import app.load.ModelLoader;
import app.load.Options;

import app.resource.Resource;

import java.io.File;

public class FileModelLoader implements ModelLoader {

    @Override
    public Resource buildLoadData(Object file, int width, int height, Options options) {
        // Casts without checking, so any argument that is not a File throws ClassCastException.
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
        // Accepts every File and ignores options, so this loader never declines one.
        return true;
    }
}
