/*
 * Restyles a four-tab bottom bar in the given Activity: the chosen tab gets its pressed icon and
 * the yellow label colour, the others their normal icon and the day colour. Choice 0 leaves every
 * tab unselected, 1 to 4 each select one tab, and any other value leaves all four icons cleared.
 * Views are looked up by id on each call, and any exception, such as from a view absent from the
 * layout, is caught, leaving the bar as far as it got.
 */
package dy.util;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

public class CurrentBottomState_DZ {

	/**
	 * Public static state starting at 1 that any class can change; this class neither reads nor
	 * writes it.
	 */
	public static int index = 1;

	// 切换底部按钮的状态 DZ
	public static void changeBottomButtonsState_DZ(Activity a, int choice) {
		try {
			TextView imageviewWurenji = (TextView) a.findViewById(R.id.textView1);
			TextView imageviewTaskOrder = (TextView) a.findViewById(R.id.imageview_introduce_order);
			// These two labels are found by plain integer ids rather than R fields, so they
			// resolve only while the resource ids keep those values.
			TextView imageviewForum = (TextView) a.findViewById(2131298457);
			TextView imageviewMine = (TextView) a.findViewById(2131298347);
			ImageView mImageViewZai = (ImageView) a.findViewById(R.id.imageview_zai);
			ImageView mImageViewForum = (ImageView) a.findViewById(R.id.imageview_forum);
			ImageView mImageViewMine = (ImageView) a.findViewById(R.id.imageview_mine);
			ImageView mImageViewZhi = (ImageView) a.findViewById(R.id.imageview_zhi);

			// All four icons are cleared first, so a choice outside 0 to 4 leaves them blank while
			// the label colours stay as they were.
			mImageViewZai.setImageResource(0);
			mImageViewZhi.setImageResource(0);
			mImageViewForum.setImageResource(0);
			mImageViewMine.setImageResource(0);
			switch (choice) {
			case 0:
				// Choice 0 sets every icon to its normal image and every label to the day colour.
				mImageViewZai.setImageResource(R.drawable.shaoye_zai);
				mImageViewForum.setImageResource(R.drawable.shaoye_forum);
				mImageViewMine.setImageResource(R.drawable.shaoye_mine);
				mImageViewZhi.setImageResource(R.drawable.shaoye_zhi);

				imageviewForum.setTextColor(a.getResources().getColor(R.color.color_day));
				imageviewTaskOrder.setTextColor(a.getResources().getColor(R.color.color_day));
				imageviewMine.setTextColor(a.getResources().getColor(R.color.color_day));
				imageviewWurenji.setTextColor(a.getResources().getColor(R.color.color_day));
				break;
			case 1:
				// Choice 1 pairs the imageview_zai icon with the textView1 label.
				mImageViewZai.setImageResource(R.drawable.shaoye_zai_press);
				mImageViewForum.setImageResource(R.drawable.shaoye_forum);
				mImageViewMine.setImageResource(R.drawable.shaoye_mine);
				mImageViewZhi.setImageResource(R.drawable.shaoye_zhi);
				
				imageviewWurenji.setTextColor(a.getResources().getColor(R.color.color_yellow));
				imageviewForum.setTextColor(a.getResources().getColor(R.color.color_day));
				imageviewTaskOrder.setTextColor(a.getResources().getColor(R.color.color_day));
				imageviewMine.setTextColor(a.getResources().getColor(R.color.color_day));
				break;
			case 2:
				mImageViewZai.setImageResource(R.drawable.shaoye_zai);
				// Choice 2 pairs the imageview_zhi icon with the imageview_introduce_order label.
				mImageViewZhi.setImageResource(R.drawable.shaoye_zhi_press);
				mImageViewForum.setImageResource(R.drawable.shaoye_forum);
				mImageViewMine.setImageResource(R.drawable.shaoye_mine);
				
				imageviewTaskOrder.setTextColor(a.getResources().getColor(R.color.color_yellow));
				imageviewForum.setTextColor(a.getResources().getColor(R.color.color_day));
				imageviewWurenji.setTextColor(a.getResources().getColor(R.color.color_day));
				imageviewMine.setTextColor(a.getResources().getColor(R.color.color_day));
				break;
			case 3:
				mImageViewZai.setImageResource(R.drawable.shaoye_zai);
				mImageViewZhi.setImageResource(R.drawable.shaoye_zhi);
				// Choice 3 pairs the imageview_forum icon with the label found by the first
				// integer id.
				mImageViewForum.setImageResource(R.drawable.shaoye_forum_press);
				mImageViewMine.setImageResource(R.drawable.shaoye_mine);
				
				imageviewForum.setTextColor(a.getResources().getColor(R.color.color_yellow));
				imageviewTaskOrder.setTextColor(a.getResources().getColor(R.color.color_day));
				imageviewWurenji.setTextColor(a.getResources().getColor(R.color.color_day));
				imageviewMine.setTextColor(a.getResources().getColor(R.color.color_day));
				break;
			case 4:
				mImageViewZai.setImageResource(R.drawable.shaoye_zai);
				mImageViewZhi.setImageResource(R.drawable.shaoye_zhi);
				mImageViewForum.setImageResource(R.drawable.shaoye_forum);
				// Choice 4 pairs the imageview_mine icon with the label found by the second
				// integer id.
				mImageViewMine.setImageResource(R.drawable.shaoye_mine_press);
				
				imageviewMine.setTextColor(a.getResources().getColor(R.color.color_yellow));
				imageviewForum.setTextColor(a.getResources().getColor(R.color.color_day));
				imageviewTaskOrder.setTextColor(a.getResources().getColor(R.color.color_day));
				imageviewWurenji.setTextColor(a.getResources().getColor(R.color.color_day));
				break;

			default:
				break;
			}
		} catch (Exception e) {
		}
	}


}
