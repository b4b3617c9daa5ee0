/*
 * Shows a grid of hot cities to choose from. onCreate posts the user id to the hot-city endpoint,
 * with responseHandler, a HotCityHandler, as the receiver, and init routes the grid's item clicks
 * to CityItemClickListener5. getHotCities returns the live list, not a copy, and getCityGridView
 * returns the grid, so code holding the activity can fill and read both.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.CityListItemDetail;
import dy.bean.HotCityListResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenManager;
import dy.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityItemClickListener5;
import unnamed.HotCityCloseClickListener;
import unnamed.HotCityHandler;

public class HotCityActivity extends BaseActivity {
	
	private ImageView backButton;
	private TextView titleView;
	/**
	 * Starts empty; getHotCities hands out this same list.
	 */
	private List<CityListItemDetail> hotCities = new ArrayList<CityListItemDetail>();
	private Handler responseHandler = new HotCityHandler(this);
	private MyGridView cityGridView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		// Common.getUID supplies the uid, and the map itself is inherited from BaseActivity.
		map.put("uid", Common.getUID(this));
		CommonController.getInstance().post("http://api.jobs.example/User/getHotCityList", map, this, responseHandler, HotCityListResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_hotcity);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.base_meta_title);
		titleView.setText("选择城市");
		backButton = (ImageView) findViewById(R.id.base_meta_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new HotCityCloseClickListener(this));
		cityGridView = (MyGridView)findViewById(R.id.hotcity_gridview);
		// Item clicks are wired in init together with the rest of the layout.
		cityGridView.setOnItemClickListener(new CityItemClickListener5(this));
	}

	public static List getHotCities(HotCityActivity hotCityActivity) { 
		return hotCityActivity.hotCities;
	}

	public static MyGridView getCityGridView(HotCityActivity hotCityActivity) { 
		return hotCityActivity.cityGridView;
	}

}
