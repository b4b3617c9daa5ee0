package dy.huanxin.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 好友邀请消息（保存在当前聊天用户的数据库里，见 DemoDBManager）
 */
public class InviteMessgeDao {

    private final Context context;

    public InviteMessgeDao(Context context) {
        this.context = context;
    }

    /** 删除 from 发来的邀请消息 */
    public void deleteMessage(String from) {
        SQLiteDatabase db = DemoDBManager.getInstance().openDatabase(context);
        db.delete(DemoDBManager.INVITE_MESSAGE_TABLE_NAME, DemoDBManager.COLUMN_NAME_FROM + " = ?", new String[]{from});
    }

    /** 未读的邀请消息条数 */
    public int getUnreadMessagesCount() {
        SQLiteDatabase db = DemoDBManager.getInstance().openDatabase(context);
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + DemoDBManager.INVITE_MESSAGE_TABLE_NAME
                + " WHERE " + DemoDBManager.COLUMN_NAME_UNREAD + " = ?", new String[]{"1"});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
