package dy.bean;

public class MyFragmentResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String birthday;
        public String description;
        public String dist_num;
        public String dist_unit;
        public String gender;
        public String is_authentication;
        public String is_card_authentication;
        public String is_perfect;
        public String logo;
        public String merchant_count;
        public String merchant_title;
        public String position_id;
        public String position_titile;
        public String position_title;
        public String qq;
        public String resume_count;
        public Statistics statistics;
        public String true_name;
        public String user_name;
        public String wallet_amount;
        public String weixin;
    }

    public static class Statistics {
        public String guest_count;
        public String guest_notview_count;
        public String inter_count;
        public String inter_notview_count;
        public String job_count;
        public String resume_count;
        public String resume_notview_count;
    }
}
