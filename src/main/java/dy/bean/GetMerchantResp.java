package dy.bean;

public class GetMerchantResp {
    public ListData list;

    public static class ListData {
        public String address;
        public String company_title;
        public String merchant_type;
    }
}
