package dy.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Repaints the bottom tab bar of the given activity. Every id looked up below must exist in its
 * layout.
 */
public class CurrentBottomState_DY {

	public static int index = 1;

	public static void changeBottomButtonsState_DY(Activity a, int choice) {
		// Any missing view or bad stored count is swallowed here, which can leave the bar partly
		// updated.
		try {
			TextView forum = (TextView) a.findViewById(R.id.textView_forum);
			TextView mine = (TextView) a.findViewById(R.id.textView_mine);
			TextView findjob = (TextView) a.findViewById(R.id.textView_find_job);
			TextView yushe = (TextView) a.findViewById(R.id.textView_yu_she);
			TextView work = (TextView) a.findViewById(R.id.textView_my_work);
			ImageView imageView_forum = (ImageView) a.findViewById(R.id.imageView_forum);
			ImageView imageView_find_job = (ImageView) a.findViewById(R.id.imageView_find_job);
			ImageView imageView_mine = (ImageView) a.findViewById(R.id.imageView_mine);
			ImageView imageView_wechat = (ImageView) a.findViewById(R.id.imageView_wechat);
			ImageView imageView_my_work = (ImageView) a.findViewById(R.id.imageView_my_work);
			TextView textView_unread_msg_number = (TextView) a.findViewById(R.id.unread_msg_number);
			// The unread count is kept as a string preference.
			String num = SharedPreferenceUtil.getInfoString(a, "bottomMessageCount");
			if (TextUtils.isEmpty(num) || "0".equals(num)) {
				textView_unread_msg_number.setVisibility(View.GONE);
			} else if (Integer.valueOf(num) > 0 && Integer.valueOf(num) < 100) {
				textView_unread_msg_number.setVisibility(View.GONE);
				textView_unread_msg_number.setText(num);
			} else {
				textView_unread_msg_number.setVisibility(View.GONE);
				textView_unread_msg_number.setText("99+");
			}

			// All icons are cleared first. A choice outside 0 to 5 leaves all five blank and the
			// text colors unchanged.
			imageView_find_job.setImageResource(0);
			imageView_forum.setImageResource(0);
			imageView_mine.setImageResource(0);
			imageView_wechat.setImageResource(0);
			imageView_my_work.setImageResource(0);

			// Case 0 highlights nothing. The pressed icon and yellow label per case are: 1
			// find-job icon and findjob label; 2 forum icon and yushe label; 3 mine icon
			// (icon_app_press) and mine label; 4 wechat icon and forum label; 5 work icon and work
			// label.
			switch (choice) {
			case 0:
				imageView_find_job.setImageResource(R.drawable.icon_find_a_job);
				imageView_forum.setImageResource(R.drawable.icon_forum);
				imageView_mine.setImageResource(R.drawable.icon_mine);
				imageView_wechat.setImageResource(R.drawable.icon_wechat);
				imageView_my_work.setImageResource(R.drawable.icon_work_seek);

				forum.setTextColor(a.getResources().getColor(R.color.color_day));
				yushe.setTextColor(a.getResources().getColor(R.color.color_day));
				mine.setTextColor(a.getResources().getColor(R.color.color_day));
				findjob.setTextColor(a.getResources().getColor(R.color.color_day));
				work.setTextColor(a.getResources().getColor(R.color.color_day));
				break;
			case 1:
				imageView_find_job.setImageResource(R.drawable.icon_find_a_job_press);
				imageView_forum.setImageResource(R.drawable.icon_forum);
				imageView_mine.setImageResource(R.drawable.icon_mine);
				imageView_wechat.setImageResource(R.drawable.icon_wechat);
				imageView_my_work.setImageResource(R.drawable.icon_work_seek);

				findjob.setTextColor(a.getResources().getColor(R.color.color_yellow));
				yushe.setTextColor(a.getResources().getColor(R.color.color_day));
				mine.setTextColor(a.getResources().getColor(R.color.color_day));
				forum.setTextColor(a.getResources().getColor(R.color.color_day));
				work.setTextColor(a.getResources().getColor(R.color.color_day));
				break;
			case 2:
				imageView_find_job.setImageResource(R.drawable.icon_find_a_job);
				imageView_forum.setImageResource(R.drawable.icon_forum_press);
				imageView_mine.setImageResource(R.drawable.icon_mine);
				imageView_wechat.setImageResource(R.drawable.icon_wechat);
				imageView_my_work.setImageResource(R.drawable.icon_work_seek);

				yushe.setTextColor(a.getResources().getColor(R.color.color_yellow));
				forum.setTextColor(a.getResources().getColor(R.color.color_day));
				mine.setTextColor(a.getResources().getColor(R.color.color_day));
				findjob.setTextColor(a.getResources().getColor(R.color.color_day));
				work.setTextColor(a.getResources().getColor(R.color.color_day));
				break;
			case 3:
				imageView_find_job.setImageResource(R.drawable.icon_find_a_job);
				imageView_forum.setImageResource(R.drawable.icon_forum);
				imageView_mine.setImageResource(R.drawable.icon_app_press);
				imageView_wechat.setImageResource(R.drawable.icon_wechat);
				imageView_my_work.setImageResource(R.drawable.icon_work_seek);

				mine.setTextColor(a.getResources().getColor(R.color.color_yellow));
				forum.setTextColor(a.getResources().getColor(R.color.color_day));
				yushe.setTextColor(a.getResources().getColor(R.color.color_day));
				findjob.setTextColor(a.getResources().getColor(R.color.color_day));
				work.setTextColor(a.getResources().getColor(R.color.color_day));
				break;
			case 4:
				imageView_find_job.setImageResource(R.drawable.icon_find_a_job);
				imageView_forum.setImageResource(R.drawable.icon_forum);
				imageView_mine.setImageResource(R.drawable.icon_mine);
				imageView_wechat.setImageResource(R.drawable.icon_wechat_press);
				imageView_my_work.setImageResource(R.drawable.icon_work_seek);

				forum.setTextColor(a.getResources().getColor(R.color.color_yellow));
				work.setTextColor(a.getResources().getColor(R.color.color_day));
				yushe.setTextColor(a.getResources().getColor(R.color.color_day));
				mine.setTextColor(a.getResources().getColor(R.color.color_day));
				findjob.setTextColor(a.getResources().getColor(R.color.color_day));

				break;
			case 5:
				imageView_find_job.setImageResource(R.drawable.icon_find_a_job);
				imageView_forum.setImageResource(R.drawable.icon_forum);
				imageView_mine.setImageResource(R.drawable.icon_mine);
				imageView_wechat.setImageResource(R.drawable.icon_wechat);
				imageView_my_work.setImageResource(R.drawable.icon_work_seek_press);

				forum.setTextColor(a.getResources().getColor(R.color.color_day));
				work.setTextColor(a.getResources().getColor(R.color.color_yellow));
				yushe.setTextColor(a.getResources().getColor(R.color.color_day));
				mine.setTextColor(a.getResources().getColor(R.color.color_day));
				findjob.setTextColor(a.getResources().getColor(R.color.color_day));
				break;

			default:
				break;
			}
		} catch (Exception e) {
		}
	
		
	
	}

}
