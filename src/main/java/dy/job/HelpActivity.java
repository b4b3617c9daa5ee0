/*
 * Shows the common-questions screen. onCreate posts a request to the common_question endpoint,
 * with responseHandler, a HelpHandler, receiving the HelpResp. The static accessors expose the
 * list view, the adapter, the question items and the selected position to other classes. Each
 * setter returns the value it has just stored.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.bean.HelpFirstItem;
import dy.bean.HelpResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.HelpCloseClickListener;
import unnamed.HelpHandler;
import unnamed.HelpQuestionAdapter;

public class HelpActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backButton;
	private ListView helpListView;
	private HelpQuestionAdapter helpAdapter;
	private List<HelpFirstItem> helpItems = new ArrayList<HelpFirstItem>();
	/**
	 * Starts at 0 and changes only through setSelectedPosition.
	 */
	private int selectedPosition = 0;
	/**
	 * Created with the activity, so it already exists when the request in onCreate is posted.
	 */
	private Handler responseHandler = new HelpHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The is_dz preference, default false, picks the question set: "dz" when it is set,
		// otherwise "dy". The value goes into the map inherited from BaseActivity.
		if (SharedPreferenceUtil.getInfoBoolean(this, "is_dz", false)) {
			map.put("type", "dz");
		}else{
			map.put("type", "dy");
		}
		CommonController.getInstance().post("http://api.jobs.example/System/common_question", map, this,
				responseHandler, HelpResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_helpunit);
	}

	@Override
	public void init() {
		titleView = ((TextView) findViewById(R.id.base_meta_title));
		titleView.setText("常见问题");
		backButton = ((ImageView) findViewById(R.id.base_meta_back));
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new HelpCloseClickListener(this));
		helpListView = ((ListView) findViewById(R.id.help_listview));
	}

	public static int setSelectedPosition(HelpActivity helpActivity, int i) { 
		helpActivity.selectedPosition = i;
		return helpActivity.selectedPosition;
	}

	public static HelpQuestionAdapter getHelpAdapter(HelpActivity helpActivity) { 
		return helpActivity.helpAdapter;
	}

	public static HelpQuestionAdapter setHelpAdapter(HelpActivity helpActivity,
			HelpQuestionAdapter helpQuestionAdapter) {  
		helpActivity.helpAdapter = helpQuestionAdapter;
		return helpActivity.helpAdapter;
	}

	/**
	 * Replaces the list reference outright instead of copying into it, so the field and the caller
	 * share one list.
	 */
	public static List setHelpItems(HelpActivity helpActivity, List list) {
		helpActivity.helpItems = list;
		return helpActivity.helpItems;
	}

	public static ListView getHelpListView(HelpActivity helpActivity) {
		return helpActivity.helpListView;
	}

	public static List getHelpItems(HelpActivity helpActivity) {
		return helpActivity.helpItems;
	}

	public static int getSelectedPosition(HelpActivity helpActivity) {
		return helpActivity.selectedPosition;
	}
}
