/*
 * Shows one merchant's photo grid for one photo category and reloads it from the server every time
 * the screen comes back to the foreground. The "type" extra read in init picks the title and which
 * list in the response is shown. onResume posts the merchant id, and the reply goes to
 * listHandler. onPhotoListLoaded then swaps in the category's list, creates the grid adapter on
 * the first load only, and appends a placeholder item. The public static accessors let the
 * separate handler, listener and adapter classes read and write this activity's private state.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.GetPhotoListResp;
import dy.bean.UpdatePhoto;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import java.util.ArrayList;

import unnamed.MerchantPhotoListHandler;
import unnamed.EditPhotoIgnoringHandler;
import unnamed.FinishClickListener4;
import unnamed.CloseClickListener3;
import unnamed.EnterEditModeClickListener;
import unnamed.DeleteSelectedPhotosClickListener;
import unnamed.ExitEditModeClickListener;
import unnamed.AddPhotoItemClickListener;
import unnamed.PhotoGridAdapter;

public class EditMerchantPhotoActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backButton;
	private TextView addPhotoView;
	private PhotoGridAdapter photoAdapter;
	private GridView photoGrid;
	/**
	 * Starts empty, and onPhotoListLoaded replaces it with the list object taken from the server
	 * response.
	 */
	private ArrayList<UpdatePhoto> photoList = new ArrayList<UpdatePhoto>();
	private GetPhotoListResp photoListResp;
	/**
	 * Starts false and is only changed through setBusy.
	 */
	private boolean busy = false;
	private DisplayImageOptions imageOptions;
	/**
	 * Receives the photo list reply posted in onResume.
	 */
	private Handler listHandler = new MerchantPhotoListHandler(this);
	private Handler uiHandler = new EditPhotoIgnoringHandler(this);
	private TextView frontTab;
	private TextView environmentTab;
	private TextView saveView;
	private String type;
	
	/**
	 * The static accessors below take the activity as their first argument so that outside classes
	 * can reach its private fields; setters return the value they stored.
	 */
	public static PhotoGridAdapter setPhotoAdapter(EditMerchantPhotoActivity editMerchantPhotoActivity, PhotoGridAdapter pga)
	{
		editMerchantPhotoActivity.photoAdapter = pga;
		return pga;
	}
	
	public static GetPhotoListResp getPhotoListResp(EditMerchantPhotoActivity editMerchantPhotoActivity)
	{
		return editMerchantPhotoActivity.photoListResp;
	}
	
	public static GetPhotoListResp setPhotoListResp(EditMerchantPhotoActivity editMerchantPhotoActivity, GetPhotoListResp gplr)
	{
		editMerchantPhotoActivity.photoListResp = gplr;
		return gplr;
	}
	
	public static boolean setBusy(EditMerchantPhotoActivity editMerchantPhotoActivity, boolean b)
	{
		editMerchantPhotoActivity.busy = b;
		return b;
	}
	
	public static ArrayList<UpdatePhoto> getPhotoList(EditMerchantPhotoActivity editMerchantPhotoActivity)
	{
		return editMerchantPhotoActivity.photoList;
	}
	
	public static PhotoGridAdapter getPhotoAdapter(EditMerchantPhotoActivity editMerchantPhotoActivity)
	{
		return editMerchantPhotoActivity.photoAdapter;
	}
	
	public static GridView getPhotoGrid(EditMerchantPhotoActivity editMerchantPhotoActivity)
	{
		return editMerchantPhotoActivity.photoGrid;
	}
	
	public static TextView getFrontTab(EditMerchantPhotoActivity editMerchantPhotoActivity)
	{
		return editMerchantPhotoActivity.frontTab;
	}
	
	public static TextView getEnvironmentTab(EditMerchantPhotoActivity editMerchantPhotoActivity)
	{
		return editMerchantPhotoActivity.environmentTab;
	}
	
	public static TextView getSaveView(EditMerchantPhotoActivity editMerchantPhotoActivity)
	{
		return editMerchantPhotoActivity.saveView;
	}
	

	public static String getType(EditMerchantPhotoActivity editMerchantPhotoActivity)
	{
		return editMerchantPhotoActivity.type;
	}
	
	public static Handler getUiHandler(EditMerchantPhotoActivity editMerchantPhotoActivity)
	{
		return editMerchantPhotoActivity.uiHandler;
	}
	
	public static boolean isBusy(EditMerchantPhotoActivity editMerchantPhotoActivity)
	{
		return editMerchantPhotoActivity.busy;
	}
	
	public static DisplayImageOptions getImageOptions(EditMerchantPhotoActivity editMerchantPhotoActivity)
	{
		return editMerchantPhotoActivity.imageOptions;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The same blankpic drawable covers loading, an empty URI and a failed load. Images are
		// cached in memory and on disk, and EXIF orientation is applied.
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.blankpic)
		.showImageForEmptyUri(R.drawable.blankpic)
		.showImageOnFail(R.drawable.blankpic)
		.considerExifParams(true)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.build();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// The request is sent from onResume rather than onCreate, so the grid is refetched
		// whenever the user returns to this screen. The merchant id is rewritten into the shared
		// map before each post.
		map.put("merchant_id", getIntent().getStringExtra("merchant_id"));
		CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getMerchantPhotoList", map, this, listHandler, GetPhotoListResp.class);
	}
	
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_edit_photo);
	}
	
	@Override
	public void init() {
		// init looks up views, so the layout set in loadViewLayout must already be in place.
		type = getIntent().getStringExtra("type");
		titleView=(TextView)findViewById(R.id.title_view);
		// The album title stays only when the type is neither "merchant" nor "job".
		titleView.setText("相册");
		if(TextUtils.equals(type,"merchant"))
		{
			titleView.setText("上传前台图");
		}
		else if(TextUtils.equals(type,"job"))
		{
			titleView.setText("上传环境图");
		}
		
		backButton=(ImageView)findViewById(R.id.return_back_bt);
		backButton.setVisibility(View.VISIBLE);
		// Each listener is given the activity and works on its state through the static accessors.
		backButton.setOnClickListener(new FinishClickListener4(EditMerchantPhotoActivity.this));
		addPhotoView=(TextView)findViewById(R.id.common_title_right_img_tv);
		addPhotoView.setOnClickListener(new CloseClickListener3(EditMerchantPhotoActivity.this));
		frontTab = (TextView)findViewById(R.id.front_photo_tab);
		environmentTab = (TextView)findViewById(R.id.environment_photo_tab);
		saveView = (TextView)findViewById(R.id.save_tv);
		frontTab.setOnClickListener(new EnterEditModeClickListener(EditMerchantPhotoActivity.this));
		environmentTab.setOnClickListener(new DeleteSelectedPhotosClickListener(EditMerchantPhotoActivity.this));
		saveView.setOnClickListener(new ExitEditModeClickListener(EditMerchantPhotoActivity.this));
		photoGrid = (GridView)findViewById(R.id.photo_grid);
		photoGrid.setOnItemClickListener(new AddPhotoItemClickListener(EditMerchantPhotoActivity.this));
	}
	
	public static void onPhotoListLoaded(EditMerchantPhotoActivity editMerchantPhotoActivity, GetPhotoListResp result)
    {
		// With any other type, photoList is left as it was and the placeholder is still appended
		// to it.
		if(TextUtils.equals(editMerchantPhotoActivity.type, "merchant"))
		{
			editMerchantPhotoActivity.photoList = result.list.merchant.list;
		}
		else if(TextUtils.equals(editMerchantPhotoActivity.type, "job"))
		{
			editMerchantPhotoActivity.photoList = result.list.job.list;
		}
		// The adapter is created and attached only on the first load. Later loads only call
		// notifyDataSetChanged.
		if(editMerchantPhotoActivity.photoAdapter == null)
		{
			editMerchantPhotoActivity.photoAdapter = new PhotoGridAdapter(editMerchantPhotoActivity, editMerchantPhotoActivity, editMerchantPhotoActivity.photoList);
			editMerchantPhotoActivity.photoGrid.setAdapter(editMerchantPhotoActivity.photoAdapter);
		}
		// Every load adds one item with photo_id "-1" to the end of the freshly loaded list. For
		// example, 3 server photos give a grid of 4 cells, with the placeholder last.
		UpdatePhoto u = new UpdatePhoto();
		u.photo_id = "-1";
		editMerchantPhotoActivity.photoList.add(u);
		editMerchantPhotoActivity.photoAdapter.notifyDataSetChanged();
    }
}
