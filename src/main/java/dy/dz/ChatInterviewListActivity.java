/*
 * Shows the interview list for a user and company. onCreate posts user_id and company_id from the
 * intent extras, and the reply, parsed as ChatInterviewListResp, goes to listHandler. Outside code
 * stores the data and adapter through the static set methods and reaches the list view and empty
 * layout through the getters. onResume redraws the list each time the screen comes back, once an
 * adapter has been stored.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.ChatInterviewListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import unnamed.InterviewListHandler;
import unnamed.InterviewListBackListener;
import unnamed.ChatInterviewListAdapter;

/**
 * 面试列表
 *
 */
public class ChatInterviewListActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleText;
    private ListView listView;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton actionButton;
    private ChatInterviewListResp data;
    private ChatInterviewListAdapter adapter;

    /**
     * The adapter stays null until setAdapter stores one, so a resume before any reply skips the
     * refresh.
     */
    @Override
    public void onResume() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userId = getIntent().getStringExtra("userId");
        String companyId = getIntent().getStringExtra("companyid");
        // A missing extra returns null from getStringExtra, so its key goes into the shared map
        // with a null value.
        map.put("user_id", userId);
        map.put("company_id", companyId);
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/showInterviewList", map, this,
                listHandler, ChatInterviewListResp.class);
    }

    /**
     * Built as a field initializer, so it exists before onCreate posts the request that names it.
     */
    private Handler listHandler = new InterviewListHandler(this);

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.iv_titleBar_left);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new InterviewListBackListener(this));
        titleText = (TextView) findViewById(R.id.tv_titleBar_title);
        titleText.setText("面试信息");
        listView = (ListView) findViewById(R.id.lv_interview);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty_view);
        emptyText = (TextView) findViewById(R.id._empty_text);
        actionButton = (BootstrapButton) findViewById(R.id.btn_full_action);
        // Prepares the empty view with its message and hides the action button; this class never
        // shows the empty view itself, and other code reaches it through getEmptyLayout.
        emptyText.setText("暂无信息");
        actionButton.setVisibility(View.GONE);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_interview_list);
    }

    /**
     * These setters return the stored value. They and the getters are the only way code outside
     * this class reaches these private fields.
     */
    public static ChatInterviewListResp setData(ChatInterviewListActivity activity, ChatInterviewListResp data) {
        activity.data = data;
        return data;
    }

    public static ChatInterviewListResp getData(ChatInterviewListActivity activity) {
        return activity.data;
    }

    public static ListView getListView(ChatInterviewListActivity activity) {
        return activity.listView;
    }

    public static ChatInterviewListAdapter setAdapter(ChatInterviewListActivity activity, ChatInterviewListAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static ChatInterviewListAdapter getAdapter(ChatInterviewListActivity activity) {
        return activity.adapter;
    }

    public static RelativeLayout getEmptyLayout(ChatInterviewListActivity activity) {
        return activity.emptyLayout;
    }
}
