package dy.bean.merchantlist;

public class JobDetailResp {
    public int code;
    public Data data;

    public static class Data {
        public JobDetail jobDetail;
        public Share share;
    }

    public static class JobDetail {
        public int is_canWeight_t1;
        public int is_canWeight_t2;
    }
}
