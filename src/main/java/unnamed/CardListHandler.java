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
		SelectPersonFragment.setCurrentResp(fragment,(CardListResp) msg.obj);
		if (SelectPersonFragment.getCurrentResp(fragment).success == 1) {
			if (SelectPersonFragment.getCurrentResp(fragment).list == null
					|| SelectPersonFragment.getCurrentResp(fragment).list.size() <= 0) {
				SelectPersonFragment.getLoginHintLayout(fragment).setVisibility(View.VISIBLE);
				SelectPersonFragment.getCardPanel(fragment).setVisibility(View.GONE);
				SelectPersonFragment.getInfoView(fragment).setText("附近暂时没有可选择的人");
				SelectPersonFragment.getNameView(fragment).setVisibility(View.GONE);
				return;
			} else {
				SelectPersonFragment.getLoginHintLayout(fragment).setVisibility(View.GONE);
				SelectPersonFragment.getNameView(fragment).setVisibility(View.GONE);
			}

			for (int i = 0; i < SelectPersonFragment.getCurrentResp(fragment).list
					.size(); i++) {
				CardListItem item = new CardListItem();
				SelectPersonFragment.setCurrentItem(fragment,item);
				SelectPersonFragment.getCurrentItem(fragment).user_id = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).user_id;
				SelectPersonFragment.getCurrentItem(fragment).true_name = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).true_name;
				SelectPersonFragment.getCurrentItem(fragment).nick_name = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).nick_name;
				SelectPersonFragment.getCurrentItem(fragment).gender = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).gender;
				SelectPersonFragment.getCurrentItem(fragment).age = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).age;
				SelectPersonFragment.getCurrentItem(fragment).lat = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).lat;
				SelectPersonFragment.getCurrentItem(fragment).lng = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).lng;
				SelectPersonFragment.getCurrentItem(fragment).logo = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).logo;

				SelectPersonFragment.getCurrentItem(fragment).position_title = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).position_title;
				SelectPersonFragment.getCurrentItem(fragment).resume_logo = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).resume_logo;
				SelectPersonFragment.getCurrentItem(fragment).dist = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).dist;
				SelectPersonFragment.getCurrentItem(fragment).dist_num = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).dist_num;
				SelectPersonFragment.getCurrentItem(fragment).dist_unit = SelectPersonFragment.getCurrentResp(fragment).list
						.get(i).dist_unit;
				SelectPersonFragment.getCardItems(fragment).add(SelectPersonFragment.getCurrentItem(fragment));

			}

			SelectPersonFragment.getCardPanel(fragment).fillData(
					SelectPersonFragment.getCardItems(fragment));

		} else if (SelectPersonFragment.getCurrentResp(fragment).success == 3) {
			SelectPersonFragment.getLoginHintLayout(fragment).setVisibility(View.VISIBLE);
			SelectPersonFragment.getCardPanel(fragment).setVisibility(View.GONE);

		}

	}

}
