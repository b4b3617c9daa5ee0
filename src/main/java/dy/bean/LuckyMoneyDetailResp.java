package dy.bean;

public class LuckyMoneyDetailResp {
    public int code;
    public Data data;

    public static class Data {
        public String amount;
        public String com_title;
        public String job_title;
        public String logo;
        public String pos_title;
        public String true_name;
    }
}
