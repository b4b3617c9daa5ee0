/*
 * Screen where the user rates a job on four star rows (overall quality, treatment, work
 * environment, on-time pay), writes a comment and shows up to four attached photos. init binds
 * every view to a listener object from a separate class. Those listeners read and write this
 * activity's private state only through the static accessors below, passing the activity in.
 * Photos collect in postList from three places: the mCache entry "evaluate_postList", the intent
 * extras, and camera results in onActivityResult; refreshPhotos redraws the four slots after each
 * change. onResume reapplies a draft cached as "evaluate_temp_edit", and clearCache drops both
 * cache entries.
 */
package dy.job;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.album.BitmapCache;
import dy.album.ImageItem;
import dy.bean.EvaluateInfo;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.EvaluateResultHandler;
import unnamed.EvaluateStar1ClickListener;
import unnamed.EvaluateStar2ClickListener;
import unnamed.EvaluateStar3ClickListener;
import unnamed.EvaluateStar4ClickListener;
import unnamed.EvaluateStar5ClickListener;
import unnamed.EvaluateItem1ClickListener;
import unnamed.EvaluateItem2ClickListener;
import unnamed.EvaluateItem3ClickListener;
import unnamed.EvaluateItem4ClickListener;
import unnamed.EvaluateItem5ClickListener;
import unnamed.CancelEvaluateClickListener;
import unnamed.EvaluateOption1ClickListener;
import unnamed.EvaluateOption2ClickListener;
import unnamed.EvaluateOption3ClickListener;
import unnamed.EvaluateOption4ClickListener;
import unnamed.EvaluateOption5ClickListener;
import unnamed.EvaluateTop1ClickListener;
import unnamed.EvaluateTop2ClickListener;
import unnamed.ScoreLevel3Listener;
import unnamed.ScoreLevel4Listener;
import unnamed.ScoreLevel5Listener;
import unnamed.CommentLengthWatcher;
import unnamed.DialogCancelListener7;
import unnamed.ChoosePicClickListener;
import unnamed.CameraCaptureListener2;
import unnamed.SubmitEvaluateListener;
import unnamed.RemoveFirstPhotoListener;
import unnamed.RemoveSecondPhotoListener;
import unnamed.RemoveThirdPhotoListener;
import unnamed.RemoveFourthPhotoListener;
import unnamed.BitmapLoadCallback;

public class EvaluateActivity extends BaseActivity {
	private ImageView backButton;
	private TextView pageTitle;
	private TextView companyTitleText;
	private TextView jobTitleText;
	private EditText commentInput;
	private TextView rewardText;
	
	private ImageView generalStar1;
	private ImageView generalStar2;
	private ImageView generalStar3;
	private ImageView generalStar4;
	private ImageView generalStar5;
	private TextView generalLevelText;
	
	private ImageView treatmentStar1;
	private ImageView treatmentStar2;
	private ImageView treatmentStar3;
	private ImageView treatmentStar4;
	private ImageView treatmentStar5;
	
	private ImageView workEnvStar1;
	private ImageView workEnvStar2;
	private ImageView workEnvStar3;
	private ImageView workEnvStar4;
	private ImageView workEnvStar5;
	
	private ImageView onTimeStar1;
	private ImageView onTimeStar2;
	private ImageView onTimeStar3;
	private ImageView onTimeStar4;
	private ImageView onTimeStar5;
	
	/**
	 * Each score starts at 0 and is changed only by the star listeners through the setters. The
	 * show*Stars methods redraw only for values 1 to 5, so a 0 leaves the layout's initial icons
	 * in place.
	 */
	private int generalPoint = 0;
	private int treatmentPoint = 0;
	private int workEnvPoint = 0;
	private int onTimePoint = 0;
	
	private BootstrapButton submitButton;
	//incoming intent
	private String jobId;
	/**
	 * These three come from intent extras in init, and onResume overwrites them (and jobId)
	 * whenever a cached draft exists.
	 */
	private String companyTitle;
	private String jobTitle;
	/**
	 * Read and written only by listener classes through getPhotoIndex and setPhotoIndex.
	 */
	private int photoIndex = 0;
	/**
	 * Read and written only through isPosting and setPosting; nothing in this class changes it.
	 */
	private boolean posting = false;
	/**
	 * Photos shown in the slots, in order: index 0 to 3 map to photoView1 to photoView4. init can
	 * replace this object with the cached list, or with pickedPhotos itself when removeSame gets
	 * an empty list, so it may be the same object as pickedPhotos.
	 */
	private List<ImageItem> postList = new ArrayList<>();
	/**
	 * Photos handed over by the intent, either as the "eva_picList" list or as the single "photo"
	 * item; they are merged into postList in init.
	 */
	private List<ImageItem> pickedPhotos = new ArrayList<>();
	private ImageView photoView1;
	private ImageView photoView2;
	private ImageView photoView3;
	private ImageView photoView4;
	private TextView emptyPhotoText;
	/**
	 * Bound to this activity at construction and handed out to listeners through getUiHandler.
	 */
	private Handler uiHandler = new EvaluateResultHandler(EvaluateActivity.this);
	BitmapCache bitmapCache;
	/**
	 * Passed to every displayBmp call in refreshPhotos.
	 */
	BitmapCache.ImageCallback imageCallback = new BitmapLoadCallback(EvaluateActivity.this);
	/**
	 * Path the camera result is expected at. It is kept across activity recreation by
	 * onSaveInstanceState and onCreate, and reset to "" after a successful capture.
	 */
	private String pendingImagePath = "";

	/** Accessors used by the listener classes. */
	public static int setPhotoIndex(EvaluateActivity activity, int photoIndex) {
		activity.photoIndex = photoIndex;
		return photoIndex;
	}

	/**
	 * This must be set before the camera returns, because onActivityResult builds the new photo
	 * item from pendingImagePath alone.
	 */
	public static String setPendingImagePath(EvaluateActivity activity, String path) {
		activity.pendingImagePath = path;
		return path;
	}

	/**
	 * Lets listeners drop both cached entries, the same way the hardware back key does.
	 */
	public static void clearEvaluateCache(EvaluateActivity activity) {
		activity.clearCache();
	}

	public static boolean setPosting(EvaluateActivity activity, boolean posting) {
		activity.posting = posting;
		return posting;
	}

	public static EditText getCommentInput(EvaluateActivity activity) {
		return activity.commentInput;
	}

	public static void updateOnTimeStars(EvaluateActivity activity, int level) {
		activity.showOnTimeStars(level);
	}

	public static int getPhotoIndex(EvaluateActivity activity) {
		return activity.photoIndex;
	}

	public static int setOnTimePoint(EvaluateActivity activity, int point) {
		activity.onTimePoint = point;
		return point;
	}

	public static TextView getRewardText(EvaluateActivity activity) {
		return activity.rewardText;
	}

	public static void updateTreatmentStars(EvaluateActivity activity, int level) {
		activity.showTreatmentStars(level);
	}

	public static int setTreatmentPoint(EvaluateActivity activity, int point) {
		activity.treatmentPoint = point;
		return point;
	}

	public static boolean isPosting(EvaluateActivity activity) {
		return activity.posting;
	}

	public static String getJobId(EvaluateActivity activity) {
		return activity.jobId;
	}

	public static void updateWorkEnvStars(EvaluateActivity activity, int level) {
		activity.showWorkEnvStars(level);
	}

	public static int getGeneralPoint(EvaluateActivity activity) {
		return activity.generalPoint;
	}

	public static int setWorkEnvPoint(EvaluateActivity activity, int point) {
		activity.workEnvPoint = point;
		return point;
	}

	public static int getTreatmentPoint(EvaluateActivity activity) {
		return activity.treatmentPoint;
	}

	public static void updateGeneralStars(EvaluateActivity activity, int level) {
		activity.showGeneralStars(level);
	}

	public static int getOnTimePoint(EvaluateActivity activity) {
		return activity.onTimePoint;
	}

	public static int setGeneralPoint(EvaluateActivity activity, int point) {
		activity.generalPoint = point;
		return point;
	}

	public static int getWorkEnvPoint(EvaluateActivity activity) {
		return activity.workEnvPoint;
	}

	/**
	 * Returns the live field rather than a copy, so items a caller adds appear on screen after
	 * updatePhotos.
	 */
	public static List getPostList(EvaluateActivity activity) {
		return activity.postList;
	}

	public static Handler getUiHandler(EvaluateActivity activity) {
		return activity.uiHandler;
	}

	public static void updatePhotos(EvaluateActivity activity) {
		activity.refreshPhotos();
	}

	public static String getCompanyTitle(EvaluateActivity activity) {
		return activity.companyTitle;
	}

	public static String getJobTitle(EvaluateActivity activity) {
		return activity.jobTitle;
	}

	/**
	 * The id is "X", then ten digits of month, day, hour, minute and second, then a number from 10
	 * to 98 (10 plus the floor of a value below 89), so it is always 13 characters; ids made in
	 * the same second differ only in that two-digit suffix.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String generateTempId() {
		String result = "X";
		SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
		Date now = new Date();
		result += sdf.format(now);
		int randomSuffix = 10+(int)(Math.random()*89);
		result += String.valueOf(randomSuffix);
		return result;
	}
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_evaluate);
	}
	@Override
	public void init() {
		// Missing extras are null; a null company title then displays as "(null)" through the
		// string concatenation below.
		jobId = getIntent().getStringExtra("jobId");
		companyTitle = getIntent().getStringExtra("company_title");
		jobTitle = getIntent().getStringExtra("job_title");
		pageTitle = (TextView) findViewById(R.id.activity_title_text);
		pageTitle.setText(getString(R.string.evaluate_title));
		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setVisibility(View.VISIBLE);
		// The on-screen back arrow goes to CancelEvaluateClickListener, while the hardware back
		// key is handled in onKeyDown.
		backButton.setOnClickListener(new CancelEvaluateClickListener(EvaluateActivity.this));
		jobTitleText = (TextView) findViewById(R.id.eva_job_title);
		jobTitleText.setText(jobTitle);
		companyTitleText = (TextView) findViewById(R.id.eva_company_title);
		companyTitleText.setText("("+ companyTitle + ")");
		commentInput = (EditText) findViewById(R.id.evaluate_input_text);
		commentInput.addTextChangedListener(new CommentLengthWatcher(EvaluateActivity.this));
		rewardText = (TextView) findViewById(R.id.reward_text);
	
		//获得数据集合，被初始化
		if(postList.size()==0) {
			postList = (List<ImageItem>) mCache.getAsObject("evaluate_postList");
			if(postList==null) {
				postList = new ArrayList<>();
			}
		}
		// The intent list "eva_picList" wins when present; the single "photo" extra is used only
		// when no list came, and it is marked selected before being added.
		pickedPhotos.clear();
		pickedPhotos = (List<ImageItem>) getIntent().getSerializableExtra("eva_picList");
		if(pickedPhotos!=null) {
			Log.e("aab", "dataList.size() = " + pickedPhotos.size());
		}else{
			Log.e("aab", "dataList.size() = null");
		}
		ImageItem ii = (ImageItem) getIntent().getSerializableExtra("photo");
		if(pickedPhotos==null) {
			pickedPhotos = new ArrayList<>();
			if(ii!=null) {
				ii.isSelected = true;
				pickedPhotos.add(ii);
			}
		}
		// Photos from the intent are appended to the cached ones unless an item with the same
		// imagePath is already there; see removeSame.
		postList = removeSame(postList, pickedPhotos);
		Log.e("aab","allDataList.size() = "+postList.size());
		
		// HTML hint rendered through Html.fromHtml: gray text with "50" and "1元" in pink font
		// tags.
		String result = "<font color=\"#808080\">"+"真实评价满"+"</font><font color=\"#FC3863\">"+"50"+"</font><font color=\"#808080\">"+"个字可领"+"</font><font color=\"#FC3863\">"+"1元"+"</font><font color=\"#808080\">"+"奖励哦~";
		rewardText.setText(Html.fromHtml(result));
		submitButton = (BootstrapButton) findViewById(R.id.evaluate_submit_btn);
		// bitmapCache must exist before the refreshPhotos call at the end of init, which draws
		// through it.
		bitmapCache = new BitmapCache();
		submitButton.setOnClickListener(new SubmitEvaluateListener(EvaluateActivity.this));
		photoView1 = (ImageView) findViewById(R.id.eva_photo_01);
		photoView2 = (ImageView) findViewById(R.id.eva_photo_02);
		photoView3 = (ImageView) findViewById(R.id.eva_photo_03);
		photoView4 = (ImageView) findViewById(R.id.eva_photo_04);
		emptyPhotoText = (TextView) findViewById(R.id.eva_photo_text);
		// Each slot has its own listener class, so the slot position is fixed by the class and not
		// passed as an argument.
		photoView1.setOnClickListener(new RemoveFirstPhotoListener(EvaluateActivity.this));
		photoView2.setOnClickListener(new RemoveSecondPhotoListener(EvaluateActivity.this));
		photoView3.setOnClickListener(new RemoveThirdPhotoListener(EvaluateActivity.this));
		photoView4.setOnClickListener(new RemoveFourthPhotoListener(EvaluateActivity.this));
		
		generalStar1 = (ImageView) findViewById(R.id.eva_star_01);
		generalStar2 = (ImageView) findViewById(R.id.eva_star_02);
		generalStar3 = (ImageView) findViewById(R.id.eva_star_03);
		generalStar4 = (ImageView) findViewById(R.id.eva_star_04);
		generalStar5 = (ImageView) findViewById(R.id.eva_star_05);
		generalLevelText = (TextView) findViewById(R.id.eva_stars_level_text);
		generalStar1.setOnClickListener(new EvaluateTop1ClickListener(EvaluateActivity.this));
		generalStar2.setOnClickListener(new EvaluateTop2ClickListener(EvaluateActivity.this));
		generalStar3.setOnClickListener(new ScoreLevel3Listener(EvaluateActivity.this));
		generalStar4.setOnClickListener(new ScoreLevel4Listener(EvaluateActivity.this));
		generalStar5.setOnClickListener(new ScoreLevel5Listener(EvaluateActivity.this));
		
		workEnvStar1 = (ImageView) findViewById(R.id.eva_star_workenv_01);
		workEnvStar2 = (ImageView) findViewById(R.id.eva_star_workenv_02);
		workEnvStar3 = (ImageView) findViewById(R.id.eva_star_workenv_03);
		workEnvStar4 = (ImageView) findViewById(R.id.eva_star_workenv_04);
		workEnvStar5 = (ImageView) findViewById(R.id.eva_star_workenv_05);
		workEnvStar1.setOnClickListener(new EvaluateOption1ClickListener(EvaluateActivity.this));
		workEnvStar2.setOnClickListener(new EvaluateOption2ClickListener(EvaluateActivity.this));
		workEnvStar3.setOnClickListener(new EvaluateOption3ClickListener(EvaluateActivity.this));
		workEnvStar4.setOnClickListener(new EvaluateOption4ClickListener(EvaluateActivity.this));
		workEnvStar5.setOnClickListener(new EvaluateOption5ClickListener(EvaluateActivity.this));
		
		treatmentStar1 = (ImageView) findViewById(R.id.eva_star_treatment_01);
		treatmentStar2 = (ImageView) findViewById(R.id.eva_star_treatment_02);
		treatmentStar3 = (ImageView) findViewById(R.id.eva_star_treatment_03);
		treatmentStar4 = (ImageView) findViewById(R.id.eva_star_treatment_04);
		treatmentStar5 = (ImageView) findViewById(R.id.eva_star_treatment_05);
		treatmentStar1.setOnClickListener(new EvaluateItem1ClickListener(EvaluateActivity.this));
		treatmentStar2.setOnClickListener(new EvaluateItem2ClickListener(EvaluateActivity.this));
		treatmentStar3.setOnClickListener(new EvaluateItem3ClickListener(EvaluateActivity.this));
		treatmentStar4.setOnClickListener(new EvaluateItem4ClickListener(EvaluateActivity.this));
		treatmentStar5.setOnClickListener(new EvaluateItem5ClickListener(EvaluateActivity.this));
		
		onTimeStar1 = (ImageView) findViewById(R.id.eva_star_ontime_01);
		onTimeStar2 = (ImageView) findViewById(R.id.eva_star_ontime_02);
		onTimeStar3 = (ImageView) findViewById(R.id.eva_star_ontime_03);
		onTimeStar4 = (ImageView) findViewById(R.id.eva_star_ontime_04);
		onTimeStar5 = (ImageView) findViewById(R.id.eva_star_ontime_05);
		onTimeStar1.setOnClickListener(new EvaluateStar1ClickListener(EvaluateActivity.this));
		onTimeStar2.setOnClickListener(new EvaluateStar2ClickListener(EvaluateActivity.this));
		onTimeStar3.setOnClickListener(new EvaluateStar3ClickListener(EvaluateActivity.this));
		onTimeStar4.setOnClickListener(new EvaluateStar4ClickListener(EvaluateActivity.this));
		onTimeStar5.setOnClickListener(new EvaluateStar5ClickListener(EvaluateActivity.this));
		
		// Called last so every photo view, emptyPhotoText and bitmapCache are already set.
		refreshPhotos();
	};
	/**
	 * Slot layout follows postList size. For example, with 2 photos slots 1 and 2 load their
	 * images through bitmapCache, slot 3 shows the eva_photo_01 drawable, slot 4 is gone and the
	 * empty text is hidden. With 4 photos no slot shows the drawable. Sizes 0 and above 4 both
	 * fall to the empty layout: only slot 1 with the drawable and the empty text, so a fifth photo
	 * hides all thumbnails.
	 */
	private void refreshPhotos() {
		switch (postList.size()) {
			case 0:
				photoView1.setImageResource(R.drawable.eva_photo_01);
				photoView1.setVisibility(View.VISIBLE);
				photoView2.setVisibility(View.GONE);
				photoView3.setVisibility(View.GONE);
				photoView4.setVisibility(View.GONE);
				emptyPhotoText.setVisibility(View.VISIBLE);
				break;
			case 1:
				bitmapCache.displayBmp(photoView1,postList.get(0).thumbnailPath, postList.get(0).imagePath, imageCallback);
				photoView2.setImageResource(R.drawable.eva_photo_01);
				
				photoView1.setVisibility(View.VISIBLE);
				photoView2.setVisibility(View.VISIBLE);
				photoView3.setVisibility(View.GONE);
				photoView4.setVisibility(View.GONE);
				emptyPhotoText.setVisibility(View.GONE);
				break;
			case 2:
				bitmapCache.displayBmp(photoView1,postList.get(0).thumbnailPath, postList.get(0).imagePath, imageCallback);
				bitmapCache.displayBmp(photoView2,postList.get(1).thumbnailPath, postList.get(1).imagePath, imageCallback);
				photoView3.setImageResource(R.drawable.eva_photo_01);
				photoView1.setVisibility(View.VISIBLE);
				photoView2.setVisibility(View.VISIBLE);
				photoView3.setVisibility(View.VISIBLE);
				photoView4.setVisibility(View.GONE);
				emptyPhotoText.setVisibility(View.GONE);
				break;
			case 3:
				bitmapCache.displayBmp(photoView1,postList.get(0).thumbnailPath, postList.get(0).imagePath, imageCallback);
				bitmapCache.displayBmp(photoView2,postList.get(1).thumbnailPath, postList.get(1).imagePath, imageCallback);
				bitmapCache.displayBmp(photoView3,postList.get(2).thumbnailPath, postList.get(2).imagePath, imageCallback);
				photoView4.setImageResource(R.drawable.eva_photo_01);
				photoView1.setVisibility(View.VISIBLE);
				photoView2.setVisibility(View.VISIBLE);
				photoView3.setVisibility(View.VISIBLE);
				photoView4.setVisibility(View.VISIBLE);
				emptyPhotoText.setVisibility(View.GONE);
				break;
			case 4:
				bitmapCache.displayBmp(photoView1,postList.get(0).thumbnailPath, postList.get(0).imagePath, imageCallback);
				bitmapCache.displayBmp(photoView2,postList.get(1).thumbnailPath, postList.get(1).imagePath, imageCallback);
				bitmapCache.displayBmp(photoView3,postList.get(2).thumbnailPath, postList.get(2).imagePath, imageCallback);
				bitmapCache.displayBmp(photoView4,postList.get(3).thumbnailPath, postList.get(3).imagePath, imageCallback);
				photoView1.setVisibility(View.VISIBLE);
				photoView2.setVisibility(View.VISIBLE);
				photoView3.setVisibility(View.VISIBLE);
				photoView4.setVisibility(View.VISIBLE);
				emptyPhotoText.setVisibility(View.GONE);
				break;
			default:
				photoView1.setImageResource(R.drawable.eva_photo_01);
				photoView1.setVisibility(View.VISIBLE);
				photoView2.setVisibility(View.GONE);
				photoView3.setVisibility(View.GONE);
				photoView4.setVisibility(View.GONE);
				emptyPhotoText.setVisibility(View.VISIBLE);
				break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On back the draft and photo list are removed from the cache before finishing, so the
		// next visit starts from the intent data only; the event is still passed to super
		// afterwards.
		if(keyCode==KeyEvent.KEYCODE_BACK){
		 clearCache();
		 finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * 拍照后的回调
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 is handled here; results for any other code are ignored by this
		// method.
		if(requestCode == 0){
			System.out.println("resultCode="+resultCode);
	    	if(resultCode==RESULT_OK){
	    		ImageItem ii = new ImageItem();
	    		// The new item carries only imagePath; no thumbnail path or imageId is set here.
	    		ii.imagePath = pendingImagePath;
	    		// The file is copied to the gallery before the item is added, and refreshPhotos
	    		// then shows it in the next free slot.
	    		saveImageToGallery(EvaluateActivity.this, pendingImagePath);
	    		postList.add(ii);
	        	refreshPhotos();
	        	// Cleared so a later result cannot reuse the same path.
	        	pendingImagePath = "";
	    	}else{
		        Log.e("aab","requestCode = "+requestCode);
		        Log.e("aab","resultCode = "+resultCode);
		        Log.e("aab","data = "+data);
	    	}
	       
	    }
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the capture path after recreation, so that a camera result arriving in a new
		// instance still finds the file.
		if(savedInstanceState!=null) {
			pendingImagePath = savedInstanceState.getString("pendingImagePath", "");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("pendingImagePath", pendingImagePath);
	}

	@Override
	public void onResume() {
		// When a draft exists it overrides the comment, both titles, jobId and all four scores
		// taken from the intent. Each score is also redrawn through its show method. The company
		// title is set here without the parentheses init adds.
		EvaluateInfo ei = (EvaluateInfo) mCache.getAsObject("evaluate_temp_edit");
		if(ei!=null) {
			commentInput.setText(ei.comment);
			// Puts the cursor after the restored text.
			commentInput.setSelection(ei.comment.length());
			companyTitle = ei.companyTitle;
			companyTitleText.setText(ei.companyTitle);
			jobTitle = ei.jobTitle;
			jobTitleText.setText(ei.jobTitle);
			jobId = ei.jobId;
			generalPoint = ei.generalPoint;
			showGeneralStars(generalPoint);
			treatmentPoint = ei.treatmentPoint;
			showTreatmentStars(treatmentPoint);
			workEnvPoint = ei.workenviromentPoint;
			showWorkEnvStars(workEnvPoint);
			onTimePoint = ei.ontimePoint;
			showOnTimeStars(onTimePoint);
		}
		// super.onResume runs after the draft is applied.
		super.onResume();
	}
	/**
	 * 保持图片至图库
	 */
	public static void saveImageToGallery(Context context, String savePath) {
        // insertImage copies the file into the media store with the title "image.jpg". A missing
        // file only prints the exception and execution continues.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), savePath, "image.jpg", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
       
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + savePath)));
    }
	/**
	 * 得到不重复的 list<ImageItem>
	 */
	public List<ImageItem> removeSame(List<ImageItem> list,List<ImageItem> srcList){
		// Merges srcList into list by imagePath and mutates list in place. When list is empty,
		// srcList itself is returned and the "-1" filtering below is skipped. Example: paths [a,
		// b] and src [b, c]. b matches at j = 1 and breaks. c matches nothing, reaches j = 1 (the
		// last index) and is appended; the next pass compares c with itself and breaks. The result
		// is [a, b, c].
		if(list.size()==0){
			return srcList;
		}else{
			for(int i=0;i<srcList.size();i++){
				ImageItem li = srcList.get(i);
				String liPath = li.imagePath;
				for(int j=0;j<list.size();j++){
					String lPath = list.get(j).imagePath;
					if(liPath.equals(lPath)){
						break;
					}else{
						// An item is appended only after the comparison with the last element
						// fails, so each unmatched source item is added once.
						if(j==list.size()-1){
							list.add(srcList.get(i));
						}
					}
				}
			}
			// Removes every item whose imageId is "-1". i is stepped back after each removal so
			// the element shifted into that index is not skipped.
			for(int i=0;i<list.size();i++){
				String id = list.get(i).imageId;
				if(("-1").equals(id)){					
					list.remove(i);
					i--;
				}
			}
			return list;
		}
	}
	/** 清除缓存*/
	private void clearCache() {
		// Removes both keys this screen reads: the photo list loaded in init and the draft applied
		// in onResume.
		mCache.remove("evaluate_postList");
		mCache.remove("evaluate_temp_edit");
	}
	/** 显示质量总星级的图标*/
	private void showGeneralStars(int level) {
		switch (level) {
			case 1:
				generalStar1.setImageResource(R.drawable.org1);
				generalStar2.setImageResource(R.drawable.hsaw);
				generalStar3.setImageResource(R.drawable.hsaw);
				generalStar4.setImageResource(R.drawable.hsaw);
				generalStar5.setImageResource(R.drawable.hsaw);
				generalLevelText.setText("1星");
				break;
			case 2:
				generalStar1.setImageResource(R.drawable.org1);
				generalStar2.setImageResource(R.drawable.org1);
				generalStar3.setImageResource(R.drawable.hsaw);
				generalStar4.setImageResource(R.drawable.hsaw);
				generalStar5.setImageResource(R.drawable.hsaw);
				generalLevelText.setText("2星");
				break;
			case 3:
				generalStar1.setImageResource(R.drawable.org1);
				generalStar2.setImageResource(R.drawable.org1);
				generalStar3.setImageResource(R.drawable.org1);
				generalStar4.setImageResource(R.drawable.hsaw);
				generalStar5.setImageResource(R.drawable.hsaw);
				generalLevelText.setText("3星");
				break;
			case 4:
				generalStar1.setImageResource(R.drawable.org1);
				generalStar2.setImageResource(R.drawable.org1);
				generalStar3.setImageResource(R.drawable.org1);
				generalStar4.setImageResource(R.drawable.org1);
				generalStar5.setImageResource(R.drawable.hsaw);
				generalLevelText.setText("4星");
				break;
			case 5:
				generalStar1.setImageResource(R.drawable.org1);
				generalStar2.setImageResource(R.drawable.org1);
				generalStar3.setImageResource(R.drawable.org1);
				generalStar4.setImageResource(R.drawable.org1);
				generalStar5.setImageResource(R.drawable.org1);
				generalLevelText.setText("5星");
				break;
	
			default:
				break;
		}
	}
	/** 显示工作环境评价图标*/
	private void showWorkEnvStars(int level) {
		// Same pattern as the overall row, with the org and hsa drawables and no label. Levels
		// outside 1 to 5 leave the icons unchanged.
		switch (level) {
			case 1:
				workEnvStar1.setImageResource(R.drawable.org);
				workEnvStar2.setImageResource(R.drawable.hsa);
				workEnvStar3.setImageResource(R.drawable.hsa);
				workEnvStar4.setImageResource(R.drawable.hsa);
				workEnvStar5.setImageResource(R.drawable.hsa);
				break;
			case 2:
				workEnvStar1.setImageResource(R.drawable.org);
				workEnvStar2.setImageResource(R.drawable.org);
				workEnvStar3.setImageResource(R.drawable.hsa);
				workEnvStar4.setImageResource(R.drawable.hsa);
				workEnvStar5.setImageResource(R.drawable.hsa);
				break;
			case 3:
				workEnvStar1.setImageResource(R.drawable.org);
				workEnvStar2.setImageResource(R.drawable.org);
				workEnvStar3.setImageResource(R.drawable.org);
				workEnvStar4.setImageResource(R.drawable.hsa);
				workEnvStar5.setImageResource(R.drawable.hsa);
				break;
			case 4:
				workEnvStar1.setImageResource(R.drawable.org);
				workEnvStar2.setImageResource(R.drawable.org);
				workEnvStar3.setImageResource(R.drawable.org);
				workEnvStar4.setImageResource(R.drawable.org);
				workEnvStar5.setImageResource(R.drawable.hsa);
				break;
			case 5:
				workEnvStar1.setImageResource(R.drawable.org);
				workEnvStar2.setImageResource(R.drawable.org);
				workEnvStar3.setImageResource(R.drawable.org);
				workEnvStar4.setImageResource(R.drawable.org);
				workEnvStar5.setImageResource(R.drawable.org);
				break;

			default:
				break;
		}
	}
	/** 显示待遇评价图标*/
	private void showTreatmentStars(int level) {
		// Level n fills the first n treatment stars with org and the rest with hsa; other levels
		// do nothing.
		switch (level) {
			case 1:
				treatmentStar1.setImageResource(R.drawable.org);
				treatmentStar2.setImageResource(R.drawable.hsa);
				treatmentStar3.setImageResource(R.drawable.hsa);
				treatmentStar4.setImageResource(R.drawable.hsa);
				treatmentStar5.setImageResource(R.drawable.hsa);
				break;
			case 2:
				treatmentStar1.setImageResource(R.drawable.org);
				treatmentStar2.setImageResource(R.drawable.org);
				treatmentStar3.setImageResource(R.drawable.hsa);
				treatmentStar4.setImageResource(R.drawable.hsa);
				treatmentStar5.setImageResource(R.drawable.hsa);
				break;
			case 3:
				treatmentStar1.setImageResource(R.drawable.org);
				treatmentStar2.setImageResource(R.drawable.org);
				treatmentStar3.setImageResource(R.drawable.org);
				treatmentStar4.setImageResource(R.drawable.hsa);
				treatmentStar5.setImageResource(R.drawable.hsa);
				break;
			case 4:
				treatmentStar1.setImageResource(R.drawable.org);
				treatmentStar2.setImageResource(R.drawable.org);
				treatmentStar3.setImageResource(R.drawable.org);
				treatmentStar4.setImageResource(R.drawable.org);
				treatmentStar5.setImageResource(R.drawable.hsa);
				break;
			case 5:
				treatmentStar1.setImageResource(R.drawable.org);
				treatmentStar2.setImageResource(R.drawable.org);
				treatmentStar3.setImageResource(R.drawable.org);
				treatmentStar4.setImageResource(R.drawable.org);
				treatmentStar5.setImageResource(R.drawable.org);
				break;

			default:
				break;
		}
	}
	/** 显示准时发工资评价图标*/
	private void showOnTimeStars(int level) {
		// Level n fills the first n on-time stars with org and the rest with hsa; other levels do
		// nothing.
		switch (level) {
			case 1:
				onTimeStar1.setImageResource(R.drawable.org);
				onTimeStar2.setImageResource(R.drawable.hsa);
				onTimeStar3.setImageResource(R.drawable.hsa);
				onTimeStar4.setImageResource(R.drawable.hsa);
				onTimeStar5.setImageResource(R.drawable.hsa);
				break;
			case 2:
				onTimeStar1.setImageResource(R.drawable.org);
				onTimeStar2.setImageResource(R.drawable.org);
				onTimeStar3.setImageResource(R.drawable.hsa);
				onTimeStar4.setImageResource(R.drawable.hsa);
				onTimeStar5.setImageResource(R.drawable.hsa);
				break;
			case 3:
				onTimeStar1.setImageResource(R.drawable.org);
				onTimeStar2.setImageResource(R.drawable.org);
				onTimeStar3.setImageResource(R.drawable.org);
				onTimeStar4.setImageResource(R.drawable.hsa);
				onTimeStar5.setImageResource(R.drawable.hsa);
				break;
			case 4:
				onTimeStar1.setImageResource(R.drawable.org);
				onTimeStar2.setImageResource(R.drawable.org);
				onTimeStar3.setImageResource(R.drawable.org);
				onTimeStar4.setImageResource(R.drawable.org);
				onTimeStar5.setImageResource(R.drawable.hsa);
				break;
			case 5:
				onTimeStar1.setImageResource(R.drawable.org);
				onTimeStar2.setImageResource(R.drawable.org);
				onTimeStar3.setImageResource(R.drawable.org);
				onTimeStar4.setImageResource(R.drawable.org);
				onTimeStar5.setImageResource(R.drawable.org);
				break;

			default:
				break;
		}
	}
	/** Shows the photo source dialog at the bottom of the screen. */
	public static void showPhotoDialog(EvaluateActivity activity) {
		// The inflated view fills the dialog's width. The window is pinned to the bottom by
		// setting y to the display height, and it is given its own window animation.
		View view = activity.getLayoutInflater().inflate(2131493444, null);
		Dialog dialog = new Dialog(activity, 2131755596);
		dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = dialog.getWindow();
		window.setWindowAnimations(2131755572);
		WindowManager.LayoutParams params = window.getAttributes();
		params.x = 0;
		params.y = activity.getWindowManager().getDefaultDisplay().getHeight();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Each of the three buttons gets a listener that receives both the activity and the
		// dialog.
		view.findViewById(2131296390).setOnClickListener(new DialogCancelListener7(activity, dialog));
		view.findViewById(2131296377).setOnClickListener(new ChoosePicClickListener(activity, dialog));
		view.findViewById(2131296389).setOnClickListener(new CameraCaptureListener2(activity, dialog));
		// The adjusted attributes are applied after the listeners are set and before the dialog is
		// shown, and a touch outside the dialog cancels it.
		dialog.onWindowAttributesChanged(params);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
	
	
	
}
