package dy.job;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.activity.StartFlow;
import dy.dz.MorePositionAcitvity;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InputPersonalInitTest {

    private String phone;

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
        phone = Backend.freshPhone();
    }

    /** After the quick registration (name, gender and birthday known), on to "完善资料". */
    InputPersonalInitActivity open() {
        Activity prize = StartFlow.quickRegistration(phone, "李小梅", "女");
        prize.findViewById(R.id.btn_register_verify).performClick();
        InputPersonalInitActivity init = AppDriver.next(prize, InputPersonalInitActivity.class);
        AppDriver.await("the profile so far", () -> AppDriver.texts(init.findViewById(R.id.edt_birthday)).contains("1990-06-15"));
        return init;
    }

    /** The avatar: a photo the camera takes, then cropped. */
    static void avatar(InputPersonalInitActivity init) throws Exception {
        init.findViewById(R.id.input_city).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_from_camera).performClick();
        Intent camera = Shadows.shadowOf(init).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(init).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent crop = Shadows.shadowOf(init).getNextStartedActivity();
        Shadows.shadowOf(init).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));
    }

    /** A position from the position screen the row opens. */
    static void position(InputPersonalInitActivity init, int row, String title) {
        init.findViewById(row).performClick();
        MorePositionAcitvity positions = AppDriver.next(init, MorePositionAcitvity.class);
        StartFlow.answered();
        StartFlow.click(positions, title);
        positions.findViewById(R.id.confirm_button).performClick();
        StartFlow.back(init, positions);
    }

    @Test
    public void aNewSeekerCompletesTheProfile() throws Exception {
        InputPersonalInitActivity init = open();
        avatar(init);
        init.findViewById(R.id.input_hometown).performClick();
        Dialog where = ShadowDialog.getLatestDialog();
        StartFlow.click(where.findViewById(R.id.listview), "北京");
        StartFlow.answered();
        StartFlow.click(where.findViewById(R.id.listview2), "北京");
        position(init, R.id.input_job_category, "服务员");
        init.findViewById(R.id.input_salary_option).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "3000~4000元/月");
        position(init, R.id.input_job_category_second, "收银员");
        init.findViewById(R.id.input_work_years).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "2年");
        init.findViewById(R.id.btn_submit).performClick();
        assertEquals(MainActivity.class.getName(), StartFlow.started(init).getComponent().getClassName());
        assertEquals("完善成功", AppDriver.toast());

        Map<String, Object> user = Backend.records("user", "mobile", phone).get(0);
        assertEquals("1", user.get("is_complete"));
        assertEquals("服务员", user.get("expected_job_position"));
        assertEquals("收银员", user.get("work_job_position"));
        assertEquals("北京 北京", user.get("present_address"));
        assertEquals("3000", user.get("expected_treatment_min"));
        assertEquals("2", user.get("work_experience_min"));
        assertEquals("http://img.jobapp.example/upload/", String.valueOf(user.get("logo")).replaceAll("\\d+\\.jpg$", ""));
        assertEquals(true, SharedPreferenceUtil.getInfoBoolean(init, "hasResume", false));
    }

    @Test
    public void theFormAsksForTheAvatarFirstThenTheExpectedJob() throws Exception {
        InputPersonalInitActivity init = open();
        init.findViewById(R.id.btn_submit).performClick();
        assertEquals("请上传头像", AppDriver.toast());
        avatar(init);
        init.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择期望的工作", AppDriver.toast());
        assertEquals("0", Backend.records("user", "mobile", phone).get(0).get("is_complete"));
    }
}
