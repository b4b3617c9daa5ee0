package dy.bean;

public class PersonalDetail {
    public String age;
    public String birthday;
    public String character;
    public String characterIndex;
    public String city;
    public String expected_job_place;
    public String expected_job_position;
    public String full_name;
    public String gender;
    public String height;
    public String highest_degree;
    public String house_hold;
    public String language;
    public String languageIndex;
    public String marital_status;
    public String mobile_phone;
    public String present_address;
    public String the_duty_time;
    public String weight;
    public String work_experience_max;
    public String work_experience_min;
    public String work_experience_type;
}
