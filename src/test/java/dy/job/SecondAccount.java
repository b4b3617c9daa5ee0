package dy.job;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.activity.PayDetailActivity;
import dy.api.Api;
import dy.bean.applyResume.PublishJobData;
import dy.bean.CreatMerchantNewResp;
import dy.dao.CommonDao;
import dy.dz.EmployerFlow;
import dy.dz.SelectLuckyMoneyNumberActivity;
import dy.util.Utility;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests of the red packets, maps and sharing need from the other side: an employer (a second account
 * signed in through the login screen) with a store, an open job and a red packet paid for it.
 */
public final class SecondAccount {

    private SecondAccount() {
    }

    /**
     * Signs the account of the phone in again (after another account), through the login screen with a code sent
     * to the phone, as AppDriver.signIn does for a new phone, and picks the role on the role screen (the main
     * screen it opens is left unopened).
     */
    public static void signInAgain(String phone, boolean employer) {
        forgetStartedScreens();
        Utility.cleanUserData(RuntimeEnvironment.getApplication(), null, null);
        AppDriver.signIn(phone);
        AppDriver.screen.findViewById(employer ? R.id.shangjai_btn : R.id.dazhuan_btn).performClick();
        forgetStartedScreens();
    }

    /** Drops the screens the earlier account's screens asked to start (AppDriver.next looks at the next one). */
    private static void forgetStartedScreens() {
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** The phone of the employer the last employerWithJob signed in. */
    public static String employerPhone;

    /** Signs a new employer in and gives it a store at the point and an open job; returns the job id. */
    public static String employerWithJob(String jobTitle, String lat, String lng) {
        employerPhone = AppDriver.signIn();
        AppDriver.choose(true);
        // The store, as the registration form (FinishInfoActivity) saves it.
        LinkedHashMap<String, String> store = new LinkedHashMap<>();
        store.put("title", "好味餐厅");
        store.put("full_name", "好味餐厅(朝阳店)");
        store.put("company_title", "好味餐饮");
        store.put("address", "北京市朝阳区建国路1号");
        store.put("lat", lat);
        store.put("lng", lng);
        store.put("industry_id", "1");
        store.put("mgIds", "11");
        CreatMerchantNewResp saved = CommonDao.post("http://api.jobapp.example/FastRecruit/saveMerchant", store,
                RuntimeEnvironment.getApplication(), CreatMerchantNewResp.class);
        assertEquals(1, saved.success);
        // The job, as the posting form (AddRecruitActivityV2) sends it.
        Map<String, String> job = new HashMap<>();
        job.put("title", jobTitle);
        job.put("industry_id", "1");
        job.put("position_id", "101");
        job.put("head_count", "3");
        job.put("base_treatment", "5000");
        job.put("description", "负责点餐和上菜");
        posted = Api.getInstance().postJob(job).blockingFirst().list;
        return posted.job_id;
    }

    /** What the server answered the last employerWithJob's posting with (the job id, its share text). */
    public static PublishJobData posted;

    /**
     * The signed-in employer sends red packets for its job through its own screens (the red-packet amount
     * screen, as the job dashboard opens it, then the payment screen with Alipay); the payment is then marked
     * paid on the server. Returns the order id.
     */
    public static String paidRedPacket(String jobId, String jobTitle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLuckyMoneyNumberActivity.class);
        intent.putExtra("title", jobTitle);
        intent.putExtra("jobId", jobId);
        intent.putExtra("count", 1);
        SelectLuckyMoneyNumberActivity amount = AppDriver.open(SelectLuckyMoneyNumberActivity.class, intent);
        AppDriver.await("the red-packet rules", () -> SelectLuckyMoneyNumberActivity.getRedRules(amount) != null);
        amount.findViewById(R.id.submit_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.submit_btn).performClick();
        PayDetailActivity pay = AppDriver.next(amount, PayDetailActivity.class);
        pay.findViewById(R.id.pay_btn).performClick();
        AppDriver.await("the red-packet order", () -> PayDetailActivity.getOrderId(pay) != null);
        List<Map<String, Object>> orders = Backend.records("order", "id", PayDetailActivity.getOrderId(pay));
        assertEquals("unpaid", orders.get(0).get("status"));
        Backend.markPaid(PayDetailActivity.getOrderId(pay));
        return PayDetailActivity.getOrderId(pay);
    }

    /**
     * A seeker who opened a red packet of 100 yuan (a third of the 300-yuan packet the employer paid for) on the
     * red-packet list; returns the seeker's phone.
     */
    public static String seekerWithRedPacketMoney() {
        paidRedPacket(employerWithJob("服务员", "39.9215", "116.4436"), "服务员");
        String phone = seeker();
        GetLuckyMoneyActivity list = AppDriver.open(GetLuckyMoneyActivity.class, new Intent());
        AppDriver.await("the red packet dialog", () -> GetLuckyMoneyActivity.getLuckyMoneyDialog(list) != null);
        GetLuckyMoneyActivity.getLuckyMoneyDialog(list).findViewById(R.id.dialog_close_button).performClick();
        AppDriver.await("the red packet to open", () -> !Backend.records("grab", "user_id", Backend.userId(phone)).isEmpty());
        forgetStartedScreens();
        return phone;
    }

    /** Waits until the app's requests have all been answered and their answers handled on the main loop. */
    public static void settle() {
        AppDriver.settle();
    }

    /** WeChat and QQ are installed on the device (the share platforms check for their clients). */
    public static void installShareClients() {
        for (String name : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
            PackageInfo client = new PackageInfo();
            client.packageName = name;
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(client);
        }
    }

    /** Where the device is, for the location stand-in (com.baidu.location.LocationClient reads these). */
    public static void locateAt(String lat, String lng, String city, String address) {
        System.setProperty("location.lat", lat);
        System.setProperty("location.lng", lng);
        System.setProperty("location.city", city);
        System.setProperty("location.address", address);
    }

    /** The device's location is unknown again (no fix). */
    public static void forgetLocation() {
        for (String key : new String[]{"location.lat", "location.lng", "location.city", "location.address"}) {
            System.clearProperty(key);
        }
    }

    /** Waits until the screen starts another one and returns what it asked for, without opening it. */
    public static Intent started(Activity from) {
        final Intent[] intent = new Intent[1];
        AppDriver.await(from.getClass().getSimpleName() + " to open a screen",
                () -> (intent[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** Clicks the view of the tree that shows the text (a button of a dialog built in code). */
    public static void clickText(View root, String text) {
        // A list shows its rows once laid out, which a dialog's window is not by itself here.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        EmployerFlow.click(root, text);
    }

    /** Signs a new seeker in (a second account after the employer); returns the phone. */
    public static String seeker() {
        // The employer signs out first, as the app does when its session ends.
        forgetStartedScreens();
        Utility.cleanUserData(RuntimeEnvironment.getApplication(), null, null);
        String phone = AppDriver.signIn();
        AppDriver.choose(false);
        return phone;
    }
}
