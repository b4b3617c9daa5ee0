package dy.job;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.activity.register.RegisterHelper;
import dy.dz.EmployerFlow;
import dy.util.Utility;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * What the tests of the seeker's own pages (group B2) share: a seeker signed in through the app's login and role
 * screens, and the employer's side they need (a store and a job, an interview invitation), made with a second
 * account through the requests the employer's screens send.
 */
public final class SeekerAccount {

    private SeekerAccount() {
    }

    /** Signs a new account in and chooses the seeker's side; returns its phone. */
    public static String seeker() {
        String phone = AppDriver.signIn();
        // The wizard's position is kept for the whole process (RegisterHelper), and the tests share one
        // process: a new account starts it as a freshly started app does.
        RegisterHelper.getHelper().setCurrnetStep(1);
        AppDriver.choose(false);
        return phone;
    }

    /**
     * The seeker's first profile, as InputPersonalInitActivity sends it (the resume then counts as complete);
     * the seeker must be signed in.
     */
    public static void completeResume(String name) {
        LinkedHashMap<String, String> info = new LinkedHashMap<>();
        info.put("true_name", name);
        info.put("gender", "1");
        info.put("birthday", "1995-06-01");
        EmployerFlow.ask("http://api.recruit.example/FastRecruit/authenticationInfoUser", info);
    }

    /**
     * A new employer account with a store and an open job of the given title, as the employer's store and job
     * forms send them; returns the job's id. The employer signs out after it.
     */
    public static String employerJob(String store, String title) {
        AppDriver.signIn();
        AppDriver.choose(true);
        String id = postJob(store, title);
        signOut();
        return id;
    }

    /** A store and an open job of the signed-in employer, as the store and job forms send them; returns the job's id. */
    public static String postJob(String store, String title) {
        LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put("title", store);
        m.put("company_title", "海底捞");
        m.put("address", "北京市东城区王府井大街1号");
        m.put("lat", "39.9137");
        m.put("lng", "116.4104");
        EmployerFlow.ask("http://api.recruit.example/FastRecruit/saveMerchant", m);
        LinkedHashMap<String, String> j = new LinkedHashMap<>();
        j.put("title", title);
        j.put("base_treatment", "4000-6000");
        j.put("description", "负责门店日常工作");
        EmployerFlow.ask("http://api.recruit.example/company/createJob", j);
        List<Map<String, Object>> jobs = Backend.records("job", "title", title);
        return String.valueOf(jobs.get(jobs.size() - 1).get("id"));
    }

    /**
     * An interview invitation for a new seeker of the given name, made as it happens in the app: an employer posts
     * the job, the seeker applies to it (the chat's apply request), the employer invites the seeker (the invite
     * form's request). Leaves the seeker signed in; returns the seeker's phone.
     */
    public static String invitedSeeker(String name, String jobTitle) {
        String employer = AppDriver.signIn();
        AppDriver.choose(true);
        String jobId = postJob("王府井店", jobTitle);
        signOut();
        String seeker = seeker();
        completeResume(name);
        LinkedHashMap<String, String> apply = new LinkedHashMap<>();
        apply.put("job_id", jobId);
        EmployerFlow.ask("http://api.recruit.example/User/applyResumeV2", apply);
        signOut();
        AppDriver.signIn(employer);
        // The employer taps its role; its main screen (which the tap starts) is not needed here.
        AppDriver.screen.findViewById(R.id.shangjai_btn).performClick();
        Shadows.shadowOf(AppDriver.screen).getNextStartedActivity();
        LinkedHashMap<String, String> invite = new LinkedHashMap<>();
        invite.put("apply_id", String.valueOf(Backend.records("apply", "job_id", jobId).get(0).get("id")));
        invite.put("user_id", Backend.userId(seeker));
        invite.put("job_id", jobId);
        invite.put("job_title", jobTitle);
        invite.put("interview_time", "2030-05-06 10:00");
        invite.put("contact", "李经理");
        invite.put("phone_number", "13900000000");
        invite.put("address", "北京市东城区王府井大街1号");
        EmployerFlow.ask("http://api.recruit.example/company/InvitedInterviewV2", invite);
        signOut();
        AppDriver.signIn(seeker);
        // The seeker, whose resume is complete, goes to the home page.
        homeBanner();
        AppDriver.choose(false);
        return seeker;
    }


    /** Forgets the signed-in account the way the app does when a session ends (Utility.cleanUserData). */
    public static void signOut() {
        Utility.cleanUserData(RuntimeEnvironment.getApplication(), null, null);
    }

    /** The seeker's main screen with its My tab shown. */
    public static MainActivity myTab() {
        homeBanner();
        MainActivity main = AppDriver.open(MainActivity.class, null);
        main.findViewById(R.id.tab_my_layout).performClick();
        AppDriver.await("the My tab", () -> main.findViewById(R.id.resume_row_layout) != null);
        return main;
    }

    /** The operators' two apps; the My tab's task row offers the second. */
    public static void operatorApps() {
        Backend.publish("app", "title", "招聘", "url", "http://download.jobapp.example/job.apk",
                "version_url", "http://download.jobapp.example/job.json");
        Backend.publish("app", "title", "店店", "url", "http://download.jobapp.example/diandian.apk",
                "version_url", "http://download.jobapp.example/diandian.json");
    }

    /** A banner the operators published, once: the seeker's home page shows the first of them. */
    public static void homeBanner() {
        if (Backend.records("ad", "title", "招聘季").isEmpty()) {
            Backend.publish("ad", "title", "招聘季", "ad_image", "", "link_type", "url", "link_url", "http://www.recruit.example/");
        }
    }

    /** The visible texts of every row of a list (also the rows it has not laid out), in order. */
    public static String rows(AbsListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.append(AppDriver.texts(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    /** Clicks the row of a list whose texts hold the given text, as a user taps it (its own click listener). */
    public static void tapRow(AbsListView list, String text) {
        for (int i = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (AppDriver.texts(row).contains(text)) {
                View tapped = clickable(row);
                if (tapped != null) {
                    tapped.performClick();
                } else {
                    list.performItemClick(row, i, list.getAdapter().getItemId(i));
                }
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** The row itself or the first view in it with its own click listener, or null. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
