package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InputPersonalInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /** Edit the basic data of the resume: the missing height is asked for first, then everything is saved. */
    @Test
    public void editBasicInfo() {
        String phone = SeekerAccount.seeker();
        SeekerAccount.completeResume("张三");
        // As the resume preview's personal-info row opens it (no extras).
        InputPersonalInfoActivity form = AppDriver.open(InputPersonalInfoActivity.class, null);
        TextView name = (TextView) form.findViewById(R.id.et_name);
        AppDriver.await("the form", () -> "张三".equals(name.getText().toString()));

        form.findViewById(R.id.next).performClick();
        assertEquals("请选择身高", AppDriver.toast());

        form.findViewById(R.id.height_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        form.findViewById(R.id.weight_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        form.findViewById(R.id.work_experience_layout).performClick();
        SeekerAccount.tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.category_name), "3年");
        form.findViewById(R.id.degree_layout).performClick();
        SeekerAccount.tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.category_name), "本科");
        name.setText("张小三");
        form.findViewById(R.id.next).performClick();
        AppDriver.await("the save", form::isFinishing);

        Map<String, Object> me = Backend.records("user", "mobile", phone).get(0);
        assertEquals("张小三", me.get("true_name"));
        assertEquals("本科", me.get("highest_degree"));
        assertEquals("3", me.get("work_experience_min"));
        assertEquals("160", me.get("height"));
    }

    /** A new avatar: taken with the camera, cropped, uploaded and saved as the resume's photo. */
    @Test
    public void newAvatarFromTheCamera() throws Exception {
        String phone = SeekerAccount.seeker();
        SeekerAccount.completeResume("张三");
        InputPersonalInfoActivity form = AppDriver.open(InputPersonalInfoActivity.class, null);
        AppDriver.await("the form", () -> "张三".equals(((TextView) form.findViewById(R.id.et_name)).getText().toString()));

        form.findViewById(R.id.regionLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        ShadowActivity screen = Shadows.shadowOf(form);
        Intent camera = screen.getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra("output");
        // The camera writes its picture where it was asked to.
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = screen.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(photo, crop.getData());
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", picture));

        AppDriver.await("the new avatar", () -> Backend.records("user", "mobile", phone).get(0).get("logo") != null);
        assertTrue(Backend.records("user", "mobile", phone).get(0).get("logo").toString().startsWith("http://img.jobapp.example/upload/"));
    }
}
