/*
 * Handles the help-question response on this Handler's thread. On success it stores the question
 * list on the activity, wraps it in a new HelpQuestionAdapter and sets that adapter on the help
 * list. Otherwise it toasts the response's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.HelpResp;
import dy.job.HelpActivity;
import dy.util.MentionUtil;

public final class HelpHandler extends Handler {
	final HelpActivity activity;

	public HelpHandler(HelpActivity param) {
		activity = param;
	}

	@Override
	public final void handleMessage(Message msg) {
		HelpResp response = (HelpResp) msg.obj;
		if (response.success == 1) {
			HelpActivity.setHelpItems(activity, response.list.question_list);
			// The same list object is stored and given to the adapter, so edits
			// HelpToggleClickListener makes to the stored items change what the adapter draws.
			HelpActivity.setHelpAdapter(activity, new HelpQuestionAdapter(activity, activity, response.list.question_list));
			HelpActivity.getHelpListView(activity).setAdapter(HelpActivity.getHelpAdapter(activity));
		} else {
			MentionUtil.showToast(activity, response.error);
		}
	}
}
