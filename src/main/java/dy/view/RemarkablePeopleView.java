/*
 * Builds one tab of a people list whose data source is picked by the category index given to
 * getView. Category 0 posts to a matching endpoint through postWithAK, and categories 1 and 2 post
 * to the near-user and new-user endpoints. getView only inflates and prepares the layout; nothing
 * is requested until addInfo or triggerLoad calls loadCategory. Category 0 uses recommendHandler
 * and the others use friendListHandler. onRecommendLoaded and onFriendListLoaded each merge a page
 * into displayList, the list the adapter draws, keeping a placeholder row at the end while pages
 * remain.
 */
package dy.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.ComFriendListResp;
import dy.bean.FriendInfo;
import dy.bean.RecommendPersonResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ComFriendListHandler;
import unnamed.RecommendPersonHandler4;
import unnamed.RemarkablePeopleAdapter;

public class RemarkablePeopleView {

    private LayoutInflater inflater;
    private Context context;

    private View rootView;
    /**
     * category picks the endpoint in loadCategory, and any value outside 0–2 sends nothing.
     */
    private int category;

    private ListView listView;
    private RemarkablePeopleAdapter adapter;
    /**
     * fetchedList refers to the latest page only; displayList holds every page shown so far.
     */
    private ArrayList<FriendInfo> fetchedList;
    private ArrayList<FriendInfo> displayList;

    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton actionButton;

    /**
     * positionId is an optional filter, added to a request only when it is non-empty.
     */
    private String positionId;
    private DisplayImageOptions imageOptions;
    private ImageLoader imageLoader;

    /**
     * pageIndex is the next page to request; a pageCount of 0 means the total is not known yet.
     */
    private int pageIndex = 1;
    private int pageCount = 0;

    /**
     * There is one handler for each reply type, and each is built around this instance.
     */
    private Handler recommendHandler = new RecommendPersonHandler4(this);
    private Handler friendListHandler = new ComFriendListHandler(this);

    /**
     * Must run before any load, because it sets the context, category and listView that
     * loadCategory and the callbacks use.
     */
    public View getView(LayoutInflater inflater, int position, String positionId, Context context, ImageLoader imageLoader) {
        this.inflater = inflater;
        this.category = position;
        this.positionId = positionId;
        this.context = context;
        this.imageLoader = imageLoader;

        rootView = inflater.inflate(R.layout.notable_talent_content, null);
        listView = (ListView) rootView.findViewById(R.id.list);
        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty_layout);
        emptyText = (TextView) rootView.findViewById(R.id.lose_text);
        actionButton = (BootstrapButton) rootView.findViewById(R.id.action_post_position_button);
        emptyText.setText("暂无数据");
        actionButton.setVisibility(View.GONE);

        // Avatars show the default photo while loading, for an empty URI and on failure, and are
        // cached in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.mine_default_photo)
                .showImageForEmptyUri(R.drawable.mine_default_photo)
                .showImageOnFail(R.drawable.mine_default_photo)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

        return rootView;
    }

    public void addInfo() {
        loadCategory();
    }

    public static LayoutInflater getInflater(RemarkablePeopleView instance) {
        return instance.inflater;
    }

    public static Context getContext(RemarkablePeopleView instance) {
        return instance.context;
    }

    public static ListView getListView(RemarkablePeopleView instance) {
        return instance.listView;
    }

    public static RelativeLayout getEmptyLayout(RemarkablePeopleView instance) {
        return instance.emptyLayout;
    }

    /**
     * Builds a new parameter map on each call from the current pageIndex. Category 0 names the
     * page field page_id, while categories 1 and 2 name it pageId.
     */
    private void loadCategory() {
        Log.i("aab", "index = " + category);
        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        switch (category) {
            case 0:
                requestParams.put("page_id", pageIndex + "");
                if (!TextUtils.isEmpty(positionId)) {
                    requestParams.put("position_id", positionId);
                }
                // The user id is read again from shared preferences on every call.
                requestParams.put("user_id", SharedPreferenceUtil.getInfoString(context, "userId"));
                // pageIndex is also passed to the controller alongside the map.
                CommonController.getInstance().postWithAK("http://jp.recruit.example/jp/app/v1/company/getUserByMechart",
                        requestParams, context, pageIndex, recommendHandler, RecommendPersonResp.class);
                break;
            case 1:
                requestParams.put("pageId", pageIndex + "");
                if (!TextUtils.isEmpty(positionId)) {
                    requestParams.put("position_id", positionId);
                }
                requestParams.put("user_id", SharedPreferenceUtil.getInfoString(context, "userId"));
                CommonController.getInstance().post("http://api.recruit.example/FastRecruit/showNearUserList",
                        requestParams, context, pageIndex, friendListHandler, ComFriendListResp.class);
                break;
            case 2:
                requestParams.put("pageId", pageIndex + "");
                if (!TextUtils.isEmpty(positionId)) {
                    requestParams.put("position_id", positionId);
                }
                requestParams.put("user_id", SharedPreferenceUtil.getInfoString(context, "userId"));
                CommonController.getInstance().post("http://api.recruit.example/FastRecruit/showNewUserList",
                        requestParams, context, pageIndex, friendListHandler, ComFriendListResp.class);
                break;
        }
    }

    /**
     * Handles a reply for category 0: it creates the lists lazily, learns the page count, creates
     * the adapter once, then appends the page and advances pageIndex.
     */
    public static void onRecommendLoaded(RemarkablePeopleView instance, RecommendPersonResp resp) {
        if (instance.fetchedList == null) {
            instance.fetchedList = new ArrayList<>();
        }

        if (instance.displayList == null) {
            instance.displayList = new ArrayList<>();
        }

        // pageCount is copied from the reply only while it is unset and page.num is nonzero. While
        // it stays 0, no rows are added.
        if (instance.pageCount == 0 && resp.data.page.num != 0) {
            instance.pageCount = resp.data.page.pageCount;
        }

        instance.fetchedList.clear();
        // The raw cast needs the parsed list to be an ArrayList at run time, or it throws
        // ClassCastException.
        instance.fetchedList = (ArrayList)resp.data.list;
        // Both callbacks share this adapter field, so whichever reply arrives first creates the
        // adapter.
        if (instance.adapter == null) {
            instance.adapter = new RemarkablePeopleAdapter(instance, instance.context, instance.displayList);
            instance.listView.setAdapter(instance.adapter);
        }

        if (instance.pageCount != 0) {
            if (instance.pageIndex != 1) {
                // On later pages this removes the placeholder that the previous reply left at the
                // end.
                instance.adapter.remove(instance.adapter.getItem(instance.adapter.getCount() - 1));
            }
            instance.displayList.addAll(instance.fetchedList);

            // an item without full_name marks the "load more" row
            if (instance.pageCount > instance.pageIndex++) {
                // Reached only while pages remain. With a pageCount of 2, the first reply adds
                // this row and sets pageIndex to 2; the second reply removes it, appends its rows,
                // finds 2 > 2 false and leaves pageIndex at 3.
                FriendInfo info = new FriendInfo();
                info.full_name = null;
                instance.displayList.add(info);
            }

            instance.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Works like onRecommendLoaded, but reads pageInfo and list at the top level of the reply and
     * marks the placeholder with a null user_name.
     */
    public static void onFriendListLoaded(RemarkablePeopleView instance, ComFriendListResp resp) {
        if (instance.fetchedList == null) {
            instance.fetchedList = new ArrayList<>();
        }

        if (instance.displayList == null) {
            instance.displayList = new ArrayList<>();
        }

        if (instance.pageCount == 0 && resp.pageInfo.num != 0) {
            instance.pageCount = resp.pageInfo.pageCount;
        }

        instance.fetchedList.clear();
        // As above, the parsed list must be an ArrayList at run time.
        instance.fetchedList = (ArrayList)resp.list;
        if (instance.adapter == null) {
            instance.adapter = new RemarkablePeopleAdapter(instance, instance.context, instance.displayList);
            instance.listView.setAdapter(instance.adapter);
        }

        if (instance.pageCount != 0) {
            if (instance.pageIndex != 1) {
                // Removes the placeholder that the previous page appended.
                instance.adapter.remove(instance.adapter.getItem(instance.adapter.getCount() - 1));
            }
            instance.displayList.addAll(instance.fetchedList);

            // an item without user_name marks the "load more" row
            if (instance.pageCount > instance.pageIndex++) {
                FriendInfo info = new FriendInfo();
                info.user_name = null;
                instance.displayList.add(info);
            }

            instance.adapter.notifyDataSetChanged();
        }
    }

    public static DisplayImageOptions getImageOptions(RemarkablePeopleView instance) {
        return instance.imageOptions;
    }

    public static ImageLoader getImageLoader(RemarkablePeopleView instance) {
        return instance.imageLoader;
    }

    /**
     * Exposes which endpoint this tab uses, so helpers can tell the reply types apart.
     */
    public static int getCategory(RemarkablePeopleView instance) {
        return instance.category;
    }

    /**
     * Requests the current pageIndex, which after a handled reply is already the next page.
     */
    public static void triggerLoad(RemarkablePeopleView instance) {
        instance.loadCategory();
    }
}
