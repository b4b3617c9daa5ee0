/*
 * Shows the bill details. onCreate posts a request with the base class's map, and the reply is
 * handed to BonusDetailsHandler. The static accessors give code outside the class access to the
 * details, the list view, its adapter and the empty-state layout.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.BonusDetails;
import dy.controller.CommonController;

import unnamed.BonusDetailsAdapter;
import unnamed.BonusDetailsBackListener;
import unnamed.BonusDetailsHandler;

/**
 * 账单
 */
public class BonusDetailsActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleView;
    private ListView listView;
    private BonusDetails details;
    private BonusDetailsAdapter adapter;
    private RelativeLayout emptyLayout;
    private Handler handler =new BonusDetailsHandler(this);

    /**
     * These static accessors expose private fields to callers outside the class; each setter
     * returns the value it stored.
     */
    public static BonusDetails getDetails(BonusDetailsActivity activity) {
        return activity.details;
    }

    public static BonusDetails setDetails(BonusDetailsActivity activity, BonusDetails details) {
        activity.details = details;
        return details;
    }

    public static BonusDetailsAdapter setAdapter(BonusDetailsActivity activity, BonusDetailsAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static ListView getListView(BonusDetailsActivity activity) {
        return activity.listView;
    }

    public static RelativeLayout getEmptyLayout(BonusDetailsActivity activity) {
        return activity.emptyLayout;
    }

    public static BonusDetailsAdapter getAdapter(BonusDetailsActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate has called init, so listView and emptyLayout already exist
        // when the reply reaches the handler. Nothing is put into map here, so only entries added
        // elsewhere are sent.
        CommonController.getInstance().post("http://api.appmarket.example/User/BillDetails", map,BonusDetailsActivity.this, handler, BonusDetails.class);
    }


    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_bonus_details);
    }

    @Override
    public void init() {
        // Looks up the bill list and the empty-state layout.
        listView =(ListView) findViewById(R.id.lv_amount_details);
        emptyLayout=(RelativeLayout) findViewById(R.id.empty_view);
        backButton = (ImageView) findViewById(R.id.back_btn);
        titleView = (TextView) findViewById(R.id.header_title);
        titleView.setText("账单明细");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new BonusDetailsBackListener(this));

    }

    public void Add(String name) {
        
    }

}
