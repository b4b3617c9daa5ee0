package dy.bean;

public class InterviewResultResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String address;
        public String contact;
        public String first_salary;
        public String interview_time;
        public String phone_number;
        public String route;
    }
}
