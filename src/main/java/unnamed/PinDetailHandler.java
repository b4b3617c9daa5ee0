/*
 * Receives a fair's detail response and stores it on the activity. When code is 1, it fills the
 * brand list and the header. The header gets a logo scaled to screen width, the fair title, a
 * subtitle built from the launch intent, and divider and footer visibility. Any other code only
 * toasts the message. BrandListAdapter and ShareInfoClickListener later read the stored response
 * back from the activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import dy.bean.PinDetailResp;
import dy.job.PinDetailActivity;
import dy.util.MentionUtil;
import dy.util.ScreenInfo;

public final class PinDetailHandler extends Handler {
	final PinDetailActivity activity;

	public PinDetailHandler(PinDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// The response is stored first, and every later step reads it back through
		// getPinDetailResp rather than from msg.obj.
		PinDetailActivity.setPinDetailResp(activity, (PinDetailResp) msg.obj);
		if (PinDetailActivity.getPinDetailResp(activity).code == 1) {
			PinDetailActivity.showBrandList(activity, PinDetailActivity.getPinDetailResp(activity));
			// 设置头部图片
			int width = ScreenInfo.getScreenInfo(activity).widthPixels;
			// This keeps a 700:370 aspect ratio. On a 1080-pixel-wide screen the header is
			// 1080*370/700 = 570 pixels tall, since integer division drops the .857.
			int height = width * 370 / 700;
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
					height);
			PinDetailActivity.getHeaderImageView(activity).setLayoutParams(lp);
			// 设置头部信息
			activity.imageLoader.displayImage(
					PinDetailActivity.getPinDetailResp(activity).data.fair.logo, PinDetailActivity
							.getHeaderImageView(activity), PinDetailActivity.getImageOptions(activity));
			PinDetailActivity.getHeaderTitleView(activity).setText(
					PinDetailActivity.getPinDetailResp(activity).data.fair.title);
			// The merchant count comes from the brand_count extra that PinItemClickListener puts
			// on the intent, not from the response. When that extra is empty or missing, the
			// subtitle is left untouched.
			if (!TextUtils.isEmpty(activity.getIntent().getStringExtra(
					"brand_count"))) {
				PinDetailActivity.getHeaderSubtitleView(activity).setText(
						activity.getIntent().getStringExtra("brand_count")
								+ "个商户在招聘");
			}
			// 设置头部分割线和间距view是否显示
			if (PinDetailActivity.getPinDetailResp(activity).data.brand_list != null
					&& PinDetailActivity.getPinDetailResp(activity).data.brand_list.size() > 0) {
				// Shown only when brand_list is non-null and non-empty; a null list and an empty
				// list both hide the divider and footer.
				PinDetailActivity.getHeaderDivider(activity).setVisibility(View.VISIBLE);
				PinDetailActivity.getHeaderFooter(activity).setVisibility(View.VISIBLE);
			} else {
				PinDetailActivity.getHeaderDivider(activity).setVisibility(View.GONE);
				PinDetailActivity.getHeaderFooter(activity).setVisibility(View.GONE);
			}
		} else {
			MentionUtil.showToast(activity, PinDetailActivity.getPinDetailResp(activity).msg);
		}
	}

}
