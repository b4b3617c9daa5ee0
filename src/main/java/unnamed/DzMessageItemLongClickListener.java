/*
 * Opens a delete confirmation dialog when a message row is long pressed. The dialog is stored on
 * the activity so the confirm listener can dismiss it, and this listener's adapter, position and
 * item are handed to that confirm listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.MessageListItem;
import dy.dz.DzSystemMessageActivity;
import dy.view.MyDialog;

/**
 * 我的信息条目长按监听
 *
 */
final class DzMessageItemLongClickListener implements View.OnLongClickListener
{
    /**
     * 所属Adapter
     */
    final SystemMessageAdapter owner;
    
    /**
     * 所属条目
     */
    final MessageListItem item;
    
    /**
     * 索引
     */
    final int position;
    
    /**
     * 构造方法
     * @param adapter
     * @param position
     * @param itemInfo
     */
    DzMessageItemLongClickListener(SystemMessageAdapter adapter, int position, MessageListItem itemInfo)
    {
        this.owner = adapter;
        this.position = position;
        this.item = itemInfo;
    }
    
    @Override
    public final boolean onLongClick(View v)
    {
        TextView message = new TextView(owner.activity);
        message.setText("确认删除？");
        message.setTextColor(owner.activity.getResources().getColor(2131099759));
        
        // The confirm listener gets this instance and reads the position and item id from it when
        // the delete is confirmed.
        MyDialog dialog = new MyDialog(owner.activity, "提示", "确认删除？", new DzMessageDeleteConfirmListener(this));
        DzSystemMessageActivity.setMyDialog(owner.activity, dialog);
        DzSystemMessageActivity.getMyDialog(owner.activity).show();
        // Returning true consumes the long press, so the row's normal click does not also fire.
        return true;
    }
}
