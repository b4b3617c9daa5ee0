/*
 * Hosts a two-tab ViewPager with a sliding cursor image under the tab titles, and colors the
 * selected title red. init finds the title bar views and the pager; onCreate, which needs
 * viewPager already assigned, sizes the cursor, wires the tab clicks and page changes, and
 * attaches the pager adapter. Static accessors, animateCursor and updateTabHighlight expose the
 * current index, the two page views, their containers and the cursor geometry to separate listener
 * and adapter classes. EventBus registration runs from onCreate to onDestroy, and a del_publish
 * event refreshes postView.
 */
package dy.dz;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.model.MessageEvent;

import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;
import dy.view.PositionEnoughView;
import dy.view.PostPositionView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.RecruitFinishClickListener;
import unnamed.RecruitNearJobClickListener;
import unnamed.RecruitPageChangeListener;
import unnamed.RecruitTab0ClickListener;
import unnamed.RecruitTab1ClickListener;
import unnamed.RecruitPagerAdapter;

public class RecruitPositionListActivity extends BaseActivity {
	/**
	 * Number of pages the pager keeps alive on each side of the current page.
	 */
	private int pageLimit = 2;
	/**
	 * Cursor geometry in pixels, set in onCreate. cursorOffset centers the cursor within half the
	 * screen, and tabSpacing is the x distance between its positions under the two tabs.
	 */
	private int cursorOffset;
	private int cursorWidth;
	private int tabSpacing;
	/**
	 * Selected tab, 0 or 1. It starts at 0 and is changed only through setCurrentIndex.
	 */
	private int currentIndex;
	private ImageView backButton;
	private TextView titleView, nearbyTab;
	private ImageView cursorView;
	private ViewPager viewPager;
	private PostPositionView postView;
	private PositionEnoughView enoughView;
	private View postContainer, enoughContainer;

	private RecruitPagerAdapter pagerAdapter;

	// 供外部监听器和适配器访问的方法
	public static int getTabSpacing(RecruitPositionListActivity instance) {
		return instance.tabSpacing;
	}

	public static View setPostContainer(RecruitPositionListActivity instance, View view) {
		instance.postContainer = view;
		return view;
	}

	public static PositionEnoughView setEnoughView(RecruitPositionListActivity instance, PositionEnoughView view) {
		instance.enoughView = view;
		return view;
	}

	public static PostPositionView setPostView(RecruitPositionListActivity instance, PostPositionView view) {
		instance.postView = view;
		return view;
	}

	public static void updateTabHighlight(RecruitPositionListActivity instance, int cursorPosition) {
		instance.highlightTab(cursorPosition);
	}

	public static int getCurrentIndex(RecruitPositionListActivity instance) {
		return instance.currentIndex;
	}

	public static int setCurrentIndex(RecruitPositionListActivity instance, int index) {
		instance.currentIndex = index;
		return index;
	}

	public static View setEnoughContainer(RecruitPositionListActivity instance, View view) {
		instance.enoughContainer = view;
		return view;
	}

	public static int getCursorOffset(RecruitPositionListActivity instance) {
		return instance.cursorOffset;
	}

	public static int getPageLimit(RecruitPositionListActivity instance) {
		return instance.pageLimit;
	}

	public static PostPositionView getPostView(RecruitPositionListActivity instance) {
		return instance.postView;
	}

	public static View getPostContainer(RecruitPositionListActivity instance) {
		return instance.postContainer;
	}

	public static PositionEnoughView getEnoughView(RecruitPositionListActivity instance) {
		return instance.enoughView;
	}

	public static View getEnoughContainer(RecruitPositionListActivity instance) {
		return instance.enoughContainer;
	}

	public static ViewPager getViewPager(RecruitPositionListActivity instance) {
		return instance.viewPager;
	}

	private void highlightTab(int cursorPosition) {
		// Only positions 0 and 1 change the colors; any other value leaves both titles as they
		// were.
		switch (cursorPosition) {
		case 0:
			((TextView) findViewById(R.id.tv_posted)).setTextColor(getResources().getColor(
					R.color.pale_default_red));
			((TextView) findViewById(R.id.tv_enough)).setTextColor(getResources().getColor(
					R.color.pale_default_content_text));
			break;
		case 1:
			((TextView) findViewById(R.id.tv_posted)).setTextColor(getResources().getColor(
					R.color.pale_default_content_text));
			((TextView) findViewById(R.id.tv_enough)).setTextColor(getResources().getColor(
					R.color.pale_default_red));
			break;

		default:
			break;
		}
	}

	public static void animateCursor(RecruitPositionListActivity instance, float beforeSlide, int afterSlide) {
		// Moves along x only, from beforeSlide to afterSlide, over 200 ms. fillAfter keeps the
		// cursor drawn at the end position, since the animation does not move the view itself.
		TranslateAnimation animation = new TranslateAnimation(beforeSlide, afterSlide, 0, 0);
		animation.setDuration(200);
		animation.setFillAfter(true);
		instance.cursorView.startAnimation(animation);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferenceUtil.putInfoString(this, "refresh_resume",
				"both_set_current_0");
		// Registering here is paired with the unregister call in onDestroy.
		EventBus.getDefault().register(this);

		cursorView = (ImageView) findViewById(R.id.cursor);
		Bitmap for_size = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.pale_cursor);
		// The cursor width is taken from the size of the drawable's decoded bitmap.
		cursorWidth = for_size.getWidth();
		int screenW = ScreenInfo.getScreenInfo(this).widthPixels;
		// Example: a 1080px screen and a 100px cursor give (540 - 100) / 2 = 220, so tabSpacing =
		// 2 * 220 + 100 = 540, exactly half the screen.
		cursorOffset = (screenW / 2 - cursorWidth) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorOffset, 0);
		// The image matrix shifts the cursor to its tab-0 position without moving the view.
		cursorView.setImageMatrix(matrix);
		tabSpacing = cursorOffset * 2 + cursorWidth;

		findViewById(R.id.tv_posted).setOnClickListener(new RecruitTab0ClickListener(this));
		findViewById(R.id.tv_enough).setOnClickListener(new RecruitTab1ClickListener(this));
		// viewPager is assigned in init, so this line depends on init having run.
		viewPager.setOffscreenPageLimit(pageLimit);
		// currentIndex is still 0 here, so the first tab starts highlighted.
		highlightTab(currentIndex);
		viewPager.setOnPageChangeListener(new RecruitPageChangeListener(this));
		pagerAdapter = new RecruitPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
	}

	@Subscribe
	public void onEventMainThread(MessageEvent event) {
		// postView is assigned only through setPostView, so it must be set before this event
		// arrives.
		if ("del_publish".equals(event.resultStatus)) {
			postView.refreshView();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.v770_aty_publish_position_cedf);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.title);
		nearbyTab = (TextView) findViewById(R.id.tv_nearby);
		backButton = (ImageView) findViewById(R.id.ivtopback);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new RecruitFinishClickListener(this));
		// The nearby tab is fully configured below but stays hidden.
		nearbyTab.setVisibility(View.GONE);
		nearbyTab.setText("附近");
		nearbyTab.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
				R.drawable.location), null, null, null);
		nearbyTab.setCompoundDrawablePadding(Common.dip2px(this, 6));
		nearbyTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		nearbyTab.setOnClickListener(new RecruitNearJobClickListener(this));
		titleView.setText("发布的职位");
		viewPager = (ViewPager) findViewById(R.id.vPager);
	}

}
