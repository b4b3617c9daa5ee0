package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import dy.view.bigphoto.PhotoBigView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Once the GIF has loaded, reads its bytes back from the loader's disk cache so that saving
 * writes the GIF itself rather than its first frame.
 */
public final class PhotoBigViewGifLoadingListener
	extends SimpleImageLoadingListener
{

	public PhotoBigViewGifLoadingListener(PhotoBigView bigView)
	{
		super();
		photoView = bigView;
	}

	public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
	{
		File file = PhotoBigView.getImageLoader(photoView).getDiskCache().get(imageUri);
		if (file == null)
		{
			return;
		}
		try
		{
			RandomAccessFile in = new RandomAccessFile(file, "r");
			byte[] bytes = new byte[(int) in.length()];
			in.readFully(bytes);
			in.close();
			PhotoBigView.setGifBytes(photoView, bytes);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	final PhotoBigView	photoView;
}
