/*
 * Accepts only file names ending in ".txt", case-sensitively, whatever the directory.
 */
package unnamed;

import dy.util.CrashHandler;

import java.io.File;
import java.io.FilenameFilter;

public final class TxtFileFilter implements FilenameFilter {
    final CrashHandler crashHandler;

    public TxtFileFilter(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.endsWith(".txt");
    }
}
