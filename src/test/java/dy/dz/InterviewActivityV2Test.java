package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import backend.Backend;
import dy.AppDriver;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The received resumes, in three tabs by their state (to handle, to interview, not considered). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class InterviewActivityV2Test {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void resumesAreSortedIntoTheTabsByTheirState() {
        DzMainActivity main = EmployerFlow.employerWithApplicants("李小红", "张小明");
        InterviewActivityV2 resumes = EmployerFlow.receivedResumes(main);
        AppDriver.await("the new resumes", () -> EmployerFlow.find(InterviewActivityV2.getFirstPage(resumes), "张小明") != null
                && EmployerFlow.find(InterviewActivityV2.getFirstPage(resumes), "李小红") != null);
        assertNotNull(EmployerFlow.find(InterviewActivityV2.getFirstPage(resumes), "应聘：服务员"));
        AppDriver.await("the empty tabs", () -> EmployerFlow.find(InterviewActivityV2.getSecondPage(resumes), "暂时没有待面试简历") != null
                && EmployerFlow.find(InterviewActivityV2.getThirdPage(resumes), "暂时没有不考虑简历") != null);

        // One resume is set aside from its detail; the screen opened again shows it in the third tab.
        EmployerFlow.click(InterviewActivityV2.getFirstPage(resumes), "李小红");
        DzCandidateDetailActivity_2 detail = EmployerFlow.next(resumes, DzCandidateDetailActivity_2.class);
        AppDriver.await("the resume", () -> EmployerFlow.find(detail, "应聘职位: 服务员") != null);
        detail.findViewById(R.id.txt_add_icon).performClick();
        AppDriver.await("the resume set aside", () -> "您已设置为不考虑".equals(AppDriver.toast()));
        assertEquals("4", Backend.records("apply", "user_id", Backend.records("user", "true_name", "李小红").get(0).get("id")).get(0).get("status"));

        InterviewActivityV2 again = EmployerFlow.receivedResumes(main);
        AppDriver.await("the resume not considered", () -> EmployerFlow.find(InterviewActivityV2.getThirdPage(again), "李小红") != null);
        assertNull(EmployerFlow.find(InterviewActivityV2.getThirdPage(again), "暂时没有不考虑简历"));
        assertNotNull(EmployerFlow.find(InterviewActivityV2.getFirstPage(again), "张小明"));
        assertNull(EmployerFlow.find(InterviewActivityV2.getFirstPage(again), "李小红"));

        // Its row in the third tab opens the same resume.
        EmployerFlow.click(InterviewActivityV2.getThirdPage(again), "李小红");
        DzCandidateDetailActivity_2 setAside = EmployerFlow.next(again, DzCandidateDetailActivity_2.class);
        AppDriver.await("the resume", () -> EmployerFlow.find(setAside, "李小红") != null);
        setAside.findViewById(R.id.txt_add_icon).performClick();
        assertEquals("已设置为不考虑", AppDriver.toast());
    }
}
