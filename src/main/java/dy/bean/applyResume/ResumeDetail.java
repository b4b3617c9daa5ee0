package dy.bean.applyResume;

import dy.bean.EducationListItem;
import dy.bean.ShareList;
import dy.bean.WorkList;

import java.util.List;

public class ResumeDetail {
    public List<EducationListItem> educationList;
    public Interview interview;
    public List<ShareList> photoList;
    public ResumeInfo resumeInfo;
    public List<WorkList> workList;
    public List<WorkList> work_experience_tags;

    public static class Interview {
        public String first_salary;
        public String status;
        public String title;
    }

    public static class ResumeInfo {
        public String age;
        public String apply_id;
        public String aword;
        public String baseInfo;
        public String city_name;
        public String exp_address;
        public String exp_position;
        public String exp_welfare_tags;
        public String full_name;
        public String is_interview;
        public String is_think;
        public String logo;
        public String mobile_phone;
        public String profile;
        public String user_id;
        public String work_exp_show;
    }
}
