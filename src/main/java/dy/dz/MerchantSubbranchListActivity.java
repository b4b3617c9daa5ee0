/*
 * Shows the merchant's branch list. onCreate posts a request with the inherited parameter map, and
 * MerchantBranchHandler receives the response parsed as MerchantBranchResp. The four list fields
 * hold branch data side by side and are emptied together before every reload. A result code of 21
 * from any started activity triggers that reload. init wires the back, add and empty-state views
 * to separate listener classes, and the list and layout views are reachable through the static
 * accessors.
 */
package dy.dz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.branch.MerchantBranchDetail;
import dy.bean.branch.MerchantBranchInfo;
import dy.bean.branch.MerchantBranchItem;
import dy.bean.branch.MerchantBranchResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.MerchantBranchHandler;
import unnamed.SubbranchListFinishClickListener;
import unnamed.ClaimMerchantClickListener;
import unnamed.ClaimMerchantEntryClickListener;
import unnamed.ClaimMerchantAddClickListener;

/**
 * 门店列表页面
 */
public class MerchantSubbranchListActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleView;
    private TextView addView;
    private RelativeLayout secondLayout;
    private RelativeLayout firstLayout;
    private TextView emptyText;
    private BootstrapButton addButton;
    private ListView branchListView;
    private View emptyView;

    private List<MerchantBranchInfo> branchInfos = new ArrayList<MerchantBranchInfo>();
    private List<String> branchNames = new ArrayList<String>();
    private List<MerchantBranchItem> branchItems = new ArrayList<MerchantBranchItem>();
    private List<MerchantBranchDetail> branchDetails = new ArrayList<MerchantBranchDetail>();


    /**
     * Callback for both the first load in onCreate and every reload in onActivityResult.
     */
    private Handler branchHandler = new MerchantBranchHandler(MerchantSubbranchListActivity.this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up here after super.onCreate rather than in init; getBranchListView returns null
        // before this line runs.
        branchListView = (ListView) findViewById(R.id.merchantGroupListView);
        CommonController.getInstance().post("http://api.xiaomei.net.cn/company/getCompanyMerchant", map, this, branchHandler, MerchantBranchResp.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, so a 21 returned for any request code refreshes the
        // list. Clearing all four lists first means the reload starts from empty lists.
        if (resultCode == 21) {
            branchInfos.clear();
            branchNames.clear();
            branchItems.clear();
            branchDetails.clear();

            CommonController.getInstance().post("http://api.xiaomei.net.cn/company/getCompanyMerchant", map, this, branchHandler, MerchantBranchResp.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.backActionButton);
        backButton.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.titleContentView);
        addView = (TextView) findViewById(R.id.rightActionView);
        emptyView = findViewById(R.id.merchantListEmptyWrapView);
        // The header add action starts hidden, though it still gets its label and a listener
        // below.
        addView.setVisibility(View.GONE);
        titleView.setText("门店");
        addView.setText("添加");

        backButton.setOnClickListener(new SubbranchListFinishClickListener(MerchantSubbranchListActivity.this));
        firstLayout = (RelativeLayout) findViewById(R.id.merchantListFillView);
        secondLayout = (RelativeLayout) findViewById(R.id.merchantListWrapView);
        emptyText = (TextView) findViewById(R.id.normalStateTipsView);
        addButton = (BootstrapButton) findViewById(R.id.gotoPublishButton);
        // Empty-state text and button label for the view that getEmptyView exposes.
        emptyText.setText("暂时没有门店");
        addButton.setText("添加门店");
        addButton.setOnClickListener(new ClaimMerchantClickListener(MerchantSubbranchListActivity.this));
        addView.setOnClickListener(new ClaimMerchantEntryClickListener(MerchantSubbranchListActivity.this));
        // Three views each get their own listener class: the empty-state button, the header
        // action, and this view found by numeric id.
        findViewById(2131296385).setOnClickListener(new ClaimMerchantAddClickListener(MerchantSubbranchListActivity.this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_merchant_subbranch_list);
    }

    /**
     * The static accessors give other classes the list view, the two layouts and the empty view,
     * all of which are null until their lookups have run.
     */
    public static ListView getBranchListView(MerchantSubbranchListActivity activity) {
        return activity.branchListView;
    }

    public static RelativeLayout getSecondLayout(MerchantSubbranchListActivity activity) {
        return activity.secondLayout;
    }

    public static View getEmptyView(MerchantSubbranchListActivity activity) {
        return activity.emptyView;
    }

    public static RelativeLayout getFirstLayout(MerchantSubbranchListActivity activity) {
        return activity.firstLayout;
    }
}
