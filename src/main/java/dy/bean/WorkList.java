package dy.bean;

public class WorkList {
    public String company_name;
    public String content;
    public String end_time;
    public String in_company_date;
    public String leaving_reason;
    public String start_time;
    public String title;
}
