/*
 * Shows a list of RewardInfo entries passed in the intent under the reward_rank bundle, framed by
 * empty header and footer rows, with a back button wired to MyCardBackListener. init looks up the
 * views and inflates the header before onCreate uses them.
 */
package dy.dz;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.RewardInfo;
import dy.job.BaseActivity;

import java.util.ArrayList;

import unnamed.MyCardBackListener;
import unnamed.RewardAdapter;

public class MyCardActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private DisplayImageOptions imageOptions;
    private ListView rewardList;
    private View headerFooterView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_image)
                .showImageForEmptyUri(R.drawable.default_image).showImageOnFail(R.drawable.default_image)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .build();
        // Both the bundle extra and the serializable inside it are keyed reward_rank; the cast
        // assumes the list was stored as ArrayList<RewardInfo>.
        Bundle b = getIntent().getBundleExtra("reward_rank");
        ArrayList<RewardInfo> rewardInfos = (ArrayList<RewardInfo>) b.getSerializable("reward_rank");
        // One blank RewardInfo is appended, so the adapter gets one more row than the caller sent.
        rewardInfos.add(new RewardInfo());
        // Header and footer are added before setAdapter, which older ListView versions require.
        rewardList.addHeaderView(headerFooterView);
        rewardList.addFooterView(getLayoutInflater().inflate(R.layout.layout_empty_item, null));
        RewardAdapter adapter = new RewardAdapter(this, this, rewardInfos);
        rewardList.setAdapter(adapter);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.action_back);
        backButton.setVisibility(View.VISIBLE);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("我的银行卡");
        rewardList = (ListView) findViewById(R.id.reward_list);
        backButton.setOnClickListener(new MyCardBackListener(this));
        headerFooterView = getLayoutInflater().inflate(R.layout.layout_empty_item, null);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_my_card);
    }
}
