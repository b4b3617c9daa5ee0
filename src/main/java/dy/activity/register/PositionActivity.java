/*
 * Lets the user pick one to three positions, browsing by industry, and returns them to the caller.
 * doRequest loads the industries into the left list, and tapping one hands its positions to a
 * single PositionFragment on the right. The fragment posts each new pick over EventBus. onEvent
 * adds a removable chip for it and records it in selectedPositions, which the fragment reads to
 * enforce the cap of three. Confirm returns the list as the "position" extra.
 */
package dy.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.ui.view.font.IconTextView;
import com.peldavik.base.util.DimenUtils;

import dy.activity.MyBaseActivity;
import dy.adapter.BaseAdapter;
import dy.adapter.PositionLeftAdapter;
import dy.api.Api;
import dy.bean.DzPositionData;
import dy.bean.JobResponse;
import dy.bean.PositionListData;
import dy.bean.PositionListItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PositionActivity extends MyBaseActivity<DzPositionData> implements BaseAdapter.onItemClickListener<PositionListData> {

    private LinearLayout layoutContainer;
    /**
     * Picks in the order they were made; the fragment reads this live list through
     * getPositionList, and tapping a chip removes its item.
     */
    private ArrayList<PositionListItem> selectedPositions = new ArrayList<>();
    /**
     * Created on the first industry tap and reused for every later tap.
     */
    private PositionFragment fragment;

    @Override
    public int setBaseView() {
        return R.layout.activity_position_select;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public Observable<JobResponse<DzPositionData>> doRequest() {
        return Api.getInstance().getIndustryPosition();
    }

    @Override
    public void initView() {
        super.initView();

        layoutContainer = findViewById(R.id.id_rl_container);
    }

    @Override
    public void initListener() {
        super.initListener();
        // An empty selection blocks confirm with a prompt and keeps the screen open.
        findViewById(R.id.id_tv_confirm).setOnClickListener(v -> {
            if (selectedPositions.isEmpty()) {
                toast(getString(R.string.toast_title_prompt), "至少选择一个职位");
            } else {
                Intent it = new Intent();
                // Sent as a Serializable ArrayList; IntentionActivity reads it back with
                // getSerializableExtra under the same key.
                it.putExtra("position", selectedPositions);
                setResult(Activity.RESULT_OK, it);
                finish();
            }
        });
    }

    @Override
    protected void showData(DzPositionData data) {
        RecyclerView rv = findViewById(R.id.id_rv_left);
        rv.setLayoutManager(new LinearLayoutManager(this));
        PositionLeftAdapter adapter = new PositionLeftAdapter(this);
        adapter.setData(data.industries);
        adapter.setItemClickListener(this);
        rv.setAdapter(adapter);
        // Shows the first industry's positions at once; this needs at least one industry in the
        // response.
        onClick(null, data.industries.get(0), 0);
        findViewById(R.id.id_tv_search_box).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Hands the full industry data to search; a picked result comes back under request
            // code 1.
            bundle.putSerializable("data", data);
            openActivity(SearchActivity.class, bundle, 1);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            PositionListItem selectedSearchItem = (PositionListItem) data.getSerializableExtra("position");
            // A searched item is handled like a tapped position: the fragment checks the cap of
            // three and repeats, marks it and posts it to onEvent, which adds its chip.
            fragment.onClick(null, selectedSearchItem, 0);
        }
    }

    @Override
    public void onClick(View view,  PositionListData item, int position) {
        // The first call creates the fragment with these positions as its arguments. Later calls
        // swap the data in place and pass the industry id so picks are marked again.
        if (fragment == null) {
            fragment = PositionFragment.getInstance((ArrayList<PositionListItem>) item.positions);
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout_right, fragment).commit();
        } else {
            fragment.setData(item.positions, item.industry_id);
        }
    }

    @Subscribe
    public void onEvent(PositionListItem item) {
        RelativeLayout viewLayout = new RelativeLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(0, 0, 10, 0);
        viewLayout.setPadding(DimenUtils.dp2px(this, 10), 7, DimenUtils.dp2px(this, 10), 7);
        viewLayout.setBackground(getResources().getDrawable(R.drawable.selected_position_container_bg));
        viewLayout.setLayoutParams(layoutParams);
        // Tapping the chip undoes the pick in all three places: the chip row, the fragment's marks
        // and selectedPositions.
        viewLayout.setOnClickListener(v -> {
            layoutContainer.removeView(v);
            fragment.removePosition(item);
            selectedPositions.remove(item);
        });

        IconTextView close = new IconTextView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        close.setLayoutParams(params);
        close.setGravity(Gravity.CENTER_VERTICAL);
        close.setText(getResources().getString(R.string.dy_cancel));
        close.setTextColor(getResources().getColor(R.color.color_price));
        close.setTextSize(12f);
        viewLayout.addView(close);

        FontTextView tv = new FontTextView(this);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.setMargins(35, 0, 0, 0);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        tv.setLayoutParams(params2);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setText(item.title);
        tv.setTextColor(getResources().getColor(R.color.color_price));
        close.setTextSize(12f);
        viewLayout.addView(tv);

        layoutContainer.addView(viewLayout);

        selectedPositions.add(item);
    }

    public List<PositionListItem> getPositionList() {
        // Returns the live list, not a copy; the fragment's cap check depends on it.
        return selectedPositions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
