/*
 * Hosts a pager with two tab labels and a cursor image under the tab row, titled from the intent's
 * title extra. init reads the title and courseId extras and finds the title, back button and
 * pager. onCreate then measures the cursor, places it in the first half of the screen, wires both
 * tab labels and the pager's page-change listener, and sets the pager adapter. Other classes reach
 * the cursor geometry, current page, tab views and topic views through the static getters and
 * setters, slide the cursor with moveCursor and recolour the tabs with selectTab.
 */
package dy.job;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import dy.util.ScreenInfo;
import dy.view.TopicHotView2;
import dy.view.TopicNewView2;

import unnamed.CourseListPageChangeListener;
import unnamed.CourseListCloseListener;
import unnamed.CourseListTabZeroListener;
import unnamed.CourseListTabOneListener;
import unnamed.CoursePagerAdapter;

public class CourseListActtivity extends BaseActivity {

	private String title;
	private String courseId;
	private TextView titleView;
	private ImageView backButton;
	private ImageView cursorImage;
	private int pageDistance;
	private int cursorWidth;
	private int cursorOffset;
	private int currentPage;
	private CoursePagerAdapter pagerAdapter;
	private ViewPager viewPager;

	private TopicNewView2 newView;
	private TopicHotView2 hotView;
	private View newTab;
	private View hotTab;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These lookups and the viewPager calls below need the layout from loadViewLayout and the
		// fields from init to be in place already; otherwise they hit null.
		cursorImage = (ImageView) findViewById(R.id.cursor);
		cursorWidth = BitmapFactory.decodeResource(getResources(),
				R.drawable.cursor).getWidth();
		// Centres the cursor in half the screen width: a 1080-pixel screen and a 200-pixel cursor
		// give (540 - 200) / 2 = 170.
		cursorOffset = (ScreenInfo.getScreenInfo(this).widthPixels / 2 - cursorWidth) / 2;
		Matrix m = new Matrix();
		m.postTranslate(cursorOffset, 0);
		cursorImage.setImageMatrix(m);
		// One page step for the cursor, equal to half the screen width: 170 * 2 + 200 = 540 in the
		// same example.
		pageDistance = cursorOffset * 2 + cursorWidth;

		findViewById(R.id.hot_tab).setOnClickListener(
				new CourseListTabZeroListener(this));
		findViewById(R.id.new_tab).setOnClickListener(
				new CourseListTabOneListener(this));

		pagerAdapter = new CoursePagerAdapter(this, (byte) 0);
		// Keeps up to two pages on each side of the current one alive while they are off screen.
		viewPager.setOffscreenPageLimit(2);

		// Page 0 starts highlighted, which is the hot tab.
		updateTabColors(0);
		viewPager.setOnPageChangeListener(new CourseListPageChangeListener(this));
		pagerAdapter = new CoursePagerAdapter(this, (byte) 0);
		viewPager.setAdapter(pagerAdapter);
	}

	@Override
	public void init() {
		title = getIntent().getStringExtra("title");
		courseId = getIntent().getStringExtra("courseId");

		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new CourseListCloseListener(this));

		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(title);
		viewPager = (ViewPager) findViewById(R.id.my_viewpager);
	}

	/**
	 * Position 0 highlights the hot tab and dims the new tab, 1 does the reverse, and any other
	 * value leaves both colours as they are.
	 */
	private void updateTabColors(int position) {
		
		switch (position) {
		case 0:
			((TextView)(findViewById(R.id.hot_tab))).setTextColor(getResources().getColor(R.color.primary_text_color));
			((TextView)(findViewById(R.id.new_tab))).setTextColor(getResources().getColor(R.color.secondary_text_color));
			break;
		case 1:
			((TextView)(findViewById(R.id.hot_tab))).setTextColor(getResources().getColor(R.color.secondary_text_color));
			((TextView)(findViewById(R.id.new_tab))).setTextColor(getResources().getColor(R.color.primary_text_color));
			break;
		default:
			break;
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.course_activity);
	}

	/**
	 * Slides the cursor sideways from startX to toX over 200 ms; setFillAfter keeps it drawn at
	 * toX after the animation ends, while the image matrix offset itself stays unchanged.
	 */
	public static void moveCursor(CourseListActtivity activity, float startX,
			int toX) {
		TranslateAnimation tAnimation = new TranslateAnimation(startX, toX, 0,
				0);
		tAnimation.setDuration(200);
		tAnimation.setFillAfter(true);
		activity.cursorImage.startAnimation(tAnimation);
	}

	public static int getPageDistance(CourseListActtivity activity) {
		return activity.pageDistance;
	}

	/**
	 * Setters here return the value they stored, so a caller can assign and use it in one
	 * expression.
	 */
	public static View setHotTab(CourseListActtivity activity, View hotTab) {
		activity.hotTab = hotTab;
		return hotTab;
	}

	public static TopicHotView2 setHotView(
			CourseListActtivity activity, TopicHotView2 hotView) {
		activity.hotView = hotView;
		return hotView;

	}

	public static TopicNewView2 setNewView(
			CourseListActtivity activity, TopicNewView2 newView) {
		activity.newView = newView;
		return newView;
	}

	/**
	 * Only recolours the tab labels; it neither moves the cursor nor changes the pager page.
	 */
	public static void selectTab(CourseListActtivity activity, int selection) {
		activity.updateTabColors(selection);
	}

	public static int getCurrentPage(CourseListActtivity activity) {
		return activity.currentPage;
	}

	public static int setCurrentPage(CourseListActtivity activity, int currentPage) {
		activity.currentPage = currentPage;
		return currentPage;
	}

	public static View setNewTab(CourseListActtivity activity, View newTab) {
		activity.newTab = newTab;
		return newTab;
	}

	public static int getCursorOffset(CourseListActtivity activity) {
		return activity.cursorOffset;
	}

	public static String getCourseId(CourseListActtivity activity) {
		return activity.courseId;
	}
	
	public static TopicHotView2 getHotView(CourseListActtivity activity){
		return activity.hotView;
	}
	
	public static View getHotTab(CourseListActtivity activity){
		return activity.hotTab;
	}
	
	public static TopicNewView2 getNewView(CourseListActtivity activity){
		return activity.newView;
	}
	
	public static View getNewTab(CourseListActtivity activity){
		return activity.newTab;
	}
	
	public static ViewPager getViewPager(CourseListActtivity activity){
		return activity.viewPager;
	}
}
