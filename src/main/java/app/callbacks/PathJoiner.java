/*
 * Concatenates the prefix with the file's toString path and adds no separator between them.
 */
package app.callbacks;

import java.io.File;

public final class PathJoiner {
    public static String joinPath(String prefix, File file) {
        return prefix + file;
    }
}
