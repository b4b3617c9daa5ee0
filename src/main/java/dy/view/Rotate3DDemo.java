/*
 * An activity that shows an image inside a container and plays a 3D rotation on the container.
 * onCreate loads the layout and attaches a click listener to the image. startFlip builds a
 * Rotate3d around the container's centre and gives it a listener. The flipped flag lives here and
 * is read and written through static accessors.
 */
package dy.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import unnamed.Rotate3DAnimationListener;
import unnamed.Rotate3DClickListener;

public class Rotate3DDemo extends Activity {

	ImageView imageView;
	public ViewGroup container;

	private boolean flipped = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preference);
		container = (ViewGroup) findViewById(R.id.container);
		imageView = (ImageView) findViewById(R.id.image);
		imageView.setClickable(true);
		imageView.setFocusable(true);
		imageView.setOnClickListener(new Rotate3DClickListener(this));

	}

	/**
	 * The centre comes from the container's current size, so before layout both values are 0. The
	 * animation runs for 100 ms, speeds up as it goes, and keeps its final transform afterwards.
	 */
	public static void startFlip(Rotate3DDemo instance, float fromDegree) {
		float centerX = instance.container.getWidth() / 2.0f;
		float centerY = instance.container.getHeight() / 2.0f;
		Rotate3d rotation = new Rotate3d(0, fromDegree, centerX, centerY,
				310.0f, true);
		rotation.setDuration(100);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new Rotate3DAnimationListener(instance, (byte) 0));
		instance.container.startAnimation(rotation);
	}

	/**
	 * Returns the value it was given, so a caller can set the flag and test it in one expression.
	 */
	public static boolean setFlipped(Rotate3DDemo instance, boolean flipped) {
		instance.flipped = flipped;
		return flipped;
	}

	public static boolean isFlipped(Rotate3DDemo instance) {
		return instance.flipped;
	}
}
