/*
 * Applies the result of a getRedPack request to the list. On success it updates the matching item
 * in the activity's red pack list and refreshes the adapter. It then shows the expired dialog, the
 * receiver screen or the sold-out dialog. On failure it toasts the server's error text. The item
 * it acts on is read through getSelectedItem, which RedPackItemClickListener sets when a row is
 * tapped.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import dy.bean.GetLuckyMoneyResp;
import dy.bean.RedPackItem;
import dy.job.GetLuckyMoneyActivity;
import dy.job.LuckyMoneyReceiverNewActivity;
import dy.view.MyNoLuckyMoneyDialog;

public class GetRedPackHandler extends Handler {
	final GetLuckyMoneyActivity activity;

	public GetRedPackHandler(GetLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 得到抢红包结果
		GetLuckyMoneyResp resp = (GetLuckyMoneyResp) msg.obj;

		// The expired branch tests the selected item's own status, not the response; the other two
		// branches test resp.list.is_receive.
		if (resp.success == 1) {
			// 判断status的0，1还是－1
			if (TextUtils.equals("-1", GetLuckyMoneyActivity.getSelectedItem(activity).status)) {
				// 过期,将这一条刷新掉,弹已过期Dialog
				for (RedPackItem item : GetLuckyMoneyActivity.getRedPackItems(activity)) {
					// Items are matched by hb_id, and only the first match is changed. Setting
					// is_look to "1" makes RedPackItemClickListener show the expired notice on
					// later taps instead of the claim dialog.
					if (TextUtils.equals(item.hb_id, GetLuckyMoneyActivity.getSelectedItem(activity).hb_id)) {
						item.is_look = "1";
						break;
					}
				}
				GetLuckyMoneyActivity.getRedPackAdapter(activity).notifyDataSetChanged();

				GetLuckyMoneyActivity.setNoLuckyMoneyDialog(activity, new MyNoLuckyMoneyDialog(activity,
						new ExpiredNoOpClickListener(this), new GetRedPackDismissClickListener(this),
						GetLuckyMoneyActivity.getSelectedItem(activity).headtitle,
						GetLuckyMoneyActivity.getSelectedItem(activity).title,
						GetLuckyMoneyActivity.getSelectedItem(activity).logo, "超过72小时，红包已过期！"));
				GetLuckyMoneyActivity.getNoLuckyMoneyDialog(activity).show();
			} else {
				// 红包状态还有效
				if (TextUtils.equals("1", resp.list.is_receive)) {
					for (RedPackItem item : GetLuckyMoneyActivity.getRedPackItems(activity)) {
						if (TextUtils.equals(item.hb_id, GetLuckyMoneyActivity.getSelectedItem(activity).hb_id)) {
							// Marks the pack as received by this user (status "1", is_receive
							// "1"), so RedPackAdapter draws the row with the green received label.
							item.status = "1";
							item.is_receive = "1";
							break;
						}
					}
					GetLuckyMoneyActivity.getRedPackAdapter(activity).notifyDataSetChanged();
					// 自己拆过,跳转到红包被领取页面
					Intent intent = new Intent(activity, LuckyMoneyReceiverNewActivity.class);
					intent.putExtra("userId", GetLuckyMoneyActivity.getSelectedItem(activity).to_user_id);
					intent.putExtra("hb_id", GetLuckyMoneyActivity.getSelectedItem(activity).hb_id);
					activity.startActivity(intent);
				} else {
					for (RedPackItem item : GetLuckyMoneyActivity.getRedPackItems(activity)) {
						if (TextUtils.equals(item.hb_id, GetLuckyMoneyActivity.getSelectedItem(activity).hb_id)) {
							// status "1" with is_receive "0" makes RedPackAdapter draw the row as
							// not grabbed.
							item.status = "1";
							item.is_receive = "0";
							break;
						}
					}
					GetLuckyMoneyActivity.getRedPackAdapter(activity).notifyDataSetChanged();
					// 自己没有拆过,显示Dialog
					GetLuckyMoneyActivity.setNoLuckyMoneyDialog(activity, new MyNoLuckyMoneyDialog(activity,
							new SoldOutNoOpClickListener(this), new SoldOutDismissClickListener(
									this), GetLuckyMoneyActivity.getSelectedItem(activity).headtitle,
							GetLuckyMoneyActivity.getSelectedItem(activity).title,
							GetLuckyMoneyActivity.getSelectedItem(activity).logo, "手慢了，红包已抢完！下次早点来!"));
					GetLuckyMoneyActivity.getNoLuckyMoneyDialog(activity).show();
				}
			}
		} else {
			// Any success value other than 1 only shows resp.error; the list and dialogs are left
			// unchanged.
			Toast.makeText(activity, resp.error, Toast.LENGTH_SHORT).show();
		}
	}
}
