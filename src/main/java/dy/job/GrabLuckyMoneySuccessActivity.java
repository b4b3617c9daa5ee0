/*
 * Shows the details of one won red packet. onCreate sets the image loading options, reads hb_id
 * from the launching Intent and posts it to getHbDetailV2, with the reply going to requestHandler.
 * The views bound in init and the stored reply are reached from outside the class only through the
 * static accessors. The thank button's listener and thanksHandler are both built with this
 * activity.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.GrabLuckyMoneyDetailResp;
import dy.controller.CommonController;
import dy.view.CircleImageView;

import java.util.LinkedHashMap;

import unnamed.GrabLuckyMoneyDetailHandler;
import unnamed.SuccessFinishClickListener;
import unnamed.ThanksMsgClickListener;
import unnamed.ThanksMsgHandler;

public class GrabLuckyMoneySuccessActivity extends BaseActivity {

	private TextView titleView;
	private ImageView backView;
	private TextView bonusView;

	private DisplayImageOptions imageOptions;
	private CircleImageView avatarView;
	private TextView nameView;
	private TextView jobView;
	private TextView statusView;
	private TextView thankView;
	private ImageView coverImage;


	private TextView moneyView;

	private TextView remarkView;
	private TextView timeLabelView;
	private TextView countView;

	private TextView bottomView;



	private ListView recordList;

	/**
	 * Packet id from the hb_id extra. If the extra is missing, getStringExtra returns null and
	 * that null is what goes into the request.
	 */
	private String hbId;

	/**
	 * Detail reply, set and read only through setDetailResp and getDetailResp.
	 */
	private GrabLuckyMoneyDetailResp resp;

	/**
	 * thanksHandler is exposed by getThanksHandler, and requestHandler receives the getHbDetailV2
	 * reply posted in onCreate.
	 */
	private Handler thanksHandler = new ThanksMsgHandler(this);

	private Handler requestHandler = new GrabLuckyMoneyDetailHandler(this);

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.title);

		backView = (ImageView) findViewById(R.id.back);


		avatarView = (CircleImageView) findViewById(R.id.avatar);
		nameView = (TextView) findViewById(R.id.red_control);
		jobView = (TextView) findViewById(R.id.red_work);
		statusView = (TextView) findViewById(R.id.red_sent);
		thankView = (TextView) findViewById(R.id.to_thank);
		countView = (TextView) findViewById(R.id.red_count);
		coverImage = (ImageView) findViewById(R.id.cover_image);
		moneyView = (TextView) findViewById(R.id.red_amount);
		remarkView = (TextView) findViewById(R.id.red_control_title);
		bonusView = (TextView) findViewById(R.id.bonus);
		timeLabelView = (TextView) findViewById(R.id.now);
		bottomView = (TextView) findViewById(R.id.red_money);

		recordList = (ListView) findViewById(R.id.red_history_list);
		thankView.setText("谢谢TA！");
		titleView.setText("领取红包");
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new SuccessFinishClickListener(this));
		thankView.setOnClickListener(new ThanksMsgClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same stroke drawable is shown while loading, for an empty URI and on failure. Images
		// are cached in memory and on disk, and their EXIF orientation is taken into account.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.bg_user_info_photo_storke)
				.showImageForEmptyUri(R.drawable.bg_user_info_photo_storke)
				.showImageOnFail(R.drawable.bg_user_info_photo_storke)
				.considerExifParams(true).cacheInMemory(true).cacheOnDisc(true)
				.build();
		// The id is read after the image options are built and just before the request that needs
		// it.
		hbId = getIntent().getStringExtra("hb_id");
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("hb_id", hbId);
		CommonController.getInstance().post(
				"http://api.recruit.example/FastRecruit/getHbDetailV2", params, this,
				requestHandler, GrabLuckyMoneyDetailResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_grab_lucky_money_success);
	}

	public static GrabLuckyMoneyDetailResp getDetailResp(
			GrabLuckyMoneySuccessActivity activity) {
		return activity.resp;
	}

	public static CircleImageView getAvatarView(
			GrabLuckyMoneySuccessActivity activity) {
		return activity.avatarView;
	}

	public static ImageView getCoverImage(GrabLuckyMoneySuccessActivity activity) {
		return activity.coverImage;
	}

	public static TextView getNameView(GrabLuckyMoneySuccessActivity activity) {
		return activity.nameView;
	}

	public static TextView getJobView(GrabLuckyMoneySuccessActivity activity) {
		return activity.jobView;
	}

	public static TextView getCountView(GrabLuckyMoneySuccessActivity activity) {
		return activity.countView;
	}

	public static TextView getMoneyView(GrabLuckyMoneySuccessActivity activity) {
		return activity.moneyView;
	}

	public static TextView getRemarkView(GrabLuckyMoneySuccessActivity activity) {
		return activity.remarkView;
	}

	public static TextView getBonusView(GrabLuckyMoneySuccessActivity activity) {
		return activity.bonusView;
	}

	public static TextView getTimeLabelView(
			GrabLuckyMoneySuccessActivity activity) {
		return activity.timeLabelView;
	}

	public static TextView getBottomView(GrabLuckyMoneySuccessActivity activity) {
		return activity.bottomView;
	}

	public static ListView getRecordList(GrabLuckyMoneySuccessActivity activity) {
		return activity.recordList;
	}

	public static Handler getThanksHandler(
			GrabLuckyMoneySuccessActivity activity) {
		return activity.thanksHandler;
	}

	public static GrabLuckyMoneyDetailResp setDetailResp(
			GrabLuckyMoneySuccessActivity activity,
			GrabLuckyMoneyDetailResp resp) {
		return activity.resp = resp;
	}

	public static TextView getThankView(GrabLuckyMoneySuccessActivity activity) {
		return activity.thankView;
	}

	public static TextView getStatusView(GrabLuckyMoneySuccessActivity activity) {
		return activity.statusView;
	}
}
