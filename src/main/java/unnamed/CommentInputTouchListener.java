/*
 * Touch handler for the comment input, acting only while the activity's refreshing flag is set. It
 * then hides the soft keyboard, shows the comment layout again, hides the top layout and clears
 * the flag. This undoes the state that TopicCommentClickListener sets up.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dy.job.TopicDetailActivity;

public final class CommentInputTouchListener implements View.OnTouchListener
{
    final TopicDetailActivity activity;
    /**
     * 输入框 点击事件
     */
    public CommentInputTouchListener(TopicDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        if(TopicDetailActivity.isRefreshing(activity))
        {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(inputMethodManager != null)
            {
                inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }

            TopicDetailActivity.getCommentLayout(activity).setVisibility(View.VISIBLE);
            TopicDetailActivity.getTopLayout(activity).setVisibility(View.GONE);
            TopicDetailActivity.setRefreshing(activity, false);
        }
        // Returning false leaves the touch unconsumed, so the input view still handles it
        // normally.
        return false;
    }
}
