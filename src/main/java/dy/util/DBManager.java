package dy.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 省市数据库: the province/city database (tables province and city, names as GBK blobs). It is
 * shipped as the asset DB_NAME and copied once into the app's database folder, then opened
 * read-only from there.
 */
public class DBManager {

    private static final String DB_NAME = "china_city.db";

    private final Context context;
    private SQLiteDatabase database;

    public DBManager(Context context) {
        this.context = context;
    }

    /**
     * Opens the database, copying it from the assets first if it is not in the database folder
     * yet. When the asset is missing an empty in-memory database is opened instead, so queries
     * fail (no such table) and the pickers stay empty.
     */
    public void openDatabase() {
        File dbFile = context.getDatabasePath(DB_NAME);
        if (!dbFile.exists() && !copyFromAssets(dbFile)) {
            database = SQLiteDatabase.create(null);
            return;
        }
        database = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void closeDatabase() {
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = null;
    }

    private boolean copyFromAssets(File dbFile) {
        File dir = dbFile.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = context.getAssets().open(DB_NAME);
            out = new FileOutputStream(dbFile);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            dbFile.delete();
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
