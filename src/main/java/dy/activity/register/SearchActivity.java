/*
 * Lets the user search the positions passed in as "data" and send one back to the caller. initView
 * binds a SearchAdapter to the list and registers this activity as its item listener. initListener
 * wires the back button and attaches a SearchWatcher to the input field. filterPositions rebuilds
 * the adapter's rows from the positionData that initData loaded, and tapping a row finishes the
 * activity with that item as the result.
 */
package dy.activity.register;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldavik.base.ui.view.font.FontEditText;

import dy.activity.MyBaseActivity;
import dy.adapter.BaseAdapter;
import dy.adapter.SearchAdapter;
import dy.bean.DzPositionData;
import dy.bean.JobResponse;
import dy.bean.PositionListData;
import dy.bean.PositionListItem;
import dy.job.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchWatcher;

public class SearchActivity extends MyBaseActivity implements BaseAdapter.onItemClickListener<PositionListItem> {
    private RecyclerView recyclerView;
    private SearchAdapter adapter;
    private FontEditText searchEdit;
    private DzPositionData positionData;

    @Override
    public int setBaseView() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        super.initView();
        searchEdit = findViewById(R.id.search_edit);
        recyclerView = findViewById(R.id.position_list_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackClick(v));
        searchEdit.addTextChangedListener(new SearchWatcher(this));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // This is null if the caller passed no "data" extra, and filterPositions then leaves the
        // list unchanged.
        positionData = (DzPositionData) intent.getSerializableExtra("data");
    }


    @Override
    public Observable<JobResponse> doRequest() {
        return null;
    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void onClick(View view, PositionListItem data, int position) {
        // The caller gets the tapped PositionListItem under "position", with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("position",data);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the soft keyboard that the search field may still hold open.
        hideSoftWindow(searchEdit);
    }

    /**
     * Walks every position of every industry and replaces the adapter's data with the matches, in
     * industry order. String.contains is case-sensitive. An empty text matches every title, and a
     * position listed under two industries appears twice. For example, with the titles "Sales" and
     * "Engineer", the text "gin" keeps only "Engineer".
     */
    public static void filterPositions(SearchActivity searchActivity, String text) {
        if (searchActivity.positionData != null) {
            List<PositionListItem> positionList = new ArrayList<>();
            for (PositionListData data :
                    searchActivity.positionData.industries) {
                for (PositionListItem p :
                        data.positions) {
                    if (p.title.contains(text)) {
                        positionList.add(p);
                    }
                }
            }
            searchActivity.adapter.setData(positionList);
        }
    }
}
