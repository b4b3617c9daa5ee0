/*
 * Shows the list of users the current user has invited. init binds the title, back button and
 * empty-state views. onCreate builds the image display options and posts a page request whose
 * reply goes to InvitationUserListHandler, which is built with this activity. Static accessors
 * give outside code the list view, adapter, empty layout and image options. The request map is
 * inherited from BaseActivity.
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.InvitationUserListResp;
import dy.controller.CommonController;

import unnamed.InvitationUserListAdapter;
import unnamed.InvitationUserListHandler;
import unnamed.InvitePersonListFinishClickListener;

/**
 * 邀请列表
 */
public class InvitePersonListActtivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleView;
    private ListView inviteList;

    // 当前页数
    private int pageIndex = 1;
    private int totalPages = 0;

    /**
     * Built with this activity and passed to the page request in onCreate, so the list reply is
     * delivered here.
     */
    private Handler dataHandler = new InvitationUserListHandler(this);
    private InvitationUserListAdapter adapter;
    private DisplayImageOptions imageOptions;

    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton inviteButton;

    /**
     * Static accessors give code outside the class access to private fields. setAdapter stores the
     * adapter and returns the same object.
     */
    public static ListView getInviteList(InvitePersonListActtivity activity) {
        return activity.inviteList;
    }

    public static InvitationUserListAdapter setAdapter(InvitePersonListActtivity activity, InvitationUserListAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static InvitationUserListAdapter getAdapter(InvitePersonListActtivity activity) {
        return activity.adapter;
    }

    public static RelativeLayout getEmptyLayout(InvitePersonListActtivity activity) {
        return activity.emptyLayout;
    }

    public static DisplayImageOptions getImageOptions(InvitePersonListActtivity activity) {
        return activity.imageOptions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same placeholder drawable is used while an image loads, when its URI is empty and
        // when loading fails. Images are cached in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_empty_image)
                .showImageForEmptyUri(R.drawable.ic_empty_image)
                .showImageOnFail(R.drawable.ic_empty_image)
                .cacheInMemory(true).cacheOnDisc(true)
                .build();

        // pageIndex is only ever 1 in this class, so this asks for the first page. The page id is
        // sent as text and the index is also passed to post.
        map.put("pageId", pageIndex + "");
        CommonController.getInstance()
                .post("http://api.recruit.example/User/getInvitationUserList", map,
                        this, pageIndex, dataHandler, InvitationUserListResp.class);
    }

    @Override
    public void init() {
        backButton = findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new InvitePersonListFinishClickListener(InvitePersonListActtivity.this));

        titleView = findViewById(R.id.title);
        titleView.setText("邀请列表");

        inviteList = findViewById(R.id.invite_list);

        emptyLayout = findViewById(R.id.rl_empty_layout);
        emptyText = findViewById(R.id.tv_empty_text);
        inviteButton = findViewById(R.id.bt_tip);
        emptyText.setText("尚未邀请任何人");
        // On this screen the shared empty-state layout shows only its text and has no button.
        inviteButton.setVisibility(View.GONE);

    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_invite_person_list);
    }
}
