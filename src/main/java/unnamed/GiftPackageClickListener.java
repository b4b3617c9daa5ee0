package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.job.UrlFragmentActivity;
import dy.util.SharedPreferenceUtil;

/**
 * Opens the gift-package web page for logged-in users and the login screen otherwise.
 */
public final class GiftPackageClickListener implements View.OnClickListener {
    final RecruitNewFragment fragment;

    public GiftPackageClickListener(final RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        if(SharedPreferenceUtil.isLogin(this.fragment.getActivity())) {
            Intent intent =
                    new Intent(this.fragment.getActivity(), UrlFragmentActivity.class);
            intent.putExtra("title", "急聘大礼包");
            // The stored companyid is appended as the last path segment. For example, companyid
            // "123" gives ".../jp/index/user_id/123".
            intent.putExtra(
                    "url_string",
                    "http://www.recruit.example/jp/index/user_id/"
                            + SharedPreferenceUtil.getInfoString(this.fragment.getActivity(), "companyid"));
            this.fragment.startActivity(intent);
        } else {
            this.fragment.startActivity(new Intent(this.fragment.context, DzCheckCodeLoginActivity.class));
        }
    }
}
