package unnamed;

import android.view.View;

import dy.dz.fragment.DzMyFragment;
import dy.util.MentionUtil;

/**
 * Opens the share sheet with the share content loaded on create. Before it arrives a toast asks
 * to retry.
 */
public final class ShareDataClickListener implements View.OnClickListener {
	final DzMyFragment fragment;
	public ShareDataClickListener(DzMyFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (DzMyFragment.getShareResource(fragment) == null || DzMyFragment.getShareResource(fragment).list == null) {
			MentionUtil.showToast(fragment.activity, "暂无数据，稍后重试");
			return;
		}
		DzMyFragment.showShareDialog(fragment, DzMyFragment.getShareResource(fragment).list);
	}
}
