/*
 * Builds a horizontal tab strip tied to a ViewPager. setTabItemTitles adds one TextView per title,
 * each sized to screen width divided by visibleTabCount, and then attaches click listeners.
 * setViewPager registers a page listener that receives this indicator and highlights the starting
 * tab. scroll() is fed page positions: it moves a filled bar under the tabs and scrolls the strip
 * when there are more tabs than fit. dispatchDraw paints that bar, using the path built in
 * onSizeChanged, before drawing the children.
 */
package dy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.love.xiaomei.xm.R;

import java.util.List;

import unnamed.ViewPagerIndicatorClickListener;
import unnamed.ViewPagerIndicatorPageListener;

/**
 * 自定义滑动标题view
 */
public class ViewPagerIndicator extends LinearLayout {
	/**
	 * Built in onSizeChanged and read by dispatchDraw; it is a rectangle drawn upward from y=0.
	 */
	private Path indicatorPath;
	private int indicatorOffsetX;
	private int indicatorWidth;
	private int indicatorHeight;
	/**
	 * 默认的Tab总数量
	 */
	private int visibleTabCount = 2;
	/**
	 * The bar is 75% as wide as one tab.
	 */
	private static float tabScale = 0.75f;
	private final int tabWidth = (int) ((getScreenWidth() / 3) * tabScale);
    /**
     * Pixel distance the bar has moved from the first tab, set by scroll() and added in
     * dispatchDraw.
     */
    private float positionOffset;
	private List<String> titles;
	private Paint paint;

	/**
	 * 选中监听器
	 */	
	private PageChangeListener pageChangeListener;
	public ViewPager mViewPager;

	public static PageChangeListener getPageChangeListener(ViewPagerIndicator indicator) {
		return indicator.pageChangeListener;
	}

	public ViewPagerIndicator(Context context) {
		this(context, null);
	}
    public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ViewPagerIndicatorNew);
		
		// Four tabs fit across the strip unless setVisibleTabCount changes it.
		visibleTabCount = 4;

		if (visibleTabCount < 0) {
			visibleTabCount = 2;
		}
		a.recycle();

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor("#FC3863"));
		paint.setStyle(Paint.Style.FILL);

	}
	//绘制
	@Override
	protected void dispatchDraw(Canvas canvas) {
		canvas.save();
		// Moving the origin to just below the bottom edge puts the upward-drawn 10-pixel bar along
		// the bottom of the strip.
		canvas.translate(indicatorOffsetX + positionOffset,
				getHeight() + 1);
		canvas.drawPath(indicatorPath, paint);
		canvas.restore();

		// The bar is drawn before the children so the tab text paints over it.
		super.dispatchDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// With w=1080 and 4 tabs: (1080/4)*0.75 = 202.5, truncated to 202.
		indicatorWidth = (int) ((w / visibleTabCount)*tabScale);

		indicatorPath = new Path();
		indicatorHeight = 10;
		indicatorPath.moveTo(0, 0);
		indicatorPath.lineTo(0, -indicatorHeight);
		indicatorPath.lineTo(indicatorWidth, -indicatorHeight);
		indicatorPath.lineTo(indicatorWidth, 0);
		indicatorPath.close();

		// This centres the bar in the first tab; with the example above, 135 - 101 = 34.
		indicatorOffsetX = (getWidth() / visibleTabCount / 2 - indicatorWidth / 2);

	}

	public void setVisibleTabCount(int count) {
		this.visibleTabCount = count;
	}
    /**
     * Tab标题
     */
	public void setTabItemTitles(List<String> titles) {
		if (titles != null && titles.size() > 0) {
			this.removeAllViews();
			this.titles = titles;

			for (int i = 0; i < this.titles.size(); i++) {
				// The first tab starts in the highlight colour and the rest in grey; all tabs use
				// 16sp text.
				if (i == 0) {
					String titie = this.titles.get(i);
					TextView tv = new TextView(getContext());
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);
					lp.width = getScreenWidth() / visibleTabCount;
					tv.setGravity(Gravity.CENTER_HORIZONTAL
							| Gravity.CENTER_VERTICAL);
					
					tv.setTextColor(0xffff598f);
					tv.setText(titie);
					tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					tv.setLayoutParams(lp);
					this.addView(tv);
				} else {
					String titie = this.titles.get(i);
					TextView tv = new TextView(getContext());
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);
					lp.width = getScreenWidth() / visibleTabCount;
					tv.setGravity(Gravity.CENTER_HORIZONTAL
							| Gravity.CENTER_VERTICAL);
					
					tv.setTextColor(0xff757575);
					tv.setText(titie);
					tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					tv.setLayoutParams(lp);
					this.addView(tv);
				}

			}
			// Listeners are attached only after every child exists, because setItemClickEvent
			// loops over the current children.
			this.setItemClickEvent();
		}
	}
	/**
	 * 页面状态改变监听器设置
	 */
	public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
		this.pageChangeListener = pageChangeListener;
	}

	public void setViewPager(ViewPager mViewPager, int pos) {

		this.mViewPager = mViewPager;
		// The listener receives this indicator so that page events can call back into scroll and
		// the highlight methods.
		this.mViewPager.setOnPageChangeListener(new ViewPagerIndicatorPageListener(this));
		this.mViewPager.setCurrentItem(pos);
		highLightTextView(pos);
		highLightTextSize(pos);
	}
	public void highLightTextSize(int pos){
		View view = getChildAt(pos);
		if (view instanceof TextView) {
			TextView tmp = (TextView)view;
            tmp.setTextSize(16);			
		}
	}
	public void resetTextSize(){
		for (int i = 0; i < getChildCount(); i++) {
			View view = getChildAt(i);
			if (view instanceof TextView) {
				TextView tmp = (TextView)view;
				tmp.setTextSize(16);
			}
		}
	}
	/**
	 * 使当前页对应的标题红色
	 */
	public void highLightTextView(int pos) {
		View view = getChildAt(pos);
		if (view instanceof TextView) {
			TextView tmp = (TextView)view;
			tmp.setTextColor(0xffff598f);
		}
	}
	/**
	 * Tab点击事件
	 */
	public void setItemClickEvent() {
		int cCount = getChildCount();
		for (int i = 0; i < cCount; i++) {
			final int j = i;
			View view = getChildAt(i);
			// Each listener receives its own tab index j.
			view.setOnClickListener(new ViewPagerIndicatorClickListener(this,j));
		}
	}

	
	public void scroll(int position, float positionOffset) {
		// The width is divided as an int first; with width 1080, 4 tabs, position 1 and offset
		// 0.5, the bar moves 270*1.5 = 405 px.
		this.positionOffset=this.getWidth()/visibleTabCount*(position+positionOffset);
		int tabWidth = getScreenWidth() / visibleTabCount;
		// The strip scrolls only while the page moves forward, from page visibleTabCount-2 on,
		// when tabs overflow and the page is not the second-to-last. With 4 visible tabs and 6 in
		// total, pages 2 and 3 scroll.
		if (positionOffset > 0
				&& position >= (visibleTabCount - 2)
				&& getChildCount() > visibleTabCount
				&& position != getChildCount() - 2) {
			if (visibleTabCount != 1) {
				// With a 1080 px screen at position 3 and offset 0.5: (3-2)*270 + 135 = 405.
				this.scrollTo(
						(position - (visibleTabCount - 2)) * tabWidth
								+ (int) (tabWidth * positionOffset), 0);
			} else {
				// With one visible tab, visibleTabCount-2 is -1, so this branch scrolls by whole
				// pages from position 0 instead.
				this.scrollTo(position * tabWidth
						+ (int) (tabWidth * positionOffset), 0);
			}
		}
		// Forces dispatchDraw to repaint the bar at the new positionOffset.
		invalidate();

	}
    //完成视图填充的
	@Override
	protected void onFinishInflate() {
		Log.e("TAG", "onFinishInflate");
		super.onFinishInflate();
		int cCount = getChildCount();
		if (cCount == 0) {
			return;
		}

		for (int i = 0; i < cCount; i++) {
			View view = getChildAt(i);
			LayoutParams lp = (LayoutParams) view.getLayoutParams();
			// Tabs declared in XML lose their weight and get a fixed width, so they do not stretch
			// to fill the strip.
			lp.weight = 0;
			lp.width = getScreenWidth() / visibleTabCount;
			view.setLayoutParams(lp);
		}
		setItemClickEvent();
	}

	/**
	 * 获得屏幕的宽
	 */
	public int getScreenWidth() {
		WindowManager windowManager = (WindowManager) getContext()
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);

		// The width is in pixels, taken from the default display.
		return metrics.widthPixels;
	}

	/**
	 * Sets every TextView child back to grey before a new tab is highlighted.
	 */
	public static void resetTextColor(ViewPagerIndicator ind) {
		for (int i = 0; i < ind.getChildCount(); i++) {
			View view = ind.getChildAt(i);
			if (view instanceof TextView) {
				TextView tmp = (TextView) view;
				tmp.setTextColor(0xff757575);
			}
		}
	}
}
