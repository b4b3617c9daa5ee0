/*
 * Toggles one help question open or closed. It flips isShow on the activity's stored item at this
 * position and updates the captured answer layout and arrow at once, without a full redraw. If a
 * different question was selected before, that question's isShow is cleared and the whole list is
 * redrawn to collapse it. This position then becomes the selected one.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dy.bean.HelpFirstItem;
import dy.job.HelpActivity;

/**
 * 更改帮助页面的状态
 */
final class HelpToggleClickListener implements View.OnClickListener {
	final HelpQuestionAdapter adapter;
	final HelpFirstItem item;
	final int position;
	final LinearLayout layout;
	final ImageView icon;

	HelpToggleClickListener(HelpQuestionAdapter a, HelpFirstItem i, int p, LinearLayout li,
			ImageView img) {
		adapter = a;
		item = i;
		position = p;
		layout = li;
		icon = img;
	}

	@Override
	public void onClick(View v) {
		// The flag is read from the captured item but written through the activity's list. These
		// are the same object when the adapter was built on that list, as HelpHandler does.
		if (item.isShow) {
			((HelpFirstItem) HelpActivity.getHelpItems(adapter.activity).get(position)).isShow = false;
			layout.setVisibility(View.GONE);
			icon.setImageResource(R.drawable.question_arrow_right);
		} else {
			((HelpFirstItem) HelpActivity.getHelpItems(adapter.activity).get(position)).isShow = true;
			layout.setVisibility(View.VISIBLE);
			icon.setImageResource(R.drawable.question_arrow_down);
		}

		// Example: question 2 is selected and question 5 is tapped. Question 5 opens, question 2
		// is closed and the list redraws. Tapping 5 again only closes 5, because the positions
		// match.
		if (HelpActivity.getSelectedPosition(adapter.activity) != position) {
			((HelpFirstItem) HelpActivity.getHelpItems(adapter.activity).get(
					HelpActivity.getSelectedPosition(adapter.activity))).isShow = false;
			HelpActivity.getHelpAdapter(adapter.activity).notifyDataSetChanged();
		}

		HelpActivity.setSelectedPosition(adapter.activity, position);
	}
}
