/*
 * Handles a tap on the red-pack dialog: it asks the server to open the pack with this item's
 * hb_id, routing the reply to LuckyMoneyHandler, and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.GetLuckyMoneyResp;
import dy.bean.RedPackItem;
import dy.controller.CommonController;
import dy.fragment.FindJobNewFragment;

import java.util.LinkedHashMap;

public final class RedPackClickListener implements View.OnClickListener {
    final FindJobNewFragment fragment;
    final RedPackItem item;

    public RedPackClickListener(FindJobNewFragment fragment, RedPackItem redPackItem) {
        this.fragment = fragment;
        this.item = redPackItem;
    }

    @Override
    public final void onClick(View v) {
        // RedPackDismissListener skips its ignore request while this flag is set, so a pack opened
        // here is not also reported as ignored.
        FindJobNewFragment.markLuckyMoneyClosed(fragment);
        LinkedHashMap<String, String> map = new LinkedHashMap();
        map.put("hb_id", item.hb_id);
        CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/FastRecruit/getRedPack", map, fragment.context, FindJobNewFragment.getLuckyMoneyHandler(fragment), GetLuckyMoneyResp.class);
        FindJobNewFragment.getLuckyMoneyDialog(fragment).dismiss();
    }
}
