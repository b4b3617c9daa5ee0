/*
 * Adds extra dex files to a class loader through reflection, using MultiDex's field and method
 * lookup helpers.
 */
package unnamed;

import android.support.multidex.MultiDex;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class MultiDexInstaller {
    // Builds dex elements for the extra files and appends them to the loader's pathList.dexElements.
    public static void installExtraDex(ClassLoader loader, List<File> extraDexFiles, File dexOpt) throws
            IllegalAccessException, NoSuchFieldException, NoSuchMethodException,
            InvocationTargetException {
        // pathList is read as a field of the given loader, and the rest of the work is done on the
        // object it holds.
        Object dexPathList = MultiDex.findField(loader, "pathList").get(loader);
        // makeDexElements is looked up with the (ArrayList, File) signature, so the file list is
        // copied into an ArrayList to match it. The returned elements are appended to dexElements
        // rather than replacing them.
        MultiDex.expandFieldArray(dexPathList, "dexElements", (Object[]) MultiDex.findMethod(dexPathList, "makeDexElements",
                new Class[]{ArrayList.class, File.class}).invoke(dexPathList, new ArrayList(
                extraDexFiles), dexOpt));
    }
}
