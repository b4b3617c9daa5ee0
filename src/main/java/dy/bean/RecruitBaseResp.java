package dy.bean;

import java.io.Serializable;
import java.util.List;

public class RecruitBaseResp implements Serializable {
    public int success;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        public AdList adList;
        public Company company;
        public Consumatetitle consumatetitle;
        public List<RecruitJobInfo> jobs;
    }

    public static class AdList implements Serializable {
        public List<JobupData> job_ad_down;
        public List<JobupData> job_ad_up;
    }

    public static class Company implements Serializable {
        public String buttontitle;
        public String foottitle;
        public int show_coupon;
        public String subtitle;

        public boolean isShowCoupon() {
            return show_coupon == 1;
        }
    }

    public static class Consumatetitle implements Serializable {
        public String complete_info;
        public String consumatetitle;
    }
}
