package dy.bean;

import java.io.Serializable;
import java.util.List;

public class JobListItem implements Serializable {
    public String address;
    public String apply_status;
    public String base_treatment;
    public String base_treatment_max;
    public String base_treatment_min;
    public String base_treatment_unit;
    public String company_id;
    public CompanyInfo company_info;
    public String company_title;
    public String contact;
    public String content;
    public String dist;
    public String dist_unit;
    public String experience;
    public String first_salary;
    public String head_count;
    public Icons icons;
    public String id;
    public String interview_id;
    public int is_apply;
    public String is_jp;
    public String job_id;
    public String job_title;
    public String job_title_mini;
    public String lat;
    public String lng;
    public String logo;
    public String logo_type;
    public String m_title;
    public String merchant_id;
    public String merchant_title;
    public List<JobMerchantType> merchant_type;
    public String phone_number;
    public String photo_type;
    public String position_count;
    public String position_count_title;
    public String position_id;
    public String res_time;
    public String resume_id;
    public String route;
    public String salary;
    public String status;
    public String sub_title;
    public String title;
    public String welfare_tags;

    public static class CompanyInfo implements Serializable {
        public String logo;
        public String true_name;
    }

    public static class Icons implements Serializable {
        public String insurance;
        public String is_accommodation;
        public String is_bonus;
        public String meals;
        public String res_time;
        public String work_experience_type;
    }
}
