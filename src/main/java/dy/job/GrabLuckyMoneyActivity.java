/*
 * Runs the hourly red-packet grab screen. On create it requests the user's grab settings and the
 * packet info, starts a five-second refresh task, and shows a success dialog at once when opened
 * from a push. The countdown to the next round is worked out from endTime and drawn on the grab
 * button, which stays disabled while it runs; once time is up the settings are requested again.
 * Network replies, timer ticks and clicks go to separate helper objects built with this activity.
 * The static accessors at the bottom read and write its private fields from outside the class, and
 * onDestroy cancels all three Timer/TimerTask pairs.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import dy.bean.GetGrabLuckyMoneyResp;
import dy.bean.GrabLuckyMoneyInfoResp;
import dy.bean.GrabLuckyMoneyResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.view.GrabLuckyMoneyDialog;
import dy.view.GrabLuckyMoneyFailDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.CheckChatClickListener;
import unnamed.CheckChatResultHandler;
import unnamed.CountdownHandler;
import unnamed.CountdownRefreshTask;
import unnamed.CountdownTickTask;
import unnamed.FinishClickListener8;
import unnamed.GetGrabLuckyMoneyHandler;
import unnamed.GrabClickListener;
import unnamed.GrabInfoHandler;
import unnamed.GrabLuckyMoneyHistoryOpener;
import unnamed.GrabLuckyMoneyInfoHandler;
import unnamed.GrabLuckyMoneySuccessIntentOpener;
import unnamed.GrabLuckyMoneySuccessOpener;
import unnamed.HideViewHandler;
import unnamed.MorePositionFirstClickListener;
import unnamed.MorePositionSecondClickListener;

public class GrabLuckyMoneyActivity extends BaseActivity {

	private TextView titleView;
	private ImageView backView;

	private TextView countdownButton;

	private RelativeLayout loadingLayout;

	private boolean loading = false;
	private TextView ruleView;
	/**
	 * Grab reply read by handleGrabResult; it must be stored through setGrabResp before that
	 * method runs, since it is dereferenced there without a null check.
	 */
	private GetGrabLuckyMoneyResp grabResp;
	private GrabLuckyMoneyDialog successDialog;
	private GrabLuckyMoneyFailDialog failDialog;
	private TextView hintView;
	private TextView expectedJobView;

	/**
	 * Millisecond timestamp at which the current round ends; updateCountdown subtracts currentTime
	 * from it and splits the difference into remainMinutes and remainSeconds.
	 */
	private long endTime;
	private long currentTime;
	private int remainMinutes;
	private int remainSeconds;
	/**
	 * The countdown, refresh and poll timers each pair a Timer with its task. countdownTimer and
	 * pollTimer stay null until they are created later, which is why onDestroy null-checks every
	 * one.
	 */
	private Timer countdownTimer;
	private TimerTask countdownTask;

	/**
	 * Counters changed through the static accessors; foundCount also goes up whenever a success
	 * dialog is shown, and the found-count label is rebuilt from it.
	 */
	private int remainingCount = 0;
	private int foundCount = 0;
	private TextView foundCountView;
	private TextView amountView;
	private TextView countdownLabelView;

	private Timer refreshTimer;
	private TimerTask refreshTask;

	private Timer pollTimer;
	private TimerTask pollTask;

	/**
	 * Job details from a failed grab, kept so they can be read back through getJobId, getTalkId
	 * and getTrueName.
	 */
	private String jobId;
	private String talkId;
	private String trueName;

	/**
	 * Expected and current job selections. onActivityResult fills each title, id and index id
	 * triple from a result Intent, and uploadJobPreferences always sends all six together.
	 */
	private String expectedJobTitle;
	private String workJobTitle;
	private TextView expectedJobTextView;
	private TextView workJobTextView;
	private String expectedJobId;
	private String workJobId;
	private String expectedIndexId;
	private String workIndexId;

	private boolean dialogShown = false;

	private RelativeLayout expectedJobLayout;
	private RelativeLayout workJobLayout;

	/**
	 * Each request below is given one of these handlers: brushRedHandler gets the getBrushRedInfo
	 * reply and redInfoHandler gets the getRedPackInfo reply. The others are reached through the
	 * static getters.
	 */
	private Handler brushRedHandler = new GrabInfoHandler(this);

	private Handler redPackInfoHandler = new CheckChatResultHandler(this);

	private Handler jobHandler = new CountdownHandler(this);

	private Handler redInfoHandler = new GrabLuckyMoneyInfoHandler(this);

	private Handler countdownHandler = new GetGrabLuckyMoneyHandler(this);

	private Handler refreshHandler = new HideViewHandler(this);

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("抢红包");
		backView = (ImageView) findViewById(R.id.back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new FinishClickListener8(this));

		countdownButton = (TextView) findViewById(R.id.countdown_button);
		ruleView = (TextView) findViewById(R.id.red_control);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading);

		expectedJobLayout = (RelativeLayout) findViewById(R.id.expected_job_layout);

		workJobLayout = (RelativeLayout) findViewById(R.id.working_job_layout);

		expectedJobTextView = (TextView) findViewById(R.id.expected_job_text);

		workJobTextView = (TextView) findViewById(R.id.working_job_text);

		// onActivityResult reads request code 0 into the expected-job fields and request code 1
		// into the working-job fields.
		expectedJobLayout.setOnClickListener(new MorePositionFirstClickListener(
				GrabLuckyMoneyActivity.this));

		workJobLayout
				.setOnClickListener(new MorePositionSecondClickListener(this));

		countdownButton.setOnClickListener(new GrabClickListener(this));

		hintView = (TextView) findViewById(R.id.hint);

		expectedJobView = (TextView) findViewById(R.id.expected_job_position);

		foundCountView = (TextView) findViewById(R.id.already_got_count);

		amountView = (TextView) findViewById(R.id.total_amount);

		countdownLabelView = (TextView) findViewById(R.id.countdown_label);

		View redRecordView = findViewById(R.id.red_list);
		redRecordView.setOnClickListener(new GrabLuckyMoneyHistoryOpener(
				GrabLuckyMoneyActivity.this));

		// Date's deprecated getters return the year minus 1900 and a zero-based month, which is
		// what Calendar.set expects. Only the minute is reset here.
		Calendar c = Calendar.getInstance();
		Date date = c.getTime();

		// The next round starts at the top of the next hour
		c.set(date.getYear() + 1900, date.getMonth(), date.getDate(),
				date.getHours(), 0);
		// Calendar.set leaves the seconds and milliseconds as they were. At 14:25:30.200, for
		// example, endTime becomes 15:00:30.200.
		endTime = c.getTime().getTime() + 60 * 60 * 1000;


	}

	/**
	 * Requests the red-packet info with no parameters and no progress dialog, and parses the reply
	 * as GrabLuckyMoneyInfoResp for redInfoHandler. triggerLoadRedPackInfo calls this from outside
	 * the class.
	 */
	private void loadRedPackInfo() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		CommonController
				.getInstance()
				.postNoProgressDialog(
						"http://api.recruit.example/FastRecruit/getRedPackInfo",
						params, GrabLuckyMoneyActivity.this, redInfoHandler,
						GrabLuckyMoneyInfoResp.class);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null Intent returns early, so no field changes and nothing is uploaded.
		if (data == null) {
			return;
		}

		// Request code 0 fills the expected-job fields and 1 the working-job fields; any other
		// code is ignored.
		if (requestCode == 0) {
			expectedJobId = data.getStringExtra("positionid");
			expectedJobTitle = data.getStringExtra("title");
			expectedIndexId = data.getStringExtra("index_id");
			expectedJobTextView.setText(expectedJobTitle);
			uploadJobPreferences();
		} else if (requestCode == 1) {
			workJobId = data.getStringExtra("positionid");
			workJobTitle = data.getStringExtra("title");
			workIndexId = data.getStringExtra("index_id");
			workJobTextView.setText(workJobTitle);
			uploadJobPreferences();
		}
	}

	/**
	 * Sends all six job fields every time, so the side that did not just change goes with its
	 * current value. That value is null until it is chosen or set through the accessors.
	 */
	private void uploadJobPreferences() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("expected_job_position_id", expectedJobId);
		params.put("expected_job_position", expectedJobTitle);
		params.put("expected_job_position_index_id", expectedIndexId);

		params.put("work_job_position_id", workJobId);
		params.put("work_job_position", workJobTitle);
		params.put("work_job_position_index_id", workIndexId);

		// The reply goes to a plain new Handler with no handleMessage override, so nothing in this
		// class reacts to it.
		CommonController.getInstance().post(
				"http://api.recruit.example/FastRecruit/updateBrushRedInfo", params, this,
				new Handler(), GrabLuckyMoneyResp.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Settings and packet info are requested first. The periodic task then starts, first
		// firing after 5000 ms and every 5000 ms after that.
		loadBrushRedInfo();

		loadRedPackInfo();

		refreshTimer = new Timer();
		refreshTask = new CountdownRefreshTask(this);
		refreshTimer.schedule(refreshTask, 5000, 5000);

		// A launch with from set to push is treated as a packet already won: the success dialog
		// shows the title and subtitle extras at once and the count goes up by one.
		String from = getIntent().getStringExtra("from");
		if (TextUtils.equals(from, "push")) {
			successDialog = new GrabLuckyMoneyDialog(
					GrabLuckyMoneyActivity.this,
					new GrabLuckyMoneySuccessIntentOpener(this), getIntent()
							.getStringExtra("title"), getIntent()
							.getStringExtra("subtitle"));
			successDialog.show();
			foundCount++;
			// Html.fromHtml renders the number in pink between grey text. With foundCount 0 before
			// the increment, the label reads 已抢到1个红包.
			String str = "<font color=\"#a9a9a9\">已抢到</font><font color=\"#FC3863\">"
					+ foundCount + "</font><font color=\"#a9a9a9\">个红包";
			foundCountView.setText(Html.fromHtml(str));

		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (countdownTimer != null)
			countdownTimer.cancel();
		if (countdownTask != null)
			countdownTask.cancel();

		if (refreshTimer != null)
			refreshTimer.cancel();
		if (refreshTask != null)
			refreshTask.cancel();

		if (pollTimer != null)
			pollTimer.cancel();
		if (pollTask != null)
			pollTask.cancel();
	}

	/**
	 * Requests the grab settings for the uid held in shared preferences and sends the reply to
	 * brushRedHandler. updateCountdown calls this when the round has already ended, and
	 * reloadBrushRedInfo calls it from outside the class.
	 */
	private void loadBrushRedInfo() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("uid",
				SharedPreferenceUtil.getInfoString(
						GrabLuckyMoneyActivity.this, "uid"));
		CommonController.getInstance().post(
				"http://api.recruit.example/FastRecruit/getBrushRedInfo", params, this,
				brushRedHandler, GrabLuckyMoneyResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_grab_lucky_money);
	}

	/**
	 * Recomputes the time left from the clock and endTime and redraws the disabled, grey grab
	 * button with it. Example: with endTime 125400 ms ahead, duration is 125 s, giving
	 * remainMinutes 2, remainSeconds 5 and the label 2分5秒之后开启新一轮.
	 */
	public static void updateCountdown(GrabLuckyMoneyActivity activity) {
		activity.currentTime = System.currentTimeMillis();

		long millisInFuture = activity.endTime - activity.currentTime;
		// Once the round is over it asks for fresh settings instead of drawing a negative time,
		// and leaves the button as it is.
		if (millisInFuture < 0) {
			activity.loadBrushRedInfo();
			return;
		}

		long duration = millisInFuture / 1000;
		activity.remainMinutes = (int) (duration / 60);
		activity.remainSeconds = (int) (duration % 60);

		activity.countdownButton.setText(activity.remainMinutes + "分"
				+ activity.remainSeconds + "秒之后开启新一轮");
		activity.countdownButton.setTextSize(16);
		activity.countdownButton.setBackgroundResource(R.drawable.grey_969494);
		activity.countdownButton.setEnabled(false);
		// A repeating one-second tick task is scheduled only while more than a second remains. It
		// is stored in countdownTimer and countdownTask so that onDestroy can cancel it.
		if (millisInFuture > 1000) {
			activity.countdownTimer = new Timer();
			activity.countdownTask = new CountdownTickTask(activity);
			activity.countdownTimer.schedule(activity.countdownTask, 1000, 1000);
		}
	}

	/**
	 * Shows the outcome held in grabResp. If success is 1 and is_find is "1", it opens the success
	 * dialog and raises the count. If success is 1 but is_find is anything else, it keeps the job
	 * details and opens the failure dialog. Any other success value shows grabResp.error as a
	 * short toast.
	 */
	public static void handleGrabResult(GrabLuckyMoneyActivity activity) {
		if (activity.grabResp.success == 1) {
			if (TextUtils.equals(activity.grabResp.list.is_find, "1")) {
				activity.successDialog = new GrabLuckyMoneyDialog(
						activity, new GrabLuckyMoneySuccessOpener(activity),
						activity.grabResp.list.redpack_info.title,
						activity.grabResp.list.redpack_info.subtitle);
				activity.successDialog.show();
				activity.foundCount++;
				String str = "<font color=\"#a9a9a9\">已抢到</font><font color=\"#FC3863\">"
						+ activity.foundCount
						+ "</font><font color=\"#a9a9a9\">个红包";
				activity.foundCountView.setText(Html.fromHtml(str));

			} else {
				// job_id, talk_id and true_name are stored before the failure dialog is built, so
				// getJobId, getTalkId and getTrueName return them while it is shown.
				activity.jobId = activity.grabResp.list.job_info.job_id;
				activity.talkId = activity.grabResp.list.job_info.talk_id;
				activity.trueName = activity.grabResp.list.job_info.true_name;
				activity.failDialog = new GrabLuckyMoneyFailDialog(
						activity, new CheckChatClickListener(activity),
						activity.grabResp.list.redpack_info.title,
						activity.grabResp.list.redpack_info.subtitle,
						activity.grabResp.list.redpack_info.tips,
						activity.grabResp.list.job_info, activity.imageLoader);
				activity.failDialog.show();
			}
		} else {
			Toast.makeText(activity, activity.grabResp.error,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * From here down, static accessors expose private fields of the given instance to code outside
	 * the class; every setter returns the value it assigns.
	 */
	public static GetGrabLuckyMoneyResp getGrabResp(
			GrabLuckyMoneyActivity activity) {
		return activity.grabResp;
	}

	public static Handler getRefreshHandler(GrabLuckyMoneyActivity activity) {
		return activity.refreshHandler;
	}

	public static TimerTask getPollTask(GrabLuckyMoneyActivity activity) {
		return activity.pollTask;
	}

	public static Timer getPollTimer(GrabLuckyMoneyActivity activity) {
		return activity.pollTimer;
	}

	public static Handler getCountdownHandler(GrabLuckyMoneyActivity activity) {
		return activity.countdownHandler;
	}

	public static GrabLuckyMoneyDialog getSuccessDialog(
			GrabLuckyMoneyActivity activity) {
		return activity.successDialog;
	}

	public static String getJobId(GrabLuckyMoneyActivity activity) {
		return activity.jobId;
	}

	public static Handler getRedPackInfoHandler(GrabLuckyMoneyActivity activity) {
		return activity.redPackInfoHandler;
	}

	public static Handler getJobHandler(GrabLuckyMoneyActivity activity) {
		return activity.jobHandler;
	}

	public static void triggerLoadRedPackInfo(GrabLuckyMoneyActivity activity) {
		activity.loadRedPackInfo();
	}

	public static int setFoundCount(GrabLuckyMoneyActivity activity,
			int foundCount) {
		return activity.foundCount = foundCount;
	}

	public static long setEndTime(GrabLuckyMoneyActivity activity, long endTime) {
		return activity.endTime = endTime;
	}

	public static TextView getJobPositionView(GrabLuckyMoneyActivity activity) {
		return activity.expectedJobView;
	}

	public static GetGrabLuckyMoneyResp setGrabResp(
			GrabLuckyMoneyActivity activity, GetGrabLuckyMoneyResp grabResp) {
		return activity.grabResp = grabResp;
	}

	public static String setExpectedJobTitle(GrabLuckyMoneyActivity activity,
			String expectedJobTitle) {
		return activity.expectedJobTitle = expectedJobTitle;
	}

	public static Timer setPollTimer(GrabLuckyMoneyActivity activity,
			Timer pollTimer) {
		return activity.pollTimer = pollTimer;
	}

	public static TimerTask setPollTask(GrabLuckyMoneyActivity activity,
			TimerTask pollTask) {
		return activity.pollTask = pollTask;
	}

	public static boolean setDialogShown(GrabLuckyMoneyActivity activity,
			boolean dialogShown) {
		return activity.dialogShown = dialogShown;
	}

	public static int setRemainingCount(GrabLuckyMoneyActivity activity,
			int remainingCount) {
		return activity.remainingCount = remainingCount;
	}

	public static long setCurrentTime(GrabLuckyMoneyActivity activity,
			long currentTime) {
		return activity.currentTime = currentTime;
	}

	public static String getExpectedJobTitle(GrabLuckyMoneyActivity activity) {
		return activity.expectedJobTitle;
	}

	public static String setExpectedJobId(GrabLuckyMoneyActivity activity,
			String expectedJobId) {
		return activity.expectedJobId = expectedJobId;
	}

	public static int setRemainMinutes(GrabLuckyMoneyActivity activity,
			int remainMinutes) {
		return activity.remainMinutes = remainMinutes;
	}

	public static TextView getExpectedJobView(GrabLuckyMoneyActivity activity) {
		return activity.expectedJobTextView;
	}

	public static String setExpectedIndexId(GrabLuckyMoneyActivity activity,
			String expectedIndexId) {
		return activity.expectedIndexId = expectedIndexId;
	}

	public static int setRemainSeconds(GrabLuckyMoneyActivity activity,
			int remainSeconds) {
		return activity.remainSeconds = remainSeconds;
	}

	public static String getWorkJobTitle(GrabLuckyMoneyActivity activity) {
		return activity.workJobTitle;
	}

	public static String getWorkIndexId(GrabLuckyMoneyActivity activity) {
		return activity.workIndexId;
	}

	public static String setWorkJobTitle(GrabLuckyMoneyActivity activity,
			String workJobTitle) {
		return activity.workJobTitle = workJobTitle;
	}

	public static TextView getWorkJobTextView(GrabLuckyMoneyActivity activity) {
		return activity.workJobTextView;
	}

	public static String setWorkJobId(GrabLuckyMoneyActivity activity,
			String workJobId) {
		return activity.workJobId = workJobId;
	}

	public static int getFoundCount(GrabLuckyMoneyActivity activity) {
		return activity.foundCount;
	}

	public static String setWorkIndexId(GrabLuckyMoneyActivity activity,
			String workIndexId) {
		return activity.workIndexId = workIndexId;
	}

	public static TextView getFoundCountView(GrabLuckyMoneyActivity activity) {
		return activity.foundCountView;
	}

	public static int getRemainingCount(GrabLuckyMoneyActivity activity) {
		return activity.remainingCount;
	}

	/**
	 * Post-decrement, so it returns the count from before the decrement: with remainingCount 3 it
	 * returns 3 and leaves 2.
	 */
	public static int decrementRemainingCount(GrabLuckyMoneyActivity activity) {
		return activity.remainingCount--;
	}

	public static TextView getHintView(GrabLuckyMoneyActivity activity) {
		return activity.hintView;
	}

	public static TextView getCountdownButton(GrabLuckyMoneyActivity activity) {
		return activity.countdownButton;
	}

	public static String getTalkId(GrabLuckyMoneyActivity activity) {
		return activity.talkId;
	}

	public static String getTrueName(GrabLuckyMoneyActivity activity) {
		return activity.trueName;
	}

	public static long getEndTime(GrabLuckyMoneyActivity activity) {
		return activity.endTime;
	}

	public static long getCurrentTime(GrabLuckyMoneyActivity activity) {
		return activity.currentTime;
	}

	public static TimerTask getCountdownTask(GrabLuckyMoneyActivity activity) {
		return activity.countdownTask;
	}

	public static Timer getCountdownTimer(GrabLuckyMoneyActivity activity) {
		return activity.countdownTimer;
	}

	public static void reloadBrushRedInfo(GrabLuckyMoneyActivity activity) {
		activity.loadBrushRedInfo();
	}

	public static int getRemainMinutes(GrabLuckyMoneyActivity activity) {
		return activity.remainMinutes;
	}

	public static int getRemainSeconds(GrabLuckyMoneyActivity activity) {
		return activity.remainSeconds;
	}

	public static TextView getAmountView(GrabLuckyMoneyActivity activity) {
		return activity.amountView;
	}

	public static TextView getCountdownLabelView(
			GrabLuckyMoneyActivity activity) {
		return activity.countdownLabelView;
	}

	public static boolean isDialogShown(GrabLuckyMoneyActivity activity) {
		return activity.dialogShown;
	}

	public static RelativeLayout getLoadingLayout(
			GrabLuckyMoneyActivity activity) {
		return activity.loadingLayout;
	}

	public static String getExpectedIndexId(GrabLuckyMoneyActivity activity) {
		return activity.expectedIndexId;
	}

}
