package dy.dz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;

import backend.Backend;
import dy.AppDriver;
import dy.bean.BaseBean;
import dy.dao.CommonDao;
import dy.job.R;
import dy.util.ACache;
import dy.util.Utility;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the employer-side tests (group C) share: an employer registered through the app's own screens, a job posted
 * through them, seekers (other accounts) who apply or look at it with the requests the seeker's screens send, the
 * device's part (photos taken or in the gallery, results handed back, screens coming back to the front), and finding
 * and clicking views by the text they show.
 */
public final class EmployerFlow {

    /** Where the employer's device is: beside the store the registration picks (全聚德(前门店), Beijing). */
    public static final String LAT = "39.8975";
    public static final String LNG = "116.3976";

    private EmployerFlow() {
    }

    /**
     * Starts as {@link AppDriver#begin()} does. Each test here is a new start of the app in the same process: the
     * base library may keep the application it saw first as "the" context (it is pointed at this one), and
     * MentionUtil may still hold the previous test's last toast as shown.
     */
    public static void begin() throws Exception {
        AppDriver.begin();
        try {
            java.lang.reflect.Field context = com.peldavik.base.util.Util.class.getDeclaredField("context");
            context.setAccessible(true);
            context.set(null, null);
        } catch (NoSuchFieldException keptNone) {
            // the library asks for the application each time
        }
        // A toast the previous test showed is not on this screen: the same message may show again at once.
        try {
            java.lang.reflect.Field shown = dy.util.MentionUtil.class.getDeclaredField("shown");
            shown.setAccessible(true);
            shown.set(null, false);
        } catch (NoSuchFieldException keptNone) {
            // nothing kept
        }
    }

    /**
     * Signs a new account in, chooses the employer's side and fills in the registration form (photo, name,
     * birthday, sex, the store picked near the device, the position 服务员) without sending it.
     */
    public static FinishInfoActivity fillRegistration(String name) {
        FinishInfoActivity info = registrationForm();
        info.findViewById(R.id.finish_company_ll).performClick();
        Activity places = AppDriver.next(info);
        AppDriver.await("places near the device", () -> find(places, "全聚德(前门店)") != null);
        click(places, "全聚德(前门店)");
        places.findViewById(R.id.submit_btn).performClick();
        AppDriver.await("the place chosen", places::isFinishing);
        giveBack(info, places);
        fillPerson(info, name);
        return info;
    }

    /** Signs a new account in at the device's place and chooses the employer's side; returns the registration form. */
    public static FinishInfoActivity registrationForm() {
        System.setProperty("location.lat", LAT);
        System.setProperty("location.lng", LNG);
        AppDriver.signIn();
        return (FinishInfoActivity) AppDriver.choose(true);
    }

    /** Fills in the employer's own part of the registration form: position 服务员, birthday, sex, name, photo. */
    public static void fillPerson(FinishInfoActivity info, String name) {
        info.findViewById(R.id.ll_position).performClick();
        Activity positions = AppDriver.next(info);
        AppDriver.await("the positions", () -> find(positions, "餐饮") != null);
        click(positions, "餐饮");
        AppDriver.await("the positions of 餐饮", () -> find(positions, "服务员") != null);
        click(positions, "服务员");
        giveBack(info, positions);

        info.findViewById(R.id.birthday_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_date_btn).performClick();
        info.findViewById(R.id.sex_picker_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.male).performClick();
        ((TextView) info.findViewById(R.id.name_edit)).setText(name);
        pickPhoto(info, info.findViewById(R.id.head_photo_img));
    }

    /** The pictures of the device's gallery (MediaStore), for the album screens: files in DCIM/Camera. */
    public static final class Gallery extends android.content.ContentProvider {
        static final java.util.List<String> PATHS = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[]{"_id", "_data", "mime_type"});
            for (int i = 0; i < PATHS.size(); i++) {
                rows.addRow(new Object[]{i + 1, PATHS.get(i), "image/jpeg"});
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts some camera pictures on the device (mounted storage, listed by the gallery); returns their paths. */
    public static java.util.List<String> photosOnTheDevice(int count) throws java.io.IOException {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        Gallery.PATHS.clear();
        for (int i = 1; i <= count; i++) {
            java.io.File shot = new java.io.File(dir, "IMG_" + i + ".jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
                Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Gallery.PATHS.add(shot.getAbsolutePath());
        }
        org.robolectric.Robolectric.setupContentProvider(Gallery.class, "media");
        return Gallery.PATHS;
    }

    /** Registers a new employer through the app; returns the main screen it then reaches. */
    public static DzMainActivity register(String name) {
        FinishInfoActivity info = fillRegistration(name);
        info.findViewById(R.id.submit_btn).performClick();
        FinishDoneActivity done = next(info, FinishDoneActivity.class);
        done.findViewById(R.id.cancel_button).performClick();
        return next(done, DzMainActivity.class);
    }

    /** Taps a tab of the main screen and waits until its page shows the view. */
    public static void tab(DzMainActivity main, int tab, int viewOfThePage) {
        main.findViewById(tab).performClick();
        AppDriver.await("the page of the tab", () -> main.findViewById(viewOfThePage) != null
                && main.findViewById(viewOfThePage).isShown());
    }

    /**
     * From the recruit home, posts a job for 服务员 at the employer's store (3 people, 3000~5000元/月, 包吃, day
     * shift, two days off a week); returns the screen that tells it is posted.
     */
    public static PostSuccessActivity postJob(DzMainActivity main) {
        return postJob(main, "不限");
    }

    /** As {@link #postJob(DzMainActivity)}, asking for the given work experience ("不限", "2年"). */
    public static PostSuccessActivity postJob(DzMainActivity main, String experience) {
        AppDriver.await("the recruit home", () -> find(main, "发布职位") != null);
        click(main, "发布职位");
        AddRecruitActivityV2 form = jobForm(main, experience);
        form.findViewById(R.id.publish_btn).performClick();
        return next(form, PostSuccessActivity.class);
    }

    /** Opens a posted job's preview from its dashboard, as the employer does, and waits for it. */
    public static RecruitPreviewActivity preview(PositionDetailsActivity details) {
        details.findViewById(R.id.iv_position_details_recruit_preview).performClick();
        RecruitPreviewActivity preview = next(details, RecruitPreviewActivity.class);
        AppDriver.await("the preview", () -> find(preview, "我已招满") != null);
        return preview;
    }

    /** From a screen that opened the position picker, picks 服务员 and fills in the job's form, with the given work experience, without sending it. */
    public static AddRecruitActivityV2 jobForm(Activity from, String experience) {
        AddRecruitActivityV2 form = emptyJobForm(from);
        choose(form, R.id.rl_person_count_recruit, "3名");
        choose(form, R.id.rl_base_treatment_recruit, "3000~5000元/月");
        choose(form, R.id.rl_gender_recruit, "不限");
        choose(form, R.id.rl_age_recruit, "18~28岁");
        choose(form, R.id.rl_work_experience_recruit, experience);
        choose(form, R.id.rest_type, "双休");
        choose(form, R.id.work_time, "白班");
        click(form, "包吃");
        return form;
    }

    /** From a screen that opened the position picker, picks 服务员; returns the job's form as it opens. */
    public static AddRecruitActivityV2 emptyJobForm(Activity from) {
        DzSelectPositionActivity positions = next(from, DzSelectPositionActivity.class);
        AppDriver.await("the positions", () -> find(positions, "餐饮") != null);
        click(positions, "餐饮");
        AppDriver.await("the positions of 餐饮", () -> find(positions, "服务员") != null);
        click(positions, "服务员");
        AddRecruitActivityV2 form = next(positions, AddRecruitActivityV2.class);
        AppDriver.await("the welfare tags", () -> find(form, "包吃") != null);
        return form;
    }

    /**
     * An employer who registers and posts a job, and seekers (other accounts, with the given names) who then
     * apply for it; the employer is signed in again at the end. Returns the employer's main screen.
     */
    public static DzMainActivity employerWithApplicants(String... seekerNames) {
        String[] seekers = new String[seekerNames.length];
        for (int i = 0; i < seekerNames.length; i++) {
            seekers[i] = seeker(seekerNames[i]);
        }
        postJob(register("王店长"));
        String employer = Backend.records("user", "true_name", "王店长").get(0).get("mobile").toString();
        String jobId = Backend.records("job").get(0).get("id").toString();
        signOut();
        for (String seeker : seekers) {
            apply(seeker, jobId);
        }
        return employerAgain(employer);
    }

    /** From the main screen, opens the received resumes of the My tab. */
    public static InterviewActivityV2 receivedResumes(DzMainActivity main) {
        tab(main, R.id.tab_my_layout, R.id.interview_first);
        main.findViewById(R.id.interview_first).performClick();
        return next(main, InterviewActivityV2.class);
    }

    /**
     * A seeker (a second account) who signs in, chooses the seeker's side and sends the first profile as the
     * seeker's screen does (the resume is then complete, expecting the position 服务员), then signs out; returns
     * the phone.
     */
    public static String seeker(String name) {
        String phone = AppDriver.signIn();
        AppDriver.choose(false);
        LinkedHashMap<String, String> info = new LinkedHashMap<>();
        info.put("true_name", name);
        info.put("gender", "女");
        info.put("birthday", "1996-03-08");
        info.put("expected_job_position_id", "101");
        info.put("expected_job_position", "服务员");
        info.put("lat", LAT);
        info.put("lng", LNG);
        ask("http://api.recruit.example/FastRecruit/authenticationInfoUser", info);
        signOut();
        return phone;
    }

    /** The seeker of the phone signs in again and sends the resume for the job, as the job's page does. */
    public static void apply(String seekerPhone, String jobId) {
        seekerAgain(seekerPhone);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("job_id", jobId);
        ask("http://api.recruit.example/User/applyResumeV2", params);
        signOut();
    }

    /** The seeker of the phone signs in again and looks at the job, as the job's page does. */
    public static void look(String seekerPhone, String jobId) {
        seekerAgain(seekerPhone);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("job_id", jobId);
        ask("http://api.recruit.example/User/getJobInfo", params);
        signOut();
    }


    /** Signs the seeker of the phone in again and chooses the seeker's side. */
    public static void seekerAgain(String phone) {
        AppDriver.signIn(phone);
        AppDriver.screen.findViewById(R.id.dazhuan_btn).performClick();
        forgetStarted(AppDriver.screen);
    }

    /** Signs the employer of the phone in again; returns the main screen. */
    public static DzMainActivity employerAgain(String phone) {
        AppDriver.signIn(phone);
        AppDriver.screen.findViewById(R.id.shangjai_btn).performClick();
        return next(AppDriver.screen, DzMainActivity.class);
    }

    /** Forgets the signed-in account the way the app's log-out does. */
    public static void signOut() {
        Utility.cleanUserData(RuntimeEnvironment.getApplication(), null, ACache.get(RuntimeEnvironment.getApplication()));
    }

    /** Sends a request as the signed-in account, the way the app's screens do; fails on a refusal. */
    public static BaseBean ask(String url, LinkedHashMap<String, String> params) {
        BaseBean answer = CommonDao.post(url, params, RuntimeEnvironment.getApplication(), BaseBean.class);
        if (answer == null || answer.success != 1) {
            throw new AssertionError(url + " refused: " + (answer == null ? null : answer.error));
        }
        return answer;
    }

    /** Taps the row of the screen and picks the option in the list it opens, as a user does. */
    public static void choose(Activity screen, int row, String option) {
        screen.findViewById(row).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        AppDriver.await("the options of the row", () -> find(list.getWindow().getDecorView(), option) != null);
        click(list.getWindow().getDecorView(), option);
    }

    /** Taps the view, picks a picture from the gallery in the sheet it opens and crops it, as a user does. */
    public static void pickPhoto(Activity screen, View photo) {
        photo.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.album_btn).performClick();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Shadows.shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(140, 140, Bitmap.Config.ARGB_8888)));
    }

    /** Waits until the screen starts the given one (passing over the pickers it started), then opens it. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return AppDriver.open(screen, started(from, screen));
    }

    /** Waits until the screen starts the given one (passing over others); returns its Intent, not opening it. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        final Intent[] started = new Intent[1];
        AppDriver.await(from.getClass().getSimpleName() + " to open " + screen.getSimpleName(), () -> {
            Intent i;
            while ((i = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /** The screen comes to the front again (the one above it closed): it is paused and resumed. */
    public static void backTo(Activity screen) {
        android.app.Instrumentation device = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
        device.callActivityOnPause(screen);
        device.callActivityOnResume(screen);
    }

    /** Forgets the screens started so far (the device's record of them is one for the whole app). */
    public static void forgetStarted(Activity any) {
        while (Shadows.shadowOf(any).getNextStartedActivity() != null) {
            continue;
        }
    }

    /**
     * On the licence screen, takes a photo of the licence with the camera (a JPEG the camera writes where the
     * screen asks) and lets the cropper keep it, as a user does.
     */
    public static void photographLicence(AuthenticationCertificateActivity licence) throws java.io.IOException {
        licence.findViewById(R.id.certificate_clear_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_picker_phone).performClick();
        ShadowActivity shadow = Shadows.shadowOf(licence);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra("output");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent());
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    public static void giveBack(Activity caller, Activity finished) {
        ShadowActivity done = Shadows.shadowOf(finished);
        Shadows.shadowOf(caller).receiveResult(Shadows.shadowOf(caller).getNextStartedActivityForResult().intent,
                done.getResultCode(), done.getResultIntent());
    }

    /** The first shown view of the tree whose text is the given one, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView find(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    /**
     * Clicks the shown text (or the nearest of its parents that handles clicks, or the row of the list it is in),
     * as a user taps it.
     */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\" in:\n" + AppDriver.texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
    }

    public static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    /** The visible texts of a screen. */
    public static String texts(Activity screen) {
        return AppDriver.texts(screen.getWindow().getDecorView());
    }
}
