/*
 * Shows the candidates' resumes for one job as a paged list. onCreate posts the job id and
 * resumeHandler receives the response; handleResumeResponse then appends each page to resumeItems,
 * the list the adapter was built over. While more pages remain, a blank item with a null resume_id
 * is added after the page as a load-more placeholder. Later pages remove that item before adding
 * their own. Handler, listener and adapter classes read and change state through the static
 * accessors.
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.AllResumeResp;
import dy.bean.ResumeItem;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CandidateChatHandler;
import unnamed.CandidateResumeHandler;
import unnamed.CandidateCloseListener;
import unnamed.ResumeListAdapter;

public class CandidateActivity extends BaseActivity{

    private TextView titleText, emptyText;
    private ImageView backIcon;
    private BootstrapButton inviteButton;
    private String jobId, status, keyword;
    private RelativeLayout emptyLayout;
    private ListView resumeList;

    private DisplayImageOptions displayOptions;
    private ResumeListAdapter resumeAdapter;

    private List<ResumeItem> resumeItems;
    private List<ResumeItem> pageItems;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * pageIndex is the page that the next response fills, starting at 1; pageCount 0 means the
     * total is not yet known.
     */
    private int pageIndex = 1, pageCount = 0;

    private Handler listHandler = new CandidateChatHandler(this), resumeHandler = new CandidateResumeHandler(this);

    // Accessors used by the handler, listener and adapter classes
    public static String getStatus(CandidateActivity activity) {
        return activity.status;
    }

    public static String setStatus(CandidateActivity activity, String status) {
        activity.status = status;
        return status;
    }

    public static String getKeyword(CandidateActivity activity) {
        return activity.keyword;
    }

    public static String setKeyword(CandidateActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static ListView getResumeList(CandidateActivity activity) {
        return activity.resumeList;
    }

    public static RelativeLayout getEmptyLayout(CandidateActivity activity) {
        return activity.emptyLayout;
    }

    public static DisplayImageOptions getDisplayOptions(CandidateActivity activity) {
        return activity.displayOptions;
    }

    public static ImageLoader getImageLoader(CandidateActivity activity) {
        return activity.imageLoader;
    }

    public static Handler getListHandler(CandidateActivity activity) {
        return activity.listHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // jobId is only set in init, so init must already have run or a null job_id is posted.
        map.put("job_id", jobId);
        CommonController.getInstance().postWithAK("http://jp.jobapp.example/jp/app/v1/resume/allResumeListPage", map, CandidateActivity.this, resumeHandler, AllResumeResp.class);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_candidate);
    }

    @Override
    public void init() {

        jobId = getIntent().getStringExtra("jobId");

        titleText = (TextView) findViewById(R.id.navigationBar_title);
        titleText.setText("候选人列表");
        backIcon = (ImageView) findViewById(R.id.navigationBar_leftImageView);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new CandidateCloseListener(this));

        resumeList = (ListView) findViewById(R.id.candidateResumeList);
        emptyLayout = (RelativeLayout) findViewById(R.id.candidateEmptyLayout);
        emptyText = (TextView) findViewById(R.id.candidateEmptyText);
        emptyText.setText("暂时没有招聘");

        inviteButton = (BootstrapButton) findViewById(R.id.candidateInviteButton);
        inviteButton.setVisibility(View.GONE);
    }

    /**
     * Expects msg.data, msg.data.page and msg.data.list to be non-null; a null list would fail at
     * addAll.
     */
    public static void handleResumeResponse(CandidateActivity activity, AllResumeResp msg){

        if (activity.pageItems == null){
            activity.pageItems = new ArrayList<>();
        }
        if (activity.resumeItems == null){
            activity.resumeItems = new ArrayList<>();
        }
        // The page total is taken once, from the first response whose page num is not 0, and kept
        // for all later pages.
        if (activity.pageCount == 0 && msg.data.page.num != 0){
            activity.pageCount = msg.data.page.pageCount;
        }
        activity.pageItems.clear();
        // clear() empties the previous page list, whose items were already copied into
        // resumeItems, before pageItems points at the new response's list.
        activity.pageItems = msg.data.list;
        // The adapter is created once over resumeItems, so later adds show up only after
        // notifyDataSetChanged.
        if (activity.resumeAdapter == null){
            activity.resumeAdapter = new ResumeListAdapter(activity, activity, activity.resumeItems);
            activity.resumeList.setAdapter(activity.resumeAdapter);
        }
        // With pageCount still 0 nothing is added, so the list stays empty.
        if (activity.pageCount != 0){
            // Drop the "load more" placeholder row added after the previous page
            if (activity.pageIndex != 1){
                activity.resumeAdapter.remove(activity.resumeAdapter.getItem(activity.resumeAdapter.getCount()-1));
            }

            activity.resumeItems.addAll(activity.pageItems);
            // The comparison uses pageIndex before the increment; with pageCount 3, responses at
            // index 1 and 2 add a placeholder and move to 2 and 3, and the third sees 3 > 3 false,
            // so none is added.
            if (activity.pageCount > activity.pageIndex++){
                ResumeItem it = new ResumeItem();
                it.resume_id = null;
                activity.resumeItems.add(it);
            }
            activity.resumeAdapter.notifyDataSetChanged();
        }
    }
}
