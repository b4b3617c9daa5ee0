/*
 * Hosts a two-page ViewPager of topic lists with a sliding cursor under two tab labels; page 0
 * holds the TopicNewView2 list and page 1 the TopicHotView2 list. init reads the intent extras and
 * binds the title bar and pager. onCreate then measures the cursor and wires the tab clicks, the
 * page-change listener and the adapter, so it needs viewPager, which only init assigns.
 * onActivityResult routes results from opened topics back into the matching list and switches the
 * pager to it.
 */
package dy.job;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.TopicDetailData;
import dy.util.ScreenInfo;
import dy.view.TopicHotView2;
import dy.view.TopicNewView2;

import unnamed.CloseClickListener10;
import unnamed.PostTopicClickListener;
import unnamed.ShowFirstTabClickListener;
import unnamed.ShowSecondTabClickListener;
import unnamed.TopicPageChangeListener;
import unnamed.TopicPagerAdapter;

public class TopicListActtivity extends BaseActivity {

	private ImageView shareButton , cursorView ;
	private TextView titleView , rankTab ;
	private ImageView backButton;
	private ViewPager viewPager ;
	private TopicPagerAdapter pagerAdapter ;
	private View hotPageView , newPageView ;
	private String title , courseId ;
	/**
	 * cursorOffset is the left margin that centres the cursor bitmap inside a half-screen tab,
	 * pageWidth is the distance the cursor travels between tabs, and currentPage changes only
	 * through setCurrentPage.
	 */
	private int cursorWidth , currentPage ,pageWidth ,  cursorOffset ;
	private TopicHotView2 hotView ; 
	private TopicNewView2 newView ;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		cursorView = (ImageView) findViewById(R.id.id_cursor);
		// The cursor drawable is decoded only to read its pixel width; the bitmap is not kept.
		cursorWidth = BitmapFactory.decodeResource(getResources(), R.drawable.tab_cursor_bg).getWidth();
		// Each tab is half the screen wide, so the margin is half the space left beside the
		// cursor: with a 720px screen and a 100px cursor, (360 - 100) / 2 = 130 in integer
		// arithmetic.
		cursorOffset = (ScreenInfo.getScreenInfo(this).widthPixels / 2 - cursorWidth) / 2;
		// The ImageView draws through this matrix, so the cursor image shifts under the first tab
		// while the view itself stays put.
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorOffset, 0);
		cursorView.setImageMatrix(matrix);
		// One tab width: with the numbers above, 130 * 2 + 100 = 360, half the screen, though
		// integer division can leave it a pixel short.
		pageWidth = cursorOffset * 2 + cursorWidth ;
		findViewById(R.id.tab_topic_new_text).setOnClickListener(new ShowFirstTabClickListener(this));
		findViewById(R.id.tab_rank_text).setOnClickListener(new ShowSecondTabClickListener(this));
		
		pagerAdapter = new TopicPagerAdapter(this, (byte) 0) ; 
		viewPager.setOffscreenPageLimit(2);
		// Starts with the first tab highlighted, matching the pager's initial page 0.
		updateTabColors(0);
		viewPager.setOnPageChangeListener(new TopicPageChangeListener(this));
		pagerAdapter = new TopicPagerAdapter(this, (byte) 0) ; 
		viewPager.setAdapter(pagerAdapter);
	}
 

	/**
	 * Reads the title and courseId extras and binds the title bar views; viewPager is assigned
	 * nowhere else.
	 */
	@Override
	public void init() { 
		title = getIntent().getStringExtra("title") ;
		courseId  = getIntent().getStringExtra("courseId") ;
		rankTab = (TextView) findViewById(R.id.tab_rank_text) ;
		// The second tab is relabelled only when courseId equals this literal; otherwise it keeps
		// the layout's text.
		if(courseId.equals("10000")){
			rankTab.setText("排行") ;
		}
		 
		
		shareButton = (ImageView) findViewById(R.id.title_share_btn);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setOnClickListener(new CloseClickListener10(this)) ;  
		
		titleView = (TextView) findViewById(R.id.title_text);
		backButton = (ImageView) findViewById(R.id.title_left_btn);
		titleView.setText(title);
		backButton.setVisibility(View.GONE);
		backButton.setImageResource(R.drawable.back_null);
		viewPager = (ViewPager) findViewById(R.id.viewpager) ;
		
		backButton.setOnClickListener(new PostTopicClickListener(this)) ;
	}
	
	
	
	/**
	 * Colours the selected tab red and the other gray: 0 selects tab_topic_new_text and 1 selects
	 * tab_rank_text. Any other value changes nothing.
	 */
	private void updateTabColors(int whichColor) {
		switch (whichColor) {
		case 0:
			((TextView) findViewById(R.id.tab_topic_new_text)).setTextColor(getResources().getColor(R.color.red));
			((TextView)  findViewById(R.id.tab_rank_text)).setTextColor(getResources().getColor(R.color.gray));
			break;
		case 1:
			((TextView) findViewById(R.id.tab_topic_new_text)).setTextColor(getResources().getColor(R.color.gray));
			((TextView)  findViewById(R.id.tab_rank_text)).setTextColor(getResources().getColor( R.color.red));
			break;
		}

	}
	
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_topic_view);
	}


	/**
	 * Static pass-through accessors like this one read or write one private field of the given
	 * activity; each setter returns the value it stored.
	 */
	public static int getPageWidth(TopicListActtivity activity) {
		return activity.pageWidth;
	}


	public static View setNewPageView(TopicListActtivity activity,
			View findViewById) {
		activity.newPageView = findViewById ; 
		return findViewById;
		
	}
	
	/**
	 * resultCode 21 carries an updated TopicDetailData, 22 asks to remove the topic at
	 * currentPosition (default 0), and 23 reloads the new list. A "from" extra of "topic_hot"
	 * routes to the hot list on page 1; anything else, including a missing extra, goes to the new
	 * list on page 0.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			if (resultCode == 21) {
				
				String from =data.getStringExtra("from") ; 
				TopicDetailData tp = (TopicDetailData) data.getSerializableExtra("TopicDetailData");  
				
				if(!TextUtils.isEmpty(from)&&from.equals("topic_hot")){ //热门
					hotView.refeshView(tp) ; 
					viewPager.setCurrentItem(1) ;
				}else{
					// When the view is unset or no TopicDetailData came back, the new-list update
					// and the page switch are both skipped.
					if(newView!=null && tp!=null){
						newView.refeshView(tp); 
						viewPager.setCurrentItem(0) ;
					}
				}
				 
			}else if(resultCode ==22){
				String from =data.getStringExtra("from") ;
				int currentPosition = data.getIntExtra("currentPosition", 0) ; 
				if(!TextUtils.isEmpty(from)&&from.equals("topic_hot")){ //热门
					hotView.removeTopic(currentPosition) ; 
					viewPager.setCurrentItem(1) ;
				}else{
					newView.removeTopic(currentPosition) ; 
					viewPager.setCurrentItem(0) ;
				}
			}else if(resultCode ==23){
				newView.refeshView() ;
				viewPager.setCurrentItem(0) ;
			}
		} catch (Exception e) {
			e.printStackTrace() ; 
		}
		 
	}
	
	
	/**
	 * Slides the cursor from currentFromX to currentToX over 200 ms. Both values are offsets from
	 * the view's laid-out position, and fillAfter keeps the cursor at the end point once the
	 * animation stops.
	 */
	public static void animateCursor(TopicListActtivity activity , float currentFromX , int currentToX){
		TranslateAnimation animation = new TranslateAnimation(currentFromX, currentToX, 0, 0);
		animation.setDuration(200);
		animation.setFillAfter(true);
		activity.cursorView.startAnimation(animation);
	}


	public static int getCurrentPage(TopicListActtivity topicListActtivity) {
		return topicListActtivity.currentPage;
	}


	public static int setCurrentPage(TopicListActtivity topicListActtivity,
			int position) {
		topicListActtivity.currentPage = position ; 
		return position;
	}


	public static View setHotPageView(TopicListActtivity activity,
			View findViewById) {
		activity.hotPageView = findViewById;
		return findViewById;
	}


	public static int getCursorOffset(TopicListActtivity topicListActtivity) {
		return topicListActtivity.cursorOffset;
	}


	public static TopicHotView2 getHotView(TopicListActtivity topicListActtivity) {
		return topicListActtivity.hotView;
	}


	public static String getTitle(TopicListActtivity topicListActtivity) {
		return topicListActtivity.title;
	}


	public static String getCourseId(TopicListActtivity topicListActtivity) {
		return topicListActtivity.courseId;
	}


	public static TopicNewView2 getNewView(TopicListActtivity topicListActtivity) {
		return topicListActtivity.newView;
	}


	public static View getNewPageView(TopicListActtivity topicListActtivity) {
		return topicListActtivity.newPageView;
	}


	public static View getHotPageView(TopicListActtivity topicListActtivity) {
		return topicListActtivity.hotPageView;
	}


	public static ViewPager getViewPager(TopicListActtivity topicListActtivity) {
		return topicListActtivity.viewPager;
	}


	/**
	 * Gives outside code the private updateTabColors with the same 0/1 meaning.
	 */
	public static void updateTabColors(TopicListActtivity topicListActtivity,
			int i) {
		topicListActtivity.updateTabColors(i);
	}


	public static TopicNewView2 setNewView(TopicListActtivity topicListActtivity,
			TopicNewView2 topicNewView2) {
		topicListActtivity.newView = topicNewView2;
		return topicNewView2;
	}


	public static TopicHotView2 setHotView(TopicListActtivity topicListActtivity,
			TopicHotView2 topicHotView2) {
		topicListActtivity.hotView = topicHotView2;
		return topicHotView2;
	}


}
