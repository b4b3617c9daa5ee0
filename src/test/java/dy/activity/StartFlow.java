package dy.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import backend.Backend;
import dy.AppDriver;
import dy.activity.register.RegisterHelper;
import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.dao.CommonDao;
import dy.job.R;
import dy.job.RegisterActivity;
import dy.util.SharedPreferenceUtil;
import kankan.wheel.widget.WheelView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests of the start and common jobs (jobs.md A) share. */
public final class StartFlow {

    private StartFlow() {
    }

    /** Waits until the progress dialog of the request just sent is gone (its answer has been handled). */
    public static void answered() {
        AppDriver.await("the answer", () -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                || !ShadowDialog.getLatestDialog().isShowing());
        AppDriver.settle();
    }

    /** Waits until the screen starts another one and returns the Intent, without opening that screen. */
    public static Intent started(Activity from) {
        final Intent[] started = new Intent[1];
        AppDriver.await(from.getClass().getSimpleName() + " to open a screen",
                () -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Hands the result the child screen finished with back to the screen that started it for that result. */
    public static void back(Activity parent, Activity child) {
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
    }

    /**
     * On the role screen of a new account, once its answer about the resume is in (the wizard then starts at its first
     * step), chooses seeker or employer; returns the next screen.
     */
    public static Activity chooseRole(boolean employer) {
        AppDriver.await("the role screen's resume answer", () -> RegisterHelper.getHelper().getCurrentStep() == 0);
        return AppDriver.choose(employer);
    }

    /** The texts of the latest toast, also one with its own view (the ToastUtil toasts). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : toast.getView() != null ? AppDriver.texts(toast.getView()) : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Quick registration of a seeker: the phone the screen before took, the code it had sent there, then
     * name, gender, birthday 1990-06-15 and password on RegisterActivity; returns the screen it opens.
     */
    public static Activity quickRegistration(String phone, String name, String gender) {
        LinkedHashMap<String, String> ask = new LinkedHashMap<>();
        ask.put("mobile", phone);
        CommonDao.postNoToken("http://api.recruit.example/Message/send_msg", ask, RuntimeEnvironment.getApplication(),
                CheckCodeResp.class);
        SharedPreferenceUtil.putInfoString(RuntimeEnvironment.getApplication(), "phone", phone);
        RegisterActivity register = AppDriver.open(RegisterActivity.class, null);
        ((TextView) register.findViewById(R.id.etCode)).setText(Backend.lastCode(phone));
        ((TextView) register.findViewById(R.id.etName)).setText(name);
        register.findViewById(R.id.rlGender).performClick();
        click(ShadowDialog.getLatestDialog(), gender);
        register.findViewById(R.id.rlBirthday).performClick();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.year)).setCurrentItem(30); // 1990
        click(ShadowDialog.getLatestDialog(), "确定");
        ((TextView) register.findViewById(R.id.etPassword)).setText("secret88");
        register.findViewById(R.id.btnSubmit).performClick();
        return AppDriver.next(register);
    }

    /** Posts what the operators of the backend put in through its console (ads, about-us links, FAQ). */
    public static void operator(String path, String... keyValues) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        CommonDao.postNoToken("http://api.recruit.example/Operator/" + path, params, RuntimeEnvironment.getApplication(),
                BaseBean.class);
    }

    /** Publishes an app release the way the backend's console uploads it: version, what is new, forced or not, the apk. */
    public static void publishRelease(String version, String whatsnew, boolean forced, byte[] apk) throws IOException {
        String url = "http://api.recruit.example/Operator/publishVersion";
        String boundary = "release" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String[][] fields = {{"version", version}, {"whatsnew", whatsnew}, {"is_suport", forced ? "0" : "1"},
                {"token", CommonDao.getToken(url, RuntimeEnvironment.getApplication())}};
        for (String[] f : fields) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"\r\n\r\n" + f[1] + "\r\n")
                    .getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"apk\"; filename=\"app.apk\"\r\n"
                + "Content-Type: application/vnd.android.package-archive\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(apk);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toByteArray());
        }
        if (c.getResponseCode() != 200) {
            throw new IOException("publishing the release: HTTP " + c.getResponseCode());
        }
        c.getInputStream().close();
    }

    /** In the picker dialog on screen, turns each wheel to the given option and confirms. */
    public static void pick(String... options) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        int wheel = 0;
        for (View v : all) {
            if (v instanceof NumberPicker && wheel < options.length) {
                NumberPicker picker = (NumberPicker) v;
                int index = java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(options[wheel++]);
                int old = picker.getValue();
                picker.setValue(index);
                Shadows.shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, index);
            }
        }
        for (View v : all) {
            if (v instanceof RelativeLayout) { // the picker's bar: cancel, title, confirm
                ((ViewGroup) v).getChildAt(2).performClick();
                return;
            }
        }
    }

    /** Clicks the view of the dialog that shows the text (or the row holding it). */
    public static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    /** Clicks the view of the screen that shows the text (or the row holding it). */
    public static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    public static void click(View decor, String text) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        List<View> all = new ArrayList<>();
        collect(decor, all);
        for (View v : new ArrayList<>(all)) {
            // a list whose height wraps its rows: given the screen's size, it shows them
            if (v instanceof RecyclerView && v.getHeight() == 0) {
                v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                v.layout(0, 0, 1080, 1920);
                collect(v, all);
            }
        }
        for (View v : all) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" on screen: " + AppDriver.texts(decor));
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
