/*
 * Reacts to the swipe-card panel of SelectPersonActivity. It starts loading more cards as the user
 * nears the end of the deck. When a card leaves, it posts the shown person's user_id with a status
 * to the add-interest endpoint. Both vanish types fill parameter maps owned by the activity before
 * posting and share the activity's interest handler. Only type 1 also increments the local like
 * count, redraws the like text and reveals the like layout.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import dy.bean.BaseBean;
import dy.card.CardSlidePanel;
import dy.controller.CommonController;
import dy.dz.SelectPersonActivity;
import dy.util.SharedPreferenceUtil;

/** 
 * CardSlidePanel.CardSwitchListener implemetation in SelectPersonActivity
 * handle interest, uninterest calling
 */
public final class SelectPersonCardSwitchListener implements CardSlidePanel.CardSwitchListener {
	
	public SelectPersonCardSwitchListener(SelectPersonActivity activity) {
		this.activity = activity;
	}
	
	final SelectPersonActivity activity;
	
	@Override
	public void onShow(int index) {
		// This fires when the third card from the end is shown. With 10 items that is index 7, so
		// the next page is requested while three cards remain.
		if (index == SelectPersonActivity.getCardItems(activity).size() - 3) {
			SelectPersonActivity.loadNextPage(activity);
			SelectPersonActivity.preloadCards(activity);
		}
	}

	@Override
	public void onItemClick(View cardView, int index) {
	}

	@Override
	public void onCardVanish(int index, int type) {
		// Type 0 sends status "2" through one set of map getters and getInterestParams. Type 1
		// below sends status "1" through the getLike… getters and getLikeInterestParams.
		if (type == 0) {
			SelectPersonActivity.getFromMap(activity).put("from_user_id",
					SharedPreferenceUtil.getInfoString(activity, "companyid"));
			SelectPersonActivity.getUserMap(activity).put("user_id",
					SelectPersonActivity.getCardItems(activity).get(index).user_id);
			SelectPersonActivity.getChannelMap(activity).put("channel_type", activity.getString(R.string.channel_type_anroid));
			SelectPersonActivity.getStatusMap(activity).put("status", "2");

			CommonController.getInstance().postNoProgressDialog(
					"https://api.recruit.example/company/addInterestResume",
					SelectPersonActivity.getInterestParams(activity), activity,
					SelectPersonActivity.getInterestHandler(activity), BaseBean.class);
		} else if (type == 1) {
			SelectPersonActivity.getLikeFromMap(activity).put("from_user_id",
					SharedPreferenceUtil.getInfoString(activity, "companyid"));
			SelectPersonActivity.getLikeUserMap(activity).put("user_id",
					SelectPersonActivity.getCardItems(activity).get(index).user_id);
			SelectPersonActivity.getLikeStatusMap(activity).put("status", "1");
			SelectPersonActivity.getLikeChannelMap(activity).put("channel_type", activity.getString(R.string.channel_type_anroid));

			CommonController.getInstance().postNoProgressDialog(
					"https://api.recruit.example/company/addInterestResume",
					SelectPersonActivity.getLikeInterestParams(activity), activity,
					SelectPersonActivity.getInterestHandler(activity), BaseBean.class);

			//increase like count and refresh
			SelectPersonActivity.updateLikeCount(activity);

			// The count is read after updateLikeCount, so the text already includes this swipe.
			// The post above is not awaited before the UI changes.
			String likeHtml = "<font color=\"#a9a9a9\">已喜欢 </font>"
					+ "<font color=\"#FC3863\">" + SelectPersonActivity.getLikeCount(activity) + "</font>"
					+ "<font color=\"#a9a9a9\"> 人";

			SelectPersonActivity.getLikeText(activity).setText(Html.fromHtml(likeHtml));
			
			activity.findViewById(R.id.select_icon_like)
					.setOnClickListener(new CardLikeClickListener2(this));
			
			SelectPersonActivity.getLikeLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
