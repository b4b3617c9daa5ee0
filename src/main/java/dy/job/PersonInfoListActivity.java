/*
 * Lists the person entries of a resume. onCreate puts the resume id into the inherited map and
 * posts it, along with EducationListResp.class and listHandler, through CommonController. The
 * result reaches this activity through the static accessors and refreshList. refreshList builds a
 * new adapter from listResp. It attaches the footer when there are items, and swaps in a single
 * placeholder row and detaches the footer when there are none. footerAdded keeps track of whether
 * the footer is attached. When a launched screen returns result code 51, the same request is
 * posted again so the list reloads.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.EducationListItem;
import dy.bean.EducationListResp;
import dy.controller.CommonController;

import java.util.ArrayList;

import unnamed.PersonInfoListHandler;
import unnamed.EducationDeleteHandler2;
import unnamed.PersonInfoListCloseListener;
import unnamed.AddEducationClickListener2;
import unnamed.AddEducationNoIdClickListener;
import unnamed.EducationListAdapter2;

public class PersonInfoListActivity extends BaseActivity{

	private ListView listView;
	private TextView titleView;
	private RelativeLayout emptyLayout;
	private ImageView backImage;
	private String resumeId;
	private TextView emptyText;
	private BootstrapButton addButton;
	private int selectedIndex;
	private EducationListResp listResp;
	private EducationListAdapter2 adapter;
	private View headerView;
	private View footerView;
	private String fromSource = "";
	/**
	 * The flag must match whether footerView is really attached, so that refreshList never adds
	 * the footer twice or removes it when it is absent.
	 */
	private boolean footerAdded = false;


	private Handler listHandler = new PersonInfoListHandler(this);
	/**
	 * listHandler takes the list response from the request posted here, while detailHandler is
	 * only handed to other classes through getDetailHandler.
	 */
	private Handler detailHandler = new EducationDeleteHandler2(this);

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.title_textview);
		titleView.setText("个人展示"); 
		backImage = (ImageView) findViewById(R.id.title_back);
		backImage.setVisibility(View.VISIBLE); 
		backImage.setOnClickListener(new PersonInfoListCloseListener(this)); 

		listView =  (ListView) findViewById(R.id.lv_education);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_view);
		emptyText = (TextView) findViewById(R.id.empty_textview);
		addButton = (BootstrapButton) findViewById(R.id.btn_add);
		// The add button is hidden here, and nothing in this class shows it again.
		addButton.setVisibility(View.GONE);

		headerView = getLayoutInflater().inflate(R.layout.listview_no_title, null);
		footerView = getLayoutInflater().inflate(R.layout.personlink_footer, null);
		// The header is attached in init, before any adapter is set, because ListView on older
		// platform versions rejects addHeaderView after setAdapter.
		listView.addHeaderView(headerView);

		// The footer only gets its click listener here; it is attached to the list later, in
		// refreshList, and only when there are items.
		footerView.setOnClickListener(new AddEducationClickListener2(this));
		emptyText.setText("还没有添加个人展示");
		addButton.setText(getString(R.string.add_person));
		addButton.setOnClickListener(new AddEducationNoIdClickListener(this));

	}

	public static int setSelectedIndex(PersonInfoListActivity activity,int selectedIndex){
		activity.selectedIndex = selectedIndex;
		return selectedIndex;
	}

	public static EducationListResp getListResp(PersonInfoListActivity para){
		return para.listResp;
	}

	public static EducationListResp setListResp(PersonInfoListActivity para,EducationListResp para2){
		para.listResp = para2;
		return para.listResp;
	}

	public static EducationListAdapter2 setAdapter(PersonInfoListActivity para,EducationListAdapter2 para2){
		para.adapter = para2;
		return para.adapter;
	}

	public static ListView getListView(PersonInfoListActivity para){
		return para.listView;
	}

	public static RelativeLayout getEmptyLayout(PersonInfoListActivity para){
		return para.emptyLayout;
	}

	public static EducationListAdapter2 getAdapter(PersonInfoListActivity para){
		return para.adapter;
	}

	public static boolean isFooterAdded(PersonInfoListActivity para){
		return para.footerAdded;
	}

	/**
	 * Only the flag is cleared here, not the view, so a caller must also remove the footer from
	 * the list to keep the two in step.
	 */
	public static boolean resetFooterAdded(PersonInfoListActivity para){
		para.footerAdded = false;
		return para.footerAdded;
	}

	public static View getFooterView(PersonInfoListActivity para){
		return para.footerView;
	}

	public static int getSelectedIndex(PersonInfoListActivity para){
		return para.selectedIndex;
	}

	public static String getResumeId(PersonInfoListActivity para){
		return para.resumeId;
	}

	public static Handler getDetailHandler(PersonInfoListActivity para){
		return para.detailHandler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resumeId = getIntent().getStringExtra("resumeid");
		map.put("resume_id", resumeId);
		fromSource = getIntent().getStringExtra("from");

		// The request carries the map that now holds resume_id, so this request is what first
		// fills the list.
		CommonController.getInstance().post("https://api.jobs.example/User/getEducationExperienceInfoList", map, this, listHandler, EducationListResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_education_list);
	}

	/**
	 * listResp must be non-null when this runs, since it is dereferenced without a check. For
	 * example, a list of 3 items gives an adapter over those 3 with the footer attached once,
	 * while a null or empty list gives an adapter over one placeholder.
	 */
	public static void refreshList(PersonInfoListActivity act){
		if (act.listResp.list!=null&&act.listResp.list.size()>0) {
			act.listView.setVisibility(View.VISIBLE);
			act.emptyLayout.setVisibility(View.GONE);
			// A new adapter is built on each refresh rather than the old one being updated, so
			// selection state held in the adapter is lost.
			act.adapter = new EducationListAdapter2(act,act,act.listResp.list);
			act.listView.setAdapter(act.adapter);
			act.footerView.setVisibility(View.VISIBLE);
			if (!act.footerAdded) {
				act.footerAdded = true;
				act.listView.addFooterView(act.footerView);
			}
		}else{
			// placeholder item without an id so the adapter shows its empty entry
			ArrayList<EducationListItem> data = new ArrayList<EducationListItem>();
			EducationListItem cItem = new EducationListItem();
			// A null education_id marks the placeholder, unlike real entries returned by the
			// server.
			cItem.education_id = null;
			data.add(cItem);
			act.adapter = new EducationListAdapter2(act,act,data);
			act.listView.setAdapter(act.adapter);
			// The footer is detached here so it does not show next to the placeholder row, and the
			// flag is cleared so a later refresh with data attaches it again.
			if (act.footerAdded) {
				act.footerAdded = false;
				act.listView.removeFooterView(act.footerView);
			}
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 51 triggers a reload, reusing the map from onCreate; any other result
		// leaves the current list as it is.
		if (resultCode==51) {
			CommonController.getInstance().post("https://api.jobs.example/User/getEducationExperienceInfoList", map, this, listHandler, EducationListResp.class);
		}
	}

}
