/*
 * Screen that hosts FindDayFragment in R.id.fragment_content and makes no request of its own, so
 * its data hooks are empty.
 */
package dy.activity;

import dy.bean.JobResponse;
import dy.fragment.FindDayFragment;

import io.reactivex.Observable;

/**
 * desc:每日岗位页面
 * <p>
 */
public class FindDayJobActivity extends MyBaseActivity {

    @Override
    protected int setBaseView() {
        return R.layout.activity_find_day;
    }

    @Override
    protected Observable<JobResponse> doRequest() {
        // Returning null leaves the base class without a request to subscribe to.
        return null;
    }

    @Override
    protected void showData(Object jobResponse) {
    }

    @Override
    protected void initView() {
        super.initView();
        // After recreation the fragment manager restores the existing fragment, so one is added
        // only when the container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, FindDayFragment.newInstance()).commit();
        }
    }
}
