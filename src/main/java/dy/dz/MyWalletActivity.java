package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.bean.MyBill;
import dy.bean.MyWalletResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.ACache;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ChargeListener;
import unnamed.MyWalletBackListener;
import unnamed.MyWalletHandler;

/**
 * 我的钱包: 余额、礼品卡余额、合计, 充值和提现入口, 分页的账单
 */
public class MyWalletActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private ListView listView;
    private View headerView;
    private TextView amountView;
    private TextView ticketView;
    private TextView totalView;
    private View cashButton;
    private View chargeButton;

    private List<MyBill> billList;
    private ArrayList<MyBill> pageList;
    private ArrayAdapter<MyBill> billAdapter;
    // 已请求的页 (从1开始) 与总页数
    private int currentPage = 0;
    private int pageCount = 0;
    // 1: 第一页, 建列表; 2: 后续页, 追加
    private int listType = 1;
    // 发出上一页请求时账单的条数, 防止同一页重复请求
    private int requestedSize = -1;

    private Handler walletHandler = new MyWalletHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_my_wallet);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new MyWalletBackListener(this));
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("我的钱包");
        listView = (ListView) findViewById(R.id.bill_list);
        headerView = getLayoutInflater().inflate(R.layout.layout_wallet_header, null);
        amountView = (TextView) headerView.findViewById(R.id.wallet_amount_tv);
        ticketView = (TextView) headerView.findViewById(R.id.wallet_ticket_tv);
        totalView = (TextView) headerView.findViewById(R.id.wallet_total_tv);
        cashButton = headerView.findViewById(R.id.wallet_cash_btn);
        chargeButton = headerView.findViewById(R.id.wallet_charge_btn);
        chargeButton.setOnClickListener(new ChargeListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    /**
     * 请求下一页账单 (第一页同时带回余额)
     */
    public void getData() {
        if (billList != null && billList.size() > 0) {
            if (billList.size() == requestedSize) {
                return;
            }
            if (billList.get(billList.size() - 1).load_type == 2) {
                // 没有更多: 去掉末尾的“正在加载”
                if (billList.size() > 1 && billList.get(billList.size() - 2).load_type == 1) {
                    billList.remove(billList.size() - 2);
                    billAdapter.notifyDataSetChanged();
                }
                return;
            }
            requestedSize = billList.size();
        }
        currentPage++;
        listType = currentPage == 1 ? 1 : 2;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if (SharedPreferenceUtil.getInfoBoolean(this, "is_dz", false)) {
            params.put("account_id", SharedPreferenceUtil.getInfoString(this, "companyid"));
            params.put("account_type", "company");
        } else {
            params.put("account_id", SharedPreferenceUtil.getInfoString(this, "userId"));
            params.put("account_type", "user");
        }
        params.put("page", currentPage + "");
        CommonController.getInstance().postWithAK("http://jobs.example/jp/v1/wallet/getWalletInfo", params, this,
                walletHandler, MyWalletResp.class);
    }

    public static List<MyBill> getBillList(MyWalletActivity activity) {
        return activity.billList;
    }

    public static List<MyBill> setBillList(MyWalletActivity activity, List<MyBill> billList) {
        activity.billList = billList;
        return billList;
    }

    public static ArrayAdapter<MyBill> getBillAdapter(MyWalletActivity activity) {
        return activity.billAdapter;
    }

    public static ArrayAdapter<MyBill> setBillAdapter(MyWalletActivity activity, ArrayAdapter<MyBill> billAdapter) {
        activity.billAdapter = billAdapter;
        return billAdapter;
    }

    public static ArrayList<MyBill> getPageList(MyWalletActivity activity) {
        return activity.pageList;
    }

    public static ArrayList<MyBill> setPageList(MyWalletActivity activity, ArrayList<MyBill> pageList) {
        activity.pageList = pageList;
        return pageList;
    }

    public static ListView getListView(MyWalletActivity activity) {
        return activity.listView;
    }

    public static View getHeaderView(MyWalletActivity activity) {
        return activity.headerView;
    }

    public static int getListType(MyWalletActivity activity) {
        return activity.listType;
    }

    public static int getCurrentPage(MyWalletActivity activity) {
        return activity.currentPage;
    }

    public static int getPageCount(MyWalletActivity activity) {
        return activity.pageCount;
    }

    public static int setPageCount(MyWalletActivity activity, int pageCount) {
        activity.pageCount = pageCount;
        return pageCount;
    }

    public static TextView getAmountView(MyWalletActivity activity) {
        return activity.amountView;
    }

    public static TextView getTicketView(MyWalletActivity activity) {
        return activity.ticketView;
    }

    public static TextView getTotalView(MyWalletActivity activity) {
        return activity.totalView;
    }

    /**
     * 缓存: current_money 供提现页读取
     */
    public static ACache getCacheMap(MyWalletActivity activity) {
        return activity.mCache;
    }

    public static View getCashButton(MyWalletActivity activity) {
        return activity.cashButton;
    }
}
