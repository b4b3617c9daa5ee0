/*
 * Fetches merchant type groups for a city and lays out each group as a title followed by rows of
 * three equal-width category cells, all in one vertical container. onCreate posts the city_id
 * request. Given a reply, renderList rebuilds container from scratch. A group with more than nine
 * categories shows eight cells plus an expand cell and hides the rest, while smaller groups go
 * through addCategoryRows. Each real cell's click listener gets the response and both indexes, so
 * it can locate the chosen category. Short last rows are padded with invisible cells so every row
 * keeps the same column widths.
 */
package dy.job;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dy.bean.MoreMerchantListResp;
import dy.controller.CommonController;
import dy.util.Utility;

import unnamed.MoreMerchantResultHandler;
import unnamed.MoreMerchantCloseListener;
import unnamed.MoreMerchantCategoryClickListener;
import unnamed.MoreMerchantExpandClickListener;
import unnamed.MoreMerchantPositionClickListener;

public class MoreMerchantActivity extends BaseActivity{

	private ImageView backButton;
	private TextView titleView;
	private LinearLayout container;
	private ScrollView scrollView;
	private MoreMerchantListResp resp;
	/**
	 * Receives the reply to the type list request, parsed as MoreMerchantListResp.
	 */
	private Handler handler = new MoreMerchantResultHandler(this);

	public static MoreMerchantListResp getResp(MoreMerchantActivity context) {
		return context.resp;
	}

	public static MoreMerchantListResp setResp(MoreMerchantActivity context, MoreMerchantListResp resp) {
		context.resp = resp;
		return resp;
	}

	public static LinearLayout getContainer(MoreMerchantActivity context) {
		return context.container;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String cityId = getIntent().getStringExtra("city_id");
		
		// A missing or empty city_id falls back to "10000" before it is sent.
		if(TextUtils.isEmpty(cityId)){
			cityId = "10000";
		}
		
		map.put("city_id", cityId);
		
		CommonController.getInstance().post(
				"https://api.jobapp.example/User/getMerchantTypeList", map, this, handler,
				MoreMerchantListResp.class);
	}

	@Override
	public void init() {
		backButton = (ImageView)findViewById(R.id.nav_back_image);
		backButton.setVisibility(View.VISIBLE);
		titleView = ((TextView)findViewById(R.id.nav_title));
		titleView.setText("门店类型");
		
		backButton.setOnClickListener(new MoreMerchantCloseListener(this));
		container = (LinearLayout)findViewById(R.id.category_row_container);
		scrollView = (ScrollView)findViewById(R.id.scroll_view);
		
		
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Appends group j's cells to container in rows of three, with no tag, background or hiding. It
	 * is used for groups of nine or fewer, and an empty cate_list adds nothing.
	 */
	private void addCategoryRows(MoreMerchantListResp resp, int j)
	{
		for(int i=0; i<resp.list.get(j).cate_list.size(); ++i)
		{
			// Indexes 0, 3, 6 and so on each start a new horizontal row. Because index 0 always
			// does so, every cell is added to a row and never to the group's title layout.
			if(i % 3 == 0)
			{
				LinearLayout rowList = new LinearLayout(this);
				rowList.setOrientation(LinearLayout.HORIZONTAL);
				rowList.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				container.addView(rowList);
			}
			
			TextView category = new TextView(this);
			category.setPadding(10, Utility.dip2px(this, 14),10,Utility.dip2px(this, 14));
			category.setText(resp.list.get(j).cate_list.get(i).title);
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.rightMargin = Utility.dip2px(this, 1.0f);
			params.leftMargin = Utility.dip2px(this, 1.0f);
			params.topMargin = Utility.dip2px(this, 2.0f);
			// Every cell in a row gets the same width and weight, so each takes an equal share of
			// the row.
			params.weight = 1;
			category.setLayoutParams(params);
			category.setGravity(Gravity.CENTER);
			category.setTextSize(16);
			
			// The listener gets the response with both the group index j and the cell index i.
			category.setOnClickListener(new MoreMerchantCategoryClickListener(this,resp,j,i));
			
			((LinearLayout)container.getChildAt(container.getChildCount() - 1)).addView(category);
			
			// At the last cell the final row is padded to three. With 7 cells, 7 % 3 = 1, so two
			// invisible fillers are added; with 8 cells, one filler; with 9, none.
			if(resp.list.get(j).cate_list.size()==(i+1)){
				// 最后一行，补齐空view
				int s = resp.list.get(j).cate_list.size() % 3;
				if(s==1){
					TextView category1 = new TextView(this);
					// Fillers reuse the last cell's params, so they get the same weight. They are
					// INVISIBLE rather than GONE, so they still hold their space.
					category1.setLayoutParams(params);
					category1.setTag("more");
					category1.setVisibility(View.INVISIBLE);
					
					TextView category2 = new TextView(this);
					category2.setLayoutParams(params);
					category2.setTag("more");
					category2.setVisibility(View.INVISIBLE);
					
					((LinearLayout)container.getChildAt(container.getChildCount() - 1)).addView(category1);
					((LinearLayout)container.getChildAt(container.getChildCount() - 1)).addView(category2);
					
				}
				if(s==2){
					TextView category1 = new TextView(this);
					category1.setLayoutParams(params);
					category1.setTag("more");
					category1.setVisibility(View.INVISIBLE);
					((LinearLayout)container.getChildAt(container.getChildCount() - 1)).addView(category1);
				}
			}	
		}	
	}
	
	/**
	 * Removes all views first so that repeated calls don't stack copies. Each group's vertical
	 * layout holds only its title; the category rows are added straight to container after it.
	 */
	public static void renderList(MoreMerchantActivity context, MoreMerchantListResp resp)
	{
		context.container.removeAllViews();
		for(int i=0; i<resp.list.size(); ++i)
		{
			LinearLayout rowContainerList = new LinearLayout(context);
			rowContainerList.setOrientation(LinearLayout.VERTICAL);
			rowContainerList.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			
			TextView title = new TextView(context);
			title.setText(resp.list.get(i).title);
			title.setPadding(Utility.dip2px(context, 5),Utility.dip2px(context, 22),Utility.dip2px(context, 5),10);
			Drawable img = context.getResources().getDrawable(R.drawable.bar_long_left);
			title.setCompoundDrawablesWithIntrinsicBounds(img, null,null, null);
			title.setCompoundDrawablePadding(Utility.dip2px(context, 8));
			title.setTextColor(context.getResources().getColor(R.color.grey_text));
			title.setTextSize(20);

			rowContainerList.addView(title);
			
			context.container.addView(rowContainerList);
			
			// Example for a group of 11: rows hold 3, 3, 3 and 2 cells. Indexes 0–7 are normal
			// cells, 8 is the expand cell, 9 and 10 are GONE, and 11 % 3 = 2 adds one invisible
			// filler.
			if(resp.list.get(i).cate_list.size()>9){
				for(int j=0; j<resp.list.get(i).cate_list.size(); ++j)
				{
					if(j % 3 == 0)
					{
						LinearLayout rowList = new LinearLayout(context);
						rowList.setOrientation(LinearLayout.HORIZONTAL);
						rowList.setLayoutParams(new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
						context.container.addView(rowList);
					}
					
					TextView category = new TextView(context);
					category.setPadding(10, Utility.dip2px(context, 14),10,Utility.dip2px(context, 14));
					category.setText(resp.list.get(i).cate_list.get(j).title);
				
					
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					params.rightMargin = Utility.dip2px(context, 1.0f);
					params.leftMargin = Utility.dip2px(context, 1.0f);
					params.topMargin = Utility.dip2px(context, 2.0f);
					params.weight = 1;
					category.setLayoutParams(params);
					category.setGravity(Gravity.CENTER);
					category.setTextSize(16);
					// Records the group and cell index, e.g. "2-5" for the sixth cell of the third
					// group.
					category.setTag(i+"-"+j);
					category.setBackgroundResource(R.color.tab_layer);
					category.setTextColor(context.getResources().getColor(R.color.grey_text_2));
					
					// Every cell gets the category listener first; for j == 8 it is replaced just
					// below.
					category.setOnClickListener(new MoreMerchantCategoryClickListener(context,resp,i,j));

					// The ninth cell loses its text, takes the more background and gets the expand
					// listener, which also receives the cell itself.
					if (j==8) {
						// the ninth cell becomes the "more" button that expands the rest
						category.setText("");
						category.setBackgroundResource(R.drawable.category_more_bg);
	                    category.setLayoutParams(params);
	                    
                        category.setOnClickListener(new MoreMerchantExpandClickListener(context,category,resp,i,j));
					}	
					((LinearLayout)context.container.getChildAt(context.container.getChildCount() - 1)).addView(category);
					
					// Cells past the ninth are still added to their rows but hidden with GONE, so
					// they take no space.
					if (j>=9) {
						category.setVisibility(View.GONE);
					}
					
					// Padding follows the same rule as in addCategoryRows, and the fillers are
					// likewise tagged "more".
					if(resp.list.get(i).cate_list.size()==(j+1)){
						int s = resp.list.get(i).cate_list.size() % 3;
						if(s==1){
							TextView category1 = new TextView(context);
							category1.setLayoutParams(params);
							category1.setTag("more");
							category1.setVisibility(View.INVISIBLE);
							
							TextView category2 = new TextView(context);
							category2.setLayoutParams(params);
							category2.setTag("more");
							category2.setVisibility(View.INVISIBLE);
							
							((LinearLayout)context.container.getChildAt(context.container.getChildCount() - 1)).addView(category1);
							((LinearLayout)context.container.getChildAt(context.container.getChildCount() - 1)).addView(category2);
						}
						if(s==2) {
							TextView category1 = new TextView(context);
							category1.setLayoutParams(params);
							category1.setTag("more");
							category1.setVisibility(View.INVISIBLE);
							((LinearLayout)context.container.getChildAt(context.container.getChildCount() - 1)).addView(category1);
						}
						
					}	
				}
			}else{
				// 每3个为一组
				context.addCategoryRows(resp, i);
			}
		}
	}


	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_merchant_list);	
	}
}
