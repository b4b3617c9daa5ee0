/*
 * Handles the sent-lucky-money list response: on code 1 it either installs a single empty-list
 * marker or hands the data to LuckyMoneySentActivity.applyListResponse, then fills the header with
 * the company logo, name, red-packet job title and claim counts. Any other code shows the
 * response's msg as a short toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.LuckyMoneySentDetailInfo;
import dy.bean.LuckyMoneySentListResp;
import dy.job.LuckyMoneySentActivity;

import java.util.ArrayList;

public final class LuckyMoneySentHandler extends Handler {

    final LuckyMoneySentActivity activity;

    public LuckyMoneySentHandler(LuckyMoneySentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        LuckyMoneySentListResp resp = (LuckyMoneySentListResp) msg.obj;
        if (resp.code == 1) {
            // A null list and an empty list are treated alike.
            if (resp.data.list == null || resp.data.list.size() <= 0) {
                // The activity's item list is replaced rather than cleared, so the marker becomes
                // its only entry.
                LuckyMoneySentActivity.setPageItems(activity, new ArrayList<LuckyMoneySentDetailInfo>());
                LuckyMoneySentDetailInfo info = new LuckyMoneySentDetailInfo();
                // The adapter reads "1" as the empty-list marker and shows only that row's
                // line_last section.
                info.true_name = "1";
                LuckyMoneySentActivity.getPageItems(activity).add(info);

                // An adapter is created and attached only the first time; later responses keep the
                // existing one.
                if (LuckyMoneySentActivity.getAdapter(activity) == null) {
                    LuckyMoneySentActivity.setAdapter(activity, new LuckyMoneySentDetailAdapter(activity, activity, LuckyMoneySentActivity.getPageItems(activity)));
                    LuckyMoneySentActivity.getListView(activity).setAdapter(LuckyMoneySentActivity.getAdapter(activity));
                }
            } else {
                LuckyMoneySentActivity.applyListResponse(activity, resp);
            }
            activity.imageLoader.displayImage(resp.data.company.logo, LuckyMoneySentActivity.getHeaderAvatarView(activity), LuckyMoneySentActivity.getDisplayOptions(activity));
            LuckyMoneySentActivity.getHeaderNameView(activity).setText(resp.data.company.true_name);
            LuckyMoneySentActivity.getHeaderTimeView(activity).setText("红包职位：" + resp.data.company.title);
            // Example: total_count 10 and page.total 3 give "10个红包，已领取3个", the total number of
            // packets followed by the number claimed.
            LuckyMoneySentActivity.getHeaderAmountView(activity).setText(resp.data.hb.total_count + "个红包，已领取" + resp.data.page.total + "个");

        }else {
            Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
