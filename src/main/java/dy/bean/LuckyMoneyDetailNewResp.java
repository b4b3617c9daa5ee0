package dy.bean;

public class LuckyMoneyDetailNewResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String amount;
        public String com_title;
        public String company_id;
        public String job_title;
        public String logo;
        public String pos_title;
        public String true_name;
    }
}
