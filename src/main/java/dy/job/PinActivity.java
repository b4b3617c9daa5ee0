/*
 * Shows a list of fairs fetched from the server. onCreate posts the inherited map with
 * fairListHandler as the receiver, and showFairList fills the list from resp.data.fair_list. If no
 * "uid" is stored in shared preferences, a separate request goes out with uidHandler. Static
 * accessors expose the list, empty layout, padding and image options to the adapter and handlers.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.BaseBean;
import dy.bean.PinResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import unnamed.PinLoginHandler;
import unnamed.PinDataHandler;
import unnamed.PinBackClickListener;
import unnamed.PinListAdapter;

public class PinActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleView;
    private RelativeLayout emptyLayout;
    private BootstrapButton actionButton;
    private ListView listView;
    private int padding;
    private DisplayImageOptions displayOptions;
    /**
     * Receives the uid response. It is used only when no uid is stored yet.
     */
    private Handler uidHandler = new PinLoginHandler(this);
    private Handler fairListHandler = new PinDataHandler(this);

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("大招聘");
        listView = (ListView) findViewById(R.id.list_view);
        // The footer is added before any adapter is set, which older ListView versions require.
        listView.addFooterView(View.inflate(this, R.layout.placeholder, null));
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PinBackClickListener(PinActivity.this));

        emptyLayout = (RelativeLayout) findViewById(R.id.empty_container);
        actionButton = (BootstrapButton) findViewById(R.id.action_button);
        // The empty layout's action button is hidden in all cases here.
        actionButton.setVisibility(View.GONE);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_pin_layout);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonController.getInstance().postWithAK(
                "http://jobs.jobapp.example/job/app/fair/list", map, PinActivity.this,
                fairListHandler, PinResp.class);
        // One launcher image stands in while loading, for an empty URI and on failure. Results are
        // cached in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.jp_ic_launcher)
                .showImageForEmptyUri(R.drawable.jp_ic_launcher)
                .showImageOnFail(R.drawable.jp_ic_launcher)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

        // A 10 dp padding converted to pixels for this screen and read through getPadding.
        padding = Common.dip2px(this, 10f);
        if (TextUtils.isEmpty(SharedPreferenceUtil.getInfoString(this, "uid"))) {
            CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/User/getUid", new LinkedHashMap<String, String>(),
                    this, uidHandler, BaseBean.class);
        }
    }

    public static void showFairList(PinActivity act, PinResp resp) {
        // A null response leaves the list unchanged. A non-null one must carry non-null data.
        if (resp != null) {
            PinListAdapter adapter = new PinListAdapter(act, act, resp.data.fair_list);
            act.listView.setAdapter(adapter);
        }
    }

    public static ListView getListView(PinActivity activity) {
        return activity.listView;
    }

    public static RelativeLayout getEmptyLayout(PinActivity activity) {
        return activity.emptyLayout;
    }

    public static int getPadding(PinActivity activity) {
        return activity.padding;
    }

    public static DisplayImageOptions getDisplayOptions(PinActivity activity) {
        return activity.displayOptions;
    }
}
