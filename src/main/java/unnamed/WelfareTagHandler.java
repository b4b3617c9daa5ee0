/*
 * Builds the welfare tag flow layout when a tag response message reaches this Handler. The
 * response goes to the activity first and is then read back through getWelfareTagResp. On code 1,
 * each entry becomes a clickable FontTextView, set to "1" when its title occurs in the position's
 * saved welfare_tags text; on other codes, the response's error is shown as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.peldavik.base.ui.view.font.FontTextView;

import dy.bean.JobTagResp;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

public final class WelfareTagHandler extends Handler {

    final AddRecruitActivityV2 activity;

    public WelfareTagHandler(AddRecruitActivityV2 activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // All reads below go through getWelfareTagResp rather than message.obj, and they happen
        // after this call has been given the response.
        AddRecruitActivityV2.handleWelfareTagResult(activity, (JobTagResp)message.obj);
        if(AddRecruitActivityV2.getWelfareTagResp(activity).code == 1)
        {
            // Success with null data adds nothing; an empty list also adds nothing.
            if(AddRecruitActivityV2.getWelfareTagResp(activity).data != null)
            {
                for(int i = 0; i < AddRecruitActivityV2.getWelfareTagResp(activity).data.size(); i++)
                {
                    FontTextView tagView = new FontTextView(activity);
                    tagView.setText(AddRecruitActivityV2.getWelfareTagResp(activity).data.get(i).title);
                    tagView.setTextSize(15F);
                    tagView.setTag("0");
                    tagView.setTextColor(activity.getResources().getColor(2131099929));
                    // Each view begins in state "0" and keeps it when saved welfare_tags is empty.
                    // The test below needs getPositionConfigResp(activity).data to be set already.
                    tagView.setBackgroundDrawable(activity.getResources().getDrawable(2131230913));
                    // Tags already saved on the position start selected
                    if(!TextUtils.isEmpty(AddRecruitActivityV2.getPositionConfigResp(activity).data.welfare_tags))
                        if(AddRecruitActivityV2.getPositionConfigResp(activity).data.welfare_tags.contains(AddRecruitActivityV2.getWelfareTagResp(activity).data.get(i).title))
                        {
                            // contains is a substring test: a title counts as saved wherever it
                            // appears inside the welfare_tags text.
                            tagView.setTag("1");
                            tagView.setBackgroundDrawable(activity.getResources().getDrawable(2131230915));
                            tagView.setTextColor(activity.getResources().getColor(2131100158));
                        } else
                        {
                            // Only reached when the saved text is non-empty but does not contain
                            // this title; it restates the starting values.
                            tagView.setTag("0");
                            tagView.setBackgroundDrawable(activity.getResources().getDrawable(2131230913));
                            tagView.setTextColor(activity.getResources().getColor(2131099929));
                        }
                    tagView.setOnClickListener(new WelfareTagClickListener(this, tagView));
                    // The layout is never cleared here, so each message handled appends another
                    // complete set of tag views.
                    AddRecruitActivityV2.getWelfareFlowLayout(activity).addView(tagView, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

            }
        } else
        {
            MentionUtil.showToast(activity, AddRecruitActivityV2.getWelfareTagResp(activity).error);
        }
    }
}
