/*
 * Opens InterviewDetailActivity's category dialog with a fixed three-item resume list. Each tap
 * builds a new list of CategoryItemBean entries, each with first argument 1 and ids "1" to "3",
 * and passes it with a fixed title.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InterviewDetailActivity;

import java.util.ArrayList;

public final class ResumeChooserListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        ArrayList resumeItems = new ArrayList();
        resumeItems.add(new CategoryItemBean(1, "1", "\u7b80\u53861"));
        resumeItems.add(new CategoryItemBean(1, "2", "\u7b80\u53862"));
        resumeItems.add(new CategoryItemBean(1, "3", "\u7b80\u53863"));
        InterviewDetailActivity.showCategoryDialog(activity, resumeItems, "\u8BF7\u9009\u62E9\u7B80\u5386");
    }

    final InterviewDetailActivity activity;

    public ResumeChooserListener(InterviewDetailActivity ibcActivity)
    {
        activity = ibcActivity;
    }
}
