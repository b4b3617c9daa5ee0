package dy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import dy.AppDriver;
import dy.activity.register.BaseInfoActivity;
import dy.dz.DzMainActivity;
import dy.dz.EmployerFlow;
import dy.dz.FinishInfoActivity;
import dy.job.MainActivity;
import dy.job.R;
import dy.job.SeekerAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens a user reaches by touch from the start, on a phone of 360 x 740 dp drawn for real: every control the
 * code looks up has a size, lies on the screen (or in a view that scrolls) and is what a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlFromTheStartIsSeenAndReachedByATouch() throws Exception {
        EmployerFlow.begin();
        Activity login = usable(AppDriver.next(AppDriver.open(SplashActivity.class, null)));
        usable(touchOpens(login, R.id.loginByPwdText));
        usable(touchOpens(login, R.id.chooseToPasswordLogin));
        AppDriver.signIn();
        Activity role = usable(AppDriver.screen);
        assertEquals(BaseInfoActivity.class, usable(touchOpens(role, R.id.dazhuan_btn)).getClass());
        assertEquals(FinishInfoActivity.class, usable(touchOpens(role, R.id.shangjai_btn)).getClass());

        // a seeker with a resume starts on the home page: its header's controls, each tab, the rows of My
        SeekerAccount.signOut();
        SeekerAccount.operatorApps();
        SeekerAccount.seeker();
        SeekerAccount.completeResume("李雷");
        MainActivity main = (MainActivity) usable(AppDriver.next(AppDriver.open(SplashActivity.class, null)));
        everyWayIn(main, main.findViewById(R.id.more_layout).getParent());
        for (int tab : new int[] {R.id.tab_found_layout, R.id.tab_academy_layout, R.id.tab_message_layout,
                R.id.tab_my_layout}) {
            touch(main.findViewById(tab));
            usable(main);
        }
        everyWayIn(main, main.findViewById(R.id.resume_row_layout).getParent());

        // an employer: each tab of the main screen, the rows of My
        SeekerAccount.signOut();
        DzMainActivity dz = (DzMainActivity) usable(EmployerFlow.register("韩梅梅"));
        for (int tab : new int[] {R.id.tab_found_layout, R.id.tab_message_layout, R.id.tab_my_layout}) {
            touch(dz.findViewById(tab));
            usable(dz);
        }
        everyWayIn(dz, dz.findViewById(R.id.row1_layout).getParent());
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Touches each control of the page in turn, and checks the screen or dialog that the touch opens. */
    private void everyWayIn(Activity screen, ViewParent page) {
        List<View> controls = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) {
            View control = ((ViewGroup) page).getChildAt(i);
            if (control.isShown() && control.isClickable() && control.getId() != View.NO_ID) {
                controls.add(control);
            }
        }
        for (View control : controls) {
            Dialog before = ShadowDialog.getLatestDialog();
            touch(control);
            Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
            // a chat needs the chat server's login, which these accounts don't make (ChatTest walks the chat)
            if (started != null && started.getComponent() != null && !started.getComponent().getClassName()
                    .equals(dy.huanxin.ui.ChatActivity.class.getName())) {
                try {
                    Activity opened = usable(AppDriver.open(Class.forName(started.getComponent().getClassName())
                            .asSubclass(Activity.class), started));
                    opened.finish();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != before && dialog != null && dialog.isShowing()) {
                View root = dialog.getWindow().getDecorView();
                // Robolectric pads the content of a dialog placed below the screen out of sight, where a device's
                // window manager keeps the window on the screen
                ((View) dialog.findViewById(android.R.id.content).getParent()).setPadding(0, 0, 0, 0);
                root.requestLayout();
                AppDriver.settle();
                check("dialog of " + control.getResources().getResourceEntryName(control.getId()), root, root);
                dialog.dismiss();
            }
        }
    }

    /** Touches the control at its centre, as a finger does, and opens the screen that the touch starts. */
    private Activity touchOpens(Activity screen, int control) {
        touch(screen.findViewById(control));
        return AppDriver.next(screen);
    }

    private static void touch(View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle();
    }

    /** Notes each control of the screen that is 0 px, off the screen or covered at its centre. */
    private Activity usable(Activity screen) {
        AppDriver.settle();
        View root = screen.getWindow().getDecorView();
        check(screen.getClass().getSimpleName(), root, root);
        return screen;
    }

    private void check(String screen, View view, View root) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean shows = view.isClickable() || view instanceof EditText
                || view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f && shows && !(view instanceof AbsListView)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            String name = screen + " " + view.getResources().getResourceEntryName(view.getId()) + " " + place;
            Rect seen = new Rect();
            if (place.isEmpty()) {
                faults.add(name + " is 0 px");
            } else if (!view.getGlobalVisibleRect(seen) || !seen.equals(place)) {
                if (!scrolls(view)) {
                    faults.add(name + " is off the screen or cut off");
                }
            } else if (!reaches(hit(root, place.centerX(), place.centerY()), view)) {
                faults.add(name + " is covered");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(screen, ((ViewGroup) view).getChildAt(i), root);
            }
        }
    }

    private static boolean scrolls(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof AbsListView || parent instanceof ScrollView || parent instanceof HorizontalScrollView
                    || parent instanceof android.support.v7.widget.RecyclerView
                    || parent instanceof android.support.v4.view.ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view a touch lands on is the control or inside it. */
    private static boolean reaches(View landed, View control) {
        for (View v = landed; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) {
                return true;
            }
        }
        return false;
    }

    /** The topmost view drawn at the point that takes a touch or shows something, as a finger meets it. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth()
                || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View landed = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (landed != null) {
                    return landed;
                }
            }
        }
        return view.isClickable() || view instanceof TextView || view.getBackground() != null ? view : null;
    }
}
