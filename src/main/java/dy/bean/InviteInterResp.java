package dy.bean;

import java.util.List;

public class InviteInterResp {
    public int success;
    public String msg;
    public ListData list;

    public static class ListData {
        public String address;
        public String base_treatment;
        public String contact;
        public String job_id;
        public String merchant_id;
        public List<MerchantsItem> merchants;
        public String phone_number;
        public String title;
    }

    public static class MerchantsItem {
        public String full_name;
        public String merchant_id;
    }
}
