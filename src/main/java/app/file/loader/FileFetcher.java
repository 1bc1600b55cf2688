/*
 * Wraps a File as a WrappedResource by handing it to the superclass constructor.
 */
package app.file.loader;

import java.io.File;

import app.wrap.WrappedResource;

public class FileFetcher extends WrappedResource {

    public FileFetcher(File file) {
        super(file);
    }

}
