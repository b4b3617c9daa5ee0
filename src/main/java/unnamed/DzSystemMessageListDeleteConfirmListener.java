/*
 * Runs when the delete dialog is confirmed. It saves the row position on the activity, then posts
 * the item's id for deletion with the activity's reload handler as the receiver. It dismisses the
 * dialog without waiting for the reply.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzSystemMessageListActivity;

import java.util.LinkedHashMap;

/**
 * 删除对话框确认监听
 *
 */
final class DzSystemMessageListDeleteConfirmListener implements View.OnClickListener
{
    /**
     * 父监听
     */
    final DzSystemMessageListItemLongClickListener parent;
    
    /**
     * 构造方法
     * @param parent
     */
    DzSystemMessageListDeleteConfirmListener(DzSystemMessageListItemLongClickListener parent)
    {
        this.parent = parent;
    }
    
    @Override
    public final void onClick(View v)
    {
        // Saved first so the index is on the activity before any reply can arrive.
        DzSystemMessageListActivity.setDeletePosition(parent.adapter.activity, parent.position);
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("id", parent.item.id);
        CommonController.getInstance().post("http://api.jobs.example/company/delCompanyMessage", params, parent.adapter.activity, DzSystemMessageListActivity.getReloadHandler(parent.adapter.activity), BaseBean.class);
        DzSystemMessageListActivity.getMyDialog(parent.adapter.activity).dismiss();
    }
}
