/*
 * Account profile screen: it fills the name, gender, birthday and logo views from the cached
 * UserIndexResp, lets the user change these fields through dialogs and child screens, and replaces
 * the avatar by camera or album followed by cropping and upload. onActivityResult drives that
 * flow: a camera result (request 1) starts a crop (request 3), and a crop or album result (3 or 5)
 * decodes the image, saves it as photo.jpg and posts it. The static get/set methods give listener
 * and handler classes in another package access to private state, which is how they share the crop
 * URI, the photo names and the date picker.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.bean.UserIndexResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ImageDispose;
import dy.util.SharedPreferenceUtil;
import dy.view.WheelMain;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AccountActionClickListener;
import unnamed.AccountBackClickListener;
import unnamed.AccountCloseClickListener;
import unnamed.AccountFirstRowClickListener;
import unnamed.AccountSecondRowClickListener;
import unnamed.AccountUpdateHandler;
import unnamed.BackgroundListClickListener;
import unnamed.BirthdaySaveClickListener;
import unnamed.CameraCaptureClickListener;
import unnamed.DateUpdateTextListener;
import unnamed.DialogCancelListener6;
import unnamed.DialogCloseClickListener;
import unnamed.DialogDismissListener2;
import unnamed.FemaleGenderClickListener;
import unnamed.MaleGenderClickListener;
import unnamed.NickNameEditClickListener;
import unnamed.ProfileUpdateHandler;
import unnamed.TrueNameEditClickListener;

public class AcountActivity extends BaseActivity {
	private ImageView backButton;
	private TextView titleView;
	private ImageView logoView;
	private ImageView avatarView;
	private TextView genderView;
	private TextView birthdayView;
	private TextView userNameView;
	private TextView nickNameView;
	private TextView trueNameView;
	private Animation fadeAnimation;
	private UserIndexResp userInfo;
	private String photoPath;
	private Bitmap photoBitmap;
	private DisplayImageOptions displayOptions;
	private WheelMain datePicker;
	private String photoName;
	private String photoFilePath = "";
	private Uri cropUri;
	private Uri tempUri;
	private String tempName = "";

	/**
	 * Receives the avatar upload reply; resultHandler is not used inside this class and is only
	 * handed out through getResultHandler.
	 */
	private Handler uploadHandler = new AccountUpdateHandler(this);
	private Handler resultHandler = new ProfileUpdateHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The views used below are assigned in init, so they must already be bound when
		// super.onCreate returns, or the setText calls throw.
		super.onCreate(savedInstanceState);

		fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade);
		cropUri = Uri.parse("file:///sdcard/temp.jpg");
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.job_placeholder)
				.showImageForEmptyUri(R.drawable.job_placeholder)
				.showImageOnFail(R.drawable.job_placeholder).cacheInMemory(true)
				.cacheOnDisc(true).build();
		// photoName is X, then the current time as MMddHHmmss (ten digits), then a two-digit
		// random number, 13 characters in all; the file name adds jobapp.jpg and sits at the
		// external storage root.
		photoName = buildPhotoName();
		photoFilePath = "file://" + Environment.getExternalStorageDirectory()
				+ "/" + photoName + "jobapp.jpg";
		// From here on the crop output goes to this timestamped file instead of temp.jpg, while
		// tempUri keeps temp.jpg for the album path.
		cropUri = Uri.parse(photoFilePath);

		tempUri = Uri.parse("file:///sdcard/temp.jpg");

		// With no cached entry under this key nothing is filled, and the views keep their layout
		// text.
		userInfo = (UserIndexResp) mCache.getAsObject("userIndexResp");
		if (userInfo != null) {
			userNameView.setText(userInfo.list.company.user_name);
			trueNameView.setText(userInfo.list.company.true_name);
			nickNameView.setText(userInfo.list.company.nick_name);

			// A birthday starting with 0000 is handled like an empty one and shown as 1990-06-15.
			if (!TextUtils.isEmpty(userInfo.list.company.birthday)
					&& !userInfo.list.company.birthday.startsWith("0000"))
				birthdayView.setText(userInfo.list.company.birthday);
			else
				birthdayView.setText("1990-06-15");

			// An empty gender is shown as 女.
			if (!TextUtils.isEmpty(userInfo.list.company.gender))
				genderView.setText(userInfo.list.company.gender);
			else
				genderView.setText("女");

			if (logoView != null) {
				String logoString = userInfo.list.company.logo;
				imageLoader.displayImage(logoString, logoView, displayOptions);
			}
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_account);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Read again on every resume, so a URL stored while another screen was open appears on
		// return; an empty value hides the avatar view.
		String imageUrl = SharedPreferenceUtil.getInfoString(this, "");
		if (!TextUtils.isEmpty(imageUrl)) {
			imageLoader.displayImage(imageUrl, avatarView);
			avatarView.setVisibility(View.VISIBLE);
		} else
			avatarView.setVisibility(View.GONE);
	}

	@Override
	public void init() {
		genderView = (TextView) findViewById(R.id.txt_gender);
		birthdayView = (TextView) findViewById(R.id.txt_birthday);
		backButton = (ImageView) findViewById(R.id.action_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new AccountBackClickListener(this));

		titleView = (TextView) findViewById(R.id.text_actionbar_title);
		genderView = (TextView) findViewById(R.id.txt_gender);
		userNameView = (TextView) findViewById(R.id.text_user_name);
		trueNameView = (TextView) findViewById(R.id.text_true_name);
		nickNameView = (TextView) findViewById(R.id.text_nick_name);
		logoView = (ImageView) findViewById(R.id.image_logo);
		avatarView = (ImageView) findViewById(R.id.image_avatar);
		titleView.setText("账号");

		findViewById(R.id.title_logo).setOnClickListener(
				new AccountActionClickListener(this));

		findViewById(R.id.close).setOnClickListener(
				new AccountCloseClickListener(this));

		findViewById(R.id.head_nick_name).setOnClickListener(
				new NickNameEditClickListener(this));
		findViewById(R.id.head_true_name).setOnClickListener(
				new TrueNameEditClickListener(this));
		findViewById(R.id.head_background).setOnClickListener(
				new BackgroundListClickListener(this));
		logoView.setOnClickListener(new AccountFirstRowClickListener(this));
		findViewById(R.id.head_birthday).setOnClickListener(
				new AccountSecondRowClickListener(this));
	}

	/**
	 * Returns null when the URI cannot be opened (the exception is only printed) or when the
	 * stream does not decode to an image; callers pass the result straight to
	 * ImageDispose.saveMyBitmap.
	 */
	private Bitmap loadBitmap(Uri uri) {
		Bitmap result = null;
		try {
			result = BitmapFactory.decodeStream(getContentResolver()
					.openInputStream(uri));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		return result;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 这里传递方法的数据 之间互相回传
		if (requestCode == 7) {
			if (resultCode == 101) {
				String nickName = data.getStringExtra("title");
				nickNameView.setText(nickName);
				if (userInfo != null)
					userInfo.list.company.nick_name = nickName;
			}
		} else if (requestCode == 6) {
			if (resultCode == 21) {
				String trueName = data.getStringExtra("title");
				trueNameView.setText(trueName);
				if (userInfo != null)
					userInfo.list.company.true_name = trueName;
			}
		}

		// Everything after this point runs only for RESULT_OK; a cancelled camera or crop just
		// logs the three values and stops.
		if (resultCode != RESULT_OK) {
			Log.e("AcountActivity", "requestCode = " + requestCode);
			Log.e("AcountActivity", "resultCode = " + resultCode);
			Log.e("AcountActivity", "data = " + data);
			return;
		}

		switch (requestCode) {
		case 1:

			Log.d("AcountActivity", "TAKE_BIG_PICTURE: data = " + data);

			// The crop reads from and writes back to the same file at cropUri, where the camera
			// picture is expected.
			Uri uri = cropUri;

			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");
			// Asks for a square crop scaled to 450 by 450 pixels and written as JPEG into the
			// output URI; with return-data false no bitmap comes back in the Intent, so request 3
			// reads the file at cropUri instead of data.
			intent.putExtra("crop", "true");
			// aspectX , aspectY :宽高的比例
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			// outputX , outputY : 裁剪图片宽高
			intent.putExtra("outputX", 450);
			intent.putExtra("outputY", 450);
			intent.putExtra("scale", true);
			intent.putExtra("output", uri);
			intent.putExtra("return-data", false);
			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG
					.toString());
			intent.putExtra("noFaceDetection", true); // no face detection
			startActivityForResult(intent, 3);

			break;
		case 3:
			Log.d("AcountActivity", "CROP_BIG_PICTURE: data = " + data);
			// photoPath is set from the saved photo.jpg before uploadAvatar runs, because
			// uploadAvatar reads it.
			if (cropUri != null) {
				photoBitmap = loadBitmap(cropUri);
				photoPath = ImageDispose.saveMyBitmap(photoBitmap, "photo.jpg");
				uploadAvatar();
			}
			break;
		case 5:
			Log.d("AcountActivity", "CHOOSE_BIG_PICTURE: data = " + data);
			if (cropUri != null) {
				// The album result is decoded from tempUri (temp.jpg); the save and upload steps
				// match request 3.
				photoBitmap = loadBitmap(tempUri);

				photoPath = ImageDispose.saveMyBitmap(photoBitmap, "photo.jpg");
				uploadAvatar();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Sends one file from photoPath under the form name userLogo; the reply goes to uploadHandler,
	 * the AccountUpdateHandler built with this activity.
	 */
	private void uploadAvatar() {
		List<UploadImageInfo> uploadList = new ArrayList<UploadImageInfo>();
		UploadImageInfo copanyUploadInfo = new UploadImageInfo();
		copanyUploadInfo.imageName = "userLogo";
		copanyUploadInfo.imagePath = photoPath;
		uploadList.add(copanyUploadInfo);

		CommonController.getInstance().LiteHttp(
				"http://api.jobapp.example/User/uploadUserLogo", this,
				uploadHandler, uploadList, BaseBean.class);
	}

	private static String buildPhotoName() {
		String result = "X";
		result += new SimpleDateFormat("MMddHHmmss").format(new Date());
		// Math.random() lies in [0,1), so the value runs from 10 up to 98 and always has two
		// digits; 0.5 gives 54.5, cast to 54.
		int rand = (int) (Math.random() * 89 + 10);
		result += String.valueOf(rand);

		return result;
	}

	/**
	 * Shows a full-width sheet: y is set to the display height to push it toward the bottom, and
	 * the attributes take effect through onWindowAttributesChanged before show. Each button
	 * listener gets the dialog so it can close it.
	 */
	public static void showAvatarDialog(final AcountActivity context) {
		View dialogView = context.getLayoutInflater().inflate(
				R.layout.dialog_select_avatar, null);
		final Dialog dialog = new Dialog(context, R.style.style_dlg);
		dialog.setContentView(dialogView, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.DialogAnimation);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		wl.y = context.getWindowManager().getDefaultDisplay().getHeight();
		wl.width = LayoutParams.MATCH_PARENT;
		wl.height = LayoutParams.WRAP_CONTENT;

		dialogView.findViewById(R.id.cancel).setOnClickListener(
				new DialogCancelListener6(context, dialog));

		dialogView.findViewById(R.id.select_album).setOnClickListener(
				new FemaleGenderClickListener(context, dialog));

		dialogView.findViewById(R.id.select_photo).setOnClickListener(
				new MaleGenderClickListener(context, dialog));

		dialog.onWindowAttributesChanged(wl);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Built the same way as showAvatarDialog but from dialog_select_gender, with its own close
	 * listener on cancel; a tap outside also dismisses it.
	 */
	public static void showGenderDialog(AcountActivity context) {

		View dialogView = context.getLayoutInflater().inflate(
				R.layout.dialog_select_gender, null);
		final Dialog dialog = new Dialog(context, R.style.style_dlg);
		dialog.setContentView(dialogView, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.DialogAnimation);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		wl.y = context.getWindowManager().getDefaultDisplay().getHeight();
		wl.width = LayoutParams.MATCH_PARENT;
		wl.height = LayoutParams.WRAP_CONTENT;

		dialogView.findViewById(R.id.cancel).setOnClickListener(
				new DialogCloseClickListener(context, dialog));

		dialogView.findViewById(R.id.avatar_camera).setOnClickListener(
				new FemaleGenderClickListener(context, dialog));

		dialogView.findViewById(R.id.photo_album).setOnClickListener(
				new CameraCaptureClickListener(context, dialog));

		dialog.onWindowAttributesChanged(wl);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * The WheelMain is stored on the activity so the save listener on close can read the chosen
	 * date through getDatePicker, and DateUpdateTextListener gets updateTextView to show the
	 * current pick.
	 */
	public static void showBirthdayDialog(final AcountActivity context) {
		View dialogView = context.getLayoutInflater().inflate(
				R.layout.fg_wheel_main, null);
		final Dialog dialog = new Dialog(context, R.style.mystyle);

		ImageView avatarView = (ImageView) dialogView
				.findViewById(R.id.msg_avatar);
		avatarView.setVisibility(View.GONE);

		TextView titleView = (TextView) dialogView.findViewById(R.id.text_actionbar_title);
		RelativeLayout iconView = (RelativeLayout) dialogView
				.findViewById(R.id.layout_title_back);

		titleView.setText("生日");

		iconView.setOnClickListener(new DialogDismissListener2(context, dialog));

		final TextView updateTextView = (TextView) dialogView
				.findViewById(R.id.update_text);
		updateTextView.setTypeface(Common.getTypeFace(context));

		dialogView.findViewById(R.id.close).setOnClickListener(
				new BirthdaySaveClickListener(context, dialog));

		context.datePicker = new WheelMain(dialogView,
				new DateUpdateTextListener(context, updateTextView), context);

		String birthdayString = context.birthdayView.getText().toString();

		// The wheel takes zero-based indexes with years counted from 1940, so 1989-07-15 becomes
		// 49, 6, 14; empty text or the 生日 placeholder starts there.
		if (TextUtils.isEmpty(birthdayString) || birthdayString.equals("生日")) {
			updateTextView.setText("1989-07-15");
			context.datePicker.initDateTimePicker(49, 6, 14);
		} else {
			// Requires yyyy-MM-dd text: 1990-06-15 gives 50, 5, 14. Fewer than three parts or
			// non-digit text makes the array index or parseInt throw.
			String array[] = birthdayString.split("-");
			updateTextView.setText(birthdayString);
			context.datePicker.initDateTimePicker(
					Integer.parseInt(array[0]) - 1940,
					Integer.parseInt(array[1]) - 1,
					Integer.parseInt(array[2]) - 1);
		}

		// requestWindowFeature must come before setContentView or Android throws, which is why the
		// content is set here and not right after the dialog is created.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogView, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));

		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.DialogAnimation);
		WindowManager.LayoutParams wl = window.getAttributes();

		wl.width = LayoutParams.MATCH_PARENT;
		wl.height = LayoutParams.MATCH_PARENT;
		dialog.onWindowAttributesChanged(wl);

		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Sets the text and color, then replays the fade animation loaded in onCreate, so it depends
	 * on onCreate having run.
	 */
	public static void showTextWithAnimation(AcountActivity context,
			TextView textView, String text, int color) {
		textView.setText(text);
		textView.setTextColor(color);
		textView.startAnimation(context.fadeAnimation);
	}

	/**
	 * These static accessors let listener and handler classes outside this class read and replace
	 * private state; each acts only on the instance passed in.
	 */
	public static ImageView getLogoView(AcountActivity context) {
		return context.logoView;
	}

	public static DisplayImageOptions getDisplayOptions(AcountActivity context) {
		return context.displayOptions;
	}

	public static UserIndexResp getUserInfo(AcountActivity context) {
		return context.userInfo;
	}

	public static TextView getBirthdayView(AcountActivity context) {
		return context.birthdayView;
	}

	public static Uri getCropUri(AcountActivity context) {
		return context.cropUri;
	}

	public static Handler getResultHandler(AcountActivity context) {
		return context.resultHandler;
	}

	/**
	 * The setters return the assigned value so a caller can use the assignment inline.
	 */
	public static Uri setCropUri(AcountActivity context, Uri uri) {
		context.cropUri = uri;
		return uri;
	}

	public static String getPhotoName(AcountActivity context) {
		return context.photoName;
	}

	public static String setPhotoName(AcountActivity context, String photoName) {
		context.photoName = photoName;
		return photoName;
	}

	public static String getPhotoFilePath(AcountActivity context) {
		return context.photoFilePath;
	}

	public static String setPhotoFilePath(AcountActivity context,
			String photoFilePath) {
		context.photoFilePath = photoFilePath;
		return photoFilePath;
	}

	public static WheelMain getDatePicker(AcountActivity context) {
		return context.datePicker;
	}

	public static Uri getTempUri(AcountActivity context) {
		return context.tempUri;
	}

	public static String getTempName(AcountActivity context) {
		return context.tempName;
	}

	public static String setTempName(AcountActivity context, String tempName) {
		context.tempName = tempName;
		return tempName;
	}

	public static String getPhotoPath(AcountActivity context) {
		return context.photoPath;
	}

	public static TextView getGenderView(AcountActivity context) {
		return context.genderView;
	}

	/**
	 * Public entry to buildPhotoName for callers that need a fresh name, for example before a new
	 * capture.
	 */
	public static String createPhotoName() {
		return buildPhotoName();
	}

}
