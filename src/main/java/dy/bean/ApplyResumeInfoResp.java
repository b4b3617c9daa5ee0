package dy.bean;

import java.util.List;

public class ApplyResumeInfoResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String button_title;
        public List<EducationListItem> educationList;
        public Info info;
        public InterviewInfo interviewInfo;
        public String is_click;
        public ResumeInfo resumeInfo;
        public String rewards_type;
        public List<WorkList> workList;
    }

    public static class Info {
        public String age;
        public String expected_treatment_min;
        public String full_name;
        public String gender;
        public String height;
        public String is_have_dd;
        public String job_title;
        public String merchant_id;
        public String user_id;
        public String weight;
    }

    public static class InterviewInfo {
        public String address;
        public String contact;
        public String first_salary;
        public String interview_id;
        public String interview_time;
        public NoteAword note_aword;
        public String phone_number;
        public String route;
        public String status;
    }

    public static class NoteAword {
        public String description;
    }

    public static class ResumeInfo {
        public String aword;
        public String logo_1;
        public String logo_2;
        public String logo_3;
        public String mobile_phone;
        public String resumeAword;
        public String resume_id;
    }
}
