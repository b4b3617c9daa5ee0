/*
 * Sends a tap on a banner page to the screen that matches the banner item's link_type.
 * BannerPagerAdapter creates one listener per page and passes in the page position, so each
 * listener reads one entry of the fragment's banner item list. If the link_type is not one of the
 * four handled values, the tap does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.fragment.AcademyFragment;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantActivityNew;
import dy.job.TopicDetailActivity;
import dy.job.UrlFragmentActivity;

final class BannerItemClickListener2 implements View.OnClickListener {
	final BannerPagerAdapter pagerAdapter;
	final int position;

	BannerItemClickListener2(BannerPagerAdapter bannerPagerAdapter,
			int position2) {
		this.pagerAdapter = bannerPagerAdapter;
		this.position = position2;
	}

	@Override
	public void onClick(View v) {
		// The item is looked up again on every tap rather than captured. A tap therefore sees
		// whatever entry the fragment's banner list holds at this index at that moment.
		String type = AcademyFragment.getBannerItems(pagerAdapter.fragment).get(position).link_type;
		AdimageListItem beanTemp = AcademyFragment.getBannerItems(pagerAdapter.fragment).get(position);
			if (type.equals("url")) {

				Intent	intent = new Intent(pagerAdapter.fragment.activity,
							UrlFragmentActivity.class);
				
				intent.putExtra("title", beanTemp.title);
				intent.putExtra("url_string", beanTemp.link_url);
				pagerAdapter.fragment.startActivity(intent);
			
			} else if (type.equals("topic")) {
				// A topic banner always opens the topic detail screen with currentPosition 0. That
				// is the first entry of that topic.
				Intent	intent=new Intent(pagerAdapter.fragment.context,TopicDetailActivity.class);
				intent.putExtra("topicId", beanTemp.link_id);
				intent.putExtra("currentPosition", 0);
				pagerAdapter.fragment.startActivity(intent);
			} else if (type.equals("job")) {

				Intent	intent = new Intent(pagerAdapter.fragment.context,
							JobDetailActivityNewFrist.class);
				// A job banner carries two ids: link_id is the job, and other_id is sent as the
				// merchant id.
				intent.putExtra("jobId", beanTemp.link_id);
				intent.putExtra("merchant_id", beanTemp.other_id);
				pagerAdapter.fragment.startActivity(intent);
			} else if (type.equals("company")) {
				Intent	intent = new Intent(pagerAdapter.fragment.activity,
							MerchantActivityNew.class);
				intent.putExtra("brandId", beanTemp.link_id);
				pagerAdapter.fragment.startActivity(intent);
			}

	}
}
