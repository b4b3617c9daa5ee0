package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MerchantListActivityTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
        JobFeedFlow.employer("老王饭馆");
        for (String title : new String[]{"大堂服务员", "传菜员", "迎宾", "收银员", "洗碗工"}) {
            JobFeedFlow.postJob(title, "101", "4000-5000");
        }
        JobFeedFlow.signOut();
        main = JobFeedFlow.seeker();
        JobFeedFlow.await("the store types", () -> AppDriver.texts(main.getWindow().getDecorView()).contains("中餐"));
    }

    /** The view of a row whose "more" part shows, the cell a finger taps to see the whole store. */
    private static View moreCell(View v) {
        if (v.getId() == R.id.moreInfoLayout && v.getVisibility() == View.VISIBLE) {
            return (View) v.getParent();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = moreCell(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void browseStoresOfATypeAndOpenAStore() {
        JobFeedFlow.tapText(main.getWindow().getDecorView(), "中餐");
        MerchantListActivity stores = AppDriver.next(main, MerchantListActivity.class);
        ListView list = (ListView) stores.findViewById(R.id.merchant_listview);
        AppDriver.await("the stores", () -> JobFeedFlow.row(list, "老王饭馆") != null);
        View row = JobFeedFlow.row(list, "老王饭馆");
        String shown = AppDriver.texts(row);
        assertTrue(shown, shown.contains("大堂服务员") && shown.contains("查看更多"));

        moreCell(row).performClick();
        MerchantDetailActivityNew store = AppDriver.next(stores, MerchantDetailActivityNew.class);
        AppDriver.await("the store page", () -> MerchantDetailActivityNew.getMerchantInfo(store) != null);
        String page = AppDriver.texts(store.getWindow().getDecorView());
        assertTrue(page, page.contains("老王饭馆") && page.contains("(5)") && page.contains("洗碗工"));

        store.findViewById(R.id.rl_brand_detail_other_merchant_layout).performClick();
        AllMerchantActivity all = AppDriver.next(store, AllMerchantActivity.class);
        AppDriver.await("the brand's stores", () -> JobFeedFlow.row(AllMerchantActivity.getMerchantList(all), "老王饭馆") != null);
        JobFeedFlow.tap(AllMerchantActivity.getMerchantList(all), "老王饭馆");
        assertEquals(store.getIntent().getStringExtra("merchant_id"),
                AppDriver.next(all, MerchantDetailActivityNew.class).getIntent().getStringExtra("merchant_id"));
    }

    @Test
    public void allStoreTypesOpenFromMore() {
        JobFeedFlow.tapText(main.getWindow().getDecorView(), "更多");
        MoreMerchantActivity types = AppDriver.next(main, MoreMerchantActivity.class);
        JobFeedFlow.await("the store types", () -> AppDriver.texts(types.getWindow().getDecorView()).contains("零售"));
        String shown = AppDriver.texts(types.getWindow().getDecorView());
        assertTrue(shown, shown.contains("中餐") && !shown.contains("小吃"));

        // 餐饮 has more than nine types: the ninth cell unfolds the rest.
        View unfold = MoreMerchantActivity.getContainer(types).findViewWithTag("0-8");
        unfold.performClick();
        assertTrue(AppDriver.texts(types.getWindow().getDecorView()).contains("小吃"));

        JobFeedFlow.tapText(types.getWindow().getDecorView(), "中餐");
        MerchantListActivity stores = AppDriver.next(types, MerchantListActivity.class);
        assertEquals("11", stores.getIntent().getStringExtra("id"));
        ListView list = (ListView) stores.findViewById(R.id.merchant_listview);
        AppDriver.await("the stores", () -> JobFeedFlow.row(list, "老王饭馆") != null);

        // 零售 has three types, laid out as plain cells: each still opens its own store list.
        JobFeedFlow.tapText(types.getWindow().getDecorView(), "超市");
        assertEquals("21", AppDriver.next(types, MerchantListActivity.class).getIntent().getStringExtra("id"));
    }
}
