/*
 * Applies a CardListResp to SelectPersonActivity. The response is stored on the activity first,
 * and its success value then picks the screen. A value of 1 appends copied cards to the activity's
 * shared card list and refills the card panel. A value of 2 shows the empty layout with the server
 * error and a buy button. A value of 3 shows the empty layout with the panel and its bottom view
 * hidden. Other values change nothing on screen.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.CardListItem;
import dy.bean.CardListResp;
import dy.dz.SelectPersonActivity;

/**
 * Handler for the card list response in SelectPersonActivity
 */
public final class SelectPersonListHandler extends Handler {

    public SelectPersonListHandler(SelectPersonActivity activity) {
        this.activity = activity;
    }

    final SelectPersonActivity activity;

    @Override
    public void handleMessage(Message msg) {
        // The response is stored before any check, so later readers of getCardListResp, such as
        // SelectPersonNextListener branching on success, see the latest result even when it
        // failed.
        SelectPersonActivity.setCardListResp(activity, (CardListResp) msg.obj);

        if (SelectPersonActivity.getCardListResp(activity).success == 1) {
            // fill cards

            if (SelectPersonActivity.getCardListResp(activity).list == null
                    || SelectPersonActivity.getCardListResp(activity).list.size() <= 0) {
                // An empty page after earlier pages, such as the page requested when the
                // third-last card shows, leaves the existing deck in place instead of switching to
                // the empty screen.
                if (SelectPersonActivity.getCardItems(activity).size() > 0) {
                    return;
                }
                SelectPersonActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                SelectPersonActivity.getListLayout(activity).setVisibility(View.GONE);
                SelectPersonActivity.getCardPanel(activity).setVisibility(View.GONE);
                SelectPersonActivity.getEmptyText(activity).setText("附近暂时没有可选择的人");
                SelectPersonActivity.getEmptyButton(activity).setVisibility(View.GONE);
            } else {
                SelectPersonActivity.getEmptyLayout(activity).setVisibility(View.GONE);
                SelectPersonActivity.getListLayout(activity).setVisibility(View.VISIBLE);

                // Each entry is copied field by field into a new CardListItem and appended, so the
                // card list grows across pages: 10 cards followed by a page of 5 gives 15. The
                // activity's current item ends as the last copy made.
                for (int i = 0; i < SelectPersonActivity.getCardListResp(activity).list.size(); i++) {
                    SelectPersonActivity.setCurrentItem(activity, new CardListItem());

                    SelectPersonActivity.getCurrentItem(activity).user_id = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).user_id;
                    SelectPersonActivity.getCurrentItem(activity).true_name = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).true_name;
                    SelectPersonActivity.getCurrentItem(activity).nick_name = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).nick_name;
                    SelectPersonActivity.getCurrentItem(activity).gender = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).gender;
                    SelectPersonActivity.getCurrentItem(activity).age = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).age;
                    SelectPersonActivity.getCurrentItem(activity).lat = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).lat;
                    SelectPersonActivity.getCurrentItem(activity).lng = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).lng;
                    SelectPersonActivity.getCurrentItem(activity).logo = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).logo;
                    SelectPersonActivity.getCurrentItem(activity).position_title = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).position_title;
                    SelectPersonActivity.getCurrentItem(activity).resume_logo = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).resume_logo;
                    SelectPersonActivity.getCurrentItem(activity).dist = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).dist;
                    SelectPersonActivity.getCurrentItem(activity).dist_num = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).dist_num;
                    SelectPersonActivity.getCurrentItem(activity).dist_unit = SelectPersonActivity.getCardListResp(activity).list
                            .get(i).dist_unit;

                    SelectPersonActivity.getCardItems(activity).add(SelectPersonActivity.getCurrentItem(activity));
                }

                // fillData receives the whole accumulated list, not just this page.
                SelectPersonActivity.getCardPanel(activity).fillData(SelectPersonActivity.getCardItems(activity));
            }

        } else if (SelectPersonActivity.getCardListResp(activity).success == 2) {
            // promote to buy
            SelectPersonActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            SelectPersonActivity.getListLayout(activity).setVisibility(View.GONE);
            SelectPersonActivity.getCardPanel(activity).setVisibility(View.GONE);
            // Concatenating with an empty string turns a null error into the text "null" rather
            // than throwing.
            SelectPersonActivity.getEmptyText(activity).setText(
                    SelectPersonActivity.getCardListResp(activity).error + "");
            // This is the only branch that shows the empty button; the empty case under success ==
            // 1 hides it.
            SelectPersonActivity.getEmptyButton(activity).setVisibility(View.VISIBLE);
            SelectPersonActivity.getEmptyButton(activity).setText("立即购买简历");
        } else if (SelectPersonActivity.getCardListResp(activity).success == 3) {
            // This branch leaves the list layout's visibility as it was and sets no empty text.
            SelectPersonActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            SelectPersonActivity.getCardPanel(activity).setVisibility(View.GONE);
            SelectPersonActivity.getEmptyBottomView(activity).setVisibility(View.GONE);
        }
    }
}
