package dy.bean;

import java.io.Serializable;

public class ResumeInfo implements Serializable {
    public String age;
    public String birthday;
    public String full_name;
    public String gender;
    public String height;
    public String highest_degree;
    public String house_hold;
    public String language;
    public String marital_status;
    public String mobile_phone;
    public String weight;
    public String work_experience_max;
    public String work_experience_min;
}
