/*
 * Builds a paged list of job items fetched from the apply-resume list endpoint. getview inflates
 * the page, sets up image options and the empty-state text, then posts the first page request
 * along with the current location. handleResponse takes each decoded response and appends its
 * items to listItems, the list the adapter keeps rendering. currentPage and totalPages carry the
 * paging state between requests, and refreshList posts a request for whatever page currentPage now
 * holds.
 */
package dy.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.activity.MyApplication;
import dy.bean.JobListItem;
import dy.bean.SendListResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.SendViewHandler;
import unnamed.JobListAdapter9;

public class SendView {
	
	private Context context;
	private MyApplication app;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	private RelativeLayout containerLayout;
	private ListView listView;
	private TextView emptyText;
	private List<JobListItem> resumeItems;
	private List<JobListItem> listItems;
	private JobListAdapter9 adapter;
	/**
	 * Page number sent with the next request, starting at 1; handleResponse advances it after each
	 * page once totalPages is known.
	 */
	private int currentPage = 1;
	/**
	 * Zero means the page count is still unknown; it is set from the first response with a nonzero
	 * item count and never updated after that.
	 */
	private int totalPages = 0;
	private BootstrapButton footerButton;
	
	public View getview(Context context, ImageLoader imageLoader){
		this.context = context;
		this.imageLoader = imageLoader;
		
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_login_logo_new)
		.showImageForEmptyUri(R.drawable.default_login_logo_new)
		.showImageOnFail(R.drawable.default_login_logo_new)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.considerExifParams(true)
		.build();
		
		// The context must be an Activity, since both the inflater here and the Application below
		// are taken from it.
		View page = ((Activity)context).getLayoutInflater().inflate(R.layout.content_listview_text, null);
		listView = (ListView) page.findViewById(R.id.list_content);
		containerLayout = (RelativeLayout) page.findViewById(R.id.student_post_sub);
		
		emptyText = (TextView) page.findViewById(R.id.text_content_empty);
		emptyText.setText("尚未投递简历");
		
		footerButton = (BootstrapButton) page.findViewById(R.id.content_list_footer);
		footerButton.setVisibility(View.GONE);
		
		// Must be set before requestResumeList, which reads the current latitude and longitude
		// from it.
		this.app = (MyApplication)((Activity)this.context).getApplication();
		requestResumeList();

		return page;
		
	}
	
	private void requestResumeList(){
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("pageId", currentPage+"");
		params.put("user_lat", app.curLat+"");
		params.put("user_lng", app.curLng+"");
		CommonController.getInstance().post("http://api.jobs.example/UserV3/getUserApplyResumeListV3", params, 
				context, currentPage, responseHandler, SendListResp.class);
	}
	
	/**
	 * The lists are created lazily, so the adapter is built only once around listItems; later
	 * pages only add to that same list.
	 */
	public static void handleResponse(SendView sendView, SendListResp response){
		if(sendView.resumeItems == null){
			sendView.resumeItems = new ArrayList<JobListItem>();
		}
		if(sendView.listItems == null) {
			sendView.listItems = new ArrayList<JobListItem>();
		}
		// When num is zero, totalPages stays 0 and the branch below adds nothing, so the list
		// stays empty.
		if(sendView.totalPages == 0 && response.pageInfo.num != 0){
			sendView.totalPages = response.pageInfo.pageCount;
		}
		sendView.resumeItems.clear();
		sendView.resumeItems = response.list;
		if(sendView.adapter == null){
			sendView.adapter = new JobListAdapter9(sendView, sendView.context, sendView.listItems);
			sendView.listView.setAdapter(sendView.adapter);
		}
		if(sendView.totalPages != 0){
			// From the second page on, the last adapter row is the placeholder added by the
			// previous call, so it is dropped before the new items are appended.
			if(sendView.currentPage != 1){
				sendView.adapter.remove(sendView.adapter.getItem(sendView.adapter.getCount()-1));
			}
			sendView.listItems.addAll(sendView.resumeItems);
			// placeholder item appended while more pages remain
			if(sendView.totalPages > sendView.currentPage++){
				JobListItem item = new JobListItem();
				item.job_id = null;
				sendView.listItems.add(item);
			}
			sendView.adapter.notifyDataSetChanged();
		}
		
	}
	
	public static ListView getListView(SendView sendView){
		return sendView.listView;
	}
	
	public static RelativeLayout getContainerLayout(SendView sendView){
		return sendView.containerLayout;
	}
	
	public static DisplayImageOptions getImageOptions(SendView sendView){
		return sendView.imageOptions;
	}
	public static ImageLoader getImageLoader(SendView sendView){
		return sendView.imageLoader;
	}
	public static Context getContext(SendView sendView){
		return sendView.context;
	}
	
	/**
	 * Requests currentPage, which after a handled page already points at the next page, so this
	 * loads more items rather than reloading page 1.
	 */
	public static void refreshList(SendView sendView){
		sendView.requestResumeList();
	}
	
	/**
	 * Built during construction with this instance and handed to the post call in
	 * requestResumeList as its response handler.
	 */
	private Handler responseHandler = new SendViewHandler(this);

}
