package dy.bean;

import java.io.Serializable;
import java.util.List;

public class PreviewResumeInfo implements Serializable {
    public String age;
    public String aword;
    public String baseInfo;
    public String birthday;
    public String email;
    public String expectedInfo;
    public String expected_city;
    public String expected_job_address;
    public String expected_job_industry_title;
    public String expected_job_position;
    public String expected_job_position_index_id;
    public String expected_job_welfare_tags;
    public String expected_treatment_max;
    public String expected_treatment_min;
    public String full_name;
    public String gender;
    public String height;
    public String highest_degree;
    public String house_hold;
    public String intention_word;
    public String job_type;
    public String logo_1;
    public String notice;
    public List<ResumePhotoListItem> photoList;
    public String present_address;
    public String present_city;
    public String profile;
    public String qq;
    public String resume_id;
    public UserAppend user_append;
    public String weight;
    public String weixin;
    public String work_experience_max;
    public String work_experience_min;
    public String work_experience_type;

    public static class UserAppend implements Serializable {
        public String email;
    }
}
