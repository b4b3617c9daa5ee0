package dy.bean.merchantlist;

public class JobDetailResp {
    public int code;
    public Data data;

    public static class Data {
        public JobDetail jobDetail;
        public Share share;
        public Statistics statistics;
    }

    public static class JobDetail {
        public int is_canWeight_t1;
        public int is_canWeight_t2;
        public String nearPersonHead;
        public String position_id;
        public String subtitle;
        public String title;
        public int weight;
        public String weightTitle;
        public String welfare_tags;
    }

    public static class Statistics {
        public String interview;
        public String merchant;
        public String resume;
    }
}
