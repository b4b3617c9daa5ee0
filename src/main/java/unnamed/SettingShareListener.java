/*
 * Opens the app's share dialog from settings. If the share resource is not loaded yet, it shows a
 * retry toast. Otherwise it copies the loaded title, URL, text and image into a new ShareList for
 * showShareDialog.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.SettingActivity;
import dy.util.MentionUtil;

public final class SettingShareListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingShareListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            if (SettingActivity.getShareResourse(this.activity) == null) {
                MentionUtil.showToast(this.activity, "暂无数据，稍后重试");
                return;
            }
            ShareList shareList = new ShareList();
            shareList.title = SettingActivity.getShareResourse(this.activity).list.title;
            shareList.url = SettingActivity.getShareResourse(this.activity).list.url;
            shareList.content_text = SettingActivity.getShareResourse(this.activity).list.content;
            shareList.imgUrl = SettingActivity.getShareResourse(this.activity).list.imgUrl;
            // The content joins title and URL with single spaces and adds one at the end: title
            // "Jobs" and url "x" give "Jobs x ".
            shareList.content = SettingActivity.getShareResourse(this.activity).list.title + " " + SettingActivity.getShareResourse(this.activity).list.url + " ";
            SettingActivity.showShareDialog(this.activity, shareList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
