/*
 * Long pressing a system message row opens a confirmation dialog for deleting it. The dialog is
 * kept on the activity so the confirm listener can dismiss it later. This listener passes itself
 * so the confirm step can read the adapter, row position and item.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.MessageListItem;
import dy.dz.DzSystemMessageListActivity;
import dy.view.MyDialog;

/**
 * 我的信息条目长按监听
 *
 */
final class DzSystemMessageListItemLongClickListener implements View.OnLongClickListener
{
    /**
     * 所属Adapter
     */
    final DzSystemMessageListAdapter adapter;
    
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
    DzSystemMessageListItemLongClickListener(DzSystemMessageListAdapter adapter, int position, MessageListItem itemInfo)
    {
        this.adapter = adapter;
        // The position is the adapter index at bind time, and the delete reply removes the row at
        // this index.
        this.position = position;
        this.item = itemInfo;
    }
    
    @Override
    public final boolean onLongClick(View v)
    {
        TextView message = new TextView(adapter.activity);
        message.setText("确认删除？");
        message.setTextColor(adapter.activity.getResources().getColor(2131099759));
        
        MyDialog dialog = new MyDialog(adapter.activity, "提示", "确认删除？", new DzSystemMessageListDeleteConfirmListener(this));
        DzSystemMessageListActivity.setMyDialog(adapter.activity, dialog);
        DzSystemMessageListActivity.getMyDialog(adapter.activity).show();
        return true;
    }
}
