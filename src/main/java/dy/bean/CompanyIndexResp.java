package dy.bean;

public class CompanyIndexResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public Company company;
    }

    public static class Company {
        public String is_pay;
        public String resumeB;
        public String userName;
    }
}
