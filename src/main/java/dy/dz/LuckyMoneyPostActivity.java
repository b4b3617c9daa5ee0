/*
 * Shows the sending animation for a red packet. init sizes a GIF to the screen, reads the total
 * money and count from intent extras, and works out per-step increments of 2.5 percent. It then
 * starts a one-shot task after 4000 ms and a task that repeats every 100 ms. Those tasks and the
 * handler are separate classes that act on this activity through its static accessors. onDestroy
 * cancels both timers.
 */
package dy.dz;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.litesuits.http.log.HttpLog;

import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.view.GifView;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.LuckyMoneyPostCloseListener;
import unnamed.LuckyMoneyPostConfirmListener;
import unnamed.LuckyMoneyPostCounterTask;
import unnamed.LuckyMoneyPostFirstTask;
import unnamed.LuckyMoneyPostHandler;

/**
 * 
 *  <p>抢红包发送界面</p>
 */
public class LuckyMoneyPostActivity extends BaseActivity {
	
	private ImageView closeView;
	private TextView titleText;
	private GifView gifView;
	private ImageView imageView;
	private TextView moneyText;
	private TextView numberText;
	private BootstrapButton backButton;
	private Timer delayTimer;
	private Timer intervalTimer;
	private TimerTask delayTask;
	private TimerTask intervalTask;
	/**发送的总金额*/
	private double money;
	/**发送的总个数*/
	private double number;
	/**加载的金额*/
	private double rateMoney;
	/**加载的个数*/
	private double rateNumber;
	/**进度条*/
	private int progress;
	
	private Handler handler=new LuckyMoneyPostHandler(this);
	
	@Override
	public void init() {
		titleText=(TextView) findViewById(R.id.login_title_tv);
		titleText.setText("红包发送中");
		closeView=(ImageView) findViewById(R.id.back);
		// The close icon is visible here, and its listener receives this activity.
		closeView.setVisibility(View.VISIBLE);
		closeView.setOnClickListener(new LuckyMoneyPostCloseListener(LuckyMoneyPostActivity.this));
		
		gifView=(GifView) findViewById(R.id.gif_view);
		imageView=(ImageView) findViewById(R.id.iv_view);
		//删除gif中间图片
		imageView.setVisibility(View.GONE);
		
        // Width is the screen width minus 24 dp, and height keeps a 750:600 ratio using integer
        // division, so a width of 1056 px gives 1056*600/750 = 844 px.
        int width = ScreenInfo.getScreenInfo(LuckyMoneyPostActivity.this).widthPixels - Common.dip2px(LuckyMoneyPostActivity.this, 24);
        int height=width*600/750;
        
        // The same params object, centred horizontally, is given to both the GIF view and the
        // hidden image view, so the two share one size.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        gifView.setLayoutParams(params);
        gifView.setGifImage(R.drawable.gif_baoji);
        
        imageView.setLayoutParams(params);
        imageView.setImageResource(R.drawable.gif_baoji);
		
		//发送的总金额
		money = Double.valueOf(getIntent().getStringExtra("money"));
		// Each step is 2.5 percent of the total, so 40 steps make up the whole: money 200 gives
		// 5.0, and number 40 gives 1.0. Double.valueOf and Integer.valueOf throw if the extras are
		// missing or not numeric. The number field stays 0 here; only setNumber changes it.
		rateMoney=money*0.025;
		rateNumber=Integer.valueOf(getIntent().getStringExtra("number"))*0.025;
		HttpLog.e("aab","rateMoney = "+rateMoney+"  rateNumber"+rateNumber);
		moneyText=(TextView) findViewById(R.id.money_tv);
		numberText=(TextView) findViewById(R.id.number_tv);
		backButton=(BootstrapButton) findViewById(R.id.back_btn);
		backButton.setOnClickListener(new LuckyMoneyPostConfirmListener(LuckyMoneyPostActivity.this));
		
		//延时时间设置
		delayTimer=new Timer();
		delayTask=new LuckyMoneyPostFirstTask(LuckyMoneyPostActivity.this);
		// Runs once after 4000 ms; 40 ticks of the 100 ms repeating task below span the same 4000
		// ms.
		delayTimer.schedule(delayTask, 4000);
		
		intervalTimer=new Timer();
		intervalTask=new LuckyMoneyPostCounterTask(LuckyMoneyPostActivity.this);
		// First run after 100 ms, then every 100 ms until the timer is cancelled.
		intervalTimer.schedule(intervalTask, 100, 100);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Timer.cancel drops every scheduled task, so no further runs start after the activity is
		// destroyed.
		delayTimer.cancel();
		intervalTimer.cancel();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_lucky_money_post);
	}

	@Override
	public void onBackPressed() {
		// Back always returns RESULT_CANCELED with is_in set to "1".
		back();
	}

	/**
	 * The result is set before finish() so the caller receives it in onActivityResult.
	 */
	private void back() {
		Intent intent = new Intent();
		intent.putExtra("is_in", "1");
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	public static ImageView getImageView(LuckyMoneyPostActivity activity) {
		return activity.imageView;
	}

	public static GifView getGifView(LuckyMoneyPostActivity activity) {
		return activity.gifView;
	}

	public static BootstrapButton getBackButton(LuckyMoneyPostActivity activity) {
		return activity.backButton;
	}

	public static double getMoney(LuckyMoneyPostActivity activity) {
		return activity.money;
	}

	public static double getRateMoney(LuckyMoneyPostActivity activity) {
		return activity.rateMoney;
	}

	public static double getNumber(LuckyMoneyPostActivity activity) {
		return activity.number;
	}

	public static double getRateNumber(LuckyMoneyPostActivity activity) {
		return activity.rateNumber;
	}

	public static TextView getMoneyText(LuckyMoneyPostActivity activity) {
		return activity.moneyText;
	}

	public static TextView getNumberText(LuckyMoneyPostActivity activity) {
		return activity.numberText;
	}

	public static Handler getHandler(LuckyMoneyPostActivity activity) {
		return activity.handler;
	}

	public static int getProgress(LuckyMoneyPostActivity activity) {
		return activity.progress;
	}

	public static Timer getIntervalTimer(LuckyMoneyPostActivity activity) {
		return activity.intervalTimer;
	}

	public static double setMoney(LuckyMoneyPostActivity activity, double money) {
		activity.money = money;
		return money;
	}

	public static double setNumber(LuckyMoneyPostActivity activity, double number) {
		activity.number = number;
		return number;
	}

	/**
	 * Post-increment: returns progress before adding one, so the first call returns 0 and leaves
	 * progress at 1.
	 */
	public static int nextProgress(LuckyMoneyPostActivity activity) {
		return activity.progress++;
	}

	public static void backFromButton(LuckyMoneyPostActivity activity) {
		activity.back();
	}
}
