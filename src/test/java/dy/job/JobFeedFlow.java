package dy.job;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import dy.AppDriver;
import dy.activity.ChangeActerActivity;
import dy.api.Api;
import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.bean.CreatMerchantNewResp;
import dy.bean.UploadImageInfo;
import dy.dao.CommonDao;
import dy.fragment.FindJobNewFragment;
import dy.fragment.FoundFragment;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the seeker-side job tests of group B1 share: an employer (a second account signed in through the app)
 * who opens a store and posts a job with the requests the employer's screens send, and a seeker who signs in,
 * fills in the resume with the wizard's requests and enters the seeker's main screen through the role chooser.
 */
public final class JobFeedFlow {

    /** The point the device reports (北京, 东城区), and the store's, a few hundred metres away. */
    public static final String LAT = "39.9087", LNG = "116.3975";

    private JobFeedFlow() {
    }

    /** Starts as {@link AppDriver#begin()} does, with the device reporting its location at the point above. */
    public static void begin() throws Exception {
        AppDriver.begin();
        System.setProperty("location.lat", LAT);
        System.setProperty("location.lng", LNG);
        System.setProperty("location.city", "北京市");
    }

    /**
     * Signs an employer in (a new account), saves a store near the point (the request FinishInfoActivity sends)
     * and posts a job there (AddRecruitActivityV2's request); then signs the employer out as the app does when
     * the session ends. Returns the job id.
     */
    public static String employerJob(String storeTitle, String jobTitle, String positionId, String salary) {
        employer(storeTitle);
        String id = postJob(jobTitle, positionId, salary);
        signOut();
        return id;
    }

    /** The store of the employer signed in last. */
    private static String storeId;

    private static String employerPhone;

    /** The employer id (companyid, the brand) of the employer signed in last. */
    public static String companyId() {
        return Backend.companyId(employerPhone);
    }

    /**
     * Signs an employer in (a new account) and finishes the employer's registration as FinishInfoActivity does:
     * a store near the point, then the employer's name and avatar.
     */
    public static void employer(String storeTitle) {
        employerPhone = AppDriver.signIn();
        AppDriver.choose(true);
        addStore(storeTitle, "北京市东城区东长安街1号", "39.9090", "116.4010");
        Context app = RuntimeEnvironment.getApplication();
        File avatar = new File(app.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        UploadImageInfo logo = new UploadImageInfo();
        logo.imageName = "logo";
        logo.imagePath = avatar.getPath();
        LinkedHashMap<String, String> person = new LinkedHashMap<>();
        person.put("true_name", "王老板");
        person.put("birthday", "1980-01-01");
        person.put("gender", "1");
        person.put("company_id", SharedPreferenceUtil.getInfoString(app, "companyid"));
        person.put("uid", SharedPreferenceUtil.getInfoString(app, "dz_uid"));
        assertEquals(1, CommonDao.postTopic("http://api.recruit.example/FastRecruit/authenticationInfoCompany", app,
                Collections.singletonList(logo), person, CheckCodeResp.class).success);
    }

    /** The signed-in employer saves another store (FinishInfoActivity's request); later jobs are posted there. */
    public static void addStore(String storeTitle, String address, String lat, String lng) {
        Context app = RuntimeEnvironment.getApplication();
        LinkedHashMap<String, String> store = new LinkedHashMap<>();
        store.put("uid", SharedPreferenceUtil.getInfoString(app, "companyid"));
        store.put("company_title", storeTitle + "餐饮公司");
        store.put("title", storeTitle);
        store.put("address", address);
        store.put("lng", lng);
        store.put("lat", lat);
        store.put("industry_id", "1");
        store.put("mgIds", "11");
        store.put("mgNames", "中餐");
        store.put("full_name", storeTitle);
        CreatMerchantNewResp saved = CommonDao.post("http://api.jobapp.example/FastRecruit/saveMerchant", store, app,
                CreatMerchantNewResp.class);
        assertEquals(1, saved.success);
        storeId = saved.list.merchant_id;
    }

    /** The signed-in employer posts a job at the store, as AddRecruitActivityV2 does; returns its id. */
    public static String postJob(String jobTitle, String positionId, String salary) {
        return postJob(jobTitle, positionId, salary, false);
    }

    /** As {@link #postJob(String, String, String)}, with the form's fast-recruit switch on or off. */
    public static String postJob(String jobTitle, String positionId, String salary, boolean fast) {
        Map<String, String> job = new HashMap<>();
        job.put("title", jobTitle);
        job.put("industry_id", positionId.substring(0, 1)); // the position's industry (refdata.tsv: 501 is in 5)
        job.put("position_id", positionId);
        job.put("head_count", "3");
        job.put("work_experience", "2年");
        job.put("base_treatment", salary);
        job.put("welfare_tags", "包吃,包住");
        job.put("merchant_ids", storeId);
        job.put("description", "负责" + jobTitle + "的日常工作");
        job.put("is_fast_recruit", fast ? "1" : "0");
        return String.valueOf(Api.getInstance().postJob(job).blockingFirst().getList().job_id);
    }

    /** The signed-in employer ends a job (the request of the old recruit screen's "end" button). */
    public static void endJob(String jobId) {
        LinkedHashMap<String, String> end = new LinkedHashMap<>();
        end.put("job_id", jobId);
        assertEquals(1, CommonDao.post("http://api.recruit.example/company/setJobEnd", end,
                RuntimeEnvironment.getApplication(), BaseBean.class).success);
    }

    /** Clears the session as the app does when it ends (Utility.cleanUserData). */
    public static void signOut() {
        Utility.cleanUserData(RuntimeEnvironment.getApplication(), null, null);
    }

    private static String seekerPhone;

    /** The account id (userId) of the seeker signed in last. */
    public static String seekerId() {
        return Backend.userId(seekerPhone);
    }

    /**
     * Signs a seeker in (a new account), fills in the resume with the wizard's requests, and chooses the seeker
     * role on the role screen; returns the seeker's main screen.
     */
    public static MainActivity seeker() {
        String phone = AppDriver.signIn();
        seekerPhone = phone;
        Map<String, String> base = new HashMap<>();
        base.put("true_name", "张三");
        base.put("gender", "1");
        base.put("birthday", "1995-05-01");
        base.put("first_job_time", "2015");
        Api.getInstance().registerByStep("base", base).blockingFirst();
        Map<String, String> self = new HashMap<>();
        self.put("self_evaluation", "踏实肯干");
        Api.getInstance().registerByStep("self_evaluate", self).blockingFirst();
        assertEquals("1", Backend.records("user", "mobile", phone).get(0).get("is_complete"));
        ChangeActerActivity roles = AppDriver.open(ChangeActerActivity.class, null);
        AppDriver.await("the resume to be known", () -> SharedPreferenceUtil.getInfoBoolean(roles, "hasResume", false));
        AppDriver.screen = roles;
        Activity main = AppDriver.choose(false);
        return (MainActivity) main;
    }

    /**
     * The rows of a list as its adapter makes them (a list lays out only the rows that fit on the screen), with
     * their click listeners; a list view's headers and footers left out; none while it has no adapter.
     */
    public static List<View> rows(AdapterView<?> list) {
        List<View> out = new ArrayList<>();
        int from = headers(list);
        int to = list.getAdapter() == null ? 0 : list.getAdapter().getCount()
                - (list instanceof ListView ? ((ListView) list).getFooterViewsCount() : 0);
        for (int i = from; i < to; i++) {
            out.add(list.getAdapter().getView(i, null, list));
        }
        return out;
    }

    private static int headers(AdapterView<?> list) {
        return list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
    }

    /** The first row of a list whose texts hold the text, or null. */
    public static View row(AdapterView<?> list, String text) {
        for (View v : rows(list)) {
            if (AppDriver.texts(v).contains(text)) {
                return v;
            }
        }
        return null;
    }

    /** Waits until the screen starts another one and returns its Intent, without opening it. */
    public static Intent started(Activity from) {
        final Intent[] started = new Intent[1];
        AppDriver.await(from.getClass().getSimpleName() + " to start a screen",
                () -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Taps the row of a list that shows the text, on the view of it that listens for clicks (the row itself or
     * a view in it), as a finger would.
     */
    public static void tap(AdapterView<?> list, String text) {
        List<View> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (AppDriver.texts(rows.get(i)).contains(text)) {
                View target = listening(rows.get(i));
                if (target == null) {
                    list.performItemClick(rows.get(i), headers(list) + i, 0);
                } else {
                    target.performClick();
                }
                return;
            }
        }
        StringBuilder shown = new StringBuilder();
        for (View v : rows) {
            shown.append('[').append(AppDriver.texts(v).replace('\n', ' ')).append(']');
        }
        throw new AssertionError("no row shows " + text + ": " + shown);
    }

    private static View listening(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = listening(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text in a screen's view tree: the nearest view at or above it that listens for clicks. */
    public static void tapText(View root, String text) {
        View shown = shown(root, text);
        if (shown == null) {
            throw new AssertionError("nothing shows " + text + " in:\n" + AppDriver.texts(root));
        }
        View v = shown;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View shown(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The camera app the screen started: it writes a small photo where the screen asked and reports OK. */
    public static void takePhoto(Activity screen, Intent capture) throws IOException {
        File photo = new File(((Uri) capture.getParcelableExtra("output")).getPath());
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /**
     * The signed-in seeker rates a job on the rating form (opened with the extras the detail screen gives it):
     * the overall stars, the text, and a photo from the camera when asked. Needs the native graphics mode (the
     * form stores the photo in the gallery).
     */
    public static void review(String jobId, int stars, String text, boolean photo) throws IOException {
        Intent form = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class);
        form.putExtra("jobId", jobId);
        EvaluateActivity evaluate = AppDriver.open(EvaluateActivity.class, form);
        int[] star = {R.id.eva_star_01, R.id.eva_star_02, R.id.eva_star_03, R.id.eva_star_04, R.id.eva_star_05};
        evaluate.findViewById(star[stars - 1]).performClick();
        ((EditText) evaluate.findViewById(R.id.evaluate_input_text)).setText(text);
        if (photo) {
            evaluate.findViewById(R.id.eva_photo_01).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.camera_capture).performClick();
            takePhoto(evaluate, started(evaluate));
        }
        evaluate.findViewById(R.id.evaluate_submit_btn).performClick();
        AppDriver.await("the review to be sent", evaluate::isFinishing);
    }

    /**
     * As {@link AppDriver#await}, but the main loop's clock moves on 100 ms a round, so that what the screens post
     * for later (postDelayed) also runs; AppDriver's loop runs only what is due at a standing clock.
     */
    public static void await(String what, BooleanSupplier condition) {
        AppDriver.await(what, () -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Taps the seeker main screen's 发现 tab; returns its page, once its view is made. */
    public static FoundFragment found(MainActivity main) {
        main.findViewById(R.id.tab_found_layout).performClick();
        AppDriver.await("the 发现 page", () -> main.getSupportFragmentManager().findFragmentByTag("dytwo") != null
                && main.getSupportFragmentManager().findFragmentByTag("dytwo").getView() != null);
        return (FoundFragment) main.getSupportFragmentManager().findFragmentByTag("dytwo");
    }

    /** The shown items of a recycler list as its adapter makes and binds them, with their click listeners. */
    @SuppressWarnings("unchecked")
    public static List<View> items(RecyclerView list) {
        List<View> out = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (holder.itemView.getVisibility() == View.VISIBLE) {
                out.add(holder.itemView);
            }
        }
        return out;
    }

    /**
     * The home page's header (search box, city, banner, icons, shortcuts), once the home page's data is in. It
     * is a header row of the job list, so the list may hold it detached from the screen.
     */
    public static View home(MainActivity main) {
        FindJobNewFragment home = (FindJobNewFragment) main.getSupportFragmentManager().findFragmentByTag("dyone");
        AppDriver.await("the home page", () -> home != null && FindJobNewFragment.getFindJobResp(home) != null);
        return FindJobNewFragment.getHeaderView(home);
    }
}
