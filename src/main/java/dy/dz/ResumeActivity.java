/*
 * Shows the resumes received for one job as a paged list, with three sort tabs and a filter icon.
 * The job id comes from the launching intent. Each request sends it with the page number and
 * whatever sort and filter entries sit in the inherited request map, which the tab, filter and
 * reply objects also reach through the static getters. handleListResponse appends each parsed page
 * to the adapter's list and keeps a trailing placeholder row while more pages remain. onResume
 * copies filter choices cached under map_condition into the request map, and reloads from page one
 * only when the change flag is set.
 */
package dy.dz;

import android.content.Intent;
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
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.ResumeListItem;
import dy.bean.ResumeListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ResumeAgeSortListener;
import unnamed.ResumeEmptyClickListener;
import unnamed.ResumeFilterListener;
import unnamed.ResumeFinishListener;
import unnamed.ResumeItemClickListener;
import unnamed.ResumeListAdapter2;
import unnamed.ResumeListHandler;
import unnamed.ResumeTimeSortListener;
import unnamed.ResumeTreatmentSortListener;

public class ResumeActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backIcon;
    private TextView editorButton;

    private TextView tabOneText;
    private TextView tabTwoText;
    private TextView tabThreeText;

    private ListView resumeListView;
    private RelativeLayout tabOneLayout;
    private RelativeLayout tabTwoLayout;
    private RelativeLayout tabThreeLayout;
    private ImageView tabOneIcon;
    private ImageView tabTwoIcon;
    private ImageView tabThreeIcon;
    private ImageView filterIcon;
    private RelativeLayout resultLayout;//结果页面
    private TextView emptyText;
    private BootstrapButton emptyButton;

    private DisplayImageOptions displayOptions;

    /**
     * Next page to request. It starts at 1, handleListResponse advances it after each appended
     * page, and resetList puts it back to 1.
     */
    private int pageNumber = 1;
    /**
     * Stays 0 until the first reply with a non-zero page count sets it. While it is 0,
     * handleListResponse appends nothing.
     */
    private int pageCount = 0;

    private String jobId;
    /**
     * resumeItems backs the adapter and holds every loaded row plus any placeholder. resumeData
     * holds only the latest page.
     */
    private List<ResumeListItem> resumeItems;
    private List<ResumeListItem> resumeData;
    private ResumeListAdapter2 resumeAdapter;

    /**
     * Per-tab sort counters that the listeners read and advance through the static getIndex and
     * nextIndex methods. Tab one starts at 1 and the others at 0. changeConditionBg zeroes the two
     * tabs not chosen.
     */
    private int indexOne = 1;
    private int indexTwo = 0;
    private int indexThree = 0;

    /**
     * Passed to every post in loadResumes, so replies come back bound to this activity.
     */
    private Handler handler = new ResumeListHandler(this);

    public static ListView getListView(ResumeActivity activity) {
        return activity.resumeListView;
    }

    public static RelativeLayout getResultLayout(ResumeActivity activity) {
        return activity.resultLayout;
    }

    public static int getIndexOne(ResumeActivity activity) {
        return activity.indexOne;
    }

    /**
     * Every getConditionMap variant here returns the same inherited map. Entries put through any
     * of them go out with the next loadResumes.
     */
    public static LinkedHashMap getConditionMap1(ResumeActivity activity) {
        return activity.map;
    }

    public static ImageView getTabOneIcon(ResumeActivity activity) {
        return activity.tabOneIcon;
    }

    public static LinkedHashMap getConditionMap2(ResumeActivity activity) {
        return activity.map;
    }

    /**
     * Returns the value before the increment: with indexOne at 1 it returns 1 and leaves 2.
     */
    public static int nextIndexOne(ResumeActivity activity) {
        return activity.indexOne++;
    }

    /**
     * Drops all loaded rows and requests page one again.
     */
    public static void reloadList(ResumeActivity activity) {
        activity.resetList();
    }

    public static int getIndexTwo(ResumeActivity activity) {
        return activity.indexTwo;
    }

    public static LinkedHashMap getConditionMap3(ResumeActivity activity) {
        return activity.map;
    }

    public static ImageView getTabTwoIcon(ResumeActivity activity) {
        return activity.tabTwoIcon;
    }

    public static LinkedHashMap getConditionMap4(ResumeActivity activity) {
        return activity.map;
    }

    public static int nextIndexTwo(ResumeActivity activity) {
        return activity.indexTwo++;
    }

    public static int getIndexThree(ResumeActivity activity) {
        return activity.indexThree;
    }

    public static LinkedHashMap getConditionMap5(ResumeActivity activity) {
        return activity.map;
    }

    public static ImageView getTabThreeIcon(ResumeActivity activity) {
        return activity.tabThreeIcon;
    }

    public static LinkedHashMap getConditionMap6(ResumeActivity activity) {
        return activity.map;
    }

    public static int nextIndexThree(ResumeActivity activity) {
        return activity.indexThree++;
    }

    /**
     * Requests whatever page pageNumber holds. After a reply that is the next unread page, so
     * calling this loads more rows rather than repeating a page.
     */
    public static void requestResumes(ResumeActivity activity) {
        activity.loadResumes();
    }

    public static DisplayImageOptions getDisplayOptions(ResumeActivity activity) {
        return activity.displayOptions;
    }

    public static ImageLoader getImageLoader(ResumeActivity activity) {
        return activity.imageLoader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent as job_id on every request. If the extra is absent, null is put into the map as it
        // is.
        jobId = getIntent().getStringExtra("jobId");
        loadResumes();
    }


    /**
     * Colours the chosen tab red and the other two black, resets the other two counters to 0 and
     * puts their icons back to sort_all. The chosen tab's own counter and icon are left to the
     * caller. Any index other than 0, 1 or 2 changes nothing.
     */
    public void changeConditionBg(int index) {
        switch (index) {
            case 0:
                indexTwo = 0;
                indexThree = 0;
                tabOneText.setTextColor(this.getResources().getColor(R.color.red));
                tabTwoText.setTextColor(this.getResources().getColor(R.color.black));
                tabThreeText.setTextColor(this.getResources().getColor(R.color.black));
                tabTwoIcon.setImageResource(R.drawable.sort_all);
                tabThreeIcon.setImageResource(R.drawable.sort_all);
                break;
            case 1:
                indexOne = 0;
                indexThree = 0;
                tabOneText.setTextColor(this.getResources().getColor(R.color.black));
                tabTwoText.setTextColor(this.getResources().getColor(R.color.red));
                tabThreeText.setTextColor(this.getResources().getColor(R.color.black));
                tabOneIcon.setImageResource(R.drawable.sort_all);
                tabThreeIcon.setImageResource(R.drawable.sort_all);
                break;
            case 2:
                indexOne = 0;
                indexTwo = 0;
                tabOneText.setTextColor(this.getResources().getColor(R.color.black));
                tabTwoText.setTextColor(this.getResources().getColor(R.color.black));
                tabThreeText.setTextColor(this.getResources().getColor(R.color.red));
                tabTwoIcon.setImageResource(R.drawable.sort_all);
                tabOneIcon.setImageResource(R.drawable.sort_all);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty cached map skips both passes below, leaving the icon plain and the
        // request map as it was.
        LinkedHashMap<String, String> map3 = (LinkedHashMap<String, String>) mCache.getAsObject("map_condition");
        String str = null;
        boolean hasCondition = false;
        if (map3 != null && !map3.isEmpty()) {
            // First pass only decides the filter icon. It stops at the first key containing "W"
            // whose value is not "none". For example, {W1=none, W2=3} gives fifter1, while
            // {W1=none} gives fifter.
            Iterator iter = map3.keySet().iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                if (TextUtils.isEmpty(str)) {
                    str = key + "=" + map3.get(key);
                } else {
                    str += "&" + key + "=" + map3.get(key);
                }
                System.out.println("key=" + key + "value=" + map3.get(key));
                if (key.contains("W")) {
                    if (!map3.get(key).equals("none")) {
                        hasCondition = true;
                        break;
                    }
                }
            }
        }
        System.out.println("hasSelected=" + hasCondition);
        if (hasCondition) {
            filterIcon.setImageResource(R.drawable.fifter1);
        } else {
            filterIcon.setImageResource(R.drawable.fifter);
        }



        // Second pass copies every cached entry into the request map and overwrites equal keys, so
        // the next load carries the filter. Keys missing from the cache keep their old values in
        // the map.
        if (map3 != null && !map3.isEmpty()) {
            Iterator iter = map3.keySet().iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                if (TextUtils.isEmpty(str)) {
                    str = key + "=" + map3.get(key);
                } else {
                    str += "&" + key + "=" + map3.get(key);
                }
                map.put(key, map3.get(key));
            }
        }
        // The list reloads only when this flag is set. init and each reload clear it, so coming
        // back without a change keeps the loaded pages.
        boolean b = SharedPreferenceUtil.getInfoBoolean(this, "is_change_filter", false);
        if (b) {
            SharedPreferenceUtil.putInfoBoolean(this, "is_change_filter", false);
            resetList();
        }
    }

    /**
     * Returns paging to page one and nulls the adapter, so the next reply builds and sets a new
     * one over resumeItems. resumeItems is cleared in place rather than replaced, because the new
     * adapter is built over this same list.
     */
    private void resetList() {
        pageNumber = 1;
        pageCount = 0;
        resumeData = null;
        resumeAdapter = null;
        if (resumeItems != null) {
            resumeItems.clear();
        }
        loadResumes();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For result code 21, the returned item carries its row index in currentPosition. Only its
        // rstatus is copied into the row already in the list, and that index must lie inside
        // resumeItems.
        if (resultCode == 21) {
            ResumeListItem resumeListItem = (ResumeListItem) data.getSerializableExtra("resumeListItem");
            if (resumeItems != null && resumeListItem != null) {
                resumeItems.get(resumeListItem.currentPosition).rstatus = resumeListItem.rstatus;
                resumeAdapter.notifyDataSetChanged();
            }
        }

    }

    private void loadResumes() {
        // pageId and job_id overwrite their previous values in the shared map on each call.
        // pageNumber is also passed to post separately.
        map.put("pageId", "" + pageNumber);
        map.put("job_id", jobId);
        CommonController.getInstance().post("http://api.recruit.example/company/getResumeList", map, this, pageNumber, handler, ResumeListResp.class);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_resume_list2);
    }

    @Override
    public void init() {
        // Clears the change flag and the cached filter, so a newly opened screen starts unfiltered
        // and the next onResume shows the plain filter icon.
        SharedPreferenceUtil.putInfoBoolean(this, "is_change_filter", false);
        mCache.remove("condition_resp");
        mCache.remove("map_condition");

        // The bg drawable stands in while loading, for empty URIs and on failure, and images are
        // cached in memory and on disk. Row code gets these options through getDisplayOptions.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.bg)
                .showImageForEmptyUri(R.drawable.bg)
                .showImageOnFail(R.drawable.bg)
                .cacheInMemory(true)
                .cacheOnDisc(true).build();

        titleView = (TextView) findViewById(R.id.join_title_textView);
        backIcon = (ImageView) findViewById(R.id.back_icon);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new ResumeFinishListener(this));

        tabOneText = (TextView) findViewById(R.id.selected_time_textView);
        tabTwoText = (TextView) findViewById(R.id.selected_place_textView);
        tabThreeText = (TextView) findViewById(R.id.selected_job_textView);

        editorButton = (TextView) findViewById(R.id.edit_txt);
        // The button is hidden, but it still gets a text and a click listener below.
        editorButton.setVisibility(View.GONE);
        editorButton.setText("筛选");
        titleView.setText("简历");
        tabOneLayout = (RelativeLayout) findViewById(R.id.select_time_rl);
        tabTwoLayout = (RelativeLayout) findViewById(R.id.select_place_rl);
        tabThreeLayout = (RelativeLayout) findViewById(R.id.select_job_rl);
        tabOneIcon = (ImageView) findViewById(R.id.time_icon);
        tabTwoIcon = (ImageView) findViewById(R.id.place_icon);
        tabThreeIcon = (ImageView) findViewById(R.id.job_icon);
        filterIcon = (ImageView) findViewById(R.id.filter_icon);
        resultLayout = (RelativeLayout) findViewById(R.id.result_rl);
        emptyText = (TextView) findViewById(R.id.result_txt);
        emptyButton = (BootstrapButton) findViewById(R.id.edit_btn);
        emptyText.setText("暂无简历");
        emptyButton.setVisibility(View.GONE);
        // Default sort entry, sent with every request until a sort listener replaces the "O"
        // value.
        map.put("O", "timeD");
        editorButton.setOnClickListener(new ResumeEmptyClickListener(this));

        resumeListView = (ListView) findViewById(R.id.list_jobs_new);
        resumeListView.setOnItemClickListener(new ResumeItemClickListener(this));
        tabOneLayout.setOnClickListener(new ResumeTimeSortListener(this));
        tabThreeLayout.setOnClickListener(new ResumeAgeSortListener(this));
        tabTwoLayout.setOnClickListener(new ResumeTreatmentSortListener(this));
        filterIcon.setOnClickListener(new ResumeFilterListener(this));
    }

    /**
     * Merges one page reply into the list. The adapter and the item lists are created lazily, the
     * page count is fixed once, and each non-final page ends with a placeholder row that the
     * following page removes.
     */
    public static void handleListResponse(ResumeActivity activity, ResumeListResp resp) {
        if (activity.resumeData == null) {
            activity.resumeData = new ArrayList<>();
        }
        if (activity.resumeItems == null) {
            activity.resumeItems = new ArrayList<>();
        }
        // Page count is derived from the total at ten rows per page: a total of 25 gives 24/10+1 =
        // 3, and a total of 10 gives 1. A reply whose own pageCount is 0 leaves it at 0.
        if (activity.pageCount == 0 && resp.pageInfo.pageCount != 0) {
            activity.pageCount = (resp.pageInfo.total - 1) / 10 + 1;
        }
        System.out.println("pageSumNew=" + activity.pageCount + " pageIndex=" + activity.pageNumber);
        // Clears the previous page list, whose rows were already copied into resumeItems, so the
        // shown rows are not affected.
        activity.resumeData.clear();
        activity.resumeData = resp.list;
        // Built on the first reply after start or resetList. It wraps resumeItems, so later addAll
        // calls show through it after notifyDataSetChanged.
        if (activity.resumeAdapter == null) {
            activity.resumeAdapter = new ResumeListAdapter2(activity, activity, activity.resumeItems);
            activity.resumeListView.setAdapter(activity.resumeAdapter);
        }
        // With no pages, for example an empty result, nothing is appended and the list stays
        // empty.
        if (activity.pageCount != 0) {
            if (activity.pageNumber != 1) {
                // On later pages the last row is the placeholder added by the previous reply, so
                // it is removed before the new rows go in.
                activity.resumeAdapter.remove(activity.resumeAdapter.getItem(activity.resumeAdapter.getCount() - 1));
            }
            activity.resumeItems.addAll(activity.resumeData);
            // The comparison uses pageNumber before it is incremented. With pageCount 3, page 1
            // adds a placeholder and moves to 2, while page 3 adds none and moves to 4.
            if (activity.pageCount > activity.pageNumber++) {
                ResumeListItem item = new ResumeListItem();
                // A null apply_id marks the row as the placeholder rather than a resume.
                item.apply_id = null;
                activity.resumeItems.add(item);
            }
            activity.resumeAdapter.notifyDataSetChanged();
        }

    }






}
