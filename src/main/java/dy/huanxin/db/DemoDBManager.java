package dy.huanxin.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hyphenate.chat.EMClient;

/**
 * 聊天的本地数据库，每个聊天用户一个（<用户名>_demo.db）。
 * 切换登录用户前调用 closeDB()，下次打开的就是新用户的库。
 */
public class DemoDBManager {

    private static final DemoDBManager INSTANCE = new DemoDBManager();
    private static final int DATABASE_VERSION = 1;

    /** 好友邀请消息表 */
    static final String INVITE_MESSAGE_TABLE_NAME = "new_friends_msgs";
    static final String COLUMN_NAME_ID = "id";
    static final String COLUMN_NAME_FROM = "username";
    static final String COLUMN_NAME_UNREAD = "unread";

    private DbOpenHelper dbHelper;

    private DemoDBManager() {
    }

    public static DemoDBManager getInstance() {
        return INSTANCE;
    }

    /** 当前聊天用户的数据库，没打开就先打开 */
    synchronized SQLiteDatabase openDatabase(Context context) {
        if (dbHelper == null) {
            String user = EMClient.getInstance().getCurrentUser();
            String name = user == null ? "demo.db" : user + "_demo.db";
            dbHelper = new DbOpenHelper(context.getApplicationContext(), name);
        }
        return dbHelper.getWritableDatabase();
    }

    /** 关闭当前用户的数据库 */
    public synchronized void closeDB() {
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
    }

    private static final class DbOpenHelper extends SQLiteOpenHelper {

        DbOpenHelper(Context context, String name) {
            super(context, name, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + INVITE_MESSAGE_TABLE_NAME + " ("
                    + COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_NAME_FROM + " TEXT, "
                    + COLUMN_NAME_UNREAD + " INTEGER DEFAULT 1);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
