package dy.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.JobListAdapter5;
import unnamed.JobListHandler3;

/**
 * 职位列表
 * <p>
 * The jobs of the selected city, page by page: the last row of a page that has a successor is a
 * "-1" placeholder whose display asks for the next page. Page 1 is cached for six hours by
 * JobListHandler3 and shown from the cache when the list opens; a pull loads page 1 again. The
 * jobs the user opens are remembered under "jobListItems", as on the home page.
 */
public class JobFragment extends SuperFragment implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private JobListAdapter5 jobAdapter;
    private List<JobListItem> jobList;
    private List<JobListItem> viewedItems;
    private DisplayImageOptions displayOptions;

    /**
     * The page asked for last.
     */
    private int page = 1;
    private int pageCount = 0;
    /**
     * Set while the next page is being asked for, so the placeholder asks only once.
     */
    private boolean loadingMore;

    private Handler jobListHandler = new JobListHandler3(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.defaultpic)
                .showImageForEmptyUri(R.drawable.defaultpic)
                .showImageOnFail(R.drawable.defaultpic)
                .displayer(new RoundedBitmapDisplayer(10))
                .considerExifParams(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_job, container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        listView = (ListView) view.findViewById(R.id.job_list_view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        JobListResp cached = (JobListResp) mCache.getAsObject("findjoblistresp");
        if (cached != null) {
            page = 1;
            showJobList(this, cached);
        } else {
            loadPage(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewedItems = (List<JobListItem>) mCache.getAsObject("jobListItems");
        if (viewedItems == null) {
            viewedItems = new ArrayList<JobListItem>();
        }
    }

    @Override
    public void onRefresh() {
        loadPage(1);
    }

    private void loadPage(int pageId) {
        page = pageId;
        String cityId = SharedPreferenceUtil.getInfoString(context, "selectCityId");
        String cityName = SharedPreferenceUtil.getInfoString(context, "selectCityName");
        String curLat = SharedPreferenceUtil.getInfoString(context, "curLat");
        String curLng = SharedPreferenceUtil.getInfoString(context, "curLng");
        map.put("city_id", TextUtils.isEmpty(cityId) ? "10000" : cityId);
        map.put("city_name", TextUtils.isEmpty(cityName) ? "北京" : cityName);
        map.put("user_lat", TextUtils.isEmpty(curLat) ? "0.0" : curLat);
        map.put("user_lng", TextUtils.isEmpty(curLng) ? "0.0" : curLng);
        map.put("pageId", "" + page);
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/UserV3/getJobListByESV3",
                map, context, jobListHandler, JobListResp.class);
    }

    /**
     * Adds the page just loaded: page 1 replaces the list, later pages take the place of the
     * placeholder.
     */
    public static void showJobList(JobFragment fragment, JobListResp resp) {
        fragment.loadingMore = false;
        if (fragment.jobList == null) {
            fragment.jobList = new ArrayList<JobListItem>();
        }
        if (fragment.page == 1) {
            fragment.jobList.clear();
            if (resp.pageInfo != null) {
                fragment.pageCount = resp.pageInfo.pageCount;
            }
        } else if (!fragment.jobList.isEmpty()
                && TextUtils.equals(fragment.jobList.get(fragment.jobList.size() - 1).job_id, "-1")) {
            fragment.jobList.remove(fragment.jobList.size() - 1);
        }
        if (resp.list != null) {
            fragment.jobList.addAll(resp.list);
        }
        if (fragment.jobList.isEmpty()) {
            // an item without job id is shown as the empty-list placeholder
            fragment.jobList.add(new JobListItem());
        } else if (fragment.page < fragment.pageCount) {
            JobListItem more = new JobListItem();
            more.job_id = "-1";
            fragment.jobList.add(more);
        }
        if (fragment.jobAdapter == null) {
            fragment.jobAdapter = new JobListAdapter5(fragment, fragment.context, fragment.jobList);
            fragment.listView.setAdapter(fragment.jobAdapter);
        } else {
            if (fragment.listView.getAdapter() != fragment.jobAdapter) {
                fragment.listView.setAdapter(fragment.jobAdapter);
            }
            fragment.jobAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载下一页，when the placeholder row is shown.
     */
    public static void message(JobFragment fragment) {
        if (fragment.loadingMore || fragment.page >= fragment.pageCount) {
            return;
        }
        fragment.loadingMore = true;
        fragment.loadPage(fragment.page + 1);
    }

    public static List<JobListItem> getJobList(JobFragment fragment) {
        return fragment.jobList;
    }

    public static void setJobList(JobFragment fragment, List<JobListItem> jobList) {
        fragment.jobList = jobList;
    }

    public static JobListAdapter5 getJobAdapter(JobFragment fragment) {
        return fragment.jobAdapter;
    }

    public static void setJobAdapter(JobFragment fragment, JobListAdapter5 adapter) {
        fragment.jobAdapter = adapter;
    }

    public static List<JobListItem> getViewedItems(JobFragment fragment) {
        return fragment.viewedItems;
    }

    public static void setViewedItems(JobFragment fragment, List<JobListItem> items) {
        fragment.viewedItems = items;
    }

    public static SwipeRefreshLayout getRefreshLayout(JobFragment fragment) {
        return fragment.refreshLayout;
    }

    public static ListView getListView(JobFragment fragment) {
        return fragment.listView;
    }

    public static int getPage(JobFragment fragment) {
        return fragment.page;
    }

    public static DisplayImageOptions getDisplayOptions(JobFragment fragment) {
        return fragment.displayOptions;
    }
}
