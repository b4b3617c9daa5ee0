/*
 * Reacts to the card slide panel of SelectPersonFragment. It triggers the next page load when few
 * cards remain, and it posts an interest record for each card swiped away. The posts reuse the
 * fragment's shared request map and report back to the fragment's IgnoreHandler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.bean.CardListItem;
import dy.card.CardSlidePanel.CardSwitchListener;
import dy.controller.CommonController;
import dy.dz.fragment.SelectPersonFragment;
import dy.util.SharedPreferenceUtil;

public final class CardSwitchCallback implements CardSwitchListener {
	final SelectPersonFragment fragment;

	public CardSwitchCallback(SelectPersonFragment selectPersonFragment) {
		this.fragment = selectPersonFragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onShow(int index) {
		// load the next page shortly before the cards run out
		if (index == SelectPersonFragment.getList(fragment).size()-3) {
			SelectPersonFragment.incrementPageId(fragment);
			SelectPersonFragment.reloadNearbyUsers(fragment);
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	public void onCardVanish(int index, int type) {
		// Swipe type 0 posts type "0" with status "2". Type 1 posts type "1" with status "1". Both
		// use the current company id as from_user_id and the vanished card's user_id. Any other
		// type posts nothing.
		if (type == 0) {
			// fragment.map is shared and never cleared here. Each post overwrites the same five
			// keys, and any other keys already in the map are sent too.
			fragment.map.put("from_user_id", SharedPreferenceUtil.getInfoString(
					fragment.getActivity(), "companyid"));
			fragment.map.put("user_id",
					((CardListItem) (SelectPersonFragment.getList(fragment).get(index)))
							.user_id);
			fragment.map.put("type", "0");
			fragment.map.put("channel_type", "jp");
			fragment.map.put("status", "2");
			// The post runs without a progress dialog, so a swipe does not block the UI.
			CommonController.getInstance().postNoProgressDialog(
					"http://api.jobapp.example/company/addInterestResume", fragment.map, fragment.getActivity(),
					SelectPersonFragment.getIgnoreHandler(fragment), BaseBean.class);
		} else if (type == 1) {
			fragment.map.put("from_user_id", SharedPreferenceUtil.getInfoString(
					fragment.getActivity(), "companyid"));
			fragment.map.put("user_id",
					((CardListItem) (SelectPersonFragment.getList(fragment).get(index)))
							.user_id);
			fragment.map.put("type", "1");
			fragment.map.put("status", "1");
			fragment.map.put("channel_type", "jp");
			CommonController.getInstance().postNoProgressDialog(
					"http://api.jobapp.example/company/addInterestResume", fragment.map, fragment.getActivity(),
					SelectPersonFragment.getIgnoreHandler(fragment), BaseBean.class);
		}
	}

	@Override
	public void onItemClick(View v, int index) {

	}
}
