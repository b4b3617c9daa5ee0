package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.autoviewpager.AutoScrollPoster;
import dy.bean.JobupData;
import dy.dz.AuthenticationActivity;
import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzSelectPositionActivity;
import dy.dz.RelevanceStoreActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.job.UrlFragmentActivity;
import dy.util.SharedPreferenceUtil;

/**
 * Routes a banner click by the link_type of the matching JobupData.
 */
public final class RecruitItemViewClickListener implements AutoScrollPoster.OnItemViewClickListener {
    final RecruitNewFragment fragment;

    public RecruitItemViewClickListener(final RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemViewClick(final View v, final Object data) {
        // The clicked data must be in the URL list, which is index-aligned with the data list.
        // Otherwise indexOf returns -1 and get throws.
        int index = RecruitNewFragment.getAdDownUrls(this.fragment).indexOf(data);
        // "cp_release" opens position selection, "cp_mymerlist" opens store relevance and
        // "cp_authentication" opens authentication. Each needs login first.
        if(TextUtils.equals(((JobupData) RecruitNewFragment.getAdDownData(this.fragment).get(index)).link_type, "cp_release")) {
            if(SharedPreferenceUtil.isLogin(this.fragment.context)) {
                this.fragment.startActivity(new Intent(this.fragment.context, DzSelectPositionActivity.class));
            } else {
                this.fragment.startActivity(new Intent(this.fragment.context, DzCheckCodeLoginActivity.class));
            }
        } else if(TextUtils.equals(((JobupData) RecruitNewFragment.getAdDownData(this.fragment).get(index)).link_type, "cp_mymerlist")) {
            if(SharedPreferenceUtil.isLogin(this.fragment.context)) {
                this.fragment.startActivity(new Intent(this.fragment.context, RelevanceStoreActivity.class));
            } else {
                this.fragment.startActivity(new Intent(this.fragment.context, DzCheckCodeLoginActivity.class));
            }
        } else if(TextUtils.equals(((JobupData) RecruitNewFragment.getAdDownData(this.fragment).get(index)).link_type, "cp_authentication")) {
            if(SharedPreferenceUtil.isLogin(this.fragment.context)) {
                this.fragment.startActivity(new Intent(this.fragment.context, AuthenticationActivity.class));
            } else {
                this.fragment.startActivity(new Intent(this.fragment.context, DzCheckCodeLoginActivity.class));
            }
        } else if(TextUtils.equals(((JobupData) RecruitNewFragment.getAdDownData(this.fragment).get(index)).link_type, "cp_ulr")) {
            Intent intent = new Intent(this.fragment.context, UrlFragmentActivity.class);
            intent.putExtra("title", ((JobupData) RecruitNewFragment.getAdDownData(this.fragment).get(index)).title);
            intent.putExtra("url_string", ((JobupData) RecruitNewFragment.getAdDownData(this.fragment).get(index)).link_url);
            this.fragment.startActivity(intent);
        }
    }
}
