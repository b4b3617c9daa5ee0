package dy.bean;

public class MyFragmentResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String dist_num;
        public String dist_unit;
        public String is_authentication;
        public String is_card_authentication;
        public String is_perfect;
        public String logo;
        public String merchant_count;
        public String merchant_title;
        public String position_titile;
        public String resume_count;
        public Statistics statistics;
        public String true_name;
        public String wallet_amount;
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
