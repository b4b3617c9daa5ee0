package dy.bean;

public class InterviewListItem {
    public String address;
    public String apply_id;
    public String contact;
    public String full_name;
    public String gender;
    public String interview_id;
    public String interview_time;
    public String logo;
    public String phone_number;
    public String status;
}
