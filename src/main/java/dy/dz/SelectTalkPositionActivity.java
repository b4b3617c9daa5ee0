package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.bean.AllPositionResp;
import dy.bean.PositionItem;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.TalkPositionChatHandler;
import unnamed.TalkPositionCloseListener;
import unnamed.TalkPositionListAdapter;
import unnamed.TalkPositionListHandler;

/**
 * 选择和求职者沟通的职位: 列出已发布的职位, 选中后检查能否聊天再进入聊天
 */
public class SelectTalkPositionActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private ListView listView;
    private View emptyView;
    private TalkPositionListAdapter adapter;
    private ArrayList<PositionItem> positionList = new ArrayList<>();

    // 沟通对象 (不带 dy 前缀的用户 id) 和昵称
    private String userId;
    private String nickName;
    private String selectedJobId;
    // 下一次请求的页码和总页数
    private int pageId = 1;
    private int pageCount = 0;
    // 一页请求未回时不再重复请求
    private boolean loading = false;

    private Handler listHandler = new TalkPositionListHandler(this);
    private Handler checkChatHandler = new TalkPositionChatHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_select_talk_position);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new TalkPositionCloseListener(this));
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("选择沟通职位");
        listView = (ListView) findViewById(R.id.position_list);
        emptyView = findViewById(R.id.empty_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("userId");
        nickName = getIntent().getStringExtra("name");
        loadPositions();
    }

    private void loadPositions() {
        if (loading) {
            return;
        }
        loading = true;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("select_type", "0");
        params.put("page_id", pageId + "");
        CommonController.getInstance().post("http://api.example/Company/publishJobListV2", params, this,
                listHandler, AllPositionResp.class);
    }

    /**
     * 一页职位: 追加到列表, 还有下一页时末尾放一个“正在加载”
     */
    public static void populateList(SelectTalkPositionActivity activity, AllPositionResp resp) {
        activity.loading = false;
        if (activity.pageCount == 0 && resp.list.page != null && resp.list.page.pageCount != 0) {
            activity.pageCount = resp.list.page.pageCount;
        }
        if (activity.adapter == null) {
            activity.adapter = new TalkPositionListAdapter(activity, activity, activity.positionList);
            activity.listView.setAdapter(activity.adapter);
        }
        if (activity.pageId != 1 && activity.positionList.size() > 0
                && activity.positionList.get(activity.positionList.size() - 1).job_id == null) {
            activity.positionList.remove(activity.positionList.size() - 1);
        }
        activity.positionList.addAll(resp.list.list);
        if (activity.pageCount > activity.pageId++) {
            activity.positionList.add(new PositionItem());
        }
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * 列表末尾的“正在加载”露出时取下一页
     */
    public static void onNullJobItem(SelectTalkPositionActivity activity) {
        activity.loadPositions();
    }

    public static View getEmptyView(SelectTalkPositionActivity activity) {
        return activity.emptyView;
    }

    public static ListView getListView(SelectTalkPositionActivity activity) {
        return activity.listView;
    }

    public static String getTalkUserId(SelectTalkPositionActivity activity) {
        return activity.userId;
    }

    public static String getUserIdSuffix(SelectTalkPositionActivity activity) {
        return activity.userId;
    }

    public static String getNickName(SelectTalkPositionActivity activity) {
        return activity.nickName;
    }

    public static String getJobId(SelectTalkPositionActivity activity) {
        return activity.selectedJobId;
    }

    public static String setSelectedJobId(SelectTalkPositionActivity activity, String selectedJobId) {
        activity.selectedJobId = selectedJobId;
        return selectedJobId;
    }

    public static Handler getCheckChatHandler(SelectTalkPositionActivity activity) {
        return activity.checkChatHandler;
    }
}
