package dy.bean;

import java.io.Serializable;

public class RecuitDetail implements Serializable {
    public String age;
    public String base_treatment;
    public String certificate;
    public String certificate_id;
    public String face;
    public String gender;
    public String head_count;
    public String height;
    public String house_hold;
    public String job_advs;
    public String language;
    public String language_id;
    public String merchant_ids;
    public String res_time;
    public String title;
    public String weight;
    public String welfare_tags;
    public String work_experience;
    public String work_time;
    public String work_time_1_end;
    public String work_time_1_start;
    public String work_time_2_end;
    public String work_time_2_start;
    public String work_time_3_end;
    public String work_time_3_start;
    public String work_time_aword;
}
