package dy.bean;

import java.io.Serializable;

public class WorkExperienceListItem implements Serializable {
    public String company_name;
    public String content;
    public String end_time;
    public String in_company_date;
    public String index_id;
    public String leaving_reason;
    public String start_time;
    public String title;
    public String treatment;
    public String work_id;
}
