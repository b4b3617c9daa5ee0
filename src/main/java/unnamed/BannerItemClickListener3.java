/*
 * Sends a tap on one academy banner image to a screen chosen by the ad's link_type. A url link
 * opens the web screen with title and link, and a topic link opens topic details at position 0. A
 * job link opens job details with the job id and merchant id, and a company link opens the
 * merchant screen with a brand id. Any other link type does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.job.AcademyActivity;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantActivityNew;
import dy.job.TopicDetailActivity;
import dy.job.UrlFragmentActivity;

final class BannerItemClickListener3 implements View.OnClickListener {
	final BannerPagerAdapter2 bannerAdapter;
	/**
	 * Index into the activity's ad list, fixed when the adapter creates the page; it must stay
	 * within that list's bounds.
	 */
	final int position;

	BannerItemClickListener3(final BannerPagerAdapter2 bannerAdapter, final int position) {
		this.bannerAdapter = bannerAdapter;
		this.position = position;
	}

	@Override
	public final void onClick(final View v) {
		// The link type and the item are both read from the current ad list at click time, not
		// when the page was created.
		String linkType = AcademyActivity.getAdList(bannerAdapter.activity).get(position).link_type;

		AdimageListItem tmpItem = AcademyActivity.getAdList(bannerAdapter.activity).get(position);

		if (linkType.equals("url")) {
			Intent intent = new Intent(bannerAdapter.activity, UrlFragmentActivity.class);
			intent.putExtra("title", tmpItem.title);
			intent.putExtra("url_string", tmpItem.link_url);
			bannerAdapter.activity.startActivity(intent);
		} else if (linkType.equals("topic")) {
			// 带着topicId字段
			Intent intent = new Intent(bannerAdapter.activity, TopicDetailActivity.class);
			intent.putExtra("topicId", tmpItem.link_id);
			intent.putExtra("currentPosition", 0);
			bannerAdapter.activity.startActivity(intent);
		} else if (linkType.equals("job")) {
			Intent intent = new Intent(bannerAdapter.activity, JobDetailActivityNewFrist.class);
			intent.putExtra("jobId", tmpItem.link_id);
			intent.putExtra("merchant_id", tmpItem.other_id);
			bannerAdapter.activity.startActivity(intent);
		} else if (linkType.equals("company")) {
			Intent intent = new Intent(bannerAdapter.activity, MerchantActivityNew.class);
			intent.putExtra("brandId", tmpItem.link_id);
			bannerAdapter.activity.startActivity(intent);
		}
	}
}
