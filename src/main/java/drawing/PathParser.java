package drawing;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * SVG path data to Path, and scaling of parsed paths.
 */
public final class PathParser {

    private PathParser() {
    }

    public static Path parsePath(String pathData) {
        return androidx.core.graphics.PathParser.createPathFromPathData(pathData);
    }

    /**
     * Scaled copies of the source paths; a missing source path is parsed again from its string.
     */
    public static List<Path> scalePaths(float scaleX, float scaleY, List<Path> sourcePaths, List<String> pathStrings) {
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        List<Path> scaled = new ArrayList<>(sourcePaths.size());
        for (int i = 0; i < sourcePaths.size(); i++) {
            Path source = sourcePaths.get(i);
            Path path = source != null ? new Path(source) : parsePath(pathStrings.get(i));
            path.transform(matrix);
            scaled.add(path);
        }
        return scaled;
    }
}
