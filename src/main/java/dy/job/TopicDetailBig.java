/*
 * Shows the image from the head_portrait extra in its own screen and closes on any touch; init,
 * which fills imageUrl and imageView, must run before onCreate calls displayImage.
 */
package dy.job;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

public class TopicDetailBig extends BaseActivity {
	private ImageView imageView;
	private String imageUrl;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageLoader.displayImage(imageUrl, imageView);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the activity closes it.
		this.finish();
		return true;
	}
	@Override
	public void init() {
		imageUrl = getIntent().getStringExtra("head_portrait");
		imageView = (ImageView) findViewById(R.id.iv_topic_detail_top_avatar);
	}
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.topic_detail_big);

	}

}
