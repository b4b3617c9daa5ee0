/*
 * Dismiss listener for the red-pack dialog: unless the fragment has marked the pack closed, it
 * tells the server that the pack with this hb_id was ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

import dy.bean.BaseBean;
import dy.bean.RedPackItem;
import dy.controller.CommonController;
import dy.fragment.FindJobNewFragment;

import java.util.LinkedHashMap;

public final class RedPackDismissListener implements DialogInterface.OnDismissListener {
    final FindJobNewFragment fragment;
    final RedPackItem item;

    public RedPackDismissListener(FindJobNewFragment fragment, RedPackItem redPackItem) {
        this.fragment = fragment;
        this.item = redPackItem;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // RedPackClickListener sets this flag before dismissing, so only a dismissal by any other
        // route reports the pack as ignored.
        if (!FindJobNewFragment.isLuckyMoneyClosed(fragment)) {
            LinkedHashMap<String, String> map = new LinkedHashMap();
            map.put("hb_id", item.hb_id);
            // A plain Handler receives the BaseBean reply and handles no messages, so the result
            // is dropped.
            CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/FastRecruit/ignoreRedPack", map, fragment.context, new Handler(), BaseBean.class);
        }
    }
}
