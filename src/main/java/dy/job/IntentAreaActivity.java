/*
 * Lets the user pick a district within a city passed in by the intent. onCreate posts the uid,
 * type "district" and the city id to the getAddress endpoint, with responseHandler, an
 * AreaAddressHandler, receiving the AddressResp. init reads the city name and id from the intent
 * extras selectCityName and selectCityId. The static accessors let other classes store the
 * response and an AreaListAdapter and read the grid and the chosen city.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.AddressItem;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenManager;
import dy.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AreaAddressHandler;
import unnamed.AreaCloseListener;
import unnamed.AreaListAdapter;

public class IntentAreaActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backButton;
    private MyGridView areaGridView;
    private AreaListAdapter areaAdapter;
    /**
     * Both come from the intent and are assigned only in init.
     */
    private String selectedCityName, selectedCityId;
    private AddressResp response;
    private List<AddressItem> areas = new ArrayList<AddressItem>();
    private Handler responseHandler = new AreaAddressHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);
        map.put("uid", Common.getUID(this));
        map.put("type", "district");
        // selectedCityId is assigned only in init, so the request carries the intent's city id
        // only if init has run before this line executes; otherwise the id sent is null.
        map.put("id", selectedCityId);
        CommonController.getInstance().post("http://api.jobs.example/User/getAddress",
                map, this, responseHandler, AddressResp.class);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_jobintentarea);

    }

    @Override
    public void init() {
        selectedCityName = getIntent().getStringExtra("selectCityName");
        selectedCityId = getIntent().getStringExtra("selectCityId");
        titleView = ((TextView) findViewById(R.id.base_meta_title));
        titleView.setText("选择区域");
        backButton = ((ImageView) findViewById(R.id.base_meta_back));
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new AreaCloseListener(this));
        // The grid starts without an adapter. setAreaAdapter only stores the field and does not
        // attach it to the grid.
        areaGridView = (MyGridView) findViewById(R.id.intention_gridview);
    }

    public static AddressResp getResponse(IntentAreaActivity intentAreaActivity) {
        return intentAreaActivity.response;
    }

    /**
     * Each setter returns the value it has just stored.
     */
    public static AddressResp setResponse(IntentAreaActivity intentAreaActivity, AddressResp addressResp) {
        intentAreaActivity.response = addressResp;
        return intentAreaActivity.response;
    }

    public static AreaListAdapter setAreaAdapter(IntentAreaActivity intentAreaActivity, AreaListAdapter areaListAdapter) {
        intentAreaActivity.areaAdapter = areaListAdapter;
        return intentAreaActivity.areaAdapter;
    }

    public static AreaListAdapter getAreaAdapter(IntentAreaActivity intentAreaActivity) {
        return intentAreaActivity.areaAdapter;
    }

    public static MyGridView getAreaGridView(IntentAreaActivity intentAreaActivity) {
        return intentAreaActivity.areaGridView;
    }

    public static String getSelectedCityName(IntentAreaActivity intentAreaActivity) {
        return intentAreaActivity.selectedCityName;
    }

    public static String getSelectedCityId(IntentAreaActivity intentAreaActivity) {
        return intentAreaActivity.selectedCityId;
    }
}
