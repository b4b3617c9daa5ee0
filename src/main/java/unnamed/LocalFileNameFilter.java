package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Counts the pictures of a folder: accepts names ending in ".jpg", ".png" or ".jpeg"; the check is
 * case-sensitive.
 */
final class LocalFileNameFilter implements FilenameFilter {
    final LocalImageLoadRunnable runnable;

    LocalFileNameFilter(LocalImageLoadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        return filename.endsWith(".jpg")
                || filename.endsWith(".png")
                || filename.endsWith(".jpeg");
    }
}
