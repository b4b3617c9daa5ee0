package dy.fragment;

import android.os.Handler;

import dy.adapter.BaseAdapter;
import dy.api.Api;
import dy.bean.JobDetailResp;
import dy.bean.JobListItem;
import dy.bean.JobListResponse;

import io.reactivex.Observable;

import unnamed.FindDayChatHandler;
import unnamed.FindDayDetailHandler;
import unnamed.JobListAdapter3;

/**
 * 每日岗位
 * <p>
 * Today's quick-recruit jobs of the selected city, nearest first as the server orders them. The
 * contact button of a job loads the job's detail (FindDayDetailHandler), checks with the server
 * whether a chat with the store may start, and opens the chat (FindDayChatHandler).
 */
public class FindDayFragment extends BaseRefreshFragment<JobListItem> {

    private JobListItem selectedJob;
    private JobDetailResp jobDetailResp;
    /**
     * Set once the chat check for the selected job has been sent, so a second detail answer for
     * the same job does not open the chat twice. Selecting a job clears it.
     */
    private boolean chatChecked;

    private Handler jobDetailHandler = new FindDayDetailHandler(this);
    private Handler checkChatHandler = new FindDayChatHandler(this);

    public static FindDayFragment newInstance() {
        return new FindDayFragment();
    }

    @Override
    protected Observable<JobListResponse<JobListItem>> createRequest() {
        return Api.getInstance().getFastRecruitList(1);
    }

    @Override
    protected BaseAdapter<JobListItem> createAdapter() {
        return new JobListAdapter3(this, context);
    }

    @Override
    protected String emptyHint() {
        return "今天还没有新的岗位";
    }

    public static JobListItem getSelectedJob(FindDayFragment fragment) {
        return fragment.selectedJob;
    }

    public static void setSelectedJob(FindDayFragment fragment, JobListItem job) {
        fragment.selectedJob = job;
        fragment.chatChecked = false;
    }

    public static JobDetailResp getJobDetailResp(FindDayFragment fragment) {
        return fragment.jobDetailResp;
    }

    public static void setJobDetailResp(FindDayFragment fragment, JobDetailResp resp) {
        fragment.jobDetailResp = resp;
    }

    public static Handler getJobDetailHandler(FindDayFragment fragment) {
        return fragment.jobDetailHandler;
    }

    public static Handler getCheckChatHandler(FindDayFragment fragment) {
        return fragment.checkChatHandler;
    }

    public static boolean isChatChecked(FindDayFragment fragment) {
        return fragment.chatChecked;
    }

    public static void onJobDetailLoaded(FindDayFragment fragment) {
        fragment.chatChecked = true;
    }
}
