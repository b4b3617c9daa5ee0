package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzRecommendActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

/**
 * Click handler for the publish entry. With no jobs it asks before publishing; with jobs it opens
 * the recommend screen, or the login screen when logged out.
 */
public final class RecruitPublishClickListener2 implements View.OnClickListener {
    final RecruitNewFragment fragment;

    public RecruitPublishClickListener2(final RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // A null list counts the same as an empty one.
        if(RecruitNewFragment.getJobList(this.fragment) == null || RecruitNewFragment.getJobList(this.fragment).size() <= 0) {
            // No job posted yet: ask the user whether to publish one now
            RecruitNewFragment.setLoadingDialog(this.fragment, new MyDialog(this.fragment.context, "提示", "您还没有发布过招聘，确定现在发布吗？", new PublishDialogClickListener(this)));
            // The dialog is kept on the fragment so its own click listener can dismiss it later.
            RecruitNewFragment.getLoadingDialog(this.fragment).show();
        } else if(SharedPreferenceUtil.getInfoBoolean(this.fragment.context, "is_login", false)) {
            this.fragment.startActivity(new Intent(this.fragment.context, DzRecommendActivity.class));
        } else {
            this.fragment.startActivity(new Intent(this.fragment.context, DzCheckCodeLoginActivity.class));
        }
    }
}
