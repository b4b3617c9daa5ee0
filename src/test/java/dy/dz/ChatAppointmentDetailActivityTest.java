package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The employer invites an applicant to an interview (time, salary, contact, place, store). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ChatAppointmentDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void invitingSavesTheInterviewAndTellsTheSeeker() {
        InterviewActivityV2 resumes = EmployerFlow.receivedResumes(EmployerFlow.employerWithApplicants("李小红"));
        AppDriver.await("the new resume", () -> EmployerFlow.find(InterviewActivityV2.getFirstPage(resumes), "李小红") != null);
        EmployerFlow.click(InterviewActivityV2.getFirstPage(resumes), "李小红");
        DzCandidateDetailActivity_2 detail = EmployerFlow.next(resumes, DzCandidateDetailActivity_2.class);
        AppDriver.await("the resume", () -> EmployerFlow.find(detail, "应聘职位: 服务员") != null);

        detail.findViewById(R.id.btn_apoint).performClick();
        ChatAppointmentDetailActivity invite = EmployerFlow.next(detail, ChatAppointmentDetailActivity.class);
        AppDriver.await("the invitation's form", () -> EmployerFlow.find(invite, "王店长") != null);
        assertEquals("3000", text(invite, R.id.et_interview_time));
        assertEquals("北京市东城区前门大街30号", text(invite, R.id.tv_location_name));
        assertEquals("就近分配", text(invite, R.id.tv_job_category));

        ((TextView) invite.findViewById(R.id.et_interview_date)).setText("2026-12-20 10:00");
        ((TextView) invite.findViewById(R.id.et_interview_time)).setText("50");
        invite.findViewById(R.id.btn_confirm_invite).performClick();
        assertEquals("初定薪水不得小于100元/月", AppDriver.toast());
        ((TextView) invite.findViewById(R.id.et_interview_time)).setText("3500元");
        invite.findViewById(R.id.btn_confirm_invite).performClick();
        assertEquals("请输入初定薪水", AppDriver.toast());
        ((TextView) invite.findViewById(R.id.et_interview_time)).setText("3500");
        ((TextView) invite.findViewById(R.id.et_contact_phone)).setText("");
        invite.findViewById(R.id.btn_confirm_invite).performClick();
        assertEquals("请输入联系电话", AppDriver.toast());
        ((TextView) invite.findViewById(R.id.et_contact_phone)).setText("13800138000");
        invite.findViewById(R.id.btn_confirm_invite).performClick();
        AppDriver.await("the invitation sent", () -> "邀约成功".equals(AppDriver.toast()));

        String seekerId = Backend.records("user", "true_name", "李小红").get(0).get("id").toString();
        Map<String, Object> interview = Backend.records("interview", "user_id", seekerId).get(0);
        assertEquals("2026-12-20 10:00", interview.get("interview_time"));
        assertEquals("3500", interview.get("first_salary"));
        assertEquals("13800138000", interview.get("phone_number"));
        assertEquals("北京市东城区前门大街30号", interview.get("address"));
        assertEquals("2", Backend.records("apply", "user_id", seekerId).get(0).get("status"));
        assertEquals(1, Backend.records("message", "to_kind", "user", "to_id", seekerId, "kind", "interview").size());

        // Back on the resume, which now may not be invited again.
        EmployerFlow.giveBack(detail, invite);
        AppDriver.await("the resume reloaded", () -> !detail.findViewById(R.id.btn_apoint).isClickable());
        assertFalse(detail.findViewById(R.id.btn_apoint).isClickable());
    }

    private static String text(ChatAppointmentDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
