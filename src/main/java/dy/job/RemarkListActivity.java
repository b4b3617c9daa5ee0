/*
 * Shows the user's saved job list one page at a time. onCreate sets the image display options and
 * sends the first request, passing the stored latitude, longitude and currentPage. The response is
 * routed through responseHandler into onDataLoaded, which appends each page to listItems behind a
 * single adapter. While more pages remain, the last row is an item whose id is null, and it is
 * swapped out when the next page loads. Static accessors let outside classes, which receive the
 * activity as a parameter, reach the private fields.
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
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.FastInterviewListResp;
import dy.bean.JobListItem;
import dy.controller.CommonController;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.JobListAdapter8;
import unnamed.RemarkListCloseClickListener;
import unnamed.RemarkListHandler;

public class RemarkListActivity extends BaseActivity
{

	/**
	 * Number of the page sent with the next request, starting at 1; onDataLoaded advances it after
	 * each response it adds to the list.
	 */
	private int currentPage = 1;
    
    /**
     * Total pages, taken from the first response whose pageInfo.num is not 0; while it stays 0,
     * onDataLoaded adds nothing and never notifies the adapter.
     */
    private int pageCount = 0;

    /**
     * 每一页的职位列表；
     */
    private List<JobListItem> pageResults;

    /**
     * 全部的职位列表；
     */
    private List<JobListItem> listItems;

    /**
     * 列表的适配器；
     */
    private JobListAdapter8 adapter;

    /**
     * 职位列表控件；
     */
    private ListView listView;

    /**
     * 标题控件；
     */
    private TextView titleText;

    private List<JobListItem> resultList;

    private RelativeLayout emptyLayout;

    private TextView emptyText;

    private BootstrapButton emptyButton;

    private ImageView rightImage;

    private ImageView backImage;

    public ImageLoader imageLoader = ImageLoader.getInstance(); // Get singleton instance
    private DisplayImageOptions imageOptions;

    private Handler responseHandler = new RemarkListHandler(this);

    public static ListView getListView(RemarkListActivity activity)
    {
        return activity.listView;
    }

    public static List<JobListItem> setResultList(RemarkListActivity activity, List<JobListItem> list)
    {
        activity.resultList = list;
        return list;
    }

    public static RelativeLayout getEmptyLayout(RemarkListActivity activity)
    {
        return activity.emptyLayout;
    }

    public static void refreshCollectList(RemarkListActivity activity)
    {
        activity.loadCollectList();
    }

    public static DisplayImageOptions getImageOptions(RemarkListActivity activity)
    {
        return activity.imageOptions;
    }

    public static List<JobListItem> getListItems(RemarkListActivity activity)
    {
        return activity.listItems;
    }

    public static List<JobListItem> getResultList(RemarkListActivity activity)
    {
        return activity.resultList;
    }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);

		// Loading, empty URI and failure all show the same drawable, and images are cached in
		// memory and on disc.
		imageOptions =
            new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.no_findjob)
                .showImageForEmptyUri(R.drawable.no_findjob)
                .showImageOnFail(R.drawable.no_findjob)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

		loadCollectList();
	}

	/**
	 * 读取收藏列表；
	 */
	private void loadCollectList()
    {
    
        // Each call requests the page held in currentPage, so calling it again after onDataLoaded
        // has advanced the counter fetches the following page.
        map.put("user_lat", SharedPreferenceUtil.getInfoString(this, "curLat") + "");
        map.put("user_lng", SharedPreferenceUtil.getInfoString(this, "curLng") + "");
        CommonController.getInstance().post("http://api.jobapp.example/UserV3/getCollectListV3", map,
            this, currentPage, responseHandler, FastInterviewListResp.class);
    }

	@Override
	public void init()
	{
		listView = (ListView)findViewById(R.id.jobhunting_list);
		rightImage = (ImageView)findViewById(R.id.title_right_btn);
		backImage = (ImageView)findViewById(R.id.title_back_btn);
		titleText = (TextView)findViewById(R.id.title_text);
		titleText.setText("收藏职位");
        rightImage.setVisibility(View.GONE);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new RemarkListCloseClickListener(this));

        emptyLayout = (RelativeLayout)findViewById(R.id.empty_layout);
        emptyText = (TextView)findViewById(R.id.empty_text);
        emptyButton = (BootstrapButton)findViewById(R.id.empty_btn);
        emptyText.setText("暂无收藏记录");
        emptyButton.setVisibility(View.GONE);

	}

	@Override
	public void loadViewLayout()
	{
		setContentView(R.layout.joblist_activity);
		
	}


    /**
     * Merges one page response into the shown list. With pageCount 3, page 1 adds its items plus a
     * placeholder and sets currentPage to 2. Page 2 removes that placeholder, adds its items and a
     * new placeholder, and sets currentPage to 3. Page 3 removes the placeholder and adds its
     * items, and no placeholder follows because 3 > 3 is false. listView must already be assigned
     * by init before the first call.
     */
    public static void onDataLoaded(RemarkListActivity activity, FastInterviewListResp _resp)
    {
        if (activity.pageResults == null)
        {
            activity.pageResults = new ArrayList<JobListItem>();
        }
        if (activity.listItems == null)
        {
            activity.listItems = new ArrayList<JobListItem>();
        }
        if (activity.pageCount == 0 && _resp.pageInfo.num != 0)
        {
            activity.pageCount = _resp.pageInfo.pageCount;
        }
        activity.pageResults.clear();
        activity.pageResults = _resp.list;
        if (activity.adapter == null)
        {
            // The adapter is created once over listItems, so later pages only grow that list and
            // call notifyDataSetChanged.
            activity.adapter = new JobListAdapter8(activity, activity, activity.listItems);
            activity.listView.setAdapter(activity.adapter);
        }
        if (activity.pageCount != 0)
        {
            // 去掉上一页末尾的占位项
            if (activity.currentPage != 1)
            {
                activity.adapter.remove(activity.adapter.getItem(activity.adapter.getCount() - 1));
            }
            // New items go in after the old placeholder is gone, so a new placeholder, if any,
            // ends up last again.
            activity.listItems.addAll(activity.pageResults);
            // 还有下一页时追加一个 id 为空的占位项
            if (activity.pageCount > activity.currentPage++)
            {
                // The comparison above used currentPage before its post-increment: with pageCount
                // 3 and currentPage 2 it tests 3 > 2, then leaves currentPage at 3.
                JobListItem item = new JobListItem();
            	item.id = null;
                activity.listItems.add(item);
            }

            activity.adapter.notifyDataSetChanged();
        }

    }

	/**
	 * Fetches the page currently held in currentPage, by the same path as refreshCollectList.
	 */
	public static void loadData(RemarkListActivity activity) {
		activity.loadCollectList();
	}
}
