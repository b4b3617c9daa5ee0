/*
 * Shows and edits the basic-profile page of a resume: name, gender, birthday and age, height,
 * weight, household and present address, degree, work experience, contact fields and an avatar.
 * onCreate posts a resume preview request whose response goes to previewHandler, and
 * initWorkEducationData copies that preview into the views and into a PersonalDetail that later
 * edits keep up to date. Clicks on each field go to listener objects built with this activity; the
 * static show methods build the pickers they open, and the static accessors at the end expose
 * private state to those listeners and handlers. Avatar changes go from gallery or camera through
 * a crop activity to an upload, and submitResume posts the shared request map to the resume update
 * endpoint.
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
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.peldavik.base.util.StringUtil;

import dy.adapter.AddressAdapter;
import dy.adapter.CategoryAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.bean.BaseBean;
import dy.bean.CategoryItemBean;
import dy.bean.CheckCodeResp;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PersonalDetail;
import dy.bean.PreviewResumeInfo;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.util.AnimationController;
import dy.util.Common;
import dy.util.ImageDispose;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.view.CircleImageView;
import dy.view.WheelMain;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.ResumeLoadHandler;
import unnamed.ResumeSaveListener;
import unnamed.BirthdayClickListener;
import unnamed.GenderClickListener2;
import unnamed.MaritalStatusClickListener;
import unnamed.HeightClickListener2;
import unnamed.WeightClickListener2;
import unnamed.ProvinceClickListener;
import unnamed.CityClickListener;
import unnamed.WorkExperienceClickListener3;
import unnamed.EducationClickListener;
import unnamed.EmptyMessageHandler;
import unnamed.CancelDialogListener4;
import unnamed.CategoryItemSelectListener3;
import unnamed.CloseDialogListener5;
import unnamed.EmptyWheelChangedListener3;
import unnamed.DismissDialogListener5;
import unnamed.WheelConfirmListener;
import unnamed.WheelValueChangedListener;
import unnamed.WheelItemClickListener8;
import unnamed.WheelValueTextListener;
import unnamed.DialogDismissListener4;
import unnamed.FinishActivityHandler;
import unnamed.DateConfirmClickListener2;
import unnamed.DateTextUpdateEvent;
import unnamed.SecondImageClickListener;
import unnamed.ProvinceSelectedEvent;
import unnamed.BackKeyListener3;
import unnamed.CancelPickerClickListener;
import unnamed.SecondImageClickListenerAlt;
import unnamed.CitySelectedEvent;
import unnamed.BackKeyDismissListener2;
import unnamed.CancelPickerClickListenerAlt;
import unnamed.WorkEducationHandler;
import unnamed.DialogCancelClickListener11;
import unnamed.AvatarGalleryClickListener;
import unnamed.CameraCaptureClickListener2;
import unnamed.AddressLoadHandler;
import unnamed.CityListHandler2;
import unnamed.ProvinceHandler;
import unnamed.CityHandler;
import unnamed.BackClickListener8;

/**
 * Activity behind the basic-info screen. Its state is split between view references bound in init,
 * the PersonalDetail that mirrors the user's current choices, and address-picker state that the
 * address dialogs and their handlers share through the static accessors.
 */
public class InputPersonalInfoActivity extends BaseActivity {
	/**
	 * Fade-in animation loaded in onCreate and replayed by setTextWithColorAnimation each time a
	 * picked value is written into a TextView.
	 */
	private Animation animation;
	private boolean loaded = false;
	/**
	 * Drives the slide transitions between the province and city lists inside the address dialog
	 * (see dealSecond).
	 */
	private AnimationController animationController = new AnimationController(
			this);
	private String photoFileUri = "";//本地头像Uri
	/**
	 * Logo path that submitResume sends as "logo_1" when it is non-empty; it is only written
	 * through setNewLogoPath.
	 */
	private String newLogoPath = "";//头像路径
	/**
	 * Collects "logo" entries for each crop result; the upload request in onActivityResult builds
	 * its own separate list.
	 */
	private List<UploadImageInfo> uploadList = new ArrayList<UploadImageInfo>();
	private String pendingName = "";
	private String pendingValue = "";
	private int currentSelection = 0;
	/**
	 * Twelve spoken-language choices built in init, all in category 10, with ids "0" to "11".
	 */
	private List<CategoryItemBean> languageList;
	/**
	 * Dialog, lists and chosen names below are written by showAddressDialog,
	 * showCompactAddressDialog and the accessors, so they belong to whichever address dialog was
	 * opened last.
	 */
	private Dialog addressDialog;
	private ListView provinceList, cityList;
	private List<AddressItemBean> addressItems;
	/**
	 * Last address response stored by setAddressResp; addressItems holds the list used to fill the
	 * first level of the address dialog.
	 */
	private AddressResp addressResp;
	private String selectedStreet, selectedDistrict, selectedCity,
			selectedProvince;
	private RelativeLayout regionLayout;
	/**
	 * Set through setAddressLoaded and setCityLoaded once the matching address level has been
	 * fetched; read back through isAddressLoaded and isCityLoaded.
	 */
	private boolean addressLoaded;
	private boolean cityLoaded = false;
	private String logoPath;
	/**
	 * Per-instance prefix for the temporary avatar files; generateFileStamp sets it in onCreate,
	 * and setFileStamp can replace it.
	 */
	private String fileStamp;
	private TextView titleView;

	/**
	 * Mirrors the values shown on screen. It is created in initWorkEducationData, so
	 * onActivityResult's result codes 1000 to 1003 and any accessor caller must not run before the
	 * preview has loaded.
	 */
	private PersonalDetail personalDetail;
	/**
	 * The preview section of the server response; resumeId comes from it and getResumeId exposes
	 * it.
	 */
	private PreviewResumeInfo resumeInfo;
	private String resumeId;
	private ImageView backButton;
	private CircleImageView avatarView;
	private DisplayImageOptions imageOptions;
	private TextView avatarHint, genderText, ageText, birthdayText, heightText,
			weightText, houseHoldText, presentAddressText, workExperienceText,
			degreeText, dutyTimeText, addressValueText, expectedJobPlaceText,
			expectedJobPositionText, extraText;
    private EditText nameEdit,weixinEdit,qqEdit,emailEdit;
	private ListView districtList;
	/**
	 * Bitmap and file path of the most recent crop. photoPath also marks that temporary avatar
	 * files may exist; the avatar and category dialogs delete them when it is set.
	 */
	private Bitmap photoBitmap;
	private String photoPath;
	/**
	 * Date wheel created in showBirthdayPicker and read back through getDateWheel when a birthday
	 * is confirmed.
	 */
	private WheelMain dateWheel;
	/**
	 * Endpoints for the avatar upload, the resume update and the address lookup; each is posted
	 * through CommonController with the handler that receives its reply.
	 */
	private static final String HTTP_ADD_PHOTO = "https://api.resume.example/User/addResumePhoto";
	private static final String HTTP_UPDATE_RESUME = "https://api.resume.example/User/updateResume";
	private static final String HTTP_GET_ADDRESS = "https://api.resume.example/User/getAddress";
	/**
	 * Receives the reply to the avatar upload posted in onActivityResult's crop branch.
	 */
	private Handler photoUploadHandler = new ResumeLoadHandler(this);
	/**
	 * Receives the reply to the resume update posted by submitResume.
	 */
	private Handler updateResumeHandler = new EmptyMessageHandler(this);

	private static final String HTTP_RESUME_PREVIEW = "https://api.resume.example/User/getResumePreviewInfoV3";
	/**
	 * Stored through setResumePreviewResp and read through getResumePreviewResp, so handlers can
	 * keep the full response beside the resumeInfo slice.
	 */
	private MyResumePreviewInfoResp resumePreviewResp;
	private Uri photoUri;
	/**
	 * The URI the crop activity was told to write to. onActivityResult reads it when the crop
	 * result carries no "data" bitmap.
	 */
	private Uri cropUri;
	private Uri tempPhotoUri;

	/**
	 * Handlers given to listeners through getRegionHandler, getCityListHandler, getProvinceHandler
	 * and getCityHandler. Field initializers run before onCreate, so each one exists before any
	 * request can use it.
	 */
	private Handler regionHandler = new FinishActivityHandler(this);
	private Handler cityListHandler = new CityListHandler2(this);
	private Handler provinceHandler = new ProvinceHandler(this);
	private Handler cityHandler = new CityHandler(this);
	/**
	 * True while the address dialog shows its second list. dealSecond and the back-key listeners
	 * use it to step back one level instead of closing the dialog.
	 */
	private boolean secondPageShown;

	/**
	 * Builds fileStamp and the camera file URI on external storage, then starts the resume preview
	 * request. previewHandler is a field initializer, so it is already set when post is called
	 * here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_slow);
		// photoUri and tempPhotoUri both start as the same fixed path; photoUri is then replaced
		// by the stamped file two lines below.
		photoUri = Uri.parse("file:///sdcard/temp.jpg");
		fileStamp = generateFileStamp();
		// With fileStamp "X" plus 12 digits, the camera file becomes <external
		// storage>/X…avatar.jpg, the same name that request code 2 and the temp-file cleanup
		// rebuild.
		photoFileUri = "file://" + Environment.getExternalStorageDirectory()
				+ "/" + fileStamp + "avatar.jpg";
		photoUri = Uri.parse(photoFileUri);
		tempPhotoUri = Uri.parse("file:///sdcard/temp.jpg");
		// The response goes to previewHandler. The map is the activity's shared request parameter
		// map, which init later also fills with "type".
		CommonController.getInstance().post(HTTP_RESUME_PREVIEW, map, this,
				previewHandler, MyResumePreviewInfoResp.class);
	}

	private Handler previewHandler = new WorkEducationHandler(this);

	/**
	 * Copies a resume preview into the views and into a new PersonalDetail. It writes to nameEdit,
	 * genderText and the other views, so init must already have bound them. A missing resumeInfo
	 * shows a toast and finishes the activity without touching the views.
	 */
	public void initWorkEducationData(MyResumePreviewInfoResp resp) {
		resumeInfo = resp.list.resumeInfo;
		if (resumeInfo == null) {
			MentionUtil.showToast(this, "数据错误，稍后重试");
			this.finish();
			return;
		}
		resumeId = resumeInfo.resume_id;
		// A fresh PersonalDetail replaces any earlier one, so values picked before a second
		// preview arrives are dropped.
		personalDetail = new PersonalDetail();
		String resumeName = resumeInfo.full_name;
		nameEdit.setText(resumeName);
		personalDetail.full_name = resumeName;
		String mobile = SharedPreferenceUtil.getInfoString(InputPersonalInfoActivity.this, "phone");
		// The mobile number comes from shared preferences, not from the resume, and has its spaces
		// removed, so "138 0000 0000" is stored as "13800000000".
		personalDetail.mobile_phone = mobile.replaceAll(" ", "");
		String gender = resumeInfo.gender;
		// An empty gender falls back to "女" both on screen and in the detail, so the detail never
		// holds an empty gender.
		if (TextUtils.isEmpty(gender)) {
			genderText.setText("女");
			personalDetail.gender = "女";
		} else {
			genderText.setText(gender);
			personalDetail.gender = gender;
		}

		String age = resumeInfo.age;
		personalDetail.age = age;
		ageText.setText(age + "岁");
		// A height or weight of "0" counts as not set: the view shows "请选择" and the detail field
		// is left unset, so "0" is never copied into the detail.
		if (TextUtils.isEmpty(resumeInfo.height)
				|| resumeInfo.height.equals("0")) {
			heightText.setText("请选择");
		} else {
			heightText.setText(resumeInfo.height + "cm");
			personalDetail.height = resumeInfo.height;
		}
		if (TextUtils.isEmpty(resumeInfo.weight)
				|| resumeInfo.weight.equals("0")) {
			weightText.setText("请选择");
		} else {
			weightText.setText(resumeInfo.weight + "kg");
			personalDetail.weight = resumeInfo.weight;
		}
		
		// Only an empty logo_1 string leads to the upload prompt; any other value, null included,
		// goes to the image loader, whose empty-URI and fail options both show R.drawable.logo.
		if ("".equals(resumeInfo.logo_1)) {
			MentionUtil.showToast(this, "请上传头像");
			avatarHint.setHint("点击上传头像");
		} else {
			imageLoader.displayImage(resumeInfo.logo_1, avatarView,
					imageOptions);
		}
		// Birthdays starting with "0000" count as missing. The fallback order is the resume value,
		// then the "user_birthday" preference, then the fixed "1990-05-02" with the age label set
		// to "24岁".
		if (!TextUtils.isEmpty(resumeInfo.birthday) && !resumeInfo.birthday.startsWith("0000")) {
			birthdayText.setText(resumeInfo.birthday);
			ageText.setText(resumeInfo.age + "岁");
			personalDetail.birthday = resumeInfo.birthday;
		} else {
			String user_birthday = SharedPreferenceUtil.getInfoString(
					InputPersonalInfoActivity.this, "user_birthday");
			// In this branch the age label keeps the value set from resumeInfo.age above; only the
			// hard-coded default also rewrites it.
			if (!TextUtils.isEmpty(user_birthday) && !user_birthday.startsWith("0000")) {
                birthdayText.setText(user_birthday);
            } else {
                birthdayText.setText("1990-05-02");
                user_birthday = "1990-05-02";
                ageText.setText("24岁");
            }
			personalDetail.birthday = user_birthday;
		}
		// For degree, household and present address an empty value only sets the hint, so the
		// detail field keeps its default from the new PersonalDetail.
		if (TextUtils.isEmpty(resumeInfo.highest_degree)) {
			degreeText.setHint("请选择");
		} else {
			degreeText.setText(resumeInfo.highest_degree);
			personalDetail.highest_degree = resumeInfo.highest_degree;
		}
		if (TextUtils.isEmpty(resumeInfo.house_hold)) {
			houseHoldText.setHint("请选择");
		} else {
			houseHoldText.setText(resumeInfo.house_hold);
			personalDetail.house_hold = resumeInfo.house_hold;
		}
		qqEdit.setText(resumeInfo.qq);
		weixinEdit.setText(resumeInfo.weixin);
		// Email uses the resume's own value if it is not blank, otherwise user_append.email when
		// user_append exists; if neither applies the field stays as it was.
		if (StringUtil.isNotBlank(resumeInfo.email)) {
			emailEdit.setText(resumeInfo.email);
		} else if (resumeInfo.user_append != null){
			emailEdit.setText(resumeInfo.user_append.email);
		}
		if (TextUtils.isEmpty(resumeInfo.present_address)) {
			presentAddressText.setHint("请选择");
		} else {
			presentAddressText.setText(resumeInfo.present_address);
			personalDetail.present_address = resumeInfo.present_address;
		}
		// Work experience is keyed on the minimum: an empty minimum leaves the hint and the three
		// detail fields unset.
		if (TextUtils.isEmpty(resumeInfo.work_experience_min)) {
			workExperienceText.setHint("请选择");
		} else {
            // max "0" with min "0" means no experience, max "0" with any other min shows "10年以上",
            // and otherwise min is shown in years, e.g. min "3", max "5" displays "3年".
            if (resumeInfo.work_experience_max.equals("0") && resumeInfo.work_experience_min.equals("0")) {
                workExperienceText.setText("无经验");
            } else if (resumeInfo.work_experience_max.equals("0") && !resumeInfo.work_experience_min.equals("0")){
                workExperienceText.setText("10年以上");
            } else {
                workExperienceText.setText(resumeInfo.work_experience_min + "年");
            }
			// All three work-experience fields are copied together so the type always matches the
			// min and max range that was shown.
			personalDetail.work_experience_max = resumeInfo.work_experience_max;
			personalDetail.work_experience_min = resumeInfo.work_experience_min;
			personalDetail.work_experience_type = resumeInfo.work_experience_type;
		}

	}

	/**
	 * Binds every view, sets the image options, wires each field row to its listener, fills
	 * languageList and starts the province address request. It has to run before
	 * initWorkEducationData, which writes into these views.
	 */
	@Override
	public void init() {
		// The logo drawable stands in while loading, for an empty URI and on failure; images are
		// cached in memory and on disc.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.logo)
				.showImageForEmptyUri(R.drawable.logo)
				.showImageOnFail(R.drawable.logo).cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
		regionLayout = (RelativeLayout) findViewById(R.id.regionLayout);

		titleView = (TextView) findViewById(R.id.tv_center_title);
		titleView.setText("基本资料");
		backButton = (ImageView) findViewById(R.id.back);
		avatarView = (CircleImageView) findViewById(R.id.logo);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new BackClickListener8(this));

		avatarHint = (TextView) findViewById(R.id.tv_avatar_hint);
		nameEdit = (EditText) findViewById(R.id.et_name);
		weixinEdit = (EditText) findViewById(R.id.et_weixin);
		qqEdit = (EditText) findViewById(R.id.et_qq);
		genderText = (TextView) findViewById(R.id.gender);
		ageText = (TextView) findViewById(R.id.age);
		birthdayText = (TextView) findViewById(R.id.birthday);

		heightText = (TextView) findViewById(R.id.height);
		// Height and weight start blank until the preview fills them or leaves "请选择".
		heightText.setText("");

		weightText = (TextView) findViewById(R.id.weight);
		weightText.setText("");
		houseHoldText = (TextView) findViewById(R.id.house_hold);
		presentAddressText = (TextView) findViewById(R.id.present_address);
		workExperienceText = (TextView) findViewById(R.id.work_experience);
		degreeText = (TextView) findViewById(R.id.degree);
		dutyTimeText = (TextView) findViewById(R.id.duty_time);
		addressValueText = (TextView) findViewById(R.id.address_value);
		expectedJobPlaceText = (TextView) findViewById(R.id.expected_job_place);
		expectedJobPositionText = (TextView) findViewById(R.id.expected_job_position);
		extraText = (TextView) findViewById(R.id.tv_extra);
	 emailEdit = (EditText) findViewById(R.id.et_email);
		// The "next" button's listener saves the resume. regionLayout opens the birthday picker,
		// and the other rows open their own pickers.
		findViewById(R.id.next).setOnClickListener(new ResumeSaveListener(this));
		regionLayout.setOnClickListener(new BirthdayClickListener(this));
		findViewById(R.id.gender_layout).setOnClickListener(
				new GenderClickListener2(this));
		findViewById(R.id.marital_status_layout).setOnClickListener(
				new MaritalStatusClickListener(this));
		findViewById(R.id.height_layout).setOnClickListener(
				new HeightClickListener2(this));
		findViewById(R.id.weight_layout).setOnClickListener(
				new WeightClickListener2(this));
		findViewById(R.id.province_layout).setOnClickListener(
				new ProvinceClickListener(this));
		findViewById(R.id.city_layout).setOnClickListener(
				new CityClickListener(this));
		findViewById(R.id.work_experience_layout).setOnClickListener(
				new WorkExperienceClickListener3(this));
		findViewById(R.id.degree_layout).setOnClickListener(
				new EducationClickListener(this));
		// The first constructor argument is 10 for every entry, and the ids match the list
		// position, e.g. "4" is 英语.
		languageList = new ArrayList<CategoryItemBean>();
		languageList.add(new CategoryItemBean(10, "0", "普通话"));
		languageList.add(new CategoryItemBean(10, "1", "粤语"));
		languageList.add(new CategoryItemBean(10, "2", "闽南语"));
		languageList.add(new CategoryItemBean(10, "3", "四川话"));
		languageList.add(new CategoryItemBean(10, "4", "英语"));
		languageList.add(new CategoryItemBean(10, "5", "韩语"));
		languageList.add(new CategoryItemBean(10, "6", "日语"));
		languageList.add(new CategoryItemBean(10, "7", "法语"));
		languageList.add(new CategoryItemBean(10, "8", "俄语"));
		languageList.add(new CategoryItemBean(10, "9", "西班牙语"));
        languageList.add(new CategoryItemBean(10, "10", "意大利语"));
        languageList.add(new CategoryItemBean(10, "11", "阿拉伯语"));
		// 获取地址
		map.put("type", "province");
		// Posts without a progress dialog so the address lookup runs quietly behind the preview
		// request. Its reply goes to addressHandler, which is declared just below and, as a field
		// initializer, already exists.
		CommonController.getInstance().postNoProgressDialog(HTTP_GET_ADDRESS, map, this,
				addressHandler, AddressResp.class);
	}

	private Handler addressHandler = new AddressLoadHandler(this);

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_resume_basic_info);
	}
	
	/**
	 * Handles two kinds of return. Non-OK result codes 1000 to 1003 carry a "title" string for
	 * duty time, address, expected place and expected position. RESULT_OK with request codes 1, 2
	 * and 3 is the avatar pipeline: gallery pick, camera capture, crop result.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Any result that is not RESULT_OK ends here. The four custom codes update a view and the
		// detail field, and every other code, cancellation included, is ignored.
		if (resultCode != RESULT_OK) {
			switch (resultCode) {
			case 1000:
				String title = intent.getStringExtra("title");
				dutyTimeText.setText(title);
				personalDetail.the_duty_time = title;
				return;
			case 1001:
				String address = intent.getStringExtra("title");
				addressValueText.setText(address);
				personalDetail.present_address = address;
				return;
			case 1002:
				String place = intent.getStringExtra("title");
				expectedJobPlaceText.setText(place);
				personalDetail.expected_job_place = place;
				return;
			case 1003:
				String position = intent.getStringExtra("title");
				expectedJobPositionText.setText(position);
				personalDetail.expected_job_position = position;
				return;
			}
			return;
		}
		// Request code 1 is a gallery pick, 2 a camera shot and 3 the crop result. Codes 1 and 2
		// both lead into startPhotoZoom, which starts request 3.
		switch (requestCode) {

		// 如果是直接从相册获取
		case 1:
			// RESULT_OK was already required above; the null checks matter because a gallery
			// result can arrive without an intent or without data.
			if (resultCode != RESULT_CANCELED && intent != null) {
				Uri imageUri = intent.getData();
				if (imageUri != null) {
					startPhotoZoom(intent.getData());
				}
			}
			break;

		// 如果是调用相机拍照时
		case 2:
			// The camera was pointed at the stamped file built from fileStamp in onCreate, so that
			// path is rebuilt here instead of being read from the intent.
			File temp1 = new File(Environment
					.getExternalStorageDirectory()
					+ "/" + fileStamp + "avatar.jpg");
			startPhotoZoom(Uri.fromFile(temp1));
			break;

		// 取得裁剪后的图片
		case 3:
			// 放弃裁剪时 intent 可能为空
			if (intent != null) {
				Bundle extras = intent.getExtras();
				if (extras != null) {
					Log.e("aab", "extras != null");
					photoBitmap = extras.getParcelable("data");
					// The bitmap is saved under a name such as "photo" plus the current
					// millisecond time plus ".jpg", so each crop gets a new file; photoPath then
					// points to it.
					photoPath = ImageDispose.saveMyBitmap(photoBitmap, "photo"
							+ System.currentTimeMillis() + ".jpg");
					Log.e("aab", "file://" + photoPath);
					imageLoader.displayImage("file://" + photoPath, avatarView,
							imageOptions);
					// 投递上传
					UploadImageInfo uploadImage = new UploadImageInfo();
					uploadImage.imageName = "logo";
					uploadImage.imagePath = photoPath;
					uploadList.add(uploadImage);
				} else {// 有的是直接保存到了一个给定的Uri

					// If cropUri cannot be opened, the exception is only printed and photoPath
					// keeps its earlier value, which the upload below then uses.
					try {
						photoPath = ImageDispose.saveMyBitmap(BitmapFactory
								.decodeStream(getContentResolver()
										.openInputStream(cropUri)),
								"photo" + System.currentTimeMillis() + ".jpg");
						Log.e("aab", "file://" + photoPath);
						imageLoader.displayImage("file://" + photoPath,
								avatarView, imageOptions);
						// 投递上传
						UploadImageInfo uploadImage = new UploadImageInfo();
						uploadImage.imageName = "logo";
						uploadImage.imagePath = photoPath;
						uploadList.add(uploadImage);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}

				}
				// The request actually sent carries one entry, the cropped file under the name
				// "logo_1", separate from uploadList.
				List<UploadImageInfo> uploadList2 = new ArrayList<UploadImageInfo>();
				// 投递上传
				UploadImageInfo uploadImage = new UploadImageInfo();
				uploadImage.imageName = "logo_1";
				uploadImage.imagePath = photoPath;
				uploadList2.add(uploadImage);

				// Uploads the avatar as a multipart post together with the shared map; the reply
				// goes to photoUploadHandler.
				CommonController.getInstance().postTopic(HTTP_ADD_PHOTO, this,
						photoUploadHandler, uploadList2, map,
						BaseBean.class);

			}

			break;

		default:
			break;
		}
	}

	/**
	 * 裁剪图片
	 * */
	public void startPhotoZoom(Uri uri) {
		// Starts a square crop of the picked or captured image. It first tries to copy the image
		// into MediaStore. If that gives a URI, the crop reads the original and writes to the new
		// entry; if not, it reads and writes the same URI. Both paths end in request code 3.
		Bitmap smallBitmap;
		String pathForImage = "";
		try {

			// Both the decode and the MediaStore insert sit in one try block, so any IOException
			// leaves pathForImage empty and selects the fallback branch.
			smallBitmap = android.provider.MediaStore.Images.Media.getBitmap(
					this.getContentResolver(), uri);
			pathForImage = android.provider.MediaStore.Images.Media
					.insertImage(this.getContentResolver(), smallBitmap, "", "");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (TextUtils.isEmpty(pathForImage)) {

			// An empty URI string starts no crop at all, so nothing reaches request code 3 for
			// that pick.
			if (!TextUtils.isEmpty(uri.toString())) {
				Intent intent = new Intent("com.android.camera.action.CROP");
				intent.setDataAndType(uri, "image/*");
				intent.putExtra("crop", "true");
				intent.putExtra("aspectX", 1);
				intent.putExtra("aspectY", 1);
				// Asks for a 1:1 crop of 140×140 pixels with return-data, so the result intent can
				// carry the bitmap directly in its extras.
				intent.putExtra("outputX", 140);
				intent.putExtra("outputY", 140);
				intent.putExtra("return-data", true);
				cropUri = uri;
				// In this branch the crop writes back over its own input URI, and cropUri records
				// that URI for the no-extras path of request 3.
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				intent.putExtra("outputFormat",
						Bitmap.CompressFormat.PNG.toString());
				startActivityForResult(intent, 3);
			}
		} else {
			// The "no data extra" path of request 3 reads cropUri, so each branch sets it to the uri
			// its crop writes to.
			cropUri = Uri.parse(pathForImage);
			// Same crop settings as above; only the EXTRA_OUTPUT target differs, pointing at the
			// MediaStore entry in cropUri.
			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 140);
			intent.putExtra("outputY", 140);
			intent.putExtra("return-data", true);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
			intent.putExtra("outputFormat",
					Bitmap.CompressFormat.PNG.toString());
			startActivityForResult(intent, 3);
		}
	}

	/**
	 * Public entry to generateFileStamp for code outside this class.
	 */
	public static String createFileStamp() {
		return generateFileStamp();
	}

	/**
	 * Builds a file-name prefix from the current time and a random two-digit number.
	 */
	private static String generateFileStamp() {
		// "MMddHHmmss" gives 10 digits, month through second, with no year.
		String time = new SimpleDateFormat("MMddHHmmss").format(new Date());
		// Math.random() * 89 + 10 truncated to int lies between 10 and 98, so the stamp is always
		// "X" followed by 12 digits.
		String date = "X" + time + String.valueOf((int) (Math.random() * 89 + 10));
		return date;
	}

	/**
	 * Back action for a two-level address dialog. When the second list is showing, it slides the
	 * first list back in from the left, slides the second out to the right over 500 ms and clears
	 * the flag; otherwise it cancels the dialog.
	 */
	public void dealSecond(Dialog dialog, AnimationController animationController,
			ListView provinceList, ListView cityList) {
		if (secondPageShown) {
			animationController.slideLeftIn(provinceList, 500, 0);
			animationController.slideRightOut(cityList, 500, 0);
			secondPageShown = false;
		} else {
			dialog.cancel();
		}

	}

	/**
	 * Sends the resume update. If a new logo path was set, it first becomes logoPath and is added
	 * to the map as "logo_1". The other fields must already be in activity.map, because only that
	 * map is posted.
	 */
	public static void submitResume(InputPersonalInfoActivity activity) {
		if (!TextUtils.isEmpty(activity.newLogoPath)) {
			activity.logoPath = activity.newLogoPath;
			activity.map.put("logo_1",activity.logoPath);
		}
		CommonController.getInstance().post(HTTP_UPDATE_RESUME, activity.map,activity, activity.updateResumeHandler, BaseBean.class);
	}

	/**
	 * 设置TextView填充Text、字体颜色和动画
	 */
	public static void setTextWithColorAnimation(InputPersonalInfoActivity activity,
			TextView textView, String text, int color) {
		// Shows a picked value in the given color and replays the shared fade-in animation, so
		// each new choice is visibly highlighted.
		textView.setText(text);
		textView.setTextColor(color);
		textView.startAnimation(activity.animation);
	}

	/**
	 * 弹出头像选择界面
	 */
	public static void showAvatarOptions(InputPersonalInfoActivity activity) {
		// Opens the bottom sheet for changing the avatar. If an earlier crop exists, it first
		// deletes that cropped file and the two stamped camera files, so a new pick never reuses
		// stale output. The gallery and camera buttons are handled by listeners that receive this
		// dialog so they can dismiss it.
		if (activity.photoPath != null) {
			File temp = new File(activity.photoPath);
			if (temp.exists()) {
				Log.e("aab", "delete1");
				temp.delete();
			}

			File temp1 = new File(Environment
					.getExternalStorageDirectory()
					+ "/" + activity.fileStamp + "avatar.jpg");
			if (temp1.exists()) {
				Log.e("aab", "delete2");
				temp1.delete();
			}

			File temp2 = new File(Environment
					.getExternalStorageDirectory()
					+ "/" + activity.fileStamp + "avatar~2.jpg");
			if (temp2.exists()) {
				Log.e("aab", "delete3");
				temp2.delete();
			}
		}
		// The sheet is full width and sized to its content, and it uses the slide animation style.
		View view = activity.getLayoutInflater().inflate(
				R.layout.dialog_photo_option, null);
		final Dialog dialog = new Dialog(activity, R.style.dialog);
		dialog.setContentView(view, new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.PushDialogAnims);// 设置弹出和隐藏Dialog的样式
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.x = 0; // 设置x坐标
		// Setting y to the display height pushes the window to the bottom edge, so the options
		// slide up from below.
		params.y = activity.getWindowManager()
				.getDefaultDisplay().getHeight();
		params.width = LayoutParams.FILL_PARENT;
		params.height = LayoutParams.WRAP_CONTENT;
		view.findViewById(R.id.cancel).setOnClickListener(
				new DialogCancelClickListener11(activity, dialog));
		view.findViewById(R.id.gallery).setOnClickListener(
				new AvatarGalleryClickListener(activity, dialog));
		view.findViewById(R.id.camera).setOnClickListener(
				new CameraCaptureClickListener2(activity, dialog));
		// The changed width, height and position only take effect once they are pushed back to the
		// window here.
		dialog.onWindowAttributesChanged(params);
		// 设置点击外围解散
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * 弹出单选列表界面
	 */
	public static void showCategoryDialog(final InputPersonalInfoActivity activity,
			List<CategoryItemBean> itemList, String title) {
		// Opens a full-screen single-choice list with the given items and title. It runs the same
		// temp-avatar cleanup as showAvatarOptions before building the dialog. A tap on an item
		// goes to CategoryItemSelectListener3 together with the dialog, and tapping the title
		// closes it.
		if (activity.photoPath != null) {
			File temp = new File(activity.photoPath);
			if (temp.exists()) {
				Log.e("aab", "delete1");
				temp.delete();
			}

			File temp1 = new File(Environment
					.getExternalStorageDirectory()
					+ "/" + activity.fileStamp + "avatar.jpg");
			if (temp1.exists()) {
				Log.e("aab", "delete2");
				temp1.delete();
			}

			File temp2 = new File(Environment
					.getExternalStorageDirectory()
					+ "/" + activity.fileStamp + "avatar~2.jpg");
			if (temp2.exists()) {
				Log.e("aab", "delete3");
				temp2.delete();
			}
		}
		View view = activity.getLayoutInflater().inflate(
				R.layout.dialog_single_select, null);
		final Dialog dialog = new Dialog(activity,
				R.style.MyDialog);
		ListView categoryList = (ListView) view.findViewById(R.id.category_name);
		ImageView backView = (ImageView) view.findViewById(2131296805);
		backView.setVisibility(View.VISIBLE);
		TextView titleText = (TextView) view.findViewById(R.id.tv_center_title);
		titleText.setText(title);
		// The title acts as a close button here, and the separate cancel view gets its own close
		// listener below.
		titleText.setOnClickListener(new CancelDialogListener4(
				activity, dialog));
		CategoryAdapter adapter = new CategoryAdapter(activity,
				itemList, new CategoryItemSelectListener3(
						activity, dialog));
		categoryList.setAdapter(adapter);

		// requestWindowFeature must come before setContentView, or the dialog throws, so this
		// order has to stay.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view, new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.PushDialogAnims);// 设置弹出和隐藏Dialog的样式
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = LayoutParams.FILL_PARENT;
		params.height = LayoutParams.FILL_PARENT;
		view.findViewById(R.id.cancel).setOnClickListener(
				new CloseDialogListener5(activity, dialog));
		dialog.onWindowAttributesChanged(params);
		// 设置点击外围解散
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * 弹出日期选择界面
	 */
	public static void showBirthdayPicker(
			InputPersonalInfoActivity activity) {
		// Opens a full-screen date wheel set to the birthday currently shown, or to 1990-06-15
		// when that text cannot be read. DateConfirmClickListener2 applies the choice, and
		// DateTextUpdateEvent updates the date label while the wheel turns.
		View view = activity.getLayoutInflater().inflate(
				R.layout.dialog_date, null);
		final Dialog dialog = new Dialog(activity,
				R.style.MyDialog);
		final TextView titleText = (TextView) view
				.findViewById(R.id.tv_center_title);
		titleText.setText("设置生日");
		view.findViewById(R.id.backBtn).setOnClickListener(
				new DialogDismissListener4(activity, dialog));
		final TextView dateText = (TextView) view.findViewById(R.id.date);
		dateText
				.setTypeface(Common.getTypeFace(activity));
		view.findViewById(R.id.confirm).setOnClickListener(
				new DateConfirmClickListener2(activity, dialog));
		// The wheel is stored on the activity so the confirm listener can read the chosen date
		// through getDateWheel.
		activity.dateWheel = new WheelMain(view, new DateTextUpdateEvent(
				activity, dateText),
				activity);
		String birthDateString = activity.birthdayText.getText()
				.toString();
		// The shown text must not be the placeholder and must split on "-" into at least three
		// non-empty parts; otherwise the default date is used.
		if (!birthDateString.equals("请选择")&& (birthDateString.split("-") != null&& birthDateString.split("-").length >= 3)&& (!TextUtils.isEmpty(birthDateString.split("-")[0])&& !TextUtils.isEmpty(birthDateString.split("-")[1])&& !TextUtils.isEmpty(birthDateString.split("-")[2]))) {

			dateText.setText(birthDateString);
			// The wheel is indexed from zero: the year offset starts at 1960, and month and day
			// are shifted by one. For example "1985-07-20" becomes (25, 6, 19). A part that is not
			// numeric would throw NumberFormatException here.
			activity.dateWheel.initDateTimePicker(Integer	.parseInt(birthDateString.split("-")[0]) - 1960, Integer.parseInt(birthDateString.split("-")[1]) - 1,Integer.parseInt(birthDateString.split("-")[2]) - 1);
		} else {
			// The default 1990-06-15 maps to indices (30, 5, 14), using the same offsets as above.
			dateText.setText("1990-06-15");
			activity.dateWheel.initDateTimePicker(30, 5, 14);
		}
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view, new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.PushDialogAnims);// 设置弹出和隐藏Dialog的样式
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = LayoutParams.FILL_PARENT;
		params.height = LayoutParams.FILL_PARENT;
		dialog.onWindowAttributesChanged(params);
		// 设置点击外围解散
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * 弹出数字选择框
	 * 
	 * @param type
	 *            参数类型
	 * @param min
	 *            最小值
	 * @param max
	 *            最大值
	 * @param currentValue
	 *            当前值
	 * @param title
	 *            标题
	 */
	public static void showNumberPicker(final InputPersonalInfoActivity activity,
			final int type, int min, int max, int currentValue, String title) {
		// Opens a full-screen numeric wheel from min to max, starting at currentValue. The type
		// picks the unit label and is passed to WheelConfirmListener so the confirm tap knows
		// which field to update. Changing and scrolling listeners keep the value label in step
		// with the wheel.
		View addAddressView = activity.getLayoutInflater()
				.inflate(R.layout.dialog_wheel, null);
		final Dialog addAddressDialog = new Dialog(activity,
				R.style.MyDialog);
		TextView titleText = (TextView) addAddressView
				.findViewById(R.id.tv_center_title);
		titleText.setText(title);
		TextView unitText = (TextView) addAddressView.findViewById(R.id.unit);
		// Type 4 is labelled cm and type 5 kg; any other type keeps the layout's default unit.
		if (type == 4) {
			unitText.setText("cm");
		} else if (type == 5) {
			unitText.setText("kg");
		}
		addAddressView.findViewById(R.id.backBtn).setOnClickListener(
				new DismissDialogListener5(activity,
						addAddressDialog));
		final TextView valueText = (TextView) addAddressView
				.findViewById(R.id.value);
		titleText.setText(title);
		valueText.setTypeface(Common
				.getTypeFace(activity));
		// The label starts at the raw currentValue. The wheel itself uses the "%02d" pattern, so
		// values below 10 show with a leading zero.
		valueText.setText(String.valueOf(currentValue));
		addAddressView.findViewById(R.id.confirm).setOnClickListener(
				new WheelConfirmListener(activity, valueText, type,
						addAddressDialog));
		final WheelView numberWheel = (WheelView) addAddressView
				.findViewById(R.id.numerWv);
		NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(
				activity, min, max, "%02d");
		numberWheel.setViewAdapter(numericWheelAdapter);
		// Wheel positions are offsets from min: with min 140 and a current value of 165, item 25
		// is selected. currentValue should lie between min and max.
		numberWheel.setCurrentItem(currentValue - min);
		numberWheel.addChangingListener(new EmptyWheelChangedListener3(activity));
		numberWheel.addChangingListener(new WheelValueChangedListener(
				activity, numberWheel, min, valueText));
		numberWheel.addClickingListener(new WheelItemClickListener8(activity));
		// The changing and scrolling listeners both get the wheel and min, so they can turn the
		// item index back into a value as index plus min.
		numberWheel.addScrollingListener(new WheelValueTextListener(
				activity, numberWheel, min, valueText));

		addAddressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		addAddressDialog.setContentView(addAddressView, new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		Window dialogWindow = addAddressDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.PushDialogAnims);// 设置弹出和隐藏Dialog的样式
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = LayoutParams.FILL_PARENT;
		params.height = LayoutParams.FILL_PARENT;
		addAddressDialog.onWindowAttributesChanged(params);
		// 设置点击外围解散
		addAddressDialog.setCanceledOnTouchOutside(true);
		addAddressDialog.show();
	}

	/**
	 * 弹出地址选择界面
	 */
	public static void showAddressDialog(InputPersonalInfoActivity activity) {
		// Builds the full-screen three-level address picker and stores the dialog and its three
		// lists on the activity, where the address handlers find them through the accessors.
		// Choices from the first list go to ProvinceSelectedEvent.
		View view = activity.getLayoutInflater().inflate(
				R.layout.dialog_common_three_level, null);
		activity.addressDialog = new Dialog(
				activity, R.style.MyDialog);
		activity.provinceList = (ListView) view
				.findViewById(R.id.category_name);
		activity.cityList = (ListView) view.findViewById(R.id.category_name2);
		activity.districtList = (ListView) view
				.findViewById(R.id.category_name3);
		ImageView backView = (ImageView) view.findViewById(R.id.back);
		backView.setVisibility(View.VISIBLE);
		backView.setImageResource(R.drawable.ic_back);
		final TextView titleText = (TextView) view
				.findViewById(R.id.tv_center_title);
		RelativeLayout backLayout = (RelativeLayout) view
				.findViewById(2131297799);
		titleText.setText("城市");
		// Each new dialog starts on the first list, so the flag is reset even if an earlier dialog
		// closed while showing its second list.
		activity.secondPageShown = false;
		backLayout.setOnClickListener(new SecondImageClickListener(
				activity, backView));
		// The first list gets an adapter only when the addresses have already loaded; if they have
		// not, the dialog opens with an empty list.
		if (activity.addressItems != null
				&& activity.addressItems.size() > 0) {
			AddressAdapter adapter = new AddressAdapter(
					activity,
					activity.addressItems,
					new ProvinceSelectedEvent(activity));
			activity.provinceList.setAdapter(adapter);
		}
		// BackKeyListener3 handles the hardware back key; the back image row uses
		// SecondImageClickListener.
		activity.addressDialog
				.setOnKeyListener(new BackKeyListener3(activity));
		activity.addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.addressDialog.setContentView(view, new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		Window dialogWindow = activity.addressDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.PushDialogAnims);// 设置弹出和隐藏Dialog的样式
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = LayoutParams.FILL_PARENT;
		params.height = LayoutParams.FILL_PARENT;
		view.findViewById(R.id.cancel).setOnClickListener(
				new CancelPickerClickListener(activity));
		activity.addressDialog.onWindowAttributesChanged(params);
		// 设置点击外围解散
		activity.addressDialog.setCanceledOnTouchOutside(true);
		activity.addressDialog.show();
	}

	/**
	 * 弹出地址选择界面
	 */
	public static void showCompactAddressDialog(InputPersonalInfoActivity activity) {
		// Builds the same three-level layout as showAddressDialog, but a first-list choice goes to
		// CitySelectedEvent, and back and cancel use their alternative listeners. Because it
		// writes the same activity fields, only the dialog opened last can be reached through the
		// accessors.
		View view = activity.getLayoutInflater().inflate(
				R.layout.dialog_common_three_level, null);
		activity.addressDialog = new Dialog(
				activity, R.style.MyDialog);
		activity.provinceList = (ListView) view
				.findViewById(R.id.category_name);
		activity.cityList = (ListView) view.findViewById(R.id.category_name2);
		activity.districtList = (ListView) view
				.findViewById(R.id.category_name3);
		ImageView backView = (ImageView) view.findViewById(R.id.back);
		backView.setVisibility(View.VISIBLE);
		backView.setImageResource(R.drawable.ic_back);
		final TextView titleText = (TextView) view
				.findViewById(R.id.tv_center_title);
		RelativeLayout backLayout = (RelativeLayout) view
				.findViewById(2131297799);
		titleText.setText("城市");
		activity.secondPageShown = false;
		backLayout.setOnClickListener(new SecondImageClickListenerAlt(
				activity, backView));
		if (activity.addressItems != null
				&& activity.addressItems.size() > 0) {
			AddressAdapter adapter = new AddressAdapter(
					activity,
					activity.addressItems,
					new CitySelectedEvent(activity));
			activity.provinceList.setAdapter(adapter);
		}
		activity.addressDialog
				.setOnKeyListener(new BackKeyDismissListener2(activity));
		activity.addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.addressDialog.setContentView(view, new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		Window dialogWindow = activity.addressDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.PushDialogAnims);// 设置弹出和隐藏Dialog的样式
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = LayoutParams.FILL_PARENT;
		params.height = LayoutParams.FILL_PARENT;
		view.findViewById(R.id.cancel).setOnClickListener(
				new CancelPickerClickListenerAlt(activity));
		activity.addressDialog.onWindowAttributesChanged(params);
		// 设置点击外围解散
		activity.addressDialog.setCanceledOnTouchOutside(true);
		activity.addressDialog.show();
	}

	// 供监听器和Handler访问字段的方法
	public static Handler getAddressHandler(InputPersonalInfoActivity activity) {
		// Static accessors from here on give outside listeners and handlers access to private
		// fields. Each setter stores its argument and returns it unchanged, so it can be used
		// inside an expression.
		return activity.addressHandler;
	}

	public static TextView getGenderText(InputPersonalInfoActivity activity) {
		return activity.genderText;
	}

	public static TextView getDegreeText(InputPersonalInfoActivity activity) {
		return activity.degreeText;
	}

	public static TextView getWorkExperienceText(InputPersonalInfoActivity activity) {
		return activity.workExperienceText;
	}

	public static TextView getAgeText(InputPersonalInfoActivity activity) {
		return activity.ageText;
	}

	public static boolean isCityLoaded(InputPersonalInfoActivity activity) {
		return activity.cityLoaded;
	}

	public static WheelMain getDateWheel(InputPersonalInfoActivity activity) {
		return activity.dateWheel;
	}

	public static TextView getBirthdayText(InputPersonalInfoActivity activity) {
		return activity.birthdayText;
	}

	public static Handler getCityListHandler(InputPersonalInfoActivity activity) {
		return activity.cityListHandler;
	}

	public static boolean isSecondPageShown(InputPersonalInfoActivity activity) {
		return activity.secondPageShown;
	}

	/**
	 * Always clears the flag and returns false, whatever the flag held before.
	 */
	public static boolean resetSecondPageShown(InputPersonalInfoActivity activity) {
		activity.secondPageShown = false;
		return false;
	}

	public static Handler getProvinceHandler(InputPersonalInfoActivity activity) {
		return activity.provinceHandler;
	}

	public static String getFileStamp(InputPersonalInfoActivity activity) {
		return activity.fileStamp;
	}

	/**
	 * Stores the current selection index used by the pickers and returns it unchanged.
	 */
	public static int setCurrentSelection(InputPersonalInfoActivity activity, int selection) {
		activity.currentSelection = selection;
		return selection;
	}

	public static AddressResp setAddressResp(InputPersonalInfoActivity activity, AddressResp resp) {
		activity.addressResp = resp;
		return resp;
	}

	public static MyResumePreviewInfoResp setResumePreviewResp(InputPersonalInfoActivity activity,
			MyResumePreviewInfoResp resp) {
		activity.resumePreviewResp = resp;
		return resp;
	}

	/**
	 * The only writer of newLogoPath; submitResume sends the value only when it is non-empty.
	 */
	public static String setNewLogoPath(InputPersonalInfoActivity activity, String path) {
		activity.newLogoPath = path;
		return path;
	}

	/**
	 * Raw List types: the address handlers pass the item list in and read it back without type
	 * checks.
	 */
	public static List setAddressItems(InputPersonalInfoActivity activity, List list) {
		activity.addressItems = list;
		return list;
	}

	public static boolean setAddressLoaded(InputPersonalInfoActivity activity, boolean value) {
		activity.addressLoaded = value;
		return value;
	}

	public static MyResumePreviewInfoResp getResumePreviewResp(InputPersonalInfoActivity activity) {
		return activity.resumePreviewResp;
	}

	public static String setSelectedCity(InputPersonalInfoActivity activity, String value) {
		activity.selectedCity = value;
		return value;
	}

	public static boolean setCityLoaded(InputPersonalInfoActivity activity, boolean value) {
		activity.cityLoaded = value;
		return value;
	}

	public static AddressResp getAddressResp(InputPersonalInfoActivity activity) {
		return activity.addressResp;
	}

	public static String setSelectedDistrict(InputPersonalInfoActivity activity, String value) {
		activity.selectedDistrict = value;
		return value;
	}

	public static String setSelectedStreet(InputPersonalInfoActivity activity, String value) {
		activity.selectedStreet = value;
		return value;
	}

	public static List getAddressItems(InputPersonalInfoActivity activity) {
		return activity.addressItems;
	}

	public static ListView getProvinceList(InputPersonalInfoActivity activity) {
		return activity.provinceList;
	}

	public static String setSelectedProvince(InputPersonalInfoActivity activity, String value) {
		activity.selectedProvince = value;
		return value;
	}

	public static AnimationController getAnimationController(InputPersonalInfoActivity activity) {
		return activity.animationController;
	}

	public static String setFileStamp(InputPersonalInfoActivity activity, String value) {
		activity.fileStamp = value;
		return value;
	}

	public static ListView getCityList(InputPersonalInfoActivity activity) {
		return activity.cityList;
	}

	public static int getCurrentSelection(InputPersonalInfoActivity activity) {
		return activity.currentSelection;
	}

	public static TextView getHouseHoldText(InputPersonalInfoActivity activity) {
		return activity.houseHoldText;
	}

	public static String getSelectedProvince(InputPersonalInfoActivity activity) {
		return activity.selectedProvince;
	}

	public static String getSelectedCity(InputPersonalInfoActivity activity) {
		return activity.selectedCity;
	}

	public static PersonalDetail getPersonalDetail(InputPersonalInfoActivity activity) {
		return activity.personalDetail;
	}

	public static TextView getPresentAddressText(InputPersonalInfoActivity activity) {
		return activity.presentAddressText;
	}

	public static Dialog getAddressDialog(InputPersonalInfoActivity activity) {
		return activity.addressDialog;
	}

	public static ListView getDistrictList(InputPersonalInfoActivity activity) {
		return activity.districtList;
	}

	public static String getResumeId(InputPersonalInfoActivity activity) {
		return activity.resumeId;
	}

	public static EditText getNameEdit(InputPersonalInfoActivity activity) {
		return activity.nameEdit;
	}

	public static EditText getWeixinEdit(InputPersonalInfoActivity activity) {
		return activity.weixinEdit;
	}

	public static EditText getQqEdit(InputPersonalInfoActivity activity) {
		return activity.qqEdit;
	}

	public static EditText getEmailEdit(InputPersonalInfoActivity activity) {
		return activity.emailEdit;
	}

	public static String getSelectedDistrict(InputPersonalInfoActivity activity) {
		return activity.selectedDistrict;
	}

	public static Handler getRegionHandler(InputPersonalInfoActivity activity) {
		return activity.regionHandler;
	}

	public static TextView getHeightText(InputPersonalInfoActivity activity) {
		return activity.heightText;
	}

	public static TextView getWeightText(InputPersonalInfoActivity activity) {
		return activity.weightText;
	}

	/**
	 * 0 when the address dialog was opened for the household, 1 for the present address.
	 */

	public static String getProvinceName(InputPersonalInfoActivity activity) {
		// Returns selectedStreet, the same field that getSelectedStreet returns.
		return activity.selectedStreet;
	}


	/**
	 * Writes selectedCity, the same field as setSelectedCity.
	 */
	public static String setSelectedTitle(InputPersonalInfoActivity activity, String title) {
		activity.selectedCity = title;
		return title;
	}




	/**
	 * Delegates to setTextWithColorAnimation, so address values get the same color change and
	 * fade-in as the other picked values.
	 */
	public static void showAddressText(InputPersonalInfoActivity activity, TextView textView, String text, int color) {
		setTextWithColorAnimation(activity, textView, text, color);
	}

	/**
	 * Reports the flag that the address reply sets through setAddressLoaded.
	 */
	public static boolean isAddressLoaded(InputPersonalInfoActivity activity) {
		return activity.addressLoaded;
	}

	public static String getSelectedStreet(InputPersonalInfoActivity activity) {
		return activity.selectedStreet;
	}
}
