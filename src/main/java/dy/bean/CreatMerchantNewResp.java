package dy.bean;

public class CreatMerchantNewResp {
    public int success;
    public String error;
    public String msg;
    public ListData list;

    public static class ListData {
        public String merchant_id;
    }
}
