/*
 * Lists every store of one brand. onCreate reads "brand_title" for the title and "brand_id" for
 * the request, then posts to the server with merchantHandler as the receiver. showMerchants builds
 * a MerchantListAdapter7 from resp.data.merchant_list. Static accessors expose the list and empty
 * layout to that handler and adapter.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.BrandMerchantListResp;
import dy.controller.CommonController;

import unnamed.PinMerchantHandler;
import unnamed.PinMerchantBackListener;
import unnamed.MerchantListAdapter7;

public class PinAllMerchantActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleView;
    private RelativeLayout emptyLayout;
    private BootstrapButton actionButton;
    private ListView listView;
    private Handler merchantHandler = new PinMerchantHandler(this);

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.tv_title);
        backButton = (ImageView) findViewById(R.id.back);
        titleView.setText("全部门店");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PinMerchantBackListener(PinAllMerchantActivity.this));
        listView = (ListView) findViewById(R.id.list_view);
        View header = getLayoutInflater().inflate(R.layout.header_search_merchat_list, null);
        // The search header is added in init, before any adapter is set on the list.
        listView.addHeaderView(header);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_container);
        actionButton = (BootstrapButton) findViewById(R.id.action_button);
        actionButton.setVisibility(View.GONE);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_all_merchant);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String brandTitle = getIntent().getStringExtra("brand_title");
        // titleView must already be assigned by init, so this line depends on init running inside
        // super.onCreate. A missing extra shows as "null" in the title.
        titleView.setText("全部门店" + "(" + brandTitle + ")");
        String brandId = getIntent().getStringExtra("brand_id");
        // The brand id goes into the inherited request map that postWithAK sends.
        map.put("brand_id", brandId);

        CommonController.getInstance().postWithAK(
                "http://jobs.jobapp.example/job/app/brand/merchantList", map,
                PinAllMerchantActivity.this, merchantHandler, BrandMerchantListResp.class);
    }

    public static void showMerchants(PinAllMerchantActivity act, BrandMerchantListResp resp) {
        // A null response leaves the list empty. A non-null one must carry non-null data.
        if (resp != null) {
            MerchantListAdapter7 adapter = new MerchantListAdapter7(act, act, resp.data.merchant_list);
            act.listView.setAdapter(adapter);
        }
    }

    public static ListView getListView(PinAllMerchantActivity activity) {
        return activity.listView;
    }

    public static RelativeLayout getEmptyLayout(PinAllMerchantActivity activity) {
        return activity.emptyLayout;
    }
}
