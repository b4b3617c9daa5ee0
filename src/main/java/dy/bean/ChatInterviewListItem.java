package dy.bean;

public class ChatInterviewListItem {
    public String address;
    public String contact;
    public String first_salary;
    public String interview_time;
    public String phone_number;
    public String title;
}
