package dy.bean;

import java.util.ArrayList;
import java.util.List;

public class MyInfoResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String description;
        public JobInfo job_info;
        public ArrayList<LinksBean> links;
        public String logo;
        public MerchantInfo merchant_info;
        public List<MerchantTag> merchant_tag;
        public String merchant_title;
        public String true_name;
    }

    public static class JobInfo {
        public List<MyInfoJob> list;
        public String total;
    }

    public static class MerchantInfo {
        public List<MyInfoMerchant> list;
        public String total;
    }
}
