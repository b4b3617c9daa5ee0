package dy.bean;

import java.util.List;

public class LuckyMoneySentListResp {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public List<LuckyMoneySentDetailInfo> list;
        public Company company;
        public Hb hb;
        public PageInfo page;
    }

    public static class Company {
        public String logo;
        public String title;
        public String true_name;
    }

    public static class Hb {
        public String total_count;
    }
}
