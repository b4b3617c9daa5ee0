/*
 * Runs on the main thread when the my-info request returns. It stores the response on
 * DzMyInfoActivity and, on success, fills the header, counts, merchant and job lists, tags and
 * links. If a logo exists, it also starts BlurLogoTask, which reads the stored response later from
 * another thread. That is why the response must be stored before the thread starts.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import dy.bean.MyInfoResp;
import dy.dz.DzMyInfoActivity;
import dy.util.Utility;

public final class MyInfoHandler extends Handler {
    final DzMyInfoActivity activity;

    public MyInfoHandler(DzMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Every read below goes back through getResp, so the response has to be set first. A
        // failed response is still stored, but nothing is drawn from it.
        DzMyInfoActivity.setInfo(activity, (MyInfoResp) msg.obj);
        if (DzMyInfoActivity.getResp(activity).success == 1) {
            if (!TextUtils.isEmpty(DzMyInfoActivity.getResp(activity).list.logo)) {
                // The logo is displayed through the activity's image loader with the activity's
                // options. BlurLogoTask is then started to build the blurred bitmap in the
                // background. With an empty logo, neither happens.
                DzMyInfoActivity.getImageLoader(activity).displayImage(DzMyInfoActivity.getResp(activity).list.logo, DzMyInfoActivity.getLogoView(activity), DzMyInfoActivity.getImageOptions(activity));
                //开启模糊头像线程
                new Thread(new BlurLogoTask(this)).start();
            }
            DzMyInfoActivity.getNameView(activity).setText(DzMyInfoActivity.getResp(activity).list.true_name);
            DzMyInfoActivity.getMerchantTitleView(activity).setText(DzMyInfoActivity.getResp(activity).list.merchant_title);
            DzMyInfoActivity.getDescriptionView(activity).setText(DzMyInfoActivity.getResp(activity).list.description);
            // A count that is empty or "0" shows the bare heading. Any other value is appended in
            // full-width brackets and rendered as HTML. For example, total "3" gives
            // formatTitle(heading, "（3）").
            if (TextUtils.isEmpty(DzMyInfoActivity.getResp(activity).list.job_info.total)
                    || TextUtils.equals(DzMyInfoActivity.getResp(activity).list.job_info.total, "0")) {
                DzMyInfoActivity.getJobCountView(activity).setText("急招职位");
            } else {
                DzMyInfoActivity.getJobCountView(activity).setText(Html.fromHtml(DzMyInfoActivity.formatTitle("急招职位", "（" + DzMyInfoActivity.getResp(activity).list.job_info.total + "）")));
            }
            // The merchant heading follows the same rule as the job heading.
            if (TextUtils.isEmpty(DzMyInfoActivity.getResp(activity).list.merchant_info.total)
                    || TextUtils.equals(DzMyInfoActivity.getResp(activity).list.merchant_info.total, "0")) {
                DzMyInfoActivity.getMerchantCountView(activity).setText("我的企业");
            } else {
                DzMyInfoActivity.getMerchantCountView(activity).setText(Html.fromHtml(DzMyInfoActivity.formatTitle("我的企业", "（" + DzMyInfoActivity.getResp(activity).list.merchant_info.total + "）")));
            }
            // A null or empty merchant list hides both the list and its heading. This also hides a
            // count heading set just above.
            if (DzMyInfoActivity.getResp(activity).list.merchant_info.list != null && DzMyInfoActivity.getResp(activity).list.merchant_info.list.size() > 0) {
                DzMyInfoActivity.getMerchantListView(activity).setVisibility(View.VISIBLE);
                DzMyInfoActivity.getMerchantCountView(activity).setVisibility(View.VISIBLE);
                DzMyInfoActivity.setMerchantAdapter(activity, new MerchantAdapter(activity, activity, DzMyInfoActivity.getResp(activity).list.merchant_info.list));
                DzMyInfoActivity.getMerchantListView(activity).setAdapter(DzMyInfoActivity.getMerchantAdapter(activity));
                // The height is set after the adapter is attached, so the ListView is measured
                // from the rows it really has.
                Utility.setListViewHeightBasedOnChildren(DzMyInfoActivity.getMerchantListView(activity));
            } else {
                DzMyInfoActivity.getMerchantListView(activity).setVisibility(View.GONE);
                DzMyInfoActivity.getMerchantCountView(activity).setVisibility(View.GONE);
            }
            // With no jobs, the empty-state view is shown in place of the list. The job heading
            // itself stays visible.
            if (DzMyInfoActivity.getResp(activity).list.job_info.list != null && DzMyInfoActivity.getResp(activity).list.job_info.list.size() > 0) {
                DzMyInfoActivity.getJobListView(activity).setVisibility(View.VISIBLE);
                DzMyInfoActivity.getJobEmptyView(activity).setVisibility(View.GONE);
                // A new adapter is built from each response, rather than the old one being
                // updated.
                DzMyInfoActivity.setJobAdapter(activity, new JobAdapter(activity, activity, DzMyInfoActivity.getResp(activity).list.job_info.list));
                DzMyInfoActivity.getJobListView(activity).setAdapter(DzMyInfoActivity.getJobAdapter(activity));
                Utility.setListViewHeightBasedOnChildren(DzMyInfoActivity.getJobListView(activity));
            } else {
                DzMyInfoActivity.getJobListView(activity).setVisibility(View.GONE);
                DzMyInfoActivity.getJobEmptyView(activity).setVisibility(View.VISIBLE);
            }
            // Tags are added only when the list exists and is non-empty.
            if (DzMyInfoActivity.getResp(activity).list.merchant_tag != null && DzMyInfoActivity.getResp(activity).list.merchant_tag.size() > 0) {
                DzMyInfoActivity.addTags(activity, DzMyInfoActivity.getResp(activity).list.merchant_tag);
            }
            // Links are passed to bindLinks on every successful response, even when they are null
            // or empty.
            DzMyInfoActivity.bindLinks(activity, DzMyInfoActivity.getResp(activity).list.links);
        }
    }
}
