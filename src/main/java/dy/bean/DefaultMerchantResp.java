package dy.bean;

public class DefaultMerchantResp {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public String count;
        public String merchant_id;
    }
}
