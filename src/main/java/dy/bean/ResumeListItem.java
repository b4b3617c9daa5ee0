package dy.bean;

import java.io.Serializable;

public class ResumeListItem implements Serializable {
    public String age;
    public String apply_id;
    public String aword;
    public int currentPosition;
    public String full_name;
    public String gender;
    public String height;
    public String job_title;
    public String logo;
    public String resume_id;
    public String rstatus;
    public String title;
    public String user_id;
    public String weight;
}
