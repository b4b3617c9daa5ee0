/*
 * Keeps a photo grid for one of two photo sets, chosen by the "type" intent extra ("merchant" or
 * "job"). Each set's list is stored in the inherited cache under "merchantphoto" or "jobphoto".
 * init binds the views and loads the list. onResume builds the adapter once, after appending a
 * placeholder entry with photo_id "-1". savePhotos strips that placeholder and writes the list
 * back; it runs on back press or through the static savePhotos. Listener classes reach the list,
 * adapter, views and edit-mode flag through the static accessors.
 */
package dy.dz;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.UpdatePhoto;
import dy.job.BaseActivity;

import java.util.ArrayList;

import unnamed.EditModeClickListener;
import unnamed.DeleteSelectedPhotosClickListener2;
import unnamed.CancelEditClickListener;
import unnamed.BackClickListener4;
import unnamed.CloseClickListener4;
import unnamed.AddPhotoItemClickListener2;
import unnamed.PhotoGridAdapter2;

/**
 * 商家相册页面
 */
public class MerchantPhotoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every image state (loading, empty URI, failure) shows the same stub drawable, and loaded
        // images are cached both in memory and on disc.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_stub).showImageOnFail(R.drawable.ic_stub)
                .cacheInMemory(true).cacheOnDisc(true).build();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The grid is built only once. Later resumes keep the existing adapter and list without
        // re-reading the cache.
        if(photoAdapter != null) {
            return;
        }
        // Re-reads the cached list even though init already did. A type other than "merchant" or
        // "job" keeps whatever photos already holds.
        if(TextUtils.equals(type, "merchant")) {
            photos = (ArrayList<UpdatePhoto>) mCache.getAsObject("merchantphoto");
        } else if(TextUtils.equals(type, "job")) {
            photos = (ArrayList<UpdatePhoto>) mCache.getAsObject("jobphoto");
        }
        // A null list is replaced with an empty one so the placeholder can still be appended.
        if(photos == null) {
            photos = new ArrayList<UpdatePhoto>();
        }
        // The placeholder always goes at the end; savePhotos recognizes it by this id in the last
        // position.
        UpdatePhoto photo = new UpdatePhoto();
        photo.photo_id = "-1";
        photos.add(photo);
        Log.i("aab", "items.size() = " + photos.size());
        // After the append the list has at least one item, so on this first pass the adapter is
        // always created.
        if(photos != null && photos.size() > 0 && photoAdapter == null) {
            photoAdapter = new PhotoGridAdapter2(this, this, photos);
            photoGrid.setAdapter(photoAdapter);
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_merchant_photo);
    }

    private TextView titleView;
    private TextView cameraView;
    private TextView albumView;
    private TextView doneView;
    private ImageView cameraIcon;
    private TextView hintView;
    private GridView photoGrid;
    private String type;

    @Override
    public void init() {

        // A missing extra gives null, which matches neither type, so no cached list is loaded and
        // the generic title stays.
        type = getIntent().getStringExtra("type");
        titleView = (TextView) findViewById(R.id.titleContentView);
        titleView.setText("相册");
        cameraView = (TextView) findViewById(R.id.rightActionView);
        albumView = (TextView) findViewById(R.id.myPhotoView);
        doneView = (TextView) findViewById(R.id.shareButton);
        cameraView.setOnClickListener(new EditModeClickListener(MerchantPhotoActivity.this));
        albumView.setOnClickListener(new DeleteSelectedPhotosClickListener2(MerchantPhotoActivity.this));
        doneView.setOnClickListener(new CancelEditClickListener(MerchantPhotoActivity.this));
        if(TextUtils.equals(type, "merchant")) {
            photos = (ArrayList<UpdatePhoto>) mCache.getAsObject("merchantphoto");
            titleView.setText("上传前台图");
        } else if(TextUtils.equals(type, "job")) {
            photos = (ArrayList<UpdatePhoto>) mCache.getAsObject("jobphoto");
            titleView.setText("上传环境图");
        }
        // Despite the field name, this is the layout's backActionButton, and it gets the back
        // listener.
        cameraIcon = (ImageView) findViewById(R.id.backActionButton);
        cameraIcon.setVisibility(View.VISIBLE);
        cameraIcon.setOnClickListener(new BackClickListener4(MerchantPhotoActivity.this));
        hintView = (TextView) findViewById(R.id.photoTipsView);
        hintView.setOnClickListener(new CloseClickListener4(MerchantPhotoActivity.this));
        photoGrid = (GridView) findViewById(R.id.photoGridView);
        photoGrid.setOnItemClickListener(new AddPhotoItemClickListener2(MerchantPhotoActivity.this));

    }

    /**
     * Built in onCreate; other classes read it through getImageOptions.
     */
    private DisplayImageOptions imageOptions;

    //编辑模式标志位
    private boolean editMode = false;


    private PhotoGridAdapter2 photoAdapter;
    /**
     * Starts empty; init and onResume replace it with the cached list for the current type.
     */
    private ArrayList<UpdatePhoto> photos = new ArrayList<UpdatePhoto>();

    @Override
    public void onBackPressed() {
        // Saving before super.onBackPressed puts the list in the cache before the activity
        // finishes.
        savePhotos();
        super.onBackPressed();
    }

    /**
     * Reads the last element, so the list must not be empty. It removes the trailing placeholder
     * only if it is there, then puts the list under its type's key. For any other type nothing is
     * saved.
     */
    private void savePhotos() {

        if (TextUtils.equals(type, "merchant")) {
            if(TextUtils.equals(photos.get(photos.size() - 1).photo_id, "-1")) {
                photos.remove(photos.size()-1);
            }
            mCache.put("merchantphoto", photos);
        } else if (TextUtils.equals(type, "job")) {
            if(TextUtils.equals(photos.get(photos.size() - 1).photo_id, "-1")) {
                photos.remove(photos.size()-1);
            }
            mCache.put("jobphoto", photos);

        }
    }

    public static DisplayImageOptions getImageOptions(MerchantPhotoActivity activity) {
        return activity.imageOptions;
    }

    public static TextView getCameraView(MerchantPhotoActivity activity) {
        return activity.cameraView;
    }

    public static TextView getAlbumView(MerchantPhotoActivity activity) {
        return activity.albumView;
    }

    public static TextView getDoneView(MerchantPhotoActivity activity) {
        return activity.doneView;
    }

    public static ArrayList<UpdatePhoto> getPhotos(MerchantPhotoActivity activity) {
        return activity.photos;
    }

    public static PhotoGridAdapter2 getPhotoAdapter(MerchantPhotoActivity activity) {
        return activity.photoAdapter;
    }

    public static String getType(MerchantPhotoActivity activity) {
        return activity.type;
    }

    public static dy.util.ACache getCache(MerchantPhotoActivity activity) {
        return activity.mCache;
    }

    public static boolean isEditMode(MerchantPhotoActivity activity) {
        return activity.editMode;
    }

    public static boolean setEditMode(MerchantPhotoActivity activity, boolean editMode) {
        activity.editMode = editMode;
        return editMode;
    }

    /**
     * Lets listener classes trigger the same save that the back key performs.
     */
    public static void savePhotos(MerchantPhotoActivity activity) {
        activity.savePhotos();
    }
}
