/*
 * Turns a LikePersonResp into the like counter on SelectPersonActivity. A successful response with
 * at least one entry stores pageInfo.total as the count, renders it into the like text as HTML
 * with two font colours, shows the like layout and makes the like icon open the liked-people list.
 * An empty or null list, or a success value other than 1, renders a zero count and hides the
 * layout instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import dy.bean.LikePersonResp;
import dy.dz.SelectPersonActivity;

/**
 * Handler for the like count response in SelectPersonActivity
 */
public final class LikeCountHandler extends Handler {

    public LikeCountHandler(SelectPersonActivity activity) {
        this.activity = activity;
    }

    final SelectPersonActivity activity;

    @Override
    public void handleMessage(Message msg) {
        LikePersonResp resp = (LikePersonResp) msg.obj;
        // set like num
        if (resp.success == 1) {
            if (resp.list != null && resp.list.size() > 0) {
                // The count comes from pageInfo.total, not list.size(), so a page holding 10
                // entries with a total of 37 shows 37.
                SelectPersonActivity.setLikeCount(activity, resp.pageInfo.total);

                String str = "<font color=\"#a9a9a9\">已喜欢 </font>"
                        + "<font color=\"#FC3863\">" + SelectPersonActivity.getLikeCount(activity) + "</font>"
                        + "<font color=\"#a9a9a9\"> 人";
                SelectPersonActivity.getLikeText(activity).setText(Html.fromHtml(str));

                SelectPersonActivity.getLikeLayout(activity).setVisibility(View.VISIBLE);

                // A fresh listener is set on each successful response and replaces any earlier one
                // on the icon.
                activity.findViewById(R.id.select_icon_like)
                        .setOnClickListener(new LikeCountClickListener(this));
            } else {
                String str = "<font color=\"#a9a9a9\">已喜欢 </font>"
                        + "<font color=\"#FC3863\">0</font>"
                        + "<font color=\"#a9a9a9\"> 人";

                SelectPersonActivity.getLikeText(activity).setText(Html.fromHtml(str));
                SelectPersonActivity.getLikeLayout(activity).setVisibility(View.GONE);
            }
        } else {
            String str = "<font color=\"#a9a9a9\">已喜欢 </font>"
                    + "<font color=\"#FC3863\">0</font>"
                    + "<font color=\"#a9a9a9\"> 人";

            SelectPersonActivity.getLikeText(activity).setText(Html.fromHtml(str));
            SelectPersonActivity.getLikeLayout(activity).setVisibility(View.GONE);
        }
    }
}
