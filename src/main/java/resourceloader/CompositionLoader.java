/*
 * Builds a Composition from an asset, a local file or a URL, using the JSON parser when the path
 * ends in .json and the binary parser otherwise. Each call creates a new ParserContext over the
 * given CompositionSource. The URL variant downloads into targetDir through FileDownloader and
 * then parses the saved file like any local file.
 */
package resourceloader;

import android.content.Context;
import android.content.res.AssetManager;

import bb.BinaryCompositionParser;
import bb.Composition;
import bb.CompositionParser;
import bb.JsonCompositionParser;

import cb.CompositionSource;
import cb.ParserContext;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import y8.FileSource;

public abstract class CompositionLoader {
    public static Composition loadFromAssets(CompositionSource compositionSource, String path, Context context) {
        ParserContext parserContext = new ParserContext(compositionSource);
        CompositionParser compositionParser;
        // The suffix test is case-sensitive, so a ".JSON" name goes to the binary parser.
        if (path.endsWith(".json")) compositionParser = new JsonCompositionParser(parserContext);
        else compositionParser = new BinaryCompositionParser(parserContext);
        AssetManager am = context.getAssets();
        Composition result;
        // The asset stream is buffered and closed by try-with-resources; an IOException is
        // rethrown unchecked.
        try (InputStream in = new BufferedInputStream(am.open(path))) {
            result = compositionParser.parseStream(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    public static Composition loadFromFile(CompositionSource compositionSource, File file) {
        ParserContext parserContext = new ParserContext(compositionSource);
        CompositionParser compositionParser;
        if (file.getPath().endsWith(".json")) compositionParser = new JsonCompositionParser(parserContext);
        else compositionParser = new BinaryCompositionParser(parserContext);
        // The parser reads through a FileSource wrapper; no stream is opened here.
        return compositionParser.parseFile(new FileSource(file));
    }

    public static Composition loadFromUrl(CompositionSource compositionSource, URL url, File targetDir) {
        // Download failures come out as RuntimeException before any parsing starts.
        File downloadedFile = FileDownloader.download(url, targetDir);
        Composition composition = loadFromFile(compositionSource, downloadedFile);
        return composition;
    }
}
