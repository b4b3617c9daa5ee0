/*
 * Switches the topic screen into comment entry: hides the comment layout, shows the top layout and
 * sets the refreshing flag that CommentInputTouchListener later clears. It then turns off first
 * load, sets up and focuses the input box, opens the keyboard and resets the pending text to
 * empty.
 */
package unnamed;

import android.text.InputType;
import android.view.View;

import dy.job.TopicDetailActivity;
import dy.util.KeyBoardUtil;

public final class TopicCommentClickListener implements View.OnClickListener
{
    final TopicDetailActivity activity;

    /**
     * 点击评论布局
     * @param activity
     */
    public TopicCommentClickListener(TopicDetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v)
    {
        TopicDetailActivity.getCommentLayout(activity).setVisibility(View.GONE);
        TopicDetailActivity.getTopLayout(activity).setVisibility(View.VISIBLE);
        TopicDetailActivity.setRefreshing(activity, true);

        TopicDetailActivity.disableFirstLoad(activity);

        TopicDetailActivity.getInputBox(activity).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        TopicDetailActivity.getInputBox(activity).requestFocus();
        TopicDetailActivity.getInputBox(activity).setHint("添加评论");

        KeyBoardUtil.showKeyBoard(activity);

        TopicDetailActivity.setPendingText(activity, "");
    }
}
