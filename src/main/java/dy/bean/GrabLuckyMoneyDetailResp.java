package dy.bean;

import java.util.List;

public class GrabLuckyMoneyDetailResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String amount;
        public JobInfo job_info;
        public String logo;
        public String true_name;
        public List<FriendInfo> userlist;
    }

    public static class JobInfo {
        public String base_treatment;
        public String city_name;
        public String company_true_name;
        public String job_id;
        public String job_logo;
        public String job_title;
        public String sub_title;
        public String talk_id;
        public String work_experience;
    }
}
