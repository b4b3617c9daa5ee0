/*
 * City chooser screen. onCreate posts for the city list with ChooseCityListHandler as callback and
 * BaseBean as the response type. init only sets the title and back button and looks up the list
 * view, and onActivityResult just forwards to the superclass.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.bean.BaseBean;
import dy.controller.CommonController;

import unnamed.ChooseCityListHandler;
import unnamed.ChooseCityListCloseListener;

public class ChooseCityListActivity extends BaseActivity {

	private TextView titleText;
	private ImageView backButton;
	private ListView listView;
	private Handler handler = new ChooseCityListHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the map inherited from the base activity is sent; nothing is added to it before
		// posting.
		CommonController.getInstance().post("http://api.jobs.example/User/getCityList", map, this, handler, BaseBean.class);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void init() {
		titleText = (TextView) findViewById(R.id.title);
		titleText.setText("选择城市");
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ChooseCityListCloseListener(this));
		listView = (ListView) findViewById(R.id.lv_city);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.choose_city_list);

	}

}
