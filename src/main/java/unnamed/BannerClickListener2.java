/*
 * Maps six link_type strings to six destination activities. The extras each destination receives
 * come from the same entry: title, link_url, link_id or other_id, depending on the type.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.fragment.FindJobNewFragment;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantActivityNew;
import dy.job.MerchantDetailActivityNew;
import dy.job.TopicDetailActivity;
import dy.job.UrlFragmentActivity;
import dy.job.UrlJobFragmentActivity;

/**
 * Opens a screen for the banner entry according to its link_type. Every click acts on item 0 of
 * adimageList; an empty list does nothing.
 */
public final class BannerClickListener2 implements View.OnClickListener {
    final FindJobNewFragment fragment;

    public BannerClickListener2(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Guards the two get(0) calls below.
        if (FindJobNewFragment.getFindJobResp(this.fragment).list.adimageList.isEmpty()) {
            return;
        }
        String type_link = FindJobNewFragment.getFindJobResp(this.fragment).list.adimageList.get(0).link_type;
        AdimageListItem mAdimageListItem = FindJobNewFragment.getFindJobResp(this.fragment).list.adimageList.get(0);
        // A null or empty link_type, or any value other than the six matched below, leaves the
        // click without effect.
        if (!TextUtils.isEmpty(type_link)) {
            if (type_link.equals("url")) {
                Intent mIntent = new Intent(this.fragment.activity, UrlFragmentActivity.class);
                mIntent.putExtra("title", mAdimageListItem.title);
                mIntent.putExtra("url_string", mAdimageListItem.link_url);
                this.fragment.startActivity(mIntent);
            } else if (type_link.equals("topic")) {
                Intent intent = new Intent(this.fragment.context, TopicDetailActivity.class);
                intent.putExtra("topicId", mAdimageListItem.link_id);
                // currentPosition is sent as the constant 0.
                intent.putExtra("currentPosition", 0);
                this.fragment.startActivity(intent);
            } else if (type_link.equals("job")) {
                Intent jobDetail = new Intent(this.fragment.context, JobDetailActivityNewFrist.class);
                jobDetail.putExtra("jobId", mAdimageListItem.link_id);
                // For job links, other_id travels as merchant_id. For merchant links (below),
                // link_id is the merchant_id and other_id becomes evaluate_point.
                jobDetail.putExtra("merchant_id", mAdimageListItem.other_id);
                this.fragment.startActivity(jobDetail);
            } else if (type_link.equals("company")) {
                Intent mIntent = new Intent(this.fragment.activity, MerchantActivityNew.class);
                mIntent.putExtra("brandId", mAdimageListItem.link_id);
                // from_type is the literal "banner".
                mIntent.putExtra("from_type", "banner");
                this.fragment.startActivity(mIntent);
            } else if (type_link.equals("job_url")) {
                // Only the title is passed here; unlike the url case, no link_url extra is added.
                Intent intent = new Intent(this.fragment.activity, UrlJobFragmentActivity.class);
                intent.putExtra("title", mAdimageListItem.title);
                this.fragment.startActivity(intent);
            } else if (type_link.equals("merchant")) {
                Intent mIntent = new Intent(this.fragment.activity, MerchantDetailActivityNew.class);
                mIntent.putExtra("merchant_id", mAdimageListItem.link_id);
                mIntent.putExtra("evaluate_point", mAdimageListItem.other_id);
                this.fragment.startActivity(mIntent);
            }
        }
    }
}
