/*
 * Handles the nearby-people list response for SelectPersonFragment. It stores the response on the
 * fragment, converts each returned entry into a new CardListItem, appends it to the fragment's
 * growing card list and refills the slide panel. An empty first page switches to the empty or
 * need-login layout instead. A success code of 3 shows the need-login layout and hides the cards.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.CardListItem;
import dy.bean.CardListResp;
import dy.dz.fragment.SelectPersonFragment;

public final class CardListHandler extends Handler {
	final SelectPersonFragment fragment;

	public CardListHandler(SelectPersonFragment selectPersonFragment) {
		super();
		this.fragment = selectPersonFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// The response is stored on the fragment before anything is checked. The fragment's copy
		// therefore always reflects the latest reply, even when this handler returns early.
		SelectPersonFragment.setResp(fragment,(CardListResp) msg.obj);
		if (SelectPersonFragment.getResp(fragment).success == 1) {
			if (SelectPersonFragment.getResp(fragment).list == null
					|| SelectPersonFragment.getResp(fragment).list.size() <= 0) {
				// An empty later page, reached through paging from CardSwitchCallback, keeps the
				// cards already shown and changes nothing.
				if (SelectPersonFragment.getList(fragment).size() > 0) {
					return;
				}
				SelectPersonFragment.getRlNeedLogin(fragment).setVisibility(View.VISIBLE);
				SelectPersonFragment.getSlidePanel(fragment).setVisibility(View.GONE);
				// This fixed hint text appears only when the very first load returns no one.
				SelectPersonFragment.getPositionCountHint(fragment).setText("附近暂时没有可选择的人");
				SelectPersonFragment.getPositionCount(fragment).setVisibility(View.GONE);
				return;
			} else {
				SelectPersonFragment.getRlNeedLogin(fragment).setVisibility(View.GONE);
				SelectPersonFragment.getPositionCount(fragment).setVisibility(View.GONE);
			}

			// Entries are appended to the fragment's list without clearing it, so pages
			// accumulate. For example, two pages of 10 give a list of 20.
			for (int i = 0; i < SelectPersonFragment.getResp(fragment).list
					.size(); i++) {
				CardListItem item = new CardListItem();
				// Each copy goes through the fragment's obj field. When the loop ends, that field
				// holds the last item added.
				SelectPersonFragment.setObj(fragment,item);
				SelectPersonFragment.getObj(fragment).user_id = SelectPersonFragment.getResp(fragment).list
						.get(i).user_id;
				SelectPersonFragment.getObj(fragment).true_name = SelectPersonFragment.getResp(fragment).list
						.get(i).true_name;
				SelectPersonFragment.getObj(fragment).nick_name = SelectPersonFragment.getResp(fragment).list
						.get(i).nick_name;
				SelectPersonFragment.getObj(fragment).gender = SelectPersonFragment.getResp(fragment).list
						.get(i).gender;
				SelectPersonFragment.getObj(fragment).age = SelectPersonFragment.getResp(fragment).list
						.get(i).age;
				SelectPersonFragment.getObj(fragment).lat = SelectPersonFragment.getResp(fragment).list
						.get(i).lat;
				SelectPersonFragment.getObj(fragment).lng = SelectPersonFragment.getResp(fragment).list
						.get(i).lng;
				SelectPersonFragment.getObj(fragment).logo = SelectPersonFragment.getResp(fragment).list
						.get(i).logo;

				SelectPersonFragment.getObj(fragment).position_title = SelectPersonFragment.getResp(fragment).list
						.get(i).position_title;
				SelectPersonFragment.getObj(fragment).resume_logo = SelectPersonFragment.getResp(fragment).list
						.get(i).resume_logo;
				SelectPersonFragment.getObj(fragment).dist = SelectPersonFragment.getResp(fragment).list
						.get(i).dist;
				SelectPersonFragment.getObj(fragment).dist_num = SelectPersonFragment.getResp(fragment).list
						.get(i).dist_num;
				SelectPersonFragment.getObj(fragment).dist_unit = SelectPersonFragment.getResp(fragment).list
						.get(i).dist_unit;
				SelectPersonFragment.getList(fragment).add(SelectPersonFragment.getObj(fragment));

			}

			// fillData always receives the whole accumulated list, not just the new page.
			SelectPersonFragment.getSlidePanel(fragment).fillData(
					SelectPersonFragment.getList(fragment));

		} else if (SelectPersonFragment.getResp(fragment).success == 3) {
			SelectPersonFragment.getRlNeedLogin(fragment).setVisibility(View.VISIBLE);
			SelectPersonFragment.getSlidePanel(fragment).setVisibility(View.GONE);

		}

	}

}
