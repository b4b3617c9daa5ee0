/*
 * Receives the red rules response, stores it on the number selection activity and, only when
 * success is 1, fills the screen from it. The progress bar range comes from the people counts of
 * the last rule and the first rule. Four rows show the first four rules, and the first row is
 * highlighted as the default. The first rule's price, people and description become the current
 * selection, and the scroll view is then shown. Any other success value leaves the screen as it
 * was.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.RedRulesResp;
import dy.dz.SelectLuckyMoneyNumberActivity;

public final class RedRulesHandler extends Handler {

	final SelectLuckyMoneyNumberActivity activity;
	public RedRulesHandler(SelectLuckyMoneyNumberActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		SelectLuckyMoneyNumberActivity.setRedRules(activity, (RedRulesResp) msg.obj);
		if (SelectLuckyMoneyNumberActivity.getRedRules(activity).success == 1) {
			int count = SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.size();
			// The maximum is the last rule's people and the current value is the first rule's; for
			// example, people 5, 10, 20 and 50 give a bar up to 50 starting at 5. A non-numeric
			// people string throws NumberFormatException.
			SelectLuckyMoneyNumberActivity.getProgressBar(activity).setMaxValues(Integer.valueOf(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(count - 1).people));
			SelectLuckyMoneyNumberActivity.getProgressBar(activity).setCurrentValues(Integer.valueOf(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(0).people));
			SelectLuckyMoneyNumberActivity.getHeadingView(activity).setText(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.tips);

			// Rows 1 to 4 read rules 0 to 3 by fixed index, so the list needs at least four rules
			// or get throws IndexOutOfBoundsException.
			SelectLuckyMoneyNumberActivity.getTextRow1Col1(activity).setText(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(0).people);
			SelectLuckyMoneyNumberActivity.getTextRow1Col2(activity).setText(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(0).subtitle);

			SelectLuckyMoneyNumberActivity.getTextRow2Col1(activity).setText(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(1).people);
			SelectLuckyMoneyNumberActivity.getTextRow2Col2(activity).setText(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(1).subtitle);

			SelectLuckyMoneyNumberActivity.getTextRow3Col1(activity).setText(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(2).people);
			SelectLuckyMoneyNumberActivity.getTextRow3Col2(activity).setText(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(2).subtitle);

			SelectLuckyMoneyNumberActivity.getTextRow4Col1(activity).setText(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(3).people);
			SelectLuckyMoneyNumberActivity.getTextRow4Col2(activity).setText(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(3).subtitle);

			// Row 1 gets blue text, a visible check and a red border, to match the first rule
			// being set as the default selection below.
			SelectLuckyMoneyNumberActivity.getTextRow1Col1(activity).setTextColor(activity.getResources().getColor(R.color.blue));
			SelectLuckyMoneyNumberActivity.getTextRow1Col2(activity).setTextColor(activity.getResources().getColor(R.color.blue));
			SelectLuckyMoneyNumberActivity.getTextRow1Col3(activity).setTextColor(activity.getResources().getColor(R.color.blue));
			SelectLuckyMoneyNumberActivity.getCheckOption1(activity).setVisibility(View.VISIBLE);
			SelectLuckyMoneyNumberActivity.getLayoutOption1(activity).setBackgroundResource(R.drawable.button_red_border);
			SelectLuckyMoneyNumberActivity.getAmountView(activity).setText(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(0).price);
			SelectLuckyMoneyNumberActivity.getDescriptionView(activity).setText(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(0).description);

			// The price must be a numeric string for Double.valueOf. It is stored as text made by
			// the activity's price format, next to the first rule's people value.
			Double price = Double.valueOf(SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(0).price);
			SelectLuckyMoneyNumberActivity.setPeople(activity, SelectLuckyMoneyNumberActivity.getRedRules(activity).list.ruls.get(0).people);
			SelectLuckyMoneyNumberActivity.setPrice(activity, SelectLuckyMoneyNumberActivity.getPriceFormat(activity).format(price));
			
			// The scroll view is shown only after every field is filled, so a response that is not
			// a success leaves it in its earlier state.
			SelectLuckyMoneyNumberActivity.getScrollView(activity).setVisibility(View.VISIBLE);
		}
	}
	
	
}
