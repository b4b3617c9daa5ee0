package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;
import dy.AppDriver;
import dy.album.ChoosePicActivity;
import dy.album.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ResumeUploadPicActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /** The phone's media store, as the album screen reads it: the pictures the test puts in. */
    public static final class Gallery extends ContentProvider {
        static final MatrixCursor PICTURES = new MatrixCursor(new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                MatrixCursor copy = new MatrixCursor(PICTURES.getColumnNames());
                for (PICTURES.moveToFirst(); !PICTURES.isAfterLast(); PICTURES.moveToNext()) {
                    copy.addRow(new Object[]{PICTURES.getString(0), PICTURES.getString(1), PICTURES.getString(2),
                            PICTURES.getString(3)});
                }
                return copy;
            }
            return new MatrixCursor(projection);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The phone's gallery holds one picture in the album "相机". */
    private static void galleryWithOnePicture() throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/life.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Gallery.PICTURES.addRow(new Object[]{"1", picture.getAbsolutePath(), "7", "相机"});
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** Add a life photo from the gallery to the resume, then delete it. */
    @Test
    public void addAndDeleteLifePhoto() throws Exception {
        galleryWithOnePicture();
        String userId = Backend.userId(SeekerAccount.seeker());
        SeekerAccount.completeResume("张三");
        JobPerviewResumeActivity preview = AppDriver.open(JobPerviewResumeActivity.class, null);
        preview.findViewById(R.id.tv_resume_associate_picture).performClick();
        ResumeUploadPicActivity photos = AppDriver.next(preview, ResumeUploadPicActivity.class);
        GridView grid = (GridView) photos.findViewById(R.id.photo_gridview);
        AppDriver.await("the photos", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);

        // The last cell adds a photo: album, then the picture, then upload.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent albumAsked = Shadows.shadowOf(photos).getNextStartedActivityForResult().intent;
        ChoosePicActivity albums = AppDriver.open(ChoosePicActivity.class, albumAsked);
        ListView albumList = (ListView) albums.findViewById(R.id.album_bucket_list);
        albumList.performItemClick(albumList.getAdapter().getView(0, null, albumList), 0, 0);
        Intent gridAsked = Shadows.shadowOf(albums).getNextStartedActivityForResult().intent;
        ImageGridActivity pictures = AppDriver.open(ImageGridActivity.class, gridAsked);
        GridView pictureGrid = (GridView) pictures.findViewById(R.id.album_image_grid);
        ((ViewGroup) pictureGrid.getAdapter().getView(0, null, pictureGrid)).getChildAt(0).performClick();
        pictures.confirmButton.performClick();
        AppDriver.await("the upload", pictures::isFinishing);
        assertEquals(1, Backend.records("photo", "user_id", userId, "type", "resume").size());

        Shadows.shadowOf(albums).receiveResult(gridAsked, Shadows.shadowOf(pictures).getResultCode(), null);
        Shadows.shadowOf(photos).receiveResult(albumAsked, Shadows.shadowOf(albums).getResultCode(), null);
        AppDriver.await("the new photo", () -> grid.getAdapter().getCount() == 2);

        // In edit mode each photo has a delete button, which asks first.
        photos.findViewById(R.id.edit_text).performClick();
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.delete).performClick();
        photos.myDialog.findViewById(R.id.confirm_btn).performClick();
        AppDriver.await("the deletion", () -> "删除成功".equals(AppDriver.toast()));
        assertTrue(Backend.records("photo", "user_id", userId, "type", "resume").isEmpty());
        assertEquals(1, grid.getAdapter().getCount());
    }
}
