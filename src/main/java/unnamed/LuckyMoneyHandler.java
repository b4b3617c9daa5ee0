/*
 * Handles the GetLuckyMoneyResp posted after RedPackClickListener asks to open a red pack. On
 * success it checks the fragment's current red-pack item: status -1 shows an expired dialog,
 * is_receive 1 opens LuckyMoneyReceiverNewActivity, and anything else shows a sold-out dialog. In
 * all three cases it then refreshes the red-pack summary through RedPackInfoHandler; a failed
 * response only shows its error as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import dy.bean.GetLuckyMoneyResp;
import dy.bean.GetRedPackResp;
import dy.controller.CommonController;
import dy.fragment.FindJobNewFragment;
import dy.job.LuckyMoneyReceiverNewActivity;
import dy.view.MyNoLuckyMoneyDialog;

import java.util.LinkedHashMap;

public final class LuckyMoneyHandler extends Handler {
    final FindJobNewFragment fragment;

    public LuckyMoneyHandler(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        GetLuckyMoneyResp resp = (GetLuckyMoneyResp) msg.obj;
        if (resp.success == 1) {
            // The expired check reads the stored item's status rather than the response, and takes
            // precedence over is_receive.
            if (TextUtils.equals("-1", FindJobNewFragment.getRedPackItem(fragment).status)) {
                // The dialog is stored on the fragment so the dismiss listener passed in can find
                // and close it; its first listener does nothing.
                FindJobNewFragment.setNoLuckyMoneyDialog(fragment, new MyNoLuckyMoneyDialog(fragment.context, new LuckyMoneyNoopClickListener(this),
                        new LuckyMoneyDismissClickListener(this), FindJobNewFragment.getRedPackItem(fragment).headtitle, FindJobNewFragment.getRedPackItem(fragment).title,
                        FindJobNewFragment.getRedPackItem(fragment).logo, "超过72小时，红包已过期！"));
                FindJobNewFragment.getNoLuckyMoneyDialog(fragment).show();
            } else if (TextUtils.equals("1", resp.list.is_receive)) {
                Intent intent = new Intent(fragment.context, LuckyMoneyReceiverNewActivity.class);
                // The receiver screen gets the recipient and pack ids from the stored item, not
                // from the response.
                intent.putExtra("userId", FindJobNewFragment.getRedPackItem(fragment).to_user_id);
                intent.putExtra("hb_id", FindJobNewFragment.getRedPackItem(fragment).hb_id);
                fragment.startActivity(intent);
            } else {
                // Same dialog as the expired case, with the sold-out message and its own no-op and
                // dismiss listeners.
                FindJobNewFragment.setNoLuckyMoneyDialog(fragment, new MyNoLuckyMoneyDialog(fragment.context, new RobbedNoopClickListener(this),
                        new RobbedDismissClickListener(this), FindJobNewFragment.getRedPackItem(fragment).headtitle, FindJobNewFragment.getRedPackItem(fragment).title,
                        FindJobNewFragment.getRedPackItem(fragment).logo, "手慢了，红包已抢完！下次早点来!"));
                FindJobNewFragment.getNoLuckyMoneyDialog(fragment).show();
            }
            // The refresh posts without a progress dialog, and its reply updates the fragment's
            // red-pack texts through RedPackInfoHandler.
            LinkedHashMap<String, String> map = new LinkedHashMap();
            map.put("ftype", "2");
            CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/FastRecruit/refreshRedPackV1", map, fragment.context, FindJobNewFragment.getRedPackInfoHandler(fragment), GetRedPackResp.class);
            // Returning keeps the failure toast from appearing after a successful response.
            return;
        }
        Toast.makeText(fragment.context, resp.error, Toast.LENGTH_SHORT).show();
    }
}
