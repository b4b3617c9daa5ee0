package dy.bean;

public class GetGrabLuckyMoneyResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String is_find;
        public JobInfo job_info;
        public RedpackInfo redpack_info;
    }

    public static class JobInfo {
        public String job_id;
        public String talk_id;
        public String true_name;
    }

    public static class RedpackInfo {
        public String hb_id;
        public String subtitle;
        public String tips;
        public String title;
    }
}
