/*
 * Top-up screen for the user's phone bill. onCreate posts for the wallet with walletHandler as
 * callback. init shows the phone number stored in shared preferences, prepares two fixed amounts,
 * 50 and 100 yuan, and wires the amount row and the confirm button to listeners. showAmountDialog
 * builds a full-screen picker whose rows report to ChargeCallAmountSelectListener, which is given
 * both the activity and the dialog. The static getters and setWalletResp let outside classes read
 * the views, the amount list and the phone number, and store the wallet response.
 */
package dy.job;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.MyWalletResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChargeCallSubmitHandler;
import unnamed.ChargeWalletHandler;
import unnamed.ChargeCallCloseListener;
import unnamed.ChargeCallAmountListener;
import unnamed.ChargeCallTakeMoneyListener;
import unnamed.ChargeCallDialogCancelListener;
import unnamed.ChargeCallAmountSelectListener;
import unnamed.ChargeCallDialogDismissListener;

/**
 * 充话费
 */
public class ChargeCallFragmentActivity extends BaseActivity {

	private ImageView backButton;
	private TextView titleText;
	private TextView phoneText;
	private TextView balanceText;
	private TextView priceText;
	private TextView amountText;
	private TextView giftText;
	private LinearLayout amountLayout;
	private String userPhone;
	private BootstrapButton confirmButton;
	private List<CategoryItemBean> amountItems;
	/**
	 * Null until something calls setWalletResp, so readers going through getWalletResp must allow
	 * for the wallet request not having returned yet.
	 */
	private MyWalletResp walletResp;

	public static BootstrapButton getConfirmButton(ChargeCallFragmentActivity activity) {
		return activity.confirmButton;
	}

	public static MyWalletResp setWalletResp(ChargeCallFragmentActivity activity, MyWalletResp value) {
		activity.walletResp = value;
		return value;
	}

	public static LinearLayout getAmountLayout(ChargeCallFragmentActivity activity) {
		return activity.amountLayout;
	}

	public static TextView getBalanceText(ChargeCallFragmentActivity activity) {
		return activity.balanceText;
	}

	public static MyWalletResp getWalletResp(ChargeCallFragmentActivity activity) {
		return activity.walletResp;
	}

	public static TextView getAmountText(ChargeCallFragmentActivity activity) {
		return activity.amountText;
	}

	public static TextView getGiftText(ChargeCallFragmentActivity activity) {
		return activity.giftText;
	}

	public static List getAmountItems(ChargeCallFragmentActivity activity) {
		return activity.amountItems;
	}

	public static TextView getPriceText(ChargeCallFragmentActivity activity) {
		return activity.priceText;
	}

	public static String getUserPhone(ChargeCallFragmentActivity activity) {
		return activity.userPhone;
	}

	private Handler chargeHandler = new ChargeCallSubmitHandler(this);

	public static Handler getChargeHandler(ChargeCallFragmentActivity activity) {
		return activity.chargeHandler;
	}

	private Handler walletHandler = new ChargeWalletHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The wallet request is sent with the inherited map as it stands; no keys are added here.
		CommonController.getInstance().post("http://api.jobs.example/User/getMyWallet", map, this, walletHandler, MyWalletResp.class);
	}

	@Override
	public void init() {
		backButton = (ImageView) findViewById(R.id.back);

		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ChargeCallCloseListener(this));

		titleText = (TextView) findViewById(R.id.title);
		balanceText = (TextView) findViewById(R.id.userBalance);
		amountText = (TextView) findViewById(R.id.tel_amount_text);
		giftText = (TextView) findViewById(R.id.gift_text);
		amountLayout = (LinearLayout) findViewById(R.id.tel_amount_ll);

		titleText.setText("充话费");

		phoneText = (TextView) findViewById(R.id.phone);
		priceText = (TextView) findViewById(R.id.amount_text);

		// The number shown comes from shared preferences under "phone", not from the wallet
		// response.
		userPhone = SharedPreferenceUtil.getInfoString(this, "phone");
		phoneText.setText(userPhone);
		// The two options are rebuilt on every init call; both use the same first constructor
		// argument and the same text for name and label.
		amountItems = new ArrayList<CategoryItemBean>();
		amountItems.add(new CategoryItemBean(1, "50元", "50元"));
		amountItems.add(new CategoryItemBean(1, "100元", "100元"));

		findViewById(R.id.rl_tel_amount).setOnClickListener(new ChargeCallAmountListener(this));

		confirmButton = (BootstrapButton) findViewById(R.id.btn_pay_confirm);
		confirmButton.setOnClickListener(new ChargeCallTakeMoneyListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.charge_call_v2);

	}

	/**
	 * Builds a new dialog on every call and keeps no reference to it on the activity, so closing
	 * it is left to the listeners that receive it.
	 */
	public static void showAmountDialog(ChargeCallFragmentActivity activity, final List item, final String typeName) {
		View view = activity.getLayoutInflater().inflate(R.layout.category_dialog, null);
		final Dialog dialog = new Dialog(activity, R.style.dialog);
		final ListView lv = (ListView) view.findViewById(R.id.lv_category);
		ImageView cancelButton = (ImageView) view.findViewById(R.id.close);
		cancelButton.setVisibility(View.VISIBLE);
		TextView tv = (TextView) view.findViewById(R.id.title);
		tv.setText(typeName);
		// Tapping the title cancels through a listener that holds the dialog.
		tv.setOnClickListener(new ChargeCallDialogCancelListener(activity, dialog));
		CategoryAdapter adapter = new CategoryAdapter(activity, item, new ChargeCallAmountSelectListener(activity, dialog));
		lv.setAdapter(adapter);
		// Must come before setContentView, because Android rejects a window feature requested
		// after content has been set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.mystyle);
		// Width and height go into the window's attribute object so the dialog fills the screen,
		// and the same object is then passed to onWindowAttributesChanged.
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		view.findViewById(R.id.dialog_cancel).setOnClickListener(new ChargeCallDialogDismissListener(activity, dialog));
		dialog.onWindowAttributesChanged(lp);
		// A touch outside the content also cancels the dialog.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
