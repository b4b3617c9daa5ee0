package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;

import java.util.List;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.huanxin.ui.ChatActivity;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** An applicant's resume: calling needs a bought package, chat, inviting to an interview, report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DzCandidateDetailActivity_2Test {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    private static DzCandidateDetailActivity_2 applicant() {
        InterviewActivityV2 resumes = EmployerFlow.receivedResumes(EmployerFlow.employerWithApplicants("李小红"));
        AppDriver.await("the new resume", () -> EmployerFlow.find(InterviewActivityV2.getFirstPage(resumes), "李小红") != null);
        EmployerFlow.click(InterviewActivityV2.getFirstPage(resumes), "李小红");
        DzCandidateDetailActivity_2 detail = EmployerFlow.next(resumes, DzCandidateDetailActivity_2.class);
        AppDriver.await("the resume", () -> EmployerFlow.find(detail, "应聘职位: 服务员") != null);
        return detail;
    }

    @Test
    public void callingTheApplicantNeedsAPaidPackage() {
        DzCandidateDetailActivity_2 detail = applicant();
        assertNotNull(EmployerFlow.find(detail, "李小红"));
        assertFalse(Backend.plainRequests().toString().contains("/resume/resumeDetail"));
        String seekerPhone = Backend.records("user", "true_name", "李小红").get(0).get("mobile").toString();

        detail.findViewById(R.id.btn_talk).performClick();
        AppDriver.await("the call refused", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && EmployerFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "购买简历套餐后可以联系求职者") != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        EmployerFlow.click(refused.getWindow().getDecorView(), "购买套餐");
        SelectSetActivity packages = EmployerFlow.next(detail, SelectSetActivity.class);
        AppDriver.await("the packages", () -> EmployerFlow.find(packages, "简历套餐10份") != null);
        EmployerFlow.click(packages, "简历套餐10份");
        packages.findViewById(R.id.pay_btn).performClick();
        AppDriver.await("the order", () -> !Backend.records("order", "kind", "resume").isEmpty());
        List<Map<String, Object>> orders = Backend.records("order", "kind", "resume");
        assertEquals("unpaid", orders.get(0).get("status"));
        detail.findViewById(R.id.btn_talk).performClick();
        AppDriver.await("the call refused again", () -> ShadowDialog.getLatestDialog() != refused
                && ShadowDialog.getLatestDialog().isShowing()
                && EmployerFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "购买简历套餐后可以联系求职者") != null);

        Backend.markPaid(orders.get(0).get("id").toString());
        EmployerFlow.forgetStarted(detail);
        detail.findViewById(R.id.btn_talk).performClick();
        AppDriver.await("the dialer", () -> {
            Intent dial = Shadows.shadowOf(detail).peekNextStartedActivity();
            return dial != null && Intent.ACTION_DIAL.equals(dial.getAction());
        });
        assertEquals("tel:" + seekerPhone, Shadows.shadowOf(detail).getNextStartedActivity().getData().toString());
        assertEquals("9", Backend.records("company", "true_name", "王店长").get(0).get("resume_count"));
    }

    @Test
    public void chatAndReportStartFromTheResume() {
        DzCandidateDetailActivity_2 detail = applicant();
        String seekerId = Backend.records("user", "true_name", "李小红").get(0).get("id").toString();
        detail.findViewById(R.id.btn_chat).performClick();
        Intent chat = EmployerFlow.started(detail, ChatActivity.class);
        assertEquals("dy" + seekerId, chat.getStringExtra("userId"));
        assertEquals("李小红", chat.getStringExtra("nickName"));

        detail.findViewById(R.id.btn_talk).performClick();
        AppDriver.await("the call refused", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && EmployerFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报") != null);
        EmployerFlow.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        EmployerFlow.next(detail, DzReportActivity.class);
    }
}
