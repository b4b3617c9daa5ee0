/*
 * Keyword search screen with a suggestion list and a comma-separated search history. onCreate
 * schedules SearchKeywordFetcher after 200 ms and posts keyword requests whose replies go to
 * keyWordHandler. initKeywordList then builds both adapters and wires the list. onClick moves the
 * current keyword to the front of the history stored in the "search_history" preferences file and
 * refreshes the history adapter. The keyword is kept in a field that only setKeyword writes.
 */
package dy.job;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.custom.vg.list.CustomListView;

import dy.adapter.SeekActivityAdapter;
import dy.adapter.SeekAdapter;
import dy.bean.KeyWordResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SeekResultHandler;
import unnamed.SearchKeywordFetcher;
import unnamed.SeekItemClickListener;
import unnamed.SeekLongClickListener;
import unnamed.SeekCloseListener;
import unnamed.SeekSubmitListener;
import unnamed.SeekClearListener;
import unnamed.SeekTextWatcher;

public class SeekActivity extends BaseActivity implements View.OnClickListener{

    private TextView searchText;
    private ImageView clearImage;
    private EditText keywordEdit;
    private SeekActivityAdapter keywordAdapter;
    private String keyword;
    private CustomListView keywordList;
    private ImageView backImage;
    /**
     * Null until setKeyWordResp stores a reply.
     */
    private KeyWordResp keyWordResp;

    /**history search*/
    public static final String SEARCH_HISTORY = "search_history";
    /**
     * Created only inside initKeywordList, so onClick needs that method to have run before it
     * calls initSearchHistory.
     */
    private SeekAdapter historyAdapter;
    
    private Handler keyWordHandler = new SeekResultHandler(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Handler is created on the thread running onCreate and runs SearchKeywordFetcher
        // there after a 200 ms delay.
        new Handler().postDelayed(new SearchKeywordFetcher(this), 200);
        // These requests show no progress dialog, and every reply is delivered to keyWordHandler.
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getSerchKeyword", map, this, keyWordHandler, KeyWordResp.class);
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getSerchKeyword", map, this, keyWordHandler, KeyWordResp.class);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_search_text);
    }

    @Override
    public void init() {
        keywordList = (CustomListView) findViewById(R.id.lv_keyword);
        backImage = (ImageView) findViewById(R.id.id_left_back);
        searchText = (TextView) findViewById(R.id.tv_search_keyword);
        clearImage = (ImageView) findViewById(R.id.iv_clear);
        keywordEdit = (EditText) findViewById(R.id.et_keyword);
        backImage.setOnClickListener(new SeekCloseListener(this));
        searchText.setOnClickListener(new SeekSubmitListener(this));
        clearImage.setOnClickListener(new SeekClearListener(this));
        keywordEdit.addTextChangedListener(new SeekTextWatcher(this));
    }

    /**
     * Builds a new suggestion adapter and a new history adapter on every call, replacing any
     * earlier ones. The list gets a divider size of 25 in both directions, plus item-click and
     * long-click listeners.
     */
    public static void initKeywordList(SeekActivity activity, List list) {
        activity.keywordAdapter = new SeekActivityAdapter(activity, list);
        activity.historyAdapter = new SeekAdapter(activity);
        activity.keywordList.setDividerHeight(25);
        activity.keywordList.setDividerWidth(25);
        activity.keywordList.setAdapter(activity.keywordAdapter);
        activity.keywordList.setOnItemClickListener(new SeekItemClickListener(activity));
        activity.keywordList.setOnLongClickListener(new SeekLongClickListener(activity));
    }

    @Override
    public void onClick(View v) {
        // keyword is read without a null check, so setKeyword must have stored a value before this
        // branch runs.
        if (v.getId() == R.id.tv_search_keyword) {
            if (keyword.length() > 0) {
                int i = 0;
                SharedPreferences sharedPreferences = this.getSharedPreferences(
                        SEARCH_HISTORY, 0);
                // The history is one string of entries, each followed by a comma. split drops
                // trailing empty pieces, so "java,cook," becomes ["java","cook"].
                String username = sharedPreferences.getString(SEARCH_HISTORY, "");
                String[] usernames = username.split(",");
                ArrayList<String> lists = new ArrayList<String>(
                        Arrays.asList(usernames));
                /*if exist, and remove it and move it to the position which 0*/
                if (lists.size() > 0) {
                    // Only the first match is removed. Re-adding it at index 0 moves it to the
                    // front: with keyword "cook", ["java","cook"] becomes ["cook","java"] and is
                    // saved as "cook,java,".
                    for (int j = 0; j < lists.size(); j++) {
                        if (keyword
                                .equals(lists
                                        .get(j))) {
                            lists.remove(j);
                            break;
                        }
                    }
                    lists.add(0, keyword);
                }

                if (lists.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (i = 0; i < lists.size(); i++) {
                        sb.append(lists.get(i) + ",");
                    }
                    // commit writes the preference synchronously before initSearchHistory reads
                    // the history again.
                    sharedPreferences.edit()
                            .putString(SEARCH_HISTORY, sb.toString()).commit();
                } else {
                    sharedPreferences.edit()
                            .putString(SEARCH_HISTORY, keyword + ",").commit();
                }
            }
            // The history adapter is refreshed even when the keyword is empty and nothing was
            // saved.
            historyAdapter.initSearchHistory();
        }
    }

    public static KeyWordResp setKeyWordResp(SeekActivity activity, KeyWordResp keyWordResp) {
        activity.keyWordResp = keyWordResp;
        return activity.keyWordResp;
    }

    public static String setKeyword(SeekActivity activity, String keyword) {
        activity.keyword = keyword;
        return activity.keyword;
    }

    public static CustomListView getKeywordList(SeekActivity activity) {
        return activity.keywordList;
    }

    public static Handler getKeyWordHandler(SeekActivity activity) {
        return activity.keyWordHandler;
    }

    public static SeekActivityAdapter getKeywordAdapter(SeekActivity activity) {
        return activity.keywordAdapter;
    }

    public static KeyWordResp getKeyWordResp(SeekActivity activity) {
        return activity.keyWordResp;
    }

    public static String getKeyword(SeekActivity activity) {
        return activity.keyword;
    }

    public static EditText getKeywordEdit(SeekActivity activity) {
        return activity.keywordEdit;
    }

    public static ImageView getClearImage(SeekActivity activity) {
        return activity.clearImage;
    }
}
