package unnamed;

import android.text.InputType;
import android.view.View;

import dy.job.TopicDetailActivity;
import dy.util.KeyBoardUtil;

//输入框
public final class InputFocusClickListener implements View.OnClickListener {
	/**
	 * Input box tap.
	 */
	final TopicDetailActivity activity;

	public InputFocusClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The keyboard is forced open only on the first tap. disableFirstLoad clears the flag so
		// later taps leave it alone.
		if (TopicDetailActivity.isFirstLoad(activity)) {
			KeyBoardUtil.showKeyBoard(activity);
			TopicDetailActivity.disableFirstLoad(activity);
		}
		// The input type is reset on every tap, not just the first.
		TopicDetailActivity.getInputBox(activity).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
	}
}
