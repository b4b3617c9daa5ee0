package dy;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

import backend.Backend;
import com.google.common.util.concurrent.MoreExecutors;
import dy.bean.CheckCodeResp;
import dy.dao.CommonDao;
import dy.dz.DzCheckCodeLoginActivity;
import dy.util.MyExecutorService;
import dy.job.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * What the job tests share: the server stand-in, the device's part (permissions, the main loop), and a user
 * who has signed in through the app's own login screen.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Starts the server stand-in with empty data and allows what the app asks for, as a user would. */
    public static void begin() throws Exception {
        Backend.start();
        Backend.reset();
        // The app's requests run on the test's thread as the app hands them on (CommonController's pool, the
        // Retrofit calls' io scheduler), one after another, so every run sees the same order of events.
        Field pool = MyExecutorService.class.getDeclaredField("executorService");
        pool.setAccessible(true);
        pool.set(null, MoreExecutors.newDirectExecutorService());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication()
                .getPackageManager().getPackageInfo("dy.x", PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Runs the main loop until the condition holds (requests run on their own threads), or fails after 20 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for: " + what + " (latest toast: " + toast() + ")");
    }

    /** Runs the main loop until the answers of the requests sent so far are handled. */
    public static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a screen the way startActivity does, through its whole start-up. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the screen starts another one, then opens that one. */
    public static Activity next(Activity from) {
        final Intent[] started = new Intent[1];
        await(from.getClass().getSimpleName() + " to open a screen",
                () -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        try {
            return open(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen starts the given one, then opens it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Activity opened = next(from);
        while (!screen.isInstance(opened)) {
            opened = next(from);
        }
        return (T) opened;
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The visible texts of a view tree, one per line, in view order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Signs a new account in through the app's login screen, with a code the server sent to its phone, and
     * returns the phone; the screen the app then opens is in {@link #screen}.
     */
    public static String signIn() {
        String phone = Backend.freshPhone();
        signIn(phone);
        return phone;
    }

    /** Signs the account of the phone in (a new one is made) through the app's login screen, with a code sent to it. */
    public static void signIn(String phone) {
        LinkedHashMap<String, String> ask = new LinkedHashMap<>();
        ask.put("mobile", phone);
        CommonDao.postNoToken("http://api.recruit.example/Message/send_msg", ask, RuntimeEnvironment.getApplication(),
                CheckCodeResp.class);
        DzCheckCodeLoginActivity login = open(DzCheckCodeLoginActivity.class, null);
        ((TextView) login.findViewById(R.id.mobileNumber)).setText(phone);
        ((TextView) login.findViewById(R.id.verificationCode)).setText(Backend.lastCode(phone));
        login.findViewById(R.id.registerText).performClick();
        screen = next(login);
    }

    /** The screen the last {@link #signIn()} or {@link #choose(boolean)} opened. */
    public static Activity screen;

    /** On the role screen a new account sees after signing in, chooses seeker or employer; returns the next screen. */
    public static Activity choose(boolean employer) {
        screen.findViewById(employer ? R.id.shangjai_btn : R.id.dazhuan_btn).performClick();
        return screen = next(screen);
    }
}
