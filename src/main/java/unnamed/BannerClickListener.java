/*
 * Opens the screen that the fragment's first banner links to when the banner is clicked. It reads
 * that banner from the fragment's current job data and picks a target activity from the banner's
 * link type. The banner's fields are passed as intent extras. An empty type, or a type no branch
 * matches, makes the click do nothing.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.fragment.FindJobFragment;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantActivityNew;
import dy.job.MerchantDetailActivityNew;
import dy.job.TopicDetailActivity;
import dy.job.UrlFragmentActivity;
import dy.job.UrlJobFragmentActivity;

public final class BannerClickListener implements View.OnClickListener {
    final FindJobFragment fragment;

    public BannerClickListener(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void onClick(View v) {
        // Always uses the first banner; with no banner there is nothing to open.
        if (FindJobFragment.getJobData(fragment).list.adimageList == null || FindJobFragment.getJobData(fragment).list.adimageList.isEmpty()) {
            return;
        }
        // The type is read before the empty check below, so an item whose link_type is null
        // reaches that check and returns without opening anything.
        String linkType = FindJobFragment.getJobData(fragment).list.adimageList.get(0).link_type;
        AdimageListItem adimageListItem = FindJobFragment.getJobData(fragment).list.adimageList.get(0);
        if (TextUtils.isEmpty(linkType)) {
            return;
        }
        // Each branch returns after starting its activity, so at most one screen opens per click.
        if (linkType.equals("url")) {
            Intent intent1 = new Intent(fragment.activity, UrlFragmentActivity.class);
            intent1.putExtra("title", adimageListItem.title);
            intent1.putExtra("url_string", adimageListItem.link_url);
            fragment.startActivity(intent1);
            return;
        }
        if (linkType.equals("topic")) {
            Intent intent2 = new Intent(fragment.context, TopicDetailActivity.class);
            // The topic screen gets the banner's link_id and always starts at position 0.
            intent2.putExtra("topicId", adimageListItem.link_id);
            intent2.putExtra("currentPosition", 0);
            fragment.startActivity(intent2);
            return;
        }
        if (linkType.equals("job")) {
            Intent intent3 = new Intent(fragment.context, JobDetailActivityNewFrist.class);
            intent3.putExtra("jobId", adimageListItem.link_id);
            // For a job link, the banner's other_id is sent under the merchant_id key next to the
            // job id.
            intent3.putExtra("merchant_id", adimageListItem.other_id);
            fragment.startActivity(intent3);
            return;
        }
        if (linkType.equals("company")) {
            Intent intent4 = new Intent(fragment.activity, MerchantActivityNew.class);
            intent4.putExtra("brandId", adimageListItem.link_id);
            // The launch source is marked with the fixed value "banner".
            intent4.putExtra("from_type", "banner");
            fragment.startActivity(intent4);
            return;
        }
        if (linkType.equals("job_url")) {
            Intent intent5 = new Intent(fragment.activity, UrlJobFragmentActivity.class);
            // Unlike the "url" branch, this branch passes only the title.
            intent5.putExtra("title", adimageListItem.title);
            fragment.startActivity(intent5);
            return;
        }
        if (linkType.equals("merchant")) {
            Intent intent6 = new Intent(fragment.activity, MerchantDetailActivityNew.class);
            intent6.putExtra("merchant_id", adimageListItem.link_id);
            // For a merchant link, other_id is sent under the evaluate_point key.
            intent6.putExtra("evaluate_point", adimageListItem.other_id);
            fragment.startActivity(intent6);
        }
    }
}
