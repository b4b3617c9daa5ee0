package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import backend.Backend;
import dy.AppDriver;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The employer's recruitment messages (opened from a push), and deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DzMessageActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void applicationMessageIsListedAndDeleted() {
        EmployerFlow.employerWithApplicants("李小红");
        String companyId = Backend.records("company", "true_name", "王店长").get(0).get("id").toString();
        // As the push "visitor_company" opens it.
        DzMessageActivity messages = AppDriver.open(DzMessageActivity.class, null);
        AppDriver.await("the message", () -> EmployerFlow.find(messages, "李小红投递了服务员") != null);
        assertFalse(AppDriver.texts(messages.getWindow().getDecorView()).contains("暂无消息"));

        View row = EmployerFlow.find(messages, "李小红投递了服务员");
        while (row.getId() != R.id.click_layout) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        EmployerFlow.click(confirm.getWindow().getDecorView(), "确定");
        AppDriver.await("the message deleted", () -> "删除成功".equals(AppDriver.toast()));
        assertTrue(Backend.records("message", "to_kind", "company", "to_id", companyId).isEmpty());
        assertEquals(null, EmployerFlow.find(messages, "李小红投递了服务员"));
        assertTrue(AppDriver.texts(messages.getWindow().getDecorView()).contains("暂无消息"));
    }
}
