package dy.download;

import java.io.File;

/**
 * 删除文件夹及其中所有文件
 */
public class FileDelete {

    /**
     * Deletes the folder's contents depth first, then the folder itself. A plain file is deleted
     * too.
     */
    public static void deleteFolder(File folder) {
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteFolder(child);
                } else {
                    child.delete();
                }
            }
        }
        folder.delete();
    }
}
