/*
 * Confirms a pending delete from the long-press dialog. It records the row position on the
 * activity, then posts the message id for deletion, and the activity's refresh handler receives
 * the reply. Finally it closes the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzSystemMessageActivity;

import java.util.LinkedHashMap;

/**
 * 删除对话框确认监听
 *
 */
final class DzMessageDeleteConfirmListener implements View.OnClickListener
{
    /**
     * 父监听
     */
    final DzMessageItemLongClickListener parent;
    
    /**
     * 构造方法
     * @param parent
     */
    DzMessageDeleteConfirmListener(DzMessageItemLongClickListener parent)
    {
        this.parent = parent;
    }
    
    @Override
    public final void onClick(View v)
    {
        // Stored before posting so the reply handler can find which row the deleted id belonged
        // to.
        DzSystemMessageActivity.setItemPosition(parent.owner.activity, parent.position);
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("id", parent.item.id);
        CommonController.getInstance().post("http://api.jobs.example/company/delCompanyMessage", params, parent.owner.activity, DzSystemMessageActivity.getRefreshHandler(parent.owner.activity), BaseBean.class);
        DzSystemMessageActivity.getMyDialog(parent.owner.activity).dismiss();
    }
}
