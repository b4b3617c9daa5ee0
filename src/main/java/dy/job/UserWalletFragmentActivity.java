/*
 * Shows the user's wallet balance and wallet actions, plus a tip dialog for withdrawals. onCreate
 * posts a wallet request whose reply goes to walletHandler, and onActivityResult repeats that
 * request. init() looks up the bill link, balance text and action buttons and attaches listener
 * classes that call back through the static accessors. showWithdrawDialog builds the tip dialog
 * and stores it in withdrawDialog so its listeners can reach it through getWithdrawDialog.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.UserWalletResp;
import dy.controller.CommonController;

import unnamed.OpenBonusDetailsListener;
import unnamed.WalletCancelDialogListener;
import unnamed.WalletChargeClickListener;
import unnamed.WalletCloseListener;
import unnamed.WalletDialogKeyListener;
import unnamed.WalletHandler;
import unnamed.WalletInviteClickListener;
import unnamed.WalletSaveToBankListener;

/**
 * 用户钱包Activity
 */
public class UserWalletFragmentActivity extends BaseActivity {
	/**
	 * Null until setWalletResp stores the server reply.
	 */
	private UserWalletResp walletResp;

	private ImageView backButton;
	private TextView titleView;
	private TextView billView;
	private TextView balanceView;
	private BootstrapButton rechargeButton;
	private BootstrapButton transferButton;
	private BootstrapButton cashOutButton;
	private BootstrapButton settingsButton;
	/**
	 * Null until showWithdrawDialog runs; each call replaces it with a new Dialog.
	 */
	private Dialog withdrawDialog;

	/**
	 * Target for both the first wallet request and the refresh in onActivityResult.
	 */
	private Handler walletHandler = new WalletHandler(this);

	// 供外部监听器访问的方法
	public static UserWalletResp getWalletResp(UserWalletFragmentActivity activity) {
		return activity.walletResp;
	}

	public static UserWalletResp setWalletResp(UserWalletFragmentActivity activity, UserWalletResp walletResp) {
		activity.walletResp = walletResp;
		return walletResp;
	}

	public static TextView getBalanceView(UserWalletFragmentActivity activity) {
		return activity.balanceView;
	}

	public static BootstrapButton getSettingsButton(UserWalletFragmentActivity activity) {
		return activity.settingsButton;
	}

	public static BootstrapButton getRechargeButton(UserWalletFragmentActivity activity) {
		return activity.rechargeButton;
	}

	public static BootstrapButton getTransferButton(UserWalletFragmentActivity activity) {
		return activity.transferButton;
	}

	public static BootstrapButton getCashOutButton(UserWalletFragmentActivity activity) {
		return activity.cashOutButton;
	}

	public static Dialog getWithdrawDialog(UserWalletFragmentActivity activity) {
		return activity.withdrawDialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CommonController controller = CommonController.getInstance();
		String url = "http://api.jobs.example/User/getUserWalletV2";
		// The inherited map is the request body, and UserWalletResp.class is passed as the
		// expected reply type.
		controller.post(url, map, UserWalletFragmentActivity.this, walletHandler, UserWalletResp.class);
	}

	/**
	 * 初始化控件及数据
	 */
	@Override
	public void init() {
		backButton = (ImageView) findViewById(R.id.action_button);
		backButton.setVisibility(View.VISIBLE);
		billView = (TextView) findViewById(R.id.action_textview);
		billView.setText("账单");
		// The bill text takes the action_textview slot in the title bar and is handled by
		// OpenBonusDetailsListener.
		billView.setOnClickListener(new OpenBonusDetailsListener(this));
		backButton.setOnClickListener(new WalletCloseListener(this));
		titleView = (TextView) findViewById(R.id.title_textview);
		balanceView = (TextView) findViewById(R.id.balance_textview);
		titleView.setText("我的钱包");
		// 充值
		rechargeButton = (BootstrapButton) findViewById(R.id.recharge_button);
		// 转账
		transferButton = (BootstrapButton) findViewById(R.id.transfer_button);
		// 提现
		cashOutButton = (BootstrapButton) findViewById(R.id.cash_out_button);
		settingsButton = (BootstrapButton) findViewById(R.id.settings_button);
		rechargeButton.setOnClickListener(new WalletSaveToBankListener(this));
		transferButton.setOnClickListener(new WalletChargeClickListener(this));
		settingsButton.setOnClickListener(new WalletInviteClickListener(this));
	}

	/**
	 * 结果码为21时刷新钱包数据
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is ignored, so any child activity returning result code 21 triggers the
		// refresh; other result codes keep the current data.
		if (resultCode == 21) {
			CommonController controller = CommonController.getInstance();
			String url = "http://api.jobs.example/User/getUserWalletV2";
			controller.post(url, map, this, walletHandler, UserWalletResp.class);
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.user_wallet_activity);
	}

	public static void showWithdrawDialog(UserWalletFragmentActivity activity) {
		View view = activity.getLayoutInflater().inflate(R.layout.center_tip_dialog, null);

		activity.withdrawDialog = new Dialog(activity, 2131755597);
		((TextView) view.findViewById(2131298121)).setText("提示");
		((TextView) view.findViewById(R.id.tip_textview)).setText("余额100元以上才能提现");
		((BootstrapButton) view.findViewById(R.id.return_button)).setText("返回");
		view.findViewById(R.id.return_button).setOnClickListener(new WalletCancelDialogListener(activity));

		// Key presses while the dialog is open, such as back, go to WalletDialogKeyListener.
		activity.withdrawDialog.setOnKeyListener(new WalletDialogKeyListener(activity));
		// Must come before setContentView, since Android rejects window feature requests once
		// content has been added.
		activity.withdrawDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.withdrawDialog.setContentView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		Window window = activity.withdrawDialog.getWindow();
		window.setWindowAnimations(2131755591);
		WindowManager.LayoutParams wl = window.getAttributes();
		// LinearLayout's MATCH_PARENT is the same constant (-1) as WindowManager's, so the window
		// fills the screen in both directions.
		wl.width = LayoutParams.MATCH_PARENT;
		wl.height = LayoutParams.MATCH_PARENT;
		activity.withdrawDialog.onWindowAttributesChanged(wl);
		// A tap outside the content cancels the dialog, while withdrawDialog still refers to it.
		activity.withdrawDialog.setCanceledOnTouchOutside(true);

		activity.withdrawDialog.show();
	}
}
