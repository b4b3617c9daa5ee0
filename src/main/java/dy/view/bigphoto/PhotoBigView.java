/*
 * Builds the full-screen page for one picture and later fills it with a still image or a GIF.
 * getView must run first: it inflates the layout, stores the child views, loader and context in
 * fields, and shows the thumbnail at once. loadImage and loadGif then use those fields, and hand
 * this instance to loading listener classes that reach its views and stored data through the
 * static accessors at the bottom. downloadImg and downloadGif do nothing until setBitmap or
 * setGifBytes has stored a bitmap or GIF bytes, and then write them to a folder on external
 * storage.
 */
package dy.view.bigphoto;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.photoview.PhotoView;
import dy.photoview.PhotoViewAttacher;
import dy.util.ScreenInfo;
import dy.view.GifView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.PhotoBigViewGifLoadingListener;
import unnamed.PhotoBigViewLoadingListener;
import unnamed.PhotoBigViewProgressListener;

//全屏显示的单个图片
public class PhotoBigView {

    private View rootView;
    private LayoutInflater inflater;
    private Context context;
    private PhotoView photoView;
    private ImageView imageView;
    private ImageLoader imageLoader;
    private RelativeLayout relativeLayout;
    private ProgressBar progressBar;
    private DonutProgress donutProgress;
    private GifView gifView;
    private Bitmap bitmap;
    private byte[] gifBytes;
    /**
     * Public flag that loadGif sets to true.
     */
    public boolean isLoadingGif = false;

    public void releaseGif() {
    }

    public View getView(LayoutInflater inflater, Context context, ImageLoader imageLoader, String thumbUrl,String url) {
        this.inflater = inflater;
        this.context = context;
        this.imageLoader = imageLoader;
        rootView = inflater.inflate(R.layout.item_bigimage_page, null);
        photoView = (PhotoView) rootView.findViewById(R.id.image_bigimage_photoview);
        imageView = (ImageView) rootView.findViewById(R.id.image_bigimage_item);
        relativeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_bigimage_container);
        gifView = (GifView) rootView.findViewById(R.id.gif_view);

        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_bigimage);
        donutProgress = (DonutProgress) rootView.findViewById(R.id.dp_bigimage);

        // The thumbnail goes into the plain ImageView so something is visible before loadImage or
        // loadGif runs.
        imageLoader.displayImage(thumbUrl, imageView);//显示缩略图

        return rootView;
    }

    public void loadImage(String thumbUrl,String url, DisplayImageOptions options,
                          PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener,PhotoViewAttacher.OnViewTapListener onViewTapListener){

        progressBar.setVisibility(View.GONE);
        // The loading listener is given the full url alongside this instance, while the thumbnail
        // URL is what is displayed into photoView.
        imageLoader.displayImage(thumbUrl,photoView,options,new PhotoBigViewLoadingListener(this,url),new PhotoBigViewProgressListener(this));
        photoView.setOnPhotoTapListener(onPhotoTapListener);
        photoView.setOnViewTapListener(onViewTapListener);
    }

    //保存图片
    public void downloadImg() {
        if(bitmap != null){
            saveMyBitmap(bitmap);
        }
    }

    public void downloadGif() {
        if(gifBytes != null){
            getFileFromBytes(gifBytes);
        }
    }

    public void loadGif(String thumbUrl,View.OnClickListener onClickListener,String gifUrl,int width, int height) {

        // Set before the load starts, so the flag is already true while the GIF is still
        // downloading.
        isLoadingGif = true;

        // Cached on disk so that the listener can read the GIF's bytes back for saving.
        imageLoader.displayImage(gifUrl,imageView,new DisplayImageOptions.Builder().cacheOnDisk(true).build(),new PhotoBigViewGifLoadingListener(this));
        // In GIF mode only the plain ImageView and the spinning bar are shown, while the zoomable
        // photoView and the donut progress are hidden.
        imageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        photoView.setVisibility(View.GONE);
        donutProgress.setVisibility(View.GONE);

        //计算宽和高。
        int dwidth = 0, dheight = 0;
        // Compares the GIF's aspect ratio with the screen's. For example, with a 1080x1920 screen,
        // 400x300 gives 1.33 > 0.56, so the width fills the screen and the height becomes
        // 300*1080/400 = 810. 300x900 gives 0.33, so the height is 1920 and the width is
        // 1920*300/900 = 640. Width and height should be positive, and context must be an Activity
        // because of the casts.
        if ((double) width / height > (double) ScreenInfo.getScreenInfo((Activity) context).widthPixels
                / ScreenInfo.getScreenInfo((Activity) context).heightPixels) {
            //如果等比缩放是宽度占满的,就默认宽度占满
            dwidth = ScreenInfo.getScreenInfo((Activity) context).widthPixels;
            // Multiplying before dividing keeps integer precision, and only the final division
            // truncates.
            dheight = height * dwidth / width;
        } else {
            //如果等比缩放是高度占满的,就默认高度占满
            dheight = ScreenInfo.getScreenInfo((Activity) context).heightPixels;
            dwidth = dheight * width / height;
            Log.e("aab", "width = " + width + "; height = " + height + "; bigWidth = " + dwidth + "; bigHeight = " + dheight + "; width = " + ScreenInfo.getScreenInfo(((Activity) context)).widthPixels);
        }
        // The computed size is applied to gifView, centred in its parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dwidth, dheight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        gifView.setLayoutParams(layoutParams);
    }


    public void saveMyBitmap(Bitmap mBitmap) {
        String SDPATH = Environment.getExternalStorageDirectory() + "/";
        String savePath = SDPATH + "/diandian/";
        // Writes only when external storage reports MEDIA_MOUNTED, and otherwise returns silently
        // with no message.
        boolean isSDPresent = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (isSDPresent) {
            // A file name built from the current time in milliseconds gives each save its own
            // file.
            File f = new File(savePath,System.currentTimeMillis() + "diandian" + ".jpg");
            f.getParentFile().mkdirs();
            try {
                // A failure here is only logged, and the write below is still attempted.
                f.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            try {
                FileOutputStream fOut = new FileOutputStream(f);
                mBitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
                fOut.flush();
                fOut.close();
               // The toast is reached only if compressing, flushing and closing all finished
               // without an exception.
               Toast.makeText(context,"图片已保存于 → diandian",Toast.LENGTH_SHORT).show();
                HttpLog.i("aab","已经保存");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    //将GIF数据保存到本地
    public void getFileFromBytes(byte[] b) {

        BufferedOutputStream stream = null;
        try {
            String SDPATH = Environment.getExternalStorageDirectory() + "/";
            String savePath = SDPATH + "/diandian/";
            // Same folder and time-based naming as saveMyBitmap, but this method does not check
            // whether storage is mounted first.
            File file = new File(savePath, System.currentTimeMillis() + "diandian.gif");
            file.getParentFile().mkdirs();
            FileOutputStream fstream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fstream);
            stream.write(b);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write shows no saved message; the finally block still closes the stream.
            return;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        Toast.makeText(context,"图片已保存于 → diandian",Toast.LENGTH_SHORT).show();
        HttpLog.i("aab","已经保存");

    }

    /**
     * Returns the value it was given, so a caller can store it and use it in one expression.
     */
    public static Bitmap setBitmap(PhotoBigView photoBigView, Bitmap bitmap) {
        photoBigView.bitmap = bitmap;
        return bitmap;
    }

    /**
     * Stores the raw GIF data that downloadGif writes out, and returns it unchanged.
     */
    public static byte[] setGifBytes(PhotoBigView photoBigView, byte[] gifBytes) {
        photoBigView.gifBytes = gifBytes;
        return gifBytes;
    }

    /**
     * These static getters give the listener classes, which hold only this instance, access to the
     * private views and loader.
     */
    public static ImageView getImageView(PhotoBigView photoBigView) {
        return photoBigView.imageView;
    }

    public static DonutProgress getDonutProgress(PhotoBigView photoBigView) {
        return photoBigView.donutProgress;
    }

    public static ImageLoader getImageLoader(PhotoBigView photoBigView) {
        return photoBigView.imageLoader;
    }

    public static PhotoView getPhotoView(PhotoBigView photoBigView) {
        return photoBigView.photoView;
    }
}
